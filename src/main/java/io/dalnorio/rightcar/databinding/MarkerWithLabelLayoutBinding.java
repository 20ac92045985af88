/*
 * Gives typed access to the marker_with_label_layout tree, whose root is a LinearLayoutCompat
 * holding an image view, a text view and a MaterialCardView. Both inflate overloads end in bind,
 * which looks up the icon, label and label container in that order and builds the binding through
 * the private constructor only when all are found. A missing child makes bind throw a
 * NullPointerException naming it, so fields are never null.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class MarkerWithLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView markerIcon;

  @NonNull
  public final AppCompatTextView markerLabel;

  @NonNull
  public final MaterialCardView markerLabelContainer;

  private MarkerWithLabelLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView markerIcon, @NonNull AppCompatTextView markerLabel,
      @NonNull MaterialCardView markerLabelContainer) {
    this.rootView = rootView;
    this.markerIcon = markerIcon;
    this.markerLabel = markerLabel;
    this.markerLabelContainer = markerLabelContainer;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, so callers need no cast to use it as that
   * layout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerWithLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerWithLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot false means inflate returns the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.marker_with_label_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerWithLabelLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // The first null lookup breaks out to the error path below, so only that one ID is reported.
    missingId: {
      id = R.id.markerIcon;
      AppCompatImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.markerLabel;
      AppCompatTextView markerLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerLabel == null) {
        break missingId;
      }

      id = R.id.markerLabelContainer;
      MaterialCardView markerLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (markerLabelContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; any other root type throws ClassCastException on
      // this cast.
      return new MarkerWithLabelLayoutBinding((LinearLayoutCompat) rootView, markerIcon,
          markerLabel, markerLabelContainer);
    }
    // For example, with markerLabelContainer absent, the message reads Missing required view with
    // ID: package:id/markerLabelContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
