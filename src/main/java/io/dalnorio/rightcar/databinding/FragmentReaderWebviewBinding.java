/*
 * Holds typed references to the views of the fragment_reader_webview layout: a LinearLayoutCompat
 * root, the included toolbar wrapped in its own binding, and a WebView. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child by ID and
 * returns a binding only when all of them are present; otherwise it throws. Callers can also call
 * bind directly on a root that is already inflated.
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

public final class FragmentReaderWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  @NonNull
  public final WebView webPdfView;

  private FragmentReaderWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain, @NonNull WebView webPdfView) {
    this.rootView = rootView;
    this.toolbarMain = toolbarMain;
    this.webPdfView = webPdfView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still resolves the root's layout params for
    // that parent, and the view is attached only on request. So parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reader_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first missing view. For example, if web_pdf_view is absent, the exception message ends with
    // its resource name in package:id/web_pdf_view form.
    missingId: {
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      id = R.id.web_pdf_view;
      WebView webPdfView = ViewBindings.findChildViewById(rootView, id);
      if (webPdfView == null) {
        break missingId;
      }

      return new FragmentReaderWebviewBinding((LinearLayoutCompat) rootView, binding_toolbarMain,
          webPdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
