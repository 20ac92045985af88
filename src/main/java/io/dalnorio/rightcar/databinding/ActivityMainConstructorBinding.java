/*
 * Wraps the activity_main_constructor layout: a DrawerLayout root holding a bottom FrameLayout, a
 * FrameLayout with the id map_fragment, a NavigationView and menu parts, which are a
 * MediaGalleryView, a RecyclerView, a Space and an included header. inflate builds the tree and
 * delegates to bind. bind checks each required child in a fixed order and throws on the first one
 * missing, so a returned binding never has a null field.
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

public final class ActivityMainConstructorBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * The root itself stored under a second name; it is the same object that getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A FrameLayout found by the map_fragment id. bind only checks that it exists and has this type.
   */
  @NonNull
  public final FrameLayout mapFragment;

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

  private ActivityMainConstructorBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout bottomContainer, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout mapFragment, @NonNull MediaGalleryView menuGalleryLayout,
      @NonNull NavHeaderMainBinding menuHeaderLayout, @NonNull RecyclerView menuRecyclerView,
      @NonNull Space menuSpace, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.drawerLayout = drawerLayout;
    this.mapFragment = mapFragment;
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
  public static ActivityMainConstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainConstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_constructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainConstructorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the root cast, so a missing bottom_container is reported as a
      // NullPointerException even if the root's class is wrong.
      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // An unchecked cast that throws ClassCastException for any root other than a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.menuGalleryLayout;
      MediaGalleryView menuGalleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuGalleryLayout == null) {
        break missingId;
      }

      id = R.id.menuHeaderLayout;
      // Wrapped by NavHeaderMainBinding.bind, so the field exposes the header's inner views, and
      // any failure inside that bind propagates from here.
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

      // Looked up as navView, whereas the booking layout uses nav_view; each binding works only
      // with its own layout's id names.
      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so it is the same object as drawerLayout.
      return new ActivityMainConstructorBinding((DrawerLayout) rootView, bottomContainer,
          drawerLayout, mapFragment, menuGalleryLayout, binding_menuHeaderLayout, menuRecyclerView,
          menuSpace, navView);
    }
    // The name is that of the earliest missing view in lookup order. For example, with both
    // map_fragment and menuSpace absent, the message names map_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
