/*
 * Binds the views of the command-sender bottom sheet layout to typed fields: a title, two content
 * texts, a two-button row and its left and right buttons. Either inflate overload creates the
 * layout and hands the root to bind, which fetches each required child by id and throws naming the
 * first one absent. The root is returned by getRoot and is also stored as dialogLayout.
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

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentCommandSenderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object here and in dialogLayout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogButtonLeft;

  @NonNull
  public final MaterialButton bottomDialogButtonRight;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogContentForLock;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final ConstraintLayout bottomDialogTwoButtonsLayout;

  /**
   * bind does not look this up by id but casts the root into it, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  /**
   * Private, so an instance only comes from bind, after every view has been found non-null.
   */
  private BottomSheetFragmentCommandSenderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bottomDialogButtonLeft,
      @NonNull MaterialButton bottomDialogButtonRight,
      @NonNull AppCompatTextView bottomDialogContent,
      @NonNull AppCompatTextView bottomDialogContentForLock,
      @NonNull AppCompatTextView bottomDialogTitle,
      @NonNull ConstraintLayout bottomDialogTwoButtonsLayout,
      @NonNull LinearLayoutCompat dialogLayout) {
    this.rootView = rootView;
    this.bottomDialogButtonLeft = bottomDialogButtonLeft;
    this.bottomDialogButtonRight = bottomDialogButtonRight;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogContentForLock = bottomDialogContentForLock;
    this.bottomDialogTitle = bottomDialogTitle;
    this.bottomDialogTwoButtonsLayout = bottomDialogTwoButtonsLayout;
    this.dialogLayout = dialogLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentCommandSenderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentCommandSenderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for that parent
    // while leaving attachment to the step below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_command_sender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentCommandSenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id still names the view that failed.
    // Views are checked in field order and only the first missing one is reported: with the left
    // button present but the right one absent, the message names bottom_dialog_button_right.
    missingId: {
      id = R.id.bottom_dialog_button_left;
      MaterialButton bottomDialogButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogButtonLeft == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_button_right;
      MaterialButton bottomDialogButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogButtonRight == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_content;
      AppCompatTextView bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_content_for_lock;
      AppCompatTextView bottomDialogContentForLock = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContentForLock == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_two_buttons_layout;
      ConstraintLayout bottomDialogTwoButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTwoButtonsLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, not the root itself, so the root's own
      // view is taken by a cast; rootView must be a LinearLayoutCompat or this throws
      // ClassCastException.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentCommandSenderBinding((LinearLayoutCompat) rootView,
          bottomDialogButtonLeft, bottomDialogButtonRight, bottomDialogContent,
          bottomDialogContentForLock, bottomDialogTitle, bottomDialogTwoButtonsLayout,
          dialogLayout);
    }
    // Reached only by a break; getResourceName turns the int id into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
