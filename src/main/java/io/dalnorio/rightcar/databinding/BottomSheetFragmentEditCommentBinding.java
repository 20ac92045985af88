/*
 * Binds the edit-comment bottom sheet layout, whose root is a ConstraintLayout, to typed fields: a
 * title, close and action buttons, a swipe image, and a text area made of a TextInputLayout and
 * its FixedTextInputEditText. inflate creates the layout and hands its root to bind, which looks
 * each view up by id and throws naming the first one absent. filtersDialogLayout is the root
 * itself, the same view getRoot returns.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.utils.FixedTextInputEditText;

public final class BottomSheetFragmentEditCommentBinding implements ViewBinding {
  /**
   * The ConstraintLayout bind received; the same object is also stored in filtersDialogLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomDialogAction;

  @NonNull
  public final AppCompatImageButton bottomDialogClose;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  /**
   * Set in bind by casting the root rather than by an id lookup, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout filtersDialogLayout;

  /**
   * Typed as FixedTextInputEditText, so the view with id textAreaET must be of that class or the
   * assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final FixedTextInputEditText textAreaET;

  @NonNull
  public final TextInputLayout textAreaTIL;

  /**
   * Private, so instances come only from bind after all six child lookups succeed.
   */
  private BottomSheetFragmentEditCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomDialogAction,
      @NonNull AppCompatImageButton bottomDialogClose, @NonNull AppCompatTextView bottomDialogTitle,
      @NonNull AppCompatImageView dialogSwipe, @NonNull ConstraintLayout filtersDialogLayout,
      @NonNull FixedTextInputEditText textAreaET, @NonNull TextInputLayout textAreaTIL) {
    this.rootView = rootView;
    this.bottomDialogAction = bottomDialogAction;
    this.bottomDialogClose = bottomDialogClose;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogSwipe = dialogSwipe;
    this.filtersDialogLayout = filtersDialogLayout;
    this.textAreaET = textAreaET;
    this.textAreaTIL = textAreaTIL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentEditCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and id is reassigned before each one. If bottomDialogTitle is
    // missing, the action and close buttons have been found, id holds R.id.bottomDialogTitle, and
    // dialogSwipe and the text area are never searched.
    missingId: {
      id = R.id.bottomDialogAction;
      MaterialButton bottomDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogAction == null) {
        break missingId;
      }

      id = R.id.bottomDialogClose;
      AppCompatImageButton bottomDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogClose == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitle;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      // The root is not among the views findChildViewById searches, so it is cast here; this does
      // not touch id, and a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout filtersDialogLayout = (ConstraintLayout) rootView;

      id = R.id.textAreaET;
      FixedTextInputEditText textAreaET = ViewBindings.findChildViewById(rootView, id);
      if (textAreaET == null) {
        break missingId;
      }

      id = R.id.textAreaTIL;
      TextInputLayout textAreaTIL = ViewBindings.findChildViewById(rootView, id);
      if (textAreaTIL == null) {
        break missingId;
      }

      return new BottomSheetFragmentEditCommentBinding((ConstraintLayout) rootView,
          bottomDialogAction, bottomDialogClose, bottomDialogTitle, dialogSwipe, filtersDialogLayout,
          textAreaET, textAreaTIL);
    }
    // Only a break reaches here; the id left by the failed lookup becomes a resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
