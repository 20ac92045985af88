/*
 * Binds the bottom_sheet_layout_select_constructor layout, a LinearLayoutCompat root with buttons,
 * cards, an insurance switch and labels, loader and content containers, a tariff list, two custom
 * views and two included subscription sub-layouts. inflate turns the resource into views and
 * passes the root to bind. bind resolves every child by id in a fixed order, wraps each included
 * part in its own binding, and passes all results to the private constructor. As a result, callers
 * get one object whose public fields reach every view without further lookups, or an exception if
 * the layout lacks a required id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.MaterialCardAddress;
import io.dalnorio.rightcar.presentation.customview.ViewObjectInfoCustom;

public final class BottomSheetLayoutSelectConstructorBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot(); it refers to the same object as the public root
   * field.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton actionDocuments;

  @NonNull
  public final ConstraintLayout additionalLayout;

  /**
   * Typed as the app's own MaterialCardAddress, so the view with this id in the layout must be of
   * that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardAddress addressCardView;

  @NonNull
  public final MaterialButton btnObjectReserveStart;

  @NonNull
  public final ConstraintLayout fullContentLayout;

  @NonNull
  public final MaterialCardView goBackToObjectsListBtn;

  @NonNull
  public final MaterialCardView insuranceCard;

  @NonNull
  public final AppCompatTextView insuranceCheckMore;

  @NonNull
  public final AppCompatTextView insuranceCost;

  @NonNull
  public final AppCompatTextView insuranceLabel;

  @NonNull
  public final SwitchMaterial insuranceSwitch;

  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final ConstraintLayout mainContentLayout;

  @NonNull
  public final AppCompatImageView mainContentSwipeView;

  @NonNull
  public final MaterialButton modelInfoButton;

  @NonNull
  public final LinearLayoutCompat modelInfoLayout;

  /**
   * Like addressCardView, this field requires the layout to declare the custom
   * ViewObjectInfoCustom class for this id.
   */
  @NonNull
  public final ViewObjectInfoCustom objectInfoSharingView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Aliases rootView; bind casts the same root view to fill both, so they can never differ.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * as subscriptionActiveLayout.<field>, and its root through its getRoot().
   */
  @NonNull
  public final ObjectSelectedInfoSubscriptionActiveBinding subscriptionActiveLayout;

  @NonNull
  public final ConstraintLayout subscriptionContentLayout;

  /**
   * A nested binding like subscriptionActiveLayout, built from the view found under
   * R.id.subscriptionForBuyLayout.
   */
  @NonNull
  public final ObjectSelectedInfoSubscriptionForBuyBinding subscriptionForBuyLayout;

  @NonNull
  public final ConstraintLayout subscriptionInfoLayout;

  @NonNull
  public final AppCompatTextView tariffsLabel;

  @NonNull
  public final RecyclerView tariffsRV;

  /**
   * The parameter order matches the argument list in bind, so adding or removing a view means
   * changing the fields, this signature and that call together.
   */
  private BottomSheetLayoutSelectConstructorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionDocuments, @NonNull ConstraintLayout additionalLayout,
      @NonNull MaterialCardAddress addressCardView,
      @NonNull MaterialButton btnObjectReserveStart,
      @NonNull ConstraintLayout fullContentLayout,
      @NonNull MaterialCardView goBackToObjectsListBtn, @NonNull MaterialCardView insuranceCard,
      @NonNull AppCompatTextView insuranceCheckMore, @NonNull AppCompatTextView insuranceCost,
      @NonNull AppCompatTextView insuranceLabel, @NonNull SwitchMaterial insuranceSwitch,
      @NonNull ConstraintLayout loaderLayout, @NonNull ConstraintLayout mainContentLayout,
      @NonNull AppCompatImageView mainContentSwipeView, @NonNull MaterialButton modelInfoButton,
      @NonNull LinearLayoutCompat modelInfoLayout, @NonNull ViewObjectInfoCustom objectInfoSharingView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat root,
      @NonNull ObjectSelectedInfoSubscriptionActiveBinding subscriptionActiveLayout,
      @NonNull ConstraintLayout subscriptionContentLayout,
      @NonNull ObjectSelectedInfoSubscriptionForBuyBinding subscriptionForBuyLayout,
      @NonNull ConstraintLayout subscriptionInfoLayout, @NonNull AppCompatTextView tariffsLabel,
      @NonNull RecyclerView tariffsRV) {
    this.rootView = rootView;
    this.actionDocuments = actionDocuments;
    this.additionalLayout = additionalLayout;
    this.addressCardView = addressCardView;
    this.btnObjectReserveStart = btnObjectReserveStart;
    this.fullContentLayout = fullContentLayout;
    this.goBackToObjectsListBtn = goBackToObjectsListBtn;
    this.insuranceCard = insuranceCard;
    this.insuranceCheckMore = insuranceCheckMore;
    this.insuranceCost = insuranceCost;
    this.insuranceLabel = insuranceLabel;
    this.insuranceSwitch = insuranceSwitch;
    this.loaderLayout = loaderLayout;
    this.mainContentLayout = mainContentLayout;
    this.mainContentSwipeView = mainContentSwipeView;
    this.modelInfoButton = modelInfoButton;
    this.modelInfoLayout = modelInfoLayout;
    this.objectInfoSharingView = objectInfoSharingView;
    this.progressBar = progressBar;
    this.root = root;
    this.subscriptionActiveLayout = subscriptionActiveLayout;
    this.subscriptionContentLayout = subscriptionContentLayout;
    this.subscriptionForBuyLayout = subscriptionForBuyLayout;
    this.subscriptionInfoLayout = subscriptionInfoLayout;
    this.tariffsLabel = tariffsLabel;
    this.tariffsRV = tariffsRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * A shortcut for the three-argument form with no parent, so the root view gets no layout params
   * from a container until the caller attaches it.
   */
  @NonNull
  public static BottomSheetLayoutSelectConstructorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutSelectConstructorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself, which bind needs; passing
    // parent still lets the root's layout attributes resolve against it. If attachToParent is
    // true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_select_constructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on its own to bind a root view that is already inflated, for example one that inflate
   * or some other code produced, as long as it came from this layout.
   */
  @NonNull
  public static BottomSheetLayoutSelectConstructorBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id naming that view, so the first
    // missing view in this order is the one reported.
    missingId: {
      id = R.id.actionDocuments;
      // findChildViewById is generic, so the assignment casts the result to the declared type; a
      // view of another class under this id raises ClassCastException here instead of the
      // missing-view exception.
      MaterialButton actionDocuments = ViewBindings.findChildViewById(rootView, id);
      if (actionDocuments == null) {
        break missingId;
      }

      id = R.id.additionalLayout;
      ConstraintLayout additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.addressCardView;
      MaterialCardAddress addressCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressCardView == null) {
        break missingId;
      }

      id = R.id.btnObjectReserveStart;
      MaterialButton btnObjectReserveStart = ViewBindings.findChildViewById(rootView, id);
      if (btnObjectReserveStart == null) {
        break missingId;
      }

      id = R.id.fullContentLayout;
      ConstraintLayout fullContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullContentLayout == null) {
        break missingId;
      }

      id = R.id.goBackToObjectsListBtn;
      MaterialCardView goBackToObjectsListBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackToObjectsListBtn == null) {
        break missingId;
      }

      id = R.id.insuranceCard;
      MaterialCardView insuranceCard = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCard == null) {
        break missingId;
      }

      id = R.id.insuranceCheckMore;
      AppCompatTextView insuranceCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckMore == null) {
        break missingId;
      }

      id = R.id.insuranceCost;
      AppCompatTextView insuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCost == null) {
        break missingId;
      }

      id = R.id.insuranceLabel;
      AppCompatTextView insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.insuranceSwitch;
      SwitchMaterial insuranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSwitch == null) {
        break missingId;
      }

      id = R.id.loaderLayout;
      ConstraintLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      ConstraintLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.mainContentSwipeView;
      AppCompatImageView mainContentSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentSwipeView == null) {
        break missingId;
      }

      id = R.id.modelInfoButton;
      MaterialButton modelInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (modelInfoButton == null) {
        break missingId;
      }

      id = R.id.modelInfoLayout;
      LinearLayoutCompat modelInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (modelInfoLayout == null) {
        break missingId;
      }

      id = R.id.objectInfoSharingView;
      ViewObjectInfoCustom objectInfoSharingView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoSharingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This cast runs midway through the chain, so if every earlier view exists but the root is
      // not a LinearLayoutCompat, a ClassCastException is thrown before the subscription lookups
      // below it run.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.subscriptionActiveLayout;
      // Looked up as a plain View because only the nested binding, not this raw view, is kept.
      View subscriptionActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionActiveLayout == null) {
        break missingId;
      }
      // Builds the nested binding at once, so this method fails if the included layout itself
      // lacks one of its required views.
      ObjectSelectedInfoSubscriptionActiveBinding binding_subscriptionActiveLayout = ObjectSelectedInfoSubscriptionActiveBinding.bind(subscriptionActiveLayout);

      id = R.id.subscriptionContentLayout;
      ConstraintLayout subscriptionContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContentLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionForBuyLayout;
      View subscriptionForBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionForBuyLayout == null) {
        break missingId;
      }
      // Same pattern as subscriptionActiveLayout: the raw view is wrapped in its own binding, and
      // only that binding is stored.
      ObjectSelectedInfoSubscriptionForBuyBinding binding_subscriptionForBuyLayout = ObjectSelectedInfoSubscriptionForBuyBinding.bind(subscriptionForBuyLayout);

      id = R.id.subscriptionInfoLayout;
      ConstraintLayout subscriptionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfoLayout == null) {
        break missingId;
      }

      id = R.id.tariffsLabel;
      AppCompatTextView tariffsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffsLabel == null) {
        break missingId;
      }

      id = R.id.tariffsRV;
      // This is the last lookup, so reaching the constructor below means every required id was
      // found.
      RecyclerView tariffsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRV == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot() and once cast again as
      // the public root field.
      return new BottomSheetLayoutSelectConstructorBinding((LinearLayoutCompat) rootView,
          actionDocuments, additionalLayout, addressCardView, btnObjectReserveStart,
          fullContentLayout, goBackToObjectsListBtn, insuranceCard, insuranceCheckMore,
          insuranceCost, insuranceLabel, insuranceSwitch, loaderLayout, mainContentLayout,
          mainContentSwipeView, modelInfoButton, modelInfoLayout, objectInfoSharingView,
          progressBar, root, binding_subscriptionActiveLayout, subscriptionContentLayout,
          binding_subscriptionForBuyLayout, subscriptionInfoLayout, tariffsLabel, tariffsRV);
    }
    // Example: if only tariffsLabel is missing, every earlier lookup succeeds, id still holds
    // R.id.tariffsLabel, and the exception message ends with id/tariffsLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
