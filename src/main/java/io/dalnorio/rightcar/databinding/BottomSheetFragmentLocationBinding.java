/*
 * Provides typed references to the bottom_sheet_fragment_location layout: root LinearLayoutCompat,
 * main button, content and title texts, an illustration image and a swipe handle image. Both
 * inflate paths finish in bind. bind resolves the children by id and returns a new instance only
 * if all five are present, otherwise it throws with the first missing id. The fields are final and
 * fixed at construction.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentLocationBinding implements ViewBinding {
  /**
   * Shared with dialogLayout; both receive the root view cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatImageView bottomDialogIllustration;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  /**
   * Looked up last in bind, after the root has already been cast.
   */
  @NonNull
  public final AppCompatImageView dialogSwipe;

  private BottomSheetFragmentLocationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bottomDialogBtnMain, @NonNull AppCompatTextView bottomDialogContent,
      @NonNull AppCompatImageView bottomDialogIllustration,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull AppCompatImageView dialogSwipe) {
    this.rootView = rootView;
    this.bottomDialogBtnMain = bottomDialogBtnMain;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogIllustration = bottomDialogIllustration;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
    this.dialogSwipe = dialogSwipe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only for layout params.
    // addView below attaches it and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is button, content, illustration, title, then dialogSwipe after the root cast. id is
    // set before each lookup so a break carries the failing id out of the block.
    missingId: {
      id = R.id.bottom_dialog_btn_main;
      MaterialButton bottomDialogBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogBtnMain == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_content;
      AppCompatTextView bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_illustration;
      AppCompatImageView bottomDialogIllustration = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogIllustration == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // The cast sits between lookups: a root of the wrong type throws ClassCastException here
      // before dialogSwipe is ever checked. If the cast succeeds and dialogSwipe is missing, the
      // message names dialogSwipe.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      return new BottomSheetFragmentLocationBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, bottomDialogContent, bottomDialogIllustration, bottomDialogTitle,
          dialogLayout, dialogSwipe);
    }
    // Only reached by break; the id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
