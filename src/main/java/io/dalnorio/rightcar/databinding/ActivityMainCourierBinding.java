/*
 * Wraps the activity_main_courier layout: a DrawerLayout root holding one FrameLayout content
 * host, a NavigationView and menu parts, which are a MediaGalleryView, a RecyclerView, a Space and
 * an included header. inflate creates the tree and hands it to bind. bind resolves each child by
 * id in a fixed order and either constructs the binding or throws naming the first missing id, so
 * every public field is non-null.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.MediaGalleryView;

public final class ActivityMainCourierBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The only content host in this layout; unlike the booking and constructor bindings, it has no
   * bottom_container.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The root stored a second time; it is the same object as rootView and getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MediaGalleryView menuGalleryLayout;

  @NonNull
  public final NavHeaderMainBinding menuHeaderLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final Space menuSpace;

  @NonNull
  public final NavigationView navView;

  private ActivityMainCourierBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout container, @NonNull DrawerLayout drawerLayout,
      @NonNull MediaGalleryView menuGalleryLayout, @NonNull NavHeaderMainBinding menuHeaderLayout,
      @NonNull RecyclerView menuRecyclerView, @NonNull Space menuSpace,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.menuGalleryLayout = menuGalleryLayout;
    this.menuHeaderLayout = menuHeaderLayout;
    this.menuRecyclerView = menuRecyclerView;
    this.menuSpace = menuSpace;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCourierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCourierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_courier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCourierBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // container is checked before the root cast, so its absence is reported as a
      // NullPointerException even when the root's class is wrong.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // An unchecked cast that fails with ClassCastException if the root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.menuGalleryLayout;
      MediaGalleryView menuGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuGalleryLayout == null) {
        break missingId;
      }

      id = R.id.menuHeaderLayout;
      // Kept as a plain View only until NavHeaderMainBinding.bind wraps it; errors from that bind
      // propagate out of this method.
      View menuHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderLayout == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_menuHeaderLayout = NavHeaderMainBinding.bind(menuHeaderLayout);

      id = R.id.menuRecyclerView;
      RecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = R.id.menuSpace;
      Space menuSpace = ViewBindings.findChildViewById(rootView, id);
      if (menuSpace == null) {
        break missingId;
      }

      // Uses the navView id, the same name as the constructor layout and unlike nav_view in the
      // booking layout.
      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // Eight arguments: the root twice, as rootView and drawerLayout, plus six children found by
      // id or wrapped from them.
      return new ActivityMainCourierBinding((DrawerLayout) rootView, container, drawerLayout,
          menuGalleryLayout, binding_menuHeaderLayout, menuRecyclerView, menuSpace, navView);
    }
    // id still holds the id of the lookup that failed, so for example a missing menuRecyclerView
    // is named here even if navView is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
