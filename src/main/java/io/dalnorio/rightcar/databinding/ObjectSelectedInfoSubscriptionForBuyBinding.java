/*
 * Binds the subscription-for-buy layout to typed fields. Both inflate methods build the view tree
 * from R.layout.object_selected_info_subscription_for_buy and pass its root to bind. Bind looks up
 * three required child views by id and stores them, with the root, in final fields. If any id is
 * missing, bind throws a NullPointerException that names it, so callers get either a complete
 * binding or none.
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

public final class ObjectSelectedInfoSubscriptionForBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView subscriptionChevron;

  @NonNull
  public final AppCompatTextView subscriptionLabel;

  @NonNull
  public final AppCompatImageView swipeSubscription;

  private ObjectSelectedInfoSubscriptionForBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView subscriptionChevron,
      @NonNull AppCompatTextView subscriptionLabel, @NonNull AppCompatImageView swipeSubscription) {
    this.rootView = rootView;
    this.subscriptionChevron = subscriptionChevron;
    this.subscriptionLabel = subscriptionLabel;
    this.swipeSubscription = swipeSubscription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObjectSelectedInfoSubscriptionForBuyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObjectSelectedInfoSubscriptionForBuyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a given parent supply layout params, while
    // attaching is left to the next step. Passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.object_selected_info_subscription_for_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because the view was not attached during inflation, root is the layout's own top view and
    // not the parent, which is what bind expects.
    return bind(root);
  }

  @NonNull
  public static ObjectSelectedInfoSubscriptionForBuyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found.
    // For example, if subscriptionLabel is absent, id ends as R.id.subscriptionLabel and the
    // exception below names it. Checks run in order, so only the first missing view is reported.
    missingId: {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ObjectSelectedInfoSubscriptionForBuyBinding((ConstraintLayout) rootView,
          subscriptionChevron, subscriptionLabel, swipeSubscription);
    }
    // getResourceName turns the numeric id back into its readable resource name, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
