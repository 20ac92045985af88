/*
 * Binds the fragment_courier_main layout, whose LinearLayoutCompat root holds a custom toolbar and
 * two included content layouts, one empty and one with data. bind wraps each included layout in
 * its own binding before checking the toolbar, and builds the instance only when all three are
 * present. Both content bindings are always created together; nothing here chooses which one is
 * shown.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarCourierMainView;

public final class FragmentCourierMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding over the included empty layout, whose own fields are reached as
   * mainLayoutEmpty.label, mainLayoutEmpty.primaryButton and so on.
   */
  @NonNull
  public final FragmentCourierMainEmptyBinding mainLayoutEmpty;

  @NonNull
  public final FragmentCourierMainWithDataBinding mainLayoutWithData;

  @NonNull
  public final ToolbarCourierMainView toolbarView;

  private FragmentCourierMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentCourierMainEmptyBinding mainLayoutEmpty,
      @NonNull FragmentCourierMainWithDataBinding mainLayoutWithData,
      @NonNull ToolbarCourierMainView toolbarView) {
    this.rootView = rootView;
    this.mainLayoutEmpty = mainLayoutEmpty;
    this.mainLayoutWithData = mainLayoutWithData;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the root is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the explicit addView below does the attaching; a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_courier_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mainLayoutEmpty;
      View mainLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutEmpty == null) {
        break missingId;
      }
      // FragmentCourierMainEmptyBinding.bind runs its own five lookups. A label missing from the
      // included layout therefore throws from there, naming that id, before mainLayoutWithData is
      // checked.
      FragmentCourierMainEmptyBinding binding_mainLayoutEmpty = FragmentCourierMainEmptyBinding.bind(mainLayoutEmpty);

      id = R.id.mainLayoutWithData;
      View mainLayoutWithData = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutWithData == null) {
        break missingId;
      }
      // Same nesting as the empty layout: any failure inside this bind surfaces before the toolbar
      // lookup runs.
      FragmentCourierMainWithDataBinding binding_mainLayoutWithData = FragmentCourierMainWithDataBinding.bind(mainLayoutWithData);

      id = R.id.toolbarView;
      ToolbarCourierMainView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayoutCompat root; a different root type throws a
      // ClassCastException.
      return new FragmentCourierMainBinding((LinearLayoutCompat) rootView, binding_mainLayoutEmpty,
          binding_mainLayoutWithData, toolbarView);
    }
    // Reached only through a break; id holds whichever of the three lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
