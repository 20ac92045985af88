/*
 * Binds the activity_bosh_history layout, rooted in a LinearLayoutCompat, to typed fields for a
 * FrameLayout container, the loadTypeRV RecyclerView and a ToolbarView. inflate() inflates the
 * layout unattached, adds it to the parent if asked, then calls bind(). bind() looks up each child
 * by id and either builds the binding or throws, naming the first id it could not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class ActivityBoshHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView loadTypeRV;

  @NonNull
  public final ToolbarView toolbarView;

  private ActivityBoshHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView loadTypeRV,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.container = container;
    this.loadTypeRV = loadTypeRV;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoshHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoshHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own root, which bind() searches.
    // LayoutInflater returns the parent instead when it attaches during inflation.
    View root = inflater.inflate(R.layout.activity_bosh_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoshHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, used in the error message when a view is missing
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // shared throw. For example, if container and loadTypeRV are found but toolbarView is not, id
    // is R.id.toolbarView when the exception is built.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loadTypeRV;
      RecyclerView loadTypeRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (loadTypeRV == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = (ToolbarView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityBoshHistoryBinding((LinearLayoutCompat) rootView, container, loadTypeRV,
          toolbarView);
    }
    // Converts the numeric id to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
