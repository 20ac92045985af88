/*
 * Keeps direct references to the views of the subscription confirm-buy bottom sheet, so callers
 * can fill and wire them without repeated lookups. Both inflate overloads end in bind, and a
 * caller that already has an inflated root can call bind directly. bind looks up each required
 * child in a fixed order. If any child is absent, it throws a NullPointerException naming the
 * first missing ID; otherwise it passes every view to the private constructor. The root layout is
 * also used as dialogLayout, so those two fields refer to the same object.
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

public final class BottomSheetFragmentSubscriptionCourierConfirmBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView buyDescription;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatTextView subscriptionAmountLabel;

  @NonNull
  public final AppCompatTextView subscriptionAmountValue;

  @NonNull
  public final MaterialButton subscriptionBuyConfirmButton;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateLabel;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateValue;

  @NonNull
  public final AppCompatTextView subscriptionTariffLabel;

  @NonNull
  public final AppCompatTextView subscriptionTariffValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private BottomSheetFragmentSubscriptionCourierConfirmBuyBinding(
      @NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView buyDescription,
      @NonNull AppCompatImageButton dialogClose, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatTextView subscriptionAmountLabel,
      @NonNull AppCompatTextView subscriptionAmountValue,
      @NonNull MaterialButton subscriptionBuyConfirmButton,
      @NonNull AppCompatTextView subscriptionNextPaymentDateLabel,
      @NonNull AppCompatTextView subscriptionNextPaymentDateValue,
      @NonNull AppCompatTextView subscriptionTariffLabel,
      @NonNull AppCompatTextView subscriptionTariffValue) {
    this.rootView = rootView;
    this.buyDescription = buyDescription;
    this.dialogClose = dialogClose;
    this.dialogLayout = dialogLayout;
    this.dialogTitle = dialogTitle;
    this.subscriptionAmountLabel = subscriptionAmountLabel;
    this.subscriptionAmountValue = subscriptionAmountValue;
    this.subscriptionBuyConfirmButton = subscriptionBuyConfirmButton;
    this.subscriptionNextPaymentDateLabel = subscriptionNextPaymentDateLabel;
    this.subscriptionNextPaymentDateValue = subscriptionNextPaymentDateValue;
    this.subscriptionTariffLabel = subscriptionTariffLabel;
    this.subscriptionTariffValue = subscriptionTariffValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionCourierConfirmBuyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout parameters
    // until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionCourierConfirmBuyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for the root.
    // Attaching is always false here and done by hand below, so root is the inflated layout and
    // never the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_subscription_courier_confirm_buy, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException, so
      // callers must supply a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSubscriptionCourierConfirmBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this labelled block and skips the return, landing on the error path below;
    // running to the end of the block always returns a binding.
    missingId: {
      id = R.id.buyDescription;
      AppCompatTextView buyDescription = ViewBindings.findChildViewById(rootView, id);
      if (buyDescription == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first absence. For example, if buyDescription is present but
      // dialogClose is absent, id stays at R.id.dialogClose and only that view is reported.
      if (dialogClose == null) {
        break missingId;
      }

      // Uses the root itself rather than a child lookup. If the root is not a LinearLayoutCompat,
      // this cast throws ClassCastException instead of the NullPointerException below.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionAmountLabel;
      AppCompatTextView subscriptionAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAmountLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionAmountValue;
      AppCompatTextView subscriptionAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAmountValue == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyConfirmButton;
      MaterialButton subscriptionBuyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyConfirmButton == null) {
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

      id = R.id.subscriptionTariffLabel;
      AppCompatTextView subscriptionTariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTariffLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionTariffValue;
      AppCompatTextView subscriptionTariffValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTariffValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so every argument meets the constructor's
      // non-null annotations.
      return new BottomSheetFragmentSubscriptionCourierConfirmBuyBinding((LinearLayoutCompat) rootView,
          buyDescription, dialogClose, dialogLayout, dialogTitle, subscriptionAmountLabel,
          subscriptionAmountValue, subscriptionBuyConfirmButton, subscriptionNextPaymentDateLabel,
          subscriptionNextPaymentDateValue, subscriptionTariffLabel, subscriptionTariffValue);
    }
    // Converts the numeric ID into its full resource name, so the message says which layout view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
