/*
 * Binds inspection_image_item, a FrameLayout root that contains a MaterialCardView cardPhoto and
 * an AppCompatImageView photoImage. inflate builds the hierarchy and delegates to bind. bind finds
 * both children under the root and reports the first absent id as a NullPointerException.
 * Otherwise it returns a binding whose final fields keep those views.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class InspectionImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardPhoto;

  @NonNull
  public final AppCompatImageView photoImage;

  private InspectionImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardPhoto, @NonNull AppCompatImageView photoImage) {
    this.rootView = rootView;
    this.cardPhoto = cardPhoto;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root, not parent, and bind relies on
    // that. parent only lends layout params.
    View root = inflater.inflate(R.layout.inspection_image_item, parent, false);
    // When true, parent must be non-null. The root is attached only after it is fully inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionImageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run cardPhoto first, then photoImage. If both are absent, the error names cardPhoto
    // only.
    missingId: {
      id = R.id.cardPhoto;
      MaterialCardView cardPhoto = ViewBindings.findChildViewById(rootView, id);
      if (cardPhoto == null) {
        break missingId;
      }

      id = R.id.photoImage;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after both children are found, so a root of another type
      // surfaces here as ClassCastException.
      return new InspectionImageItemBinding((FrameLayout) rootView, cardPhoto, photoImage);
    }
    // The name has the package:type/entry form. An id these resources do not know throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
