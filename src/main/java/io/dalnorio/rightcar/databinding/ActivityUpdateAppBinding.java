/*
 * Holds typed references to the views of R.layout.activity_update_app: a text view, the included
 * toolbar's binding and a button. The inflate overloads inflate without attaching and then call
 * bind. bind resolves the views in the order text, toolbar, button and throws, naming the first ID
 * it cannot find. getRoot exposes the ConstraintLayout root.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class ActivityUpdateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activityUpdateText;

  /**
   * A nested binding, built by ToolbarSimpleLayoutBinding.bind from the view found under
   * R.id.toolbar_main.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  @NonNull
  public final MaterialButton updateApp;

  private ActivityUpdateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityUpdateText,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain, @NonNull MaterialButton updateApp) {
    this.rootView = rootView;
    this.activityUpdateText = activityUpdateText;
    this.toolbarMain = toolbarMain;
    this.updateApp = updateApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after binding setup, so when attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateAppBinding bind(@NonNull View rootView) {
    int id;
    // id always names the most recent lookup, so breaking out reports the view that was not found.
    missingId: {
      id = R.id.activity_update_text;
      AppCompatTextView activityUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (activityUpdateText == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar binding is built before update_app is checked, so it is created even when the
      // later lookup then fails.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      id = R.id.update_app;
      MaterialButton updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityUpdateAppBinding((ConstraintLayout) rootView, activityUpdateText,
          binding_toolbarMain, updateApp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
