/*
 * Wraps the custom_battery layout in a binding that holds its ConstraintLayout root plus an image
 * view and a text view found by id. inflate creates the root, optionally adds it to a parent and
 * hands it to bind. bind also works on a root inflated elsewhere, and either builds the binding or
 * throws when a view is missing.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class CustomBatteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView batteryIcon;

  @NonNull
  public final AppCompatTextView batteryPercent;

  private CustomBatteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView batteryIcon, @NonNull AppCompatTextView batteryPercent) {
    this.rootView = rootView;
    this.batteryIcon = batteryIcon;
    this.batteryPercent = batteryPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than parent because attachToRoot is false; a true
    // attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.custom_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBatteryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // batteryIcon is checked before batteryPercent, so if both are missing only R.id.batteryIcon
    // is reported.
    missingId: {
      id = R.id.batteryIcon;
      AppCompatImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.batteryPercent;
      AppCompatTextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
      if (batteryPercent == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new CustomBatteryBinding((ConstraintLayout) rootView, batteryIcon, batteryPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
