/*
 * Binds the bottom_sheet_fragment_error_undefined_reasons layout to typed fields: a
 * ConstraintLayout root, a LinearLayoutCompat holding reasons, and a title text view. inflate
 * builds the view tree and passes it to bind. bind checks both children by id and throws a
 * NullPointerException naming the first one it cannot find. The instance keeps no other state.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentErrorUndefinedReasonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only its presence is checked in bind; no children are added to it in this class.
   */
  @NonNull
  public final LinearLayoutCompat bottomDialogReasons;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final ConstraintLayout dialogLayout;

  private BottomSheetFragmentErrorUndefinedReasonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomDialogReasons,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull ConstraintLayout dialogLayout) {
    this.rootView = rootView;
    this.bottomDialogReasons = bottomDialogReasons;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentErrorUndefinedReasonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentErrorUndefinedReasonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_error_undefined_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentErrorUndefinedReasonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, reasons first and then title, so the error message names
    // whichever is missing first.
    missingId: {
      id = R.id.bottomDialogReasons;
      LinearLayoutCompat bottomDialogReasons = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogReasons == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitle;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // dialogLayout and rootView are the same object; a top view that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      return new BottomSheetFragmentErrorUndefinedReasonsBinding((ConstraintLayout) rootView,
          bottomDialogReasons, bottomDialogTitle, dialogLayout);
    }
    // Reached only when a lookup broke out; the id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
