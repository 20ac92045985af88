/*
 * Binds the registration photo item: a ConstraintLayout root holding an image button and a title
 * text. Inflate builds R.layout.registration_photo_item and passes the root to bind. Bind looks up
 * the two child views and exposes the root twice, through getRoot and the public root field. A
 * missing child id ends in a NullPointerException naming it.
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

public final class RegistrationPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton photoImage;

  @NonNull
  public final AppCompatTextView photoTitle;

  /**
   * Refers to the same object as rootView; it is a second, public way to reach the top view.
   */
  @NonNull
  public final ConstraintLayout root;

  private RegistrationPhotoItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RegistrationPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the item's own view; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.registration_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // If photo_image is absent, the block exits with id equal to R.id.photo_image and photo_title
    // is never searched for.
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

      // The root is not looked up by id but taken from the argument itself, so it can only fail by
      // having the wrong type, which raises ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView and root are passed as the same instance, so both fields always point at one
      // view.
      return new RegistrationPhotoItemBinding((ConstraintLayout) rootView, photoImage, photoTitle,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
