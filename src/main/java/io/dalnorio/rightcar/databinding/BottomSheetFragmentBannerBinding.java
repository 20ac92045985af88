/*
 * Holds typed references to the views of R.layout.bottom_sheet_fragment_banner: a button, a close
 * image button, two text views, and the root LinearLayoutCompat, which is also exposed as
 * dialogLayout. The inflate overloads create the view and defer to bind. bind looks up
 * dialogButton, dialogClose, dialogContent and dialogTitle in that order and throws on the first
 * absent one. The root needs no lookup and cannot be the missing view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView dialogContent;

  /**
   * dialogLayout refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private BottomSheetFragmentBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatTextView dialogContent, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogClose = dialogClose;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the child that was not found. For
    // example, if dialogContent is missing, dialogTitle is never searched and the message names
    // dialogContent.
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

      // id moves straight from dialogContent to dialogTitle, because taking the root as
      // dialogLayout involves no search that could fail.
      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // rootView and dialogLayout are passed as one object; a root that is not a
      // LinearLayoutCompat already failed at the earlier cast.
      return new BottomSheetFragmentBannerBinding((LinearLayoutCompat) rootView, dialogButton,
          dialogClose, dialogContent, dialogLayout, dialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
