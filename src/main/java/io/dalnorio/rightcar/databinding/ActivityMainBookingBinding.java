/*
 * Wraps the activity_main_booking layout, whose root is a DrawerLayout holding two FrameLayout
 * hosts, a NavigationView and menu parts: a MediaGalleryView, a RecyclerView, a Space and an
 * included header. inflate creates the tree and passes it to bind. bind resolves each child by id
 * in a fixed order and either builds the binding or throws, naming the first missing id. As a
 * result, every public field holds a non-null view for as long as the binding exists.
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

public final class ActivityMainBookingBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final FrameLayout container;

  /**
   * Not a separate view: bind stores the root here as well, so drawerLayout and getRoot() return
   * the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MediaGalleryView menuGalleryLayout;

  /**
   * A nested binding for the included header, which gives access to its children rather than to
   * the header's root view.
   */
  @NonNull
  public final NavHeaderMainBinding menuHeaderLayout;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final Space menuSpace;

  @NonNull
  public final NavigationView navView;

  private ActivityMainBookingBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull FrameLayout container,
      @NonNull DrawerLayout drawerLayout, @NonNull MediaGalleryView menuGalleryLayout,
      @NonNull NavHeaderMainBinding menuHeaderLayout, @NonNull RecyclerView menuRecyclerView,
      @NonNull Space menuSpace, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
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
  public static ActivityMainBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, and it fails on
    // a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups start before the root cast, so a missing bottom_container is reported even when
      // the root is not a DrawerLayout. The cast below runs only after both FrameLayouts are
      // found.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // An unchecked cast: a root of any other class fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.menuGalleryLayout;
      MediaGalleryView menuGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuGalleryLayout == null) {
        break missingId;
      }

      id = R.id.menuHeaderLayout;
      // Held as a plain View only until it is wrapped by NavHeaderMainBinding.bind, whose own
      // lookups can also fail and propagate out of this method.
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

      // This layout gives the navigation view the id nav_view, so renaming it in the layout means
      // changing this lookup as well.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBookingBinding((DrawerLayout) rootView, bottomContainer, container,
          drawerLayout, menuGalleryLayout, binding_menuHeaderLayout, menuRecyclerView, menuSpace,
          navView);
    }
    // id is the last value assigned before the break, so the message names the first absent view
    // in the order above. For example, if both menuSpace and nav_view are missing, it names
    // menuSpace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
