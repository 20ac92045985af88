/*
 * Binds the views of the view_bosh_switcher_layout layout, whose root is a LinearLayout, to typed
 * final fields so callers reach them without findViewById. Either inflate overload builds the view
 * tree and passes its root to bind, or a caller runs bind on a tree it already has. bind resolves
 * the four child views in a fixed order. It builds the instance only when all four are found;
 * otherwise it throws, naming the first id it could not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewBoshSwitcherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bookingBtn;

  @NonNull
  public final AppCompatTextView bookingText;

  @NonNull
  public final LinearLayout sharingBtn;

  @NonNull
  public final AppCompatTextView sharingText;

  private ViewBoshSwitcherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bookingBtn, @NonNull AppCompatTextView bookingText,
      @NonNull LinearLayout sharingBtn, @NonNull AppCompatTextView sharingText) {
    this.rootView = rootView;
    this.bookingBtn = bookingBtn;
    this.bookingText = bookingText;
    this.sharingBtn = sharingBtn;
    this.sharingText = sharingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBoshSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBoshSwitcherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bosh_switcher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBoshSwitcherLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookingBtn;
      LinearLayout bookingBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookingBtn == null) {
        break missingId;
      }

      id = R.id.bookingText;
      AppCompatTextView bookingText = ViewBindings.findChildViewById(rootView, id);
      if (bookingText == null) {
        break missingId;
      }

      id = R.id.sharingBtn;
      LinearLayout sharingBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharingBtn == null) {
        break missingId;
      }

      id = R.id.sharingText;
      AppCompatTextView sharingText = ViewBindings.findChildViewById(rootView, id);
      if (sharingText == null) {
        break missingId;
      }

      return new ViewBoshSwitcherLayoutBinding((LinearLayout) rootView, bookingBtn, bookingText,
          sharingBtn, sharingText);
    }
    // For example, if bookingBtn and bookingText are found but sharingBtn is not, id is
    // R.id.sharingBtn here and the message ends with its resource name in package:id/sharingBtn
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
