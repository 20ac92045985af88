/*
 * Binds the courier subscription screen's layout to typed fields; the layout holds two included
 * sub-layouts and a toolbar. inflate creates the tree from fragment_courier_subscription and hands
 * it to bind. bind finds each child by id in a fixed order and wraps the two included roots in
 * their own binding classes. It then returns the assembled binding, or throws and names the first
 * id that was missing.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentCourierSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding for the included buy section, and the views inside that section are
   * reached through it rather than directly from this class.
   */
  @NonNull
  public final CourierSubscriptionBuyBinding layoutBuy;

  @NonNull
  public final CourierSubscriptionMyBinding layoutMy;

  @NonNull
  public final ToolbarView toolbarView;

  private FragmentCourierSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourierSubscriptionBuyBinding layoutBuy,
      @NonNull CourierSubscriptionMyBinding layoutMy, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.layoutBuy = layoutBuy;
    this.layoutMy = layoutMy;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params. Attaching is done by hand, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_courier_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutBuy;
      View layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }
      // The view is wrapped right after it is found, before layoutMy is looked up, so anything
      // this bind call raises comes ahead of the later lookups.
      CourierSubscriptionBuyBinding binding_layoutBuy = CourierSubscriptionBuyBinding.bind(layoutBuy);

      id = R.id.layoutMy;
      View layoutMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMy == null) {
        break missingId;
      }
      CourierSubscriptionMyBinding binding_layoutMy = CourierSubscriptionMyBinding.bind(layoutMy);

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentCourierSubscriptionBinding((ConstraintLayout) rootView, binding_layoutBuy,
          binding_layoutMy, toolbarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
