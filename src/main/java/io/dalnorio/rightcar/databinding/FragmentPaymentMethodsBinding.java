/*
 * Binds the payment-methods screen layout. It inflates the layout, finds the toolbar, the
 * swipe-refresh container and two included sub-layouts by id, and keeps them as final fields. Each
 * included sub-layout is wrapped in its own binding, which searches only its own subtree. Both
 * inflate overloads end in bind, and the private constructor is called only from bind, so every
 * instance has passed the same lookups. If a view is missing, construction stops with an exception
 * naming that view's id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentPaymentMethodsEmptyBinding layoutEmpty;

  @NonNull
  public final FragmentPaymentMethodsWithDataBinding layoutWithData;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarView toolbarMain;

  private FragmentPaymentMethodsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentPaymentMethodsEmptyBinding layoutEmpty,
      @NonNull FragmentPaymentMethodsWithDataBinding layoutWithData,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarView toolbarMain) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutWithData = layoutWithData;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, so
    // bind receives the root it expects. The parent still supplies layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind resolves the sub-layout's ids under layoutEmpty alone. A view missing
      // there throws that binding's own missing-view exception from this call.
      FragmentPaymentMethodsEmptyBinding binding_layoutEmpty = FragmentPaymentMethodsEmptyBinding.bind(layoutEmpty);

      id = R.id.layoutWithData;
      View layoutWithData = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithData == null) {
        break missingId;
      }
      FragmentPaymentMethodsWithDataBinding binding_layoutWithData = FragmentPaymentMethodsWithDataBinding.bind(layoutWithData);

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      ToolbarView toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      // If the given root is not a LinearLayoutCompat, this cast throws ClassCastException, for
      // example when bind is handed some inner view.
      return new FragmentPaymentMethodsBinding((LinearLayoutCompat) rootView, binding_layoutEmpty,
          binding_layoutWithData, swipeRefresh, toolbarMain);
    }
    // At the break, id holds the id of the lookup that failed. If only layoutWithData is absent,
    // the message ends with its full resource name, in the form package:id/layoutWithData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
