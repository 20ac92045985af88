/*
 * Wraps the full-screen image layout, exposing its back button and a PhotoView under a
 * ConstraintLayout root. Both inflate overloads build R.layout.fragment_media_image_full_screen
 * and pass the root to bind. bind looks up both views by id and throws naming the first one that
 * is missing; only when both are found is the immutable binding built.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import io.dalnorio.rightcar.R;

public final class FragmentMediaImageFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionBack;

  @NonNull
  public final PhotoView image;

  private FragmentMediaImageFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionBack, @NonNull PhotoView image) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaImageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaImageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root itself is returned for bind. A given
    // parent supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_media_image_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaImageFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // actionBack is looked up first, so if both views are missing the exception names actionBack
    // and image is never searched.
    missingId: {
      id = R.id.actionBack;
      AppCompatImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after both
      // lookups succeeded.
      return new FragmentMediaImageFullScreenBinding((ConstraintLayout) rootView, actionBack, image);
    }
    // Converts the last id tried into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
