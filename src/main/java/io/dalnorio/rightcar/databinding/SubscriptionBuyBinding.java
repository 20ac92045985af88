/*
 * Binds the subscription_buy layout: a FrameLayout root with a description text, two
 * RecyclerViews, a buy button, and an outer and inner card with a label and a value. The inflate
 * overloads inflate the tree and pass it to bind, which finds all eight children by ID in field
 * order and stops at the first absent one, reporting it in a NullPointerException. The result
 * exposes each child as a public final field and the root through getRoot.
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
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Unlike the rented-layout binding, there are no included-layout bindings here; every field is a
 * view found directly in the root's subtree.
 */
public final class SubscriptionBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView commonDescription;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same type as recyclerView, so only the ID tells the two lists apart during binding.
   */
  @NonNull
  public final RecyclerView recyclerViewSubscriptions;

  @NonNull
  public final MaterialButton subscriptionBuyButton;

  @NonNull
  public final MaterialCardView subscriptionRentStartAmountCard;

  /**
   * Found by searching from the root, not from the outer card, so bind does not depend on this
   * card sitting inside subscriptionRentStartAmountCard in the XML.
   */
  @NonNull
  public final MaterialCardView subscriptionRentStartAmountInnerCard;

  @NonNull
  public final AppCompatTextView subscriptionRentStartAmountLabel;

  @NonNull
  public final AppCompatTextView subscriptionRentStartAmountValue;

  /**
   * Reached only from bind, once all eight lookups have returned views, so no field is null.
   */
  private SubscriptionBuyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView commonDescription, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSubscriptions,
      @NonNull MaterialButton subscriptionBuyButton,
      @NonNull MaterialCardView subscriptionRentStartAmountCard,
      @NonNull MaterialCardView subscriptionRentStartAmountInnerCard,
      @NonNull AppCompatTextView subscriptionRentStartAmountLabel,
      @NonNull AppCompatTextView subscriptionRentStartAmountValue) {
    this.rootView = rootView;
    this.commonDescription = commonDescription;
    this.recyclerView = recyclerView;
    this.recyclerViewSubscriptions = recyclerViewSubscriptions;
    this.subscriptionBuyButton = subscriptionBuyButton;
    this.subscriptionRentStartAmountCard = subscriptionRentStartAmountCard;
    this.subscriptionRentStartAmountInnerCard = subscriptionRentStartAmountInnerCard;
    this.subscriptionRentStartAmountLabel = subscriptionRentStartAmountLabel;
    this.subscriptionRentStartAmountValue = subscriptionRentStartAmountValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes have nothing to become LayoutParams for
   * until the view is added somewhere.
   */
  @NonNull
  public static SubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.subscription_buy, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id set to that lookup's ID. For example, if
    // subscriptionBuyButton is absent, id equals R.id.subscriptionBuyButton at the throw, and the
    // four card and text lookups after it are skipped.
    missingId: {
      id = R.id.commonDescription;
      AppCompatTextView commonDescription = ViewBindings.findChildViewById(rootView, id);
      if (commonDescription == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubscriptions;
      RecyclerView recyclerViewSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubscriptions == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyButton;
      MaterialButton subscriptionBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyButton == null) {
        break missingId;
      }

      id = R.id.subscriptionRentStartAmountCard;
      MaterialCardView subscriptionRentStartAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRentStartAmountCard == null) {
        break missingId;
      }

      id = R.id.subscriptionRentStartAmountInnerCard;
      MaterialCardView subscriptionRentStartAmountInnerCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRentStartAmountInnerCard == null) {
        break missingId;
      }

      id = R.id.subscriptionRentStartAmountLabel;
      AppCompatTextView subscriptionRentStartAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRentStartAmountLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionRentStartAmountValue;
      AppCompatTextView subscriptionRentStartAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRentStartAmountValue == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, so a wrong root type surfaces
      // as ClassCastException.
      return new SubscriptionBuyBinding((FrameLayout) rootView, commonDescription, recyclerView,
          recyclerViewSubscriptions, subscriptionBuyButton, subscriptionRentStartAmountCard,
          subscriptionRentStartAmountInnerCard, subscriptionRentStartAmountLabel,
          subscriptionRentStartAmountValue);
    }
    // Converts the failed int ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
