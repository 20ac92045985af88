/*
 * Holds typed references to the views of R.layout.activity_splash_screen: two image views, a
 * SurfaceView and the SwipeRefreshLayout that is the layout's root. The inflate overloads delegate
 * to bind. bind looks up the three child views in order and throws on the first one absent. It
 * then uses the root itself as the refresh layout, so swipeRefresh and getRoot return the same
 * object.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppCompatImageView mainBackground;

  @NonNull
  public final AppCompatImageView splashScreenLogo;

  @NonNull
  public final SurfaceView splashScreenSurface;

  /**
   * swipeRefresh is the same instance as rootView; it is exposed under the layout's own ID name
   * rather than looked up as a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivitySplashScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppCompatImageView mainBackground, @NonNull AppCompatImageView splashScreenLogo,
      @NonNull SurfaceView splashScreenSurface, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.mainBackground = mainBackground;
    this.splashScreenLogo = splashScreenLogo;
    this.splashScreenSurface = splashScreenSurface;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the parent only provides layout params, and addView
    // runs only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id
    // pointing at that view. If main_background and splash_screen_logo are present but
    // splash_screen_surface is missing, the exception names splash_screen_surface.
    missingId: {
      id = R.id.main_background;
      AppCompatImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.splash_screen_logo;
      AppCompatImageView splashScreenLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenLogo == null) {
        break missingId;
      }

      id = R.id.splash_screen_surface;
      SurfaceView splashScreenSurface = ViewBindings.findChildViewById(rootView, id);
      if (splashScreenSurface == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because the lookups above search the root's
      // descendants. A root that is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // The same rootView reference is passed twice, once as the root and once as swipeRefresh.
      return new ActivitySplashScreenBinding((SwipeRefreshLayout) rootView, mainBackground,
          splashScreenLogo, splashScreenSurface, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
