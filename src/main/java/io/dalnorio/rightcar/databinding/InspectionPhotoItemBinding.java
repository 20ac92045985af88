/*
 * Binds inspection_photo_item, which has a ConstraintLayout root, an AppCompatImageButton
 * photo_image and an AppCompatTextView photo_title. Inflation hands the new root to bind. bind
 * checks for each child in turn and throws a NullPointerException naming the first missing id.
 * Otherwise it exposes the views through final fields. The root is reachable twice, through
 * getRoot() and through the public field root.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class InspectionPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton photoImage;

  @NonNull
  public final AppCompatTextView photoTitle;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind fills both from its one argument.
   */
  @NonNull
  public final ConstraintLayout root;

  private InspectionPhotoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton photoImage, @NonNull AppCompatTextView photoTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.photoImage = photoImage;
    this.photoTitle = photoTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspectionPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspectionPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root instead of parent. That root
    // is what bind must receive.
    View root = inflater.inflate(R.layout.inspection_photo_item, parent, false);
    // A true flag needs a non-null parent. Adding happens after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspectionPhotoItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // photo_image is checked before photo_title, so when both are missing the message names
    // photo_image.
    missingId: {
      id = R.id.photo_image;
      AppCompatImageButton photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.photo_title;
      AppCompatTextView photoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoTitle == null) {
        break missingId;
      }

      // This cast is the first type check on the root, so a non-ConstraintLayout root throws
      // ClassCastException only after both children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new InspectionPhotoItemBinding((ConstraintLayout) rootView, photoImage, photoTitle,
          root);
    }
    // getResourceName returns the package:type/entry form, or throws Resources.NotFoundException
    // for an id absent from these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
