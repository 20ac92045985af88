/*
 * Binds the item_media_content_video layout, a ConstraintLayout holding an image and a play
 * button, to typed fields. Both inflate overloads inflate the layout resource and end in bind.
 * bind looks up image and then playActionImage by ID and builds the binding through the private
 * constructor. When either view is absent, bind throws a NullPointerException that names the first
 * missing resource ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemMediaContentVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageButton playActionImage;

  private ItemMediaContentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageButton playActionImage) {
    this.rootView = rootView;
    this.image = image;
    this.playActionImage = playActionImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaContentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaContentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent is needed when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_media_content_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaContentVideoBinding bind(@NonNull View rootView) {
    // id keeps the view ID last looked up, so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block with id set to the failing view. A missing image
    // means playActionImage is never looked up.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.playActionImage;
      // playActionImage must be an AppCompatImageButton. A view with this ID of another type
      // throws ClassCastException at this assignment rather than reaching the null check.
      AppCompatImageButton playActionImage = ViewBindings.findChildViewById(rootView, id);
      if (playActionImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a ConstraintLayout.
      return new ItemMediaContentVideoBinding((ConstraintLayout) rootView, image, playActionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
