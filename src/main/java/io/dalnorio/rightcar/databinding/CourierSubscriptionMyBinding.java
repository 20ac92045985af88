/*
 * Binds the courier_subscription_my layout: it finds ten views below a FrameLayout root by id and
 * stores them in final public fields, with the root kept private and reachable only through
 * getRoot. Instances come only from bind, which both inflate overloads call after inflating, so
 * holding a binding means each of the ten views was found. A missing view stops bind with a
 * NullPointerException naming its id, and a root of another type fails at the cast.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class CourierSubscriptionMyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView subscriptionAmountLabel;

  @NonNull
  public final AppCompatTextView subscriptionAmountValue;

  @NonNull
  public final AppCompatTextView subscriptionBenefitsLabel;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateLabel;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateValue;

  @NonNull
  public final MaterialButton subscriptionProlongationActivateButton;

  @NonNull
  public final MaterialButton subscriptionProlongationCancelButton;

  @NonNull
  public final AppCompatTextView subscriptionTariffLabel;

  @NonNull
  public final AppCompatTextView subscriptionTariffValue;

  @NonNull
  public final RecyclerView tariffBenefitsRV;

  /**
   * Private so that only bind, after checking every lookup, can create an instance; the argument
   * order matches the field order and the call at the end of bind.
   */
  private CourierSubscriptionMyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView subscriptionAmountLabel,
      @NonNull AppCompatTextView subscriptionAmountValue,
      @NonNull AppCompatTextView subscriptionBenefitsLabel,
      @NonNull AppCompatTextView subscriptionNextPaymentDateLabel,
      @NonNull AppCompatTextView subscriptionNextPaymentDateValue,
      @NonNull MaterialButton subscriptionProlongationActivateButton,
      @NonNull MaterialButton subscriptionProlongationCancelButton,
      @NonNull AppCompatTextView subscriptionTariffLabel,
      @NonNull AppCompatTextView subscriptionTariffValue, @NonNull RecyclerView tariffBenefitsRV) {
    this.rootView = rootView;
    this.subscriptionAmountLabel = subscriptionAmountLabel;
    this.subscriptionAmountValue = subscriptionAmountValue;
    this.subscriptionBenefitsLabel = subscriptionBenefitsLabel;
    this.subscriptionNextPaymentDateLabel = subscriptionNextPaymentDateLabel;
    this.subscriptionNextPaymentDateValue = subscriptionNextPaymentDateValue;
    this.subscriptionProlongationActivateButton = subscriptionProlongationActivateButton;
    this.subscriptionProlongationCancelButton = subscriptionProlongationCancelButton;
    this.subscriptionTariffLabel = subscriptionTariffLabel;
    this.subscriptionTariffValue = subscriptionTariffValue;
    this.tariffBenefitsRV = tariffBenefitsRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated detached and gets no layout params from
   * a container.
   */
  @NonNull
  public static CourierSubscriptionMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourierSubscriptionMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflating attached
    // would return parent instead of the layout root that bind expects; the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.courier_subscription_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the fixed order below and stop at the first absent id, so a layout missing both
   * subscriptionAmountValue and tariffBenefitsRV reports only subscriptionAmountValue.
   */
  @NonNull
  public static CourierSubscriptionMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId skips the rest of the block and lands on the throw, with id left at the
    // value set just before the failed lookup.
    missingId: {
      // The search covers the children of rootView and their descendants but not rootView itself,
      // so these ids must sit below the root.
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

      id = R.id.subscriptionBenefitsLabel;
      AppCompatTextView subscriptionBenefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitsLabel == null) {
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

      id = R.id.subscriptionProlongationActivateButton;
      MaterialButton subscriptionProlongationActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationActivateButton == null) {
        break missingId;
      }

      // The buttons are looked up like the text views; the target type comes from the assignment,
      // so a view of another type with this id would fail with ClassCastException here.
      id = R.id.subscriptionProlongationCancelButton;
      MaterialButton subscriptionProlongationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationCancelButton == null) {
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

      id = R.id.tariffBenefitsRV;
      RecyclerView tariffBenefitsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffBenefitsRV == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new CourierSubscriptionMyBinding((FrameLayout) rootView, subscriptionAmountLabel,
          subscriptionAmountValue, subscriptionBenefitsLabel, subscriptionNextPaymentDateLabel,
          subscriptionNextPaymentDateValue, subscriptionProlongationActivateButton,
          subscriptionProlongationCancelButton, subscriptionTariffLabel, subscriptionTariffValue,
          tariffBenefitsRV);
    }
    // Converts the numeric id to its package:type/name string, so a missing tariffBenefitsRV
    // yields "<package>:id/tariffBenefitsRV" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
