/*
 * Binds the item_media_content_ad_image layout, a ConstraintLayout holding an ad label container
 * and an image, to typed fields. Both inflate overloads inflate the layout resource and hand it to
 * bind. bind looks up adLabel and then image by ID and builds the binding through the private
 * constructor. When either is absent, bind throws a NullPointerException that names the first
 * missing resource ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemMediaContentAdImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adLabel;

  @NonNull
  public final AppCompatImageView image;

  private ItemMediaContentAdImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adLabel, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaContentAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaContentAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.item_media_content_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaContentAdImageBinding bind(@NonNull View rootView) {
    // id keeps the view ID last looked up, so a missing view can be named in the error.
    int id;
    // The first null lookup breaks out with id holding that view's ID. A missing adLabel means
    // image is never looked up.
    missingId: {
      id = R.id.adLabel;
      // adLabel must be a LinearLayoutCompat. A view with this ID of another type throws
      // ClassCastException at this assignment.
      LinearLayoutCompat adLabel = ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemMediaContentAdImageBinding((ConstraintLayout) rootView, adLabel, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
