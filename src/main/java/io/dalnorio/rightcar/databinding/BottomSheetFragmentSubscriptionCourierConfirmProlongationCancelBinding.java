/*
 * Keeps direct references to the views of the subscription prolongation-cancel confirmation sheet.
 * The inflate overloads inflate the layout and hand the root to bind. bind checks each required
 * child in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first ID it could not find. dialogLayout is the root cast to LinearLayoutCompat rather than a
 * separate child.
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

public final class BottomSheetFragmentSubscriptionCourierConfirmProlongationCancelBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageButton dialogClose;

  /**
   * Same instance as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView helper;

  @NonNull
  public final MaterialButton subscriptionProlongationCancelButton;

  /**
   * Reachable only through bind, after every view has been confirmed non-null.
   */
  private BottomSheetFragmentSubscriptionCourierConfirmProlongationCancelBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageButton dialogClose, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatTextView helper,
      @NonNull MaterialButton subscriptionProlongationCancelButton) {
    this.rootView = rootView;
    this.description = description;
    this.dialogClose = dialogClose;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.helper = helper;
    this.subscriptionProlongationCancelButton = subscriptionProlongationCancelButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionCourierConfirmProlongationCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionCourierConfirmProlongationCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the result is always the inflated layout. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_subscription_courier_confirm_prolongation_cancel, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionCourierConfirmProlongationCancelBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps to the error path after the block; normal completion always returns.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException, before
      // dialogTitle is checked.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.helper;
      AppCompatTextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.subscriptionProlongationCancelButton;
      MaterialButton subscriptionProlongationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationCancelButton == null) {
        break missingId;
      }

      // All five lookups succeeded by this point, so no constructor argument is null.
      return new BottomSheetFragmentSubscriptionCourierConfirmProlongationCancelBinding((LinearLayoutCompat) rootView,
          description, dialogClose, dialogLayout, dialogTitle, helper,
          subscriptionProlongationCancelButton);
    }
    // The resource name gives a readable identifier in place of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
