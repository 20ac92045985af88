/*
 * Holds typed references to the views of R.layout.bottom_sheet_fragment_banner_with_image: a
 * button, a close button, two text views, a small image, and the root LinearLayoutCompat, which is
 * also exposed as dialogLayout. The inflate overloads produce the view and call bind. bind checks
 * dialogButton, dialogClose, dialogContent, dialogMiniImage and dialogTitle in that order. It
 * builds the holder only when all of them are found, and otherwise throws naming the first one
 * absent.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentBannerWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView dialogContent;

  /**
   * dialogLayout is the same instance as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  /**
   * The image view found under R.id.dialogMiniImage.
   */
  @NonNull
  public final AppCompatImageView dialogMiniImage;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private BottomSheetFragmentBannerWithImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatTextView dialogContent, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull AppCompatImageView dialogMiniImage, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.dialogMiniImage = dialogMiniImage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBannerWithImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBannerWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; a non-null parent only lends layout params, and must be present
    // when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_banner_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBannerWithImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so a break reports exactly the view that returned
    // null. For example, with the button, close and content views present but dialogMiniImage
    // absent, the message names dialogMiniImage and dialogTitle is not checked.
    missingId: {
      id = R.id.dialogButton;
      MaterialButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The layout root itself is the dialog layout
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      // The root cast between the content and image lookups does not touch id, so a failure can
      // only be reported for a searched child.
      id = R.id.dialogMiniImage;
      AppCompatImageView dialogMiniImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMiniImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as dialogLayout.
      return new BottomSheetFragmentBannerWithImageBinding((LinearLayoutCompat) rootView,
          dialogButton, dialogClose, dialogContent, dialogLayout, dialogMiniImage, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
