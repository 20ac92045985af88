/*
 * Binds the courier QR scanner screen's layout to typed fields. inflate builds the view tree from
 * fragment_courier_qr_scanner and passes it to bind. bind looks up each required child by id and
 * either returns a binding that holds all of them or throws, naming the first id it could not
 * find. An instance holds only these view references and belongs to the one view tree it was built
 * from.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentCourierQrScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final MaterialCardView cameraPreviewCard;

  @NonNull
  public final AppCompatImageButton flashIcon;

  /**
   * Holds the same LinearLayoutCompat object as rootView, because bind casts the one root view for
   * both fields.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ToolbarView toolbarView;

  private FragmentCourierQrScannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PreviewView cameraPreview, @NonNull MaterialCardView cameraPreviewCard,
      @NonNull AppCompatImageButton flashIcon, @NonNull LinearLayoutCompat root,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewCard = cameraPreviewCard;
    this.flashIcon = flashIcon;
    this.root = root;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout always inflates with attachToRoot false, so the layout's own root comes back
    // rather than parent. Passing parent still lets the root's layout params be built. Attaching
    // is done by hand below, and asking to attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_courier_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierQrScannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id still names
    // the missing view. The checks run in order, so if both flashIcon and toolbarView are absent,
    // only flashIcon is reported.
    missingId: {
      id = R.id.camera_preview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraPreviewCard;
      MaterialCardView cameraPreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewCard == null) {
        break missingId;
      }

      id = R.id.flashIcon;
      AppCompatImageButton flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayoutCompat, and
      // it happens before toolbarView is checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new FragmentCourierQrScannerBinding((LinearLayoutCompat) rootView, cameraPreview,
          cameraPreviewCard, flashIcon, root, toolbarView);
    }
    // The resource name has the form package:id/entry, so a missing flashIcon gives a message that
    // ends in id/flashIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
