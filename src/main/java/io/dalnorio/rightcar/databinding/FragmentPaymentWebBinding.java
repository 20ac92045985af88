/*
 * Binds the payment web screen: a LinearLayoutCompat root holding a toolbar, a swipe-refresh
 * container and a WebView. bind finds the three views in order and throws, naming the first id it
 * fails to find. The inflate overloads create the tree and pass its root to bind.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentPaymentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarView toolbarMain;

  /**
   * The WebView is exposed as it is; no settings or content are applied here.
   */
  @NonNull
  public final WebView webview;

  private FragmentPaymentWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarView toolbarMain,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. Attaching is manual and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource id here is swipe_refresh, while FragmentPaymentMethodsBinding looks up
      // swipeRefresh. A container in this layout given the camel-case id would fail this lookup.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      ToolbarView toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new FragmentPaymentWebBinding((LinearLayoutCompat) rootView, swipeRefresh, toolbarMain,
          webview);
    }
    // id still holds the failed lookup's value, so a missing WebView yields a message ending in
    // id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
