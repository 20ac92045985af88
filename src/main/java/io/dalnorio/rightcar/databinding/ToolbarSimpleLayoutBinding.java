/*
 * Binds toolbar_simple_layout, whose root is an androidx Toolbar containing an included
 * toolbar_inner view. bind casts the root, finds the included view and hands it to
 * ToolbarInnerLayoutBinding.bind, keeping the result as a nested binding.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ToolbarSimpleLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Built by ToolbarInnerLayoutBinding.bind on the view with ID toolbar_inner, so its own root is
   * that included FrameLayout.
   */
  @NonNull
  public final ToolbarInnerLayoutBinding toolbarInner;

  private ToolbarSimpleLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull ToolbarInnerLayoutBinding toolbarInner) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarInner = toolbarInner;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_simple_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to Toolbar runs before any lookup, so a root of another class throws
   * ClassCastException before the included view is searched for.
   */
  @NonNull
  public static ToolbarSimpleLayoutBinding bind(@NonNull View rootView) {
    // rootView and toolbar end up as the same object, since both fields are set from this one cast
    // view.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    missingId: {
      id = R.id.toolbar_inner;
      View toolbarInner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInner == null) {
        break missingId;
      }
      // A child missing inside the included layout makes this call throw with that child's ID, not
      // with toolbar_inner.
      ToolbarInnerLayoutBinding binding_toolbarInner = ToolbarInnerLayoutBinding.bind(toolbarInner);

      return new ToolbarSimpleLayoutBinding((Toolbar) rootView, toolbar, binding_toolbarInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
