/*
 * Binds the item_media_content_image layout, a ConstraintLayout holding two image views, one for a
 * full-screen action and one for the content, to typed fields. The inflate overloads inflate the
 * layout resource and pass it to bind. bind looks up fullScreenAction and then image by ID and
 * builds the binding through the private constructor. When either is missing, bind throws a
 * NullPointerException naming the first absent resource ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemMediaContentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fullScreenAction;

  @NonNull
  public final AppCompatImageView image;

  private ItemMediaContentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fullScreenAction, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.fullScreenAction = fullScreenAction;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached, with no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_media_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaContentImageBinding bind(@NonNull View rootView) {
    // id keeps the view ID last looked up, so a missing view can be named in the error.
    int id;
    // Both fields have the same type, so only the ID tells them apart. The lookup order decides
    // which ID is reported: with both missing, fullScreenAction is named.
    missingId: {
      id = R.id.fullScreenAction;
      AppCompatImageView fullScreenAction = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenAction == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind gets a root that is not a ConstraintLayout.
      return new ItemMediaContentImageBinding((ConstraintLayout) rootView, fullScreenAction, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
