/*
 * Binds the offline reader screen: an included toolbar layout and a WebView under a
 * LinearLayoutCompat root. bind wraps the included toolbar in its own binding before looking up
 * the WebView. The inflate overloads delegate to bind.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentReaderOfflineWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Unlike webView, this field is a nested binding, so the toolbar's views are reached through it.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  @NonNull
  public final WebView webView;

  private FragmentReaderOfflineWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderOfflineWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderOfflineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reader_offline_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderOfflineWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The resource ids use underscores, while the fields are toolbarMain and webView.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view exception if the toolbar layout lacks one of
      // its views, before web_view is checked.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException.
      return new FragmentReaderOfflineWebviewBinding((LinearLayoutCompat) rootView,
          binding_toolbarMain, webView);
    }
    // For example, a missing WebView gives a message ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
