/*
 * Gives typed access to the bank card adding screen: a SwipeRefreshLayout, a WebView and a toolbar
 * that is wrapped in its own ToolbarWithAppbarLayoutBinding. It inflates detached and optionally
 * attaches, then bind looks up three IDs in order. A missing view ends in a NullPointerException
 * naming its resource ID.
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

public final class FragmentBankCardAddingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds a nested binding rather than a view. The toolbar's inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  @NonNull
  public final WebView webview;

  private FragmentBankCardAddingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain, @NonNull WebView webview) {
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
  public static FragmentBankCardAddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardAddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bank_card_adding, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardAddingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Found as a plain View because only the included layout's outer view is null-checked here.
      // Its inner structure is handled by the nested binding.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The nested binding is built as soon as the toolbar is found, before the webview lookup.
      // Its bind call therefore runs even if webview later turns out missing and this method
      // throws.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Casts rootView to the root type declared in the constructor. Binding a view that is not a
      // LinearLayoutCompat throws ClassCastException after all three lookups succeed.
      return new FragmentBankCardAddingBinding((LinearLayoutCompat) rootView, swipeRefresh,
          binding_toolbarMain, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
