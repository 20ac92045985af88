/*
 * Binds the payment-methods content variant: a scrolling root holding a list and two buttons. bind
 * checks each view by id in order and builds the instance only when all three exist. The inflate
 * overloads produce the tree and delegate to bind. FragmentPaymentMethodsBinding builds this
 * binding from its included layoutWithData view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentPaymentMethodsWithDataBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton additionalButton;

  /**
   * Only the reference is held. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView paymentMethodsRV;

  @NonNull
  public final MaterialButton primaryButton;

  private FragmentPaymentMethodsWithDataBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton additionalButton, @NonNull RecyclerView paymentMethodsRV,
      @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.additionalButton = additionalButton;
    this.paymentMethodsRV = paymentMethodsRV;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsWithDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsWithDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, not the parent. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_methods_with_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsWithDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.additionalButton;
      MaterialButton additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRV;
      // The empty-state binding also has ids named additionalButton and primaryButton. Lookups
      // under this root cannot return those views, because they lie in a sibling subtree.
      RecyclerView paymentMethodsRV = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRV == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new FragmentPaymentMethodsWithDataBinding((NestedScrollView) rootView,
          additionalButton, paymentMethodsRV, primaryButton);
    }
    // For example, a layout lacking primaryButton produces a message ending in id/primaryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
