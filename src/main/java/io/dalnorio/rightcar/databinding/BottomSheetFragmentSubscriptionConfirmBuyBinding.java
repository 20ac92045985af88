/*
 * Holds references to a title, a description, a MaterialButton and four groups each made of a
 * divider View plus a label and a value text view, all inside an inflated layout rooted at a
 * LinearLayoutCompat. Either inflate overload produces the view tree and hands it to bind, which
 * looks up fifteen views by ID, reuses the root itself for dialogLayout, and passes everything to
 * the private constructor. The first view not found ends bind with a NullPointerException naming
 * its ID, so a binding either has every field filled or is never created. The instance only refers
 * to the views; it owns no other state.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentSubscriptionConfirmBuyBinding implements ViewBinding {
  /**
   * Same object as dialogLayout; bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot() return the
   * same LinearLayoutCompat instance.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatTextView subscriptionAdditionDescription;

  @NonNull
  public final MaterialButton subscriptionBuyConfirmButton;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup; the text-view
   * fields, by contrast, fail with a ClassCastException if the layout holds a different class
   * under their ID.
   */
  @NonNull
  public final View subscriptionCostDivider;

  @NonNull
  public final AppCompatTextView subscriptionCostLabel;

  @NonNull
  public final AppCompatTextView subscriptionCostValue;

  @NonNull
  public final View subscriptionDurationDivider;

  @NonNull
  public final AppCompatTextView subscriptionDurationLabel;

  @NonNull
  public final AppCompatTextView subscriptionDurationValue;

  @NonNull
  public final View subscriptionNextPaymentDateDivider;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateLabel;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateValue;

  @NonNull
  public final View subscriptionTrialPeriodValidityDivider;

  @NonNull
  public final AppCompatTextView subscriptionTrialPeriodValidityLabel;

  @NonNull
  public final AppCompatTextView subscriptionTrialPeriodValidityValue;

  /**
   * Private, and its argument order must match the call at the end of bind; many parameters share
   * the AppCompatTextView type, so swapping two would still compile but would bind views to the
   * wrong fields.
   */
  private BottomSheetFragmentSubscriptionConfirmBuyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull AppCompatTextView subscriptionAdditionDescription,
      @NonNull MaterialButton subscriptionBuyConfirmButton,
      @NonNull View subscriptionCostDivider, @NonNull AppCompatTextView subscriptionCostLabel,
      @NonNull AppCompatTextView subscriptionCostValue,
      @NonNull View subscriptionDurationDivider,
      @NonNull AppCompatTextView subscriptionDurationLabel,
      @NonNull AppCompatTextView subscriptionDurationValue,
      @NonNull View subscriptionNextPaymentDateDivider,
      @NonNull AppCompatTextView subscriptionNextPaymentDateLabel,
      @NonNull AppCompatTextView subscriptionNextPaymentDateValue,
      @NonNull View subscriptionTrialPeriodValidityDivider,
      @NonNull AppCompatTextView subscriptionTrialPeriodValidityLabel,
      @NonNull AppCompatTextView subscriptionTrialPeriodValidityValue) {
    this.rootView = rootView;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
    this.subscriptionAdditionDescription = subscriptionAdditionDescription;
    this.subscriptionBuyConfirmButton = subscriptionBuyConfirmButton;
    this.subscriptionCostDivider = subscriptionCostDivider;
    this.subscriptionCostLabel = subscriptionCostLabel;
    this.subscriptionCostValue = subscriptionCostValue;
    this.subscriptionDurationDivider = subscriptionDurationDivider;
    this.subscriptionDurationLabel = subscriptionDurationLabel;
    this.subscriptionDurationValue = subscriptionDurationValue;
    this.subscriptionNextPaymentDateDivider = subscriptionNextPaymentDateDivider;
    this.subscriptionNextPaymentDateLabel = subscriptionNextPaymentDateLabel;
    this.subscriptionNextPaymentDateValue = subscriptionNextPaymentDateValue;
    this.subscriptionTrialPeriodValidityDivider = subscriptionTrialPeriodValidityDivider;
    this.subscriptionTrialPeriodValidityLabel = subscriptionTrialPeriodValidityLabel;
    this.subscriptionTrialPeriodValidityValue = subscriptionTrialPeriodValidityValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmBuyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmBuyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // rather than this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_subscription_confirm_buy, parent, false);
    // A true flag needs a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionConfirmBuyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID to report it below.
    int id;
    // The fifteen lookups run in the order written, each setting id first; if, say, the cost label
    // and the duration value are both absent, the break happens at the cost label and only that ID
    // is reported.
    missingId: {
      // The field bottomDialogTitle is filled from the ID bottom_dialog_title, so renaming that ID
      // in the layout requires changing this line.
      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // No ID is set here because a cast cannot yield null; a root of another class throws
      // ClassCastException at this point instead of reaching the missing-view error.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.subscriptionAdditionDescription;
      AppCompatTextView subscriptionAdditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAdditionDescription == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyConfirmButton;
      MaterialButton subscriptionBuyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyConfirmButton == null) {
        break missingId;
      }

      // Found as plain View, so only the presence of the ID matters here, not the view's class.
      id = R.id.subscriptionCostDivider;
      View subscriptionCostDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCostDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionCostLabel;
      AppCompatTextView subscriptionCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCostLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionCostValue;
      AppCompatTextView subscriptionCostValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCostValue == null) {
        break missingId;
      }

      id = R.id.subscriptionDurationDivider;
      View subscriptionDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDurationDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionDurationLabel;
      AppCompatTextView subscriptionDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDurationLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionDurationValue;
      AppCompatTextView subscriptionDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDurationValue == null) {
        break missingId;
      }

      // The three next-payment-date views follow the same divider, label, value order as the cost
      // and duration groups before them.
      id = R.id.subscriptionNextPaymentDateDivider;
      View subscriptionNextPaymentDateDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNextPaymentDateDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionNextPaymentDateLabel;
      AppCompatTextView subscriptionNextPaymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNextPaymentDateLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionNextPaymentDateValue;
      AppCompatTextView subscriptionNextPaymentDateValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNextPaymentDateValue == null) {
        break missingId;
      }

      id = R.id.subscriptionTrialPeriodValidityDivider;
      View subscriptionTrialPeriodValidityDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTrialPeriodValidityDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionTrialPeriodValidityLabel;
      AppCompatTextView subscriptionTrialPeriodValidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTrialPeriodValidityLabel == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, nothing can leave the block except the return below.
      id = R.id.subscriptionTrialPeriodValidityValue;
      AppCompatTextView subscriptionTrialPeriodValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTrialPeriodValidityValue == null) {
        break missingId;
      }

      // rootView reaches the constructor twice: once cast as the root and once as dialogLayout,
      // which holds the same object.
      return new BottomSheetFragmentSubscriptionConfirmBuyBinding((LinearLayoutCompat) rootView,
          bottomDialogTitle, dialogLayout, subscriptionAdditionDescription,
          subscriptionBuyConfirmButton, subscriptionCostDivider, subscriptionCostLabel,
          subscriptionCostValue, subscriptionDurationDivider, subscriptionDurationLabel,
          subscriptionDurationValue, subscriptionNextPaymentDateDivider,
          subscriptionNextPaymentDateLabel, subscriptionNextPaymentDateValue,
          subscriptionTrialPeriodValidityDivider, subscriptionTrialPeriodValidityLabel,
          subscriptionTrialPeriodValidityValue);
    }
    // Runs only after a break, with id still holding the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
