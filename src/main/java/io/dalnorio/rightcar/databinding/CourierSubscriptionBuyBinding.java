/*
 * Turns the courier_subscription_buy layout into a binding whose fields hold eight views found by
 * id under a FrameLayout root. Callers either inflate the layout here or pass an existing root to
 * bind. Both routes end in bind, which looks up each id in turn and then either builds the binding
 * with all eight views or throws. Fields are final and set once in the private constructor, so a
 * binding's views never change after bind returns.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.BlankResultView;

public final class CourierSubscriptionBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BlankResultView blankResultSubscriptions;

  @NonNull
  public final LinearLayoutCompat bottomButtonsLayout;

  @NonNull
  public final AppCompatTextView subscriptionBenefitsLabel;

  @NonNull
  public final LinearLayout subscriptionBenefitsLayout;

  @NonNull
  public final MaterialButton subscriptionBuyButton;

  @NonNull
  public final AppCompatTextView subscriptionTariffsLabel;

  @NonNull
  public final RecyclerView tariffBenefitsRV;

  @NonNull
  public final RecyclerView tariffsRV;

  private CourierSubscriptionBuyBinding(@NonNull FrameLayout rootView,
      @NonNull BlankResultView blankResultSubscriptions,
      @NonNull LinearLayoutCompat bottomButtonsLayout,
      @NonNull AppCompatTextView subscriptionBenefitsLabel,
      @NonNull LinearLayout subscriptionBenefitsLayout,
      @NonNull MaterialButton subscriptionBuyButton,
      @NonNull AppCompatTextView subscriptionTariffsLabel,
      @NonNull RecyclerView tariffBenefitsRV, @NonNull RecyclerView tariffsRV) {
    this.rootView = rootView;
    this.blankResultSubscriptions = blankResultSubscriptions;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.subscriptionBenefitsLabel = subscriptionBenefitsLabel;
    this.subscriptionBenefitsLayout = subscriptionBenefitsLayout;
    this.subscriptionBuyButton = subscriptionBuyButton;
    this.subscriptionTariffsLabel = subscriptionTariffsLabel;
    this.tariffBenefitsRV = tariffBenefitsRV;
    this.tariffsRV = tariffsRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourierSubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout's own FrameLayout root; when
   * attachToParent is true the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static CourierSubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.courier_subscription_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView and their descendants, not rootView itself, for each
   * required id; rootView must be a FrameLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static CourierSubscriptionBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so on a break out of this block id names exactly the
    // view that was missing; lookups after the first missing one do not run.
    missingId: {
      id = R.id.blankResultSubscriptions;
      BlankResultView blankResultSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (blankResultSubscriptions == null) {
        break missingId;
      }

      id = R.id.bottomButtonsLayout;
      LinearLayoutCompat bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionBenefitsLabel;
      AppCompatTextView subscriptionBenefitsLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitsLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionBenefitsLayout;
      LinearLayout subscriptionBenefitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitsLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyButton;
      MaterialButton subscriptionBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyButton == null) {
        break missingId;
      }

      id = R.id.subscriptionTariffsLabel;
      AppCompatTextView subscriptionTariffsLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTariffsLabel == null) {
        break missingId;
      }

      id = R.id.tariffBenefitsRV;
      RecyclerView tariffBenefitsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffBenefitsRV == null) {
        break missingId;
      }

      // If the first seven lookups succeed and this one fails, id ends as R.id.tariffsRV and the
      // exception below names that view.
      id = R.id.tariffsRV;
      RecyclerView tariffsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRV == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new CourierSubscriptionBuyBinding((FrameLayout) rootView, blankResultSubscriptions,
          bottomButtonsLayout, subscriptionBenefitsLabel, subscriptionBenefitsLayout,
          subscriptionBuyButton, subscriptionTariffsLabel, tariffBenefitsRV, tariffsRV);
    }
    // getResourceName gives the package:type/name form of id, so the message reads like "Missing
    // required view with ID: <package>:id/tariffsRV"; it throws Resources.NotFoundException
    // instead if id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
