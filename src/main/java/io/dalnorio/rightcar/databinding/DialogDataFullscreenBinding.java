/*
 * Wraps the dialog_data_fullscreen layout: a button, title and content text views, and a
 * background image, all under a FrameLayout root. The inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the four children in order and fails on the first one
 * missing. The root is not looked up but cast, so the root field and getRoot() return the same
 * object.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class DialogDataFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatImageView imageFullScreenBackground;

  /**
   * This is the same FrameLayout as rootView, exposed as a public field. Callers can reach it here
   * directly or through getRoot() under the ViewBinding contract.
   */
  @NonNull
  public final FrameLayout root;

  private DialogDataFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatTextView dialogContent,
      @NonNull AppCompatTextView dialogTitle,
      @NonNull AppCompatImageView imageFullScreenBackground, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.imageFullScreenBackground = imageFullScreenBackground;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDataFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDataFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view stays the layout root. Attaching is done manually
    // afterward, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_data_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataFullscreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run button, content, title, image. Whichever fails first decides the id reported
      // in the exception.
      id = R.id.dialogButton;
      MaterialButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // If only the background image is missing, the first three lookups succeed and the break
      // leaves id at R.id.imageFullScreenBackground.
      id = R.id.imageFullScreenBackground;
      AppCompatImageView imageFullScreenBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageFullScreenBackground == null) {
        break missingId;
      }

      // No lookup is needed because the layout root is the view being bound. A root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new DialogDataFullscreenBinding((FrameLayout) rootView, dialogButton, dialogContent,
          dialogTitle, imageFullScreenBackground, root);
    }
    // Only reached through a break, so id always names a child that findChildViewById returned
    // null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
