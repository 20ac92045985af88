/*
 * Gives typed access to the children of the QR scanner layout: a camera PreviewView and its card,
 * an image button, a material button and an included toolbar. The inflate methods create the
 * layout and hand it to bind, which looks each child up in order. The binding is built only when
 * every child is present; otherwise bind throws with the missing resource name. The root is
 * exposed twice, as the private rootView returned by getRoot and as the public root field, and
 * both refer to the same object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentScannerQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final MaterialCardView cameraPreviewCard;

  @NonNull
  public final AppCompatImageButton qrFlashIcon;

  @NonNull
  public final MaterialButton qrInput;

  /**
   * Same object as rootView; bind fills both from the one passed view.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentScannerQrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PreviewView cameraPreview, @NonNull MaterialCardView cameraPreviewCard,
      @NonNull AppCompatImageButton qrFlashIcon, @NonNull MaterialButton qrInput,
      @NonNull LinearLayoutCompat root, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.cameraPreviewCard = cameraPreviewCard;
    this.qrFlashIcon = qrFlashIcon;
    this.qrInput = qrInput;
    this.root = root;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so LayoutInflater can create fitting layout params; adding the view is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_scanner_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScannerQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cameraPreviewCard;
      MaterialCardView cameraPreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewCard == null) {
        break missingId;
      }

      id = R.id.qrFlashIcon;
      AppCompatImageButton qrFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrFlashIcon == null) {
        break missingId;
      }

      id = R.id.qrInput;
      MaterialButton qrInput = ViewBindings.findChildViewById(rootView, id);
      if (qrInput == null) {
        break missingId;
      }

      // The root needs no lookup, because the passed view itself is cast. No id is recorded for
      // it, so a root of the wrong type fails with ClassCastException instead of the missing-view
      // error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // This layout's toolbar id is the snake-case toolbar_main, unlike toolbarMain in the other
      // screen bindings, while the field keeps the name toolbarMain.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new FragmentScannerQrBinding((LinearLayoutCompat) rootView, cameraPreview,
          cameraPreviewCard, qrFlashIcon, qrInput, root, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
