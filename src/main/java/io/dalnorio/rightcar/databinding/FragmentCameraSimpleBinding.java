/*
 * Binds the fragment_camera_simple layout, whose ConstraintLayout root holds a CameraView, an
 * image view and two image buttons. inflate hands the root to bind, which finds the four children
 * by id and throws on the first missing one, then stores them along with the root itself.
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

import com.otaliastudios.cameraview.CameraView;

import io.dalnorio.rightcar.R;

public final class FragmentCameraSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView camera;

  @NonNull
  public final AppCompatImageView gestureImage;

  /**
   * Refers to the same object as rootView; both are kept, so the root is reachable as a public
   * field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton takePicture;

  @NonNull
  public final AppCompatImageButton torchChangeMode;

  private FragmentCameraSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView camera, @NonNull AppCompatImageView gestureImage,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageButton takePicture,
      @NonNull AppCompatImageButton torchChangeMode) {
    this.rootView = rootView;
    this.camera = camera;
    this.gestureImage = gestureImage;
    this.root = root;
    this.takePicture = takePicture;
    this.torchChangeMode = torchChangeMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached afterwards through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraSimpleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera;
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.gestureImage;
      AppCompatImageView gestureImage = ViewBindings.findChildViewById(rootView, id);
      if (gestureImage == null) {
        break missingId;
      }

      // Not looked up by id, since findChildViewById skips the root; the root itself is cast and
      // stored instead, so this step has no missing-view break.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.takePicture;
      AppCompatImageButton takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.torchChangeMode;
      AppCompatImageButton torchChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (torchChangeMode == null) {
        break missingId;
      }

      // rootView is cast again here, so the constructor receives the same reference twice, as
      // rootView and as root.
      return new FragmentCameraSimpleBinding((ConstraintLayout) rootView, camera, gestureImage,
          root, takePicture, torchChangeMode);
    }
    // Only the four lookups by id can land here. For example, a layout without torchChangeMode
    // gives a message ending in id/torchChangeMode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
