/*
 * Ties the subscription_my layout to typed references: a FrameLayout root holding a RecyclerView,
 * label, value and divider views for name, duration, cost, next payment date and trial period, and
 * two MaterialButton views. Callers either inflate the layout through an inflate method or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every child ID in a fixed
 * order and builds the holder through the private constructor. The resulting object holds only
 * final references and does not change after construction.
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

/**
 * Holds one reference per required child view; each field is non-null once bind returns, because
 * bind will not build an instance when any lookup fails.
 */
public final class SubscriptionMyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final View subscriptionNameDivider;

  @NonNull
  public final AppCompatTextView subscriptionNameLabel;

  @NonNull
  public final AppCompatTextView subscriptionNameValue;

  @NonNull
  public final View subscriptionNextPaymentDateDivider;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateLabel;

  @NonNull
  public final AppCompatTextView subscriptionNextPaymentDateValue;

  @NonNull
  public final MaterialButton subscriptionProlongationActivateButton;

  @NonNull
  public final MaterialButton subscriptionProlongationCancelButton;

  @NonNull
  public final View subscriptionTrialPeriodValidityDivider;

  @NonNull
  public final AppCompatTextView subscriptionTrialPeriodValidityLabel;

  @NonNull
  public final AppCompatTextView subscriptionTrialPeriodValidityValue;

  /**
   * Private, so bind, which checks each child first, is the only way to create an instance; the
   * parameter order must match the argument order used in bind.
   */
  private SubscriptionMyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull View subscriptionCostDivider, @NonNull AppCompatTextView subscriptionCostLabel,
      @NonNull AppCompatTextView subscriptionCostValue,
      @NonNull View subscriptionDurationDivider,
      @NonNull AppCompatTextView subscriptionDurationLabel,
      @NonNull AppCompatTextView subscriptionDurationValue, @NonNull View subscriptionNameDivider,
      @NonNull AppCompatTextView subscriptionNameLabel,
      @NonNull AppCompatTextView subscriptionNameValue,
      @NonNull View subscriptionNextPaymentDateDivider,
      @NonNull AppCompatTextView subscriptionNextPaymentDateLabel,
      @NonNull AppCompatTextView subscriptionNextPaymentDateValue,
      @NonNull MaterialButton subscriptionProlongationActivateButton,
      @NonNull MaterialButton subscriptionProlongationCancelButton,
      @NonNull View subscriptionTrialPeriodValidityDivider,
      @NonNull AppCompatTextView subscriptionTrialPeriodValidityLabel,
      @NonNull AppCompatTextView subscriptionTrialPeriodValidityValue) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.subscriptionCostDivider = subscriptionCostDivider;
    this.subscriptionCostLabel = subscriptionCostLabel;
    this.subscriptionCostValue = subscriptionCostValue;
    this.subscriptionDurationDivider = subscriptionDurationDivider;
    this.subscriptionDurationLabel = subscriptionDurationLabel;
    this.subscriptionDurationValue = subscriptionDurationValue;
    this.subscriptionNameDivider = subscriptionNameDivider;
    this.subscriptionNameLabel = subscriptionNameLabel;
    this.subscriptionNameValue = subscriptionNameValue;
    this.subscriptionNextPaymentDateDivider = subscriptionNextPaymentDateDivider;
    this.subscriptionNextPaymentDateLabel = subscriptionNextPaymentDateLabel;
    this.subscriptionNextPaymentDateValue = subscriptionNextPaymentDateValue;
    this.subscriptionProlongationActivateButton = subscriptionProlongationActivateButton;
    this.subscriptionProlongationCancelButton = subscriptionProlongationCancelButton;
    this.subscriptionTrialPeriodValidityDivider = subscriptionTrialPeriodValidityDivider;
    this.subscriptionTrialPeriodValidityLabel = subscriptionTrialPeriodValidityLabel;
    this.subscriptionTrialPeriodValidityValue = subscriptionTrialPeriodValidityValue;
  }

  /**
   * Returns the layout's own FrameLayout, not the parent passed to inflate, so a caller that let
   * inflate attach the view still gets the top view of this layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static SubscriptionMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout root rather than
   * the parent; a given parent still supplies layout params. Attaching is done by hand afterwards,
   * and passing attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static SubscriptionMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subscription_my, parent, false);
    // Adding the view here rather than through the inflater keeps root pointing at the new
    // FrameLayout, which bind needs for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding, or throws NullPointerException naming the first ID, in lookup order, that
   * has no matching view under rootView. For example, if only subscriptionCostLabel is absent, the
   * recyclerView and subscriptionCostDivider checks pass, id is left at
   * R.id.subscriptionCostLabel, and the message names that resource. rootView must be a
   * FrameLayout, or the cast at the end throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static SubscriptionMyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed.
    int id;
    // Each break jumps past the return to the error path below; reaching the return means all
    // eighteen lookups found a view.
    missingId: {
      // id is set before every lookup, so at any break it names the view that was being searched
      // for.
      id = R.id.recyclerView;
      // The generic return is cast to the local's declared type on assignment, so a view that has
      // this ID but a different class fails with ClassCastException here instead of yielding null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.subscriptionNameDivider;
      View subscriptionNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameDivider == null) {
        break missingId;
      }

      id = R.id.subscriptionNameLabel;
      AppCompatTextView subscriptionNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionNameValue;
      AppCompatTextView subscriptionNameValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionNameValue == null) {
        break missingId;
      }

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

      id = R.id.subscriptionProlongationActivateButton;
      MaterialButton subscriptionProlongationActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationActivateButton == null) {
        break missingId;
      }

      id = R.id.subscriptionProlongationCancelButton;
      MaterialButton subscriptionProlongationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProlongationCancelButton == null) {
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

      id = R.id.subscriptionTrialPeriodValidityValue;
      AppCompatTextView subscriptionTrialPeriodValidityValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTrialPeriodValidityValue == null) {
        break missingId;
      }

      // Every local here has passed its null check, which leaves the cast of rootView as the only
      // step that can still fail.
      return new SubscriptionMyBinding((FrameLayout) rootView, recyclerView,
          subscriptionCostDivider, subscriptionCostLabel, subscriptionCostValue,
          subscriptionDurationDivider, subscriptionDurationLabel, subscriptionDurationValue,
          subscriptionNameDivider, subscriptionNameLabel, subscriptionNameValue,
          subscriptionNextPaymentDateDivider, subscriptionNextPaymentDateLabel,
          subscriptionNextPaymentDateValue, subscriptionProlongationActivateButton,
          subscriptionProlongationCancelButton, subscriptionTrialPeriodValidityDivider,
          subscriptionTrialPeriodValidityLabel, subscriptionTrialPeriodValidityValue);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks a required view fails at bind
    // time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
