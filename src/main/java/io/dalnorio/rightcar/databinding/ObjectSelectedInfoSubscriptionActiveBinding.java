/*
 * Binds the object_selected_info_subscription_active tree, rooted at a ConstraintLayout, to four
 * typed fields: an amount text, a label text and two image views. Both inflate overloads create
 * the tree and pass its root to bind, which finds the four children in field order and only then
 * calls the private constructor. If any child is missing, bind throws a NullPointerException
 * naming it, so every returned binding holds non-null views.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ObjectSelectedInfoSubscriptionActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subscriptionAmount;

  @NonNull
  public final AppCompatImageView subscriptionChevron;

  @NonNull
  public final AppCompatTextView subscriptionLabel;

  @NonNull
  public final AppCompatImageView swipeSubscription;

  /**
   * Private: only bind calls it, after confirming every view is present.
   */
  private ObjectSelectedInfoSubscriptionActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subscriptionAmount,
      @NonNull AppCompatImageView subscriptionChevron,
      @NonNull AppCompatTextView subscriptionLabel, @NonNull AppCompatImageView swipeSubscription) {
    this.rootView = rootView;
    this.subscriptionAmount = subscriptionAmount;
    this.subscriptionChevron = subscriptionChevron;
    this.subscriptionLabel = subscriptionLabel;
    this.swipeSubscription = swipeSubscription;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of View, so no cast is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectSelectedInfoSubscriptionActiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectSelectedInfoSubscriptionActiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot false makes inflate return the inflated
    // root rather than parent, and bind must get that root.
    View root = inflater.inflate(R.layout.object_selected_info_subscription_active, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObjectSelectedInfoSubscriptionActiveBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // Lookups stop at the first null: the break jumps past the constructor to the error path, so
    // one missing child is reported even if several are absent.
    missingId: {
      id = R.id.subscriptionAmount;
      AppCompatTextView subscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAmount == null) {
        break missingId;
      }

      id = R.id.subscriptionChevron;
      AppCompatImageView subscriptionChevron = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionChevron == null) {
        break missingId;
      }

      id = R.id.subscriptionLabel;
      AppCompatTextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      id = R.id.swipeSubscription;
      AppCompatImageView swipeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (swipeSubscription == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ObjectSelectedInfoSubscriptionActiveBinding((ConstraintLayout) rootView,
          subscriptionAmount, subscriptionChevron, subscriptionLabel, swipeSubscription);
    }
    // getResourceName turns the stored id into a name like package:id/swipeSubscription for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
