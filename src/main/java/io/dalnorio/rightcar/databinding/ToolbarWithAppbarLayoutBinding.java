/*
 * Binds toolbar_with_appbar_layout the same way as the simple toolbar binding: a Toolbar root plus
 * the included toolbar_inner view, which is bound through ToolbarInnerLayoutBinding and kept as a
 * nested binding.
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

/**
 * getRoot and the toolbar field return the same Toolbar instance.
 */
public final class ToolbarWithAppbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ToolbarInnerLayoutBinding toolbarInner;

  private ToolbarWithAppbarLayoutBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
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
  public static ToolbarWithAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithAppbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_with_appbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a Toolbar root. The only ID checked here is toolbar_inner; every check of the inner
   * children is left to ToolbarInnerLayoutBinding.bind.
   */
  @NonNull
  public static ToolbarWithAppbarLayoutBinding bind(@NonNull View rootView) {
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    missingId: {
      // If no view has this ID, the error path names toolbar_inner; if the view exists but lacks
      // one of its children, the nested bind throws instead.
      id = R.id.toolbar_inner;
      View toolbarInner = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInner == null) {
        break missingId;
      }
      // This call also casts the included view to FrameLayout, so the include must keep a
      // FrameLayout root.
      ToolbarInnerLayoutBinding binding_toolbarInner = ToolbarInnerLayoutBinding.bind(toolbarInner);

      return new ToolbarWithAppbarLayoutBinding((Toolbar) rootView, toolbar, binding_toolbarInner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
