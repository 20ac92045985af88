/*
 * Holds references to a close button, a swipe image, a title, a header ConstraintLayout, a
 * description, a label, two MaterialButtons and two included sub-layouts, each wrapped in its own
 * ItemSubscriptionBenefitBinding, inside a layout rooted at a LinearLayoutCompat. Inflation always
 * flows into bind, which looks up each view by ID, builds the two nested bindings as soon as their
 * containers are found, and passes everything to the private constructor. The root is exposed both
 * through getRoot and as dialogLayout. A missing view ends bind with a NullPointerException naming
 * the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton dialogClose;

  /**
   * Holds the root view itself, not a separately found child.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final ConstraintLayout innerTopLayout;

  @NonNull
  public final AppCompatTextView subscriptionAdditionDescription;

  /**
   * A separate binding over an included sub-tree; its inner views are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final ItemSubscriptionBenefitBinding subscriptionBenefitFirst;

  @NonNull
  public final ItemSubscriptionBenefitBinding subscriptionBenefitSecond;

  @NonNull
  public final AppCompatTextView subscriptionBenefitsLabel;

  @NonNull
  public final MaterialButton subscriptionProlongationCancelButton;

  @NonNull
  public final MaterialButton subscriptionProlongationDialogCancelButton;

  /**
   * Both benefit parameters share one type, so their order must match the call in bind, or the
   * first and second items would be swapped without a compile error.
   */
  private BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton dialogClose,
      @NonNull LinearLayoutCompat dialogLayout, @NonNull AppCompatImageView dialogSwipe,
      @NonNull AppCompatTextView dialogTitle, @NonNull ConstraintLayout innerTopLayout,
      @NonNull AppCompatTextView subscriptionAdditionDescription,
      @NonNull ItemSubscriptionBenefitBinding subscriptionBenefitFirst,
      @NonNull ItemSubscriptionBenefitBinding subscriptionBenefitSecond,
      @NonNull AppCompatTextView subscriptionBenefitsLabel,
      @NonNull MaterialButton subscriptionProlongationCancelButton,
      @NonNull MaterialButton subscriptionProlongationDialogCancelButton) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogLayout = dialogLayout;
    this.dialogSwipe = dialogSwipe;
    this.dialogTitle = dialogTitle;
    this.innerTopLayout = innerTopLayout;
    this.subscriptionAdditionDescription = subscriptionAdditionDescription;
    this.subscriptionBenefitFirst = subscriptionBenefitFirst;
    this.subscriptionBenefitSecond = subscriptionBenefitSecond;
    this.subscriptionBenefitsLabel = subscriptionBenefitsLabel;
    this.subscriptionProlongationCancelButton = subscriptionProlongationCancelButton;
    this.subscriptionProlongationDialogCancelButton = subscriptionProlongationDialogCancelButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that bind always receives this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_subscription_confirm_prolongation_cancel, parent, false);
    // Passing true requires a non-null parent, which addView dereferences.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding bind(
      @NonNull View rootView) {
    // Any missing view breaks out with its ID to report it below.
    int id;
    // Each lookup sets id before searching, so a break reports the right view; with both
    // dialogTitle and subscriptionBenefitsLabel absent, only dialogTitle is named because it is
    // checked first.
    missingId: {
      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class throws ClassCastException
      // here.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.innerTopLayout;
      ConstraintLayout innerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTopLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionAdditionDescription;
      AppCompatTextView subscriptionAdditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAdditionDescription == null) {
        break missingId;
      }

      // Found as plain View because only the container's ID is checked here; its inner views are
      // checked by the nested bind on the next line.
      id = R.id.subscriptionBenefitFirst;
      View subscriptionBenefitFirst = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitFirst == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups; if it throws, nothing here catches it,
      // so the later lookups are skipped and the missing-view message below is not produced.
      ItemSubscriptionBenefitBinding binding_subscriptionBenefitFirst = ItemSubscriptionBenefitBinding.bind(subscriptionBenefitFirst);

      id = R.id.subscriptionBenefitSecond;
      View subscriptionBenefitSecond = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitSecond == null) {
        break missingId;
      }
      // Both items use the same binding class but are found by different IDs, so each gets its own
      // instance over its own sub-tree.
      ItemSubscriptionBenefitBinding binding_subscriptionBenefitSecond = ItemSubscriptionBenefitBinding.bind(subscriptionBenefitSecond);

      id = R.id.subscriptionBenefitsLabel;
      AppCompatTextView subscriptionBenefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitsLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionProlongationCancelButton;
      MaterialButton subscriptionProlongationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationCancelButton == null) {
        break missingId;
      }

      // Last lookup; after it, only the return can leave the block.
      id = R.id.subscriptionProlongationDialogCancelButton;
      MaterialButton subscriptionProlongationDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationDialogCancelButton == null) {
        break missingId;
      }

      return new BottomSheetFragmentSubscriptionConfirmProlongationCancelBinding(
          (LinearLayoutCompat) rootView, dialogClose, dialogLayout, dialogSwipe, dialogTitle,
          innerTopLayout, subscriptionAdditionDescription, binding_subscriptionBenefitFirst,
          binding_subscriptionBenefitSecond, subscriptionBenefitsLabel,
          subscriptionProlongationCancelButton, subscriptionProlongationDialogCancelButton);
    }
    // getResourceName gives the package:type/entry form of the ID recorded before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
