/*
 * Binds the subscription layout, whose content is two included layouts plus a toolbar, each
 * wrapped in its own child binding rather than exposed as a plain view. bind finds each included
 * root by id, binds it at once, and builds the instance only after all three succeed. The inflate
 * methods just create the layout and call bind.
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

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout found under layoutBuy; its views are reached through this
   * object.
   */
  @NonNull
  public final SubscriptionBuyBinding layoutBuy;

  @NonNull
  public final SubscriptionMyBinding layoutMy;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionBuyBinding layoutBuy, @NonNull SubscriptionMyBinding layoutMy,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.layoutBuy = layoutBuy;
    this.layoutMy = layoutMy;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layoutBuy;
      View layoutBuy = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuy == null) {
        break missingId;
      }
      // Binding here, before the next lookup, means that if SubscriptionBuyBinding.bind throws,
      // layoutMy and the toolbar are never checked.
      SubscriptionBuyBinding binding_layoutBuy = SubscriptionBuyBinding.bind(layoutBuy);

      id = R.id.layoutMy;
      View layoutMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutMy == null) {
        break missingId;
      }
      SubscriptionMyBinding binding_layoutMy = SubscriptionMyBinding.bind(layoutMy);

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, binding_layoutBuy,
          binding_layoutMy, binding_toolbarMain);
    }
    // id still holds the last id tried, e.g. R.id.layoutMy when layoutBuy was found but layoutMy
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
