/*
 * Binds the FAQ screen's layout to typed fields: a RecyclerView, a SwipeRefreshLayout and an
 * included toolbar layout. inflate builds the tree from fragment_faq and calls bind. bind resolves
 * each id in order and either returns the binding or throws a NullPointerException naming the
 * first id it did not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView helpList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Wraps the included toolbar layout, and its inner views are reached through this nested
   * binding.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  private FragmentFaqBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView helpList,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.helpList = helpList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that this method controls attaching. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. If
    // help_list is absent, nothing else is checked.
    missingId: {
      id = R.id.help_list;
      RecyclerView helpList = ViewBindings.findChildViewById(rootView, id);
      if (helpList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The included layout's root is wrapped before the binding is built. That happens only after
      // help_list and swipe_refresh have been found.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      // This cast fails with ClassCastException unless the root of fragment_faq is a
      // LinearLayoutCompat.
      return new FragmentFaqBinding((LinearLayoutCompat) rootView, helpList, swipeRefresh,
          binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
