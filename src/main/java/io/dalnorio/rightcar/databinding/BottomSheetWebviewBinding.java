/*
 * Binds the bottom_sheet_webview layout, which has a LinearLayoutCompat root, a title text view
 * and an ObservableWebView. inflate turns the resource into views and passes the root to bind.
 * bind looks up both children by id, then either stores them in public final fields or throws a
 * NullPointerException that names the first id it could not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ObservableWebView;

public final class BottomSheetWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  /**
   * Declared as the app's ObservableWebView, so the layout must use that class for this id, or the
   * cast in bind fails.
   */
  @NonNull
  public final ObservableWebView webView;

  private BottomSheetWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull ObservableWebView webView) {
    this.rootView = rootView;
    this.bottomDialogTitle = bottomDialogTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not the parent, because attachToRoot is false; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The title is checked before the web view, so if both are missing, only bottomDialogTitle is
    // reported.
    missingId: {
      id = R.id.bottomDialogTitle;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      ObservableWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Unlike the child lookups, this cast fails with ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new BottomSheetWebviewBinding((LinearLayoutCompat) rootView, bottomDialogTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
