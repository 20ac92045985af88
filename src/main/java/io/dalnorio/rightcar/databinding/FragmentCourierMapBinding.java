/*
 * Binds the views of the fragment_courier_map layout, whose root is a CoordinatorLayout, to typed
 * final fields. Inflation builds the tree from that layout and passes its root to bind. bind looks
 * up ten child views by id in order and constructs the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;
import io.dalnorio.rightcar.presentation.widgets.map.MapViewImpl;

public final class FragmentCourierMapBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose return type narrows View to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView btnLocationLayout;

  @NonNull
  public final MaterialCardView btnLocationObjectLayout;

  @NonNull
  public final MaterialButton goBackAction;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final MaterialCardView mapZoomButtonsView;

  @NonNull
  public final MaterialCardView mapZoomIn;

  @NonNull
  public final MaterialCardView mapZoomOut;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarView toolbarView;

  private FragmentCourierMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView btnLocationLayout,
      @NonNull MaterialCardView btnLocationObjectLayout, @NonNull MaterialButton goBackAction,
      @NonNull ConstraintLayout layout, @NonNull MapViewImpl mapView,
      @NonNull MaterialCardView mapZoomButtonsView, @NonNull MaterialCardView mapZoomIn,
      @NonNull MaterialCardView mapZoomOut, @NonNull ProgressBar progressBar,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.btnLocationLayout = btnLocationLayout;
    this.btnLocationObjectLayout = btnLocationObjectLayout;
    this.goBackAction = goBackAction;
    this.layout = layout;
    this.mapView = mapView;
    this.mapZoomButtonsView = mapZoomButtonsView;
    this.mapZoomIn = mapZoomIn;
    this.mapZoomOut = mapZoomOut;
    this.progressBar = progressBar;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params while
    // attachment stays under the explicit check below; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_courier_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCourierMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break the error path can name the first id not
    // found.
    missingId: {
      id = R.id.btnLocationLayout;
      MaterialCardView btnLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationLayout == null) {
        break missingId;
      }

      id = R.id.btnLocationObjectLayout;
      MaterialCardView btnLocationObjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationObjectLayout == null) {
        break missingId;
      }

      id = R.id.goBackAction;
      MaterialButton goBackAction = ViewBindings.findChildViewById(rootView, id);
      if (goBackAction == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Example: if mapView is absent, the four earlier lookups succeed, id becomes R.id.mapView,
      // and bind throws with its resource name without looking up the five views after it.
      id = R.id.mapView;
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapZoomButtonsView;
      MaterialCardView mapZoomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomButtonsView == null) {
        break missingId;
      }

      id = R.id.mapZoomIn;
      MaterialCardView mapZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomIn == null) {
        break missingId;
      }

      id = R.id.mapZoomOut;
      MaterialCardView mapZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomOut == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout; arguments
      // follow the constructor's parameter order.
      return new FragmentCourierMapBinding((CoordinatorLayout) rootView, btnLocationLayout,
          btnLocationObjectLayout, goBackAction, layout, mapView, mapZoomButtonsView, mapZoomIn,
          mapZoomOut, progressBar, toolbarView);
    }
    // Reached only through a break, with id holding the failing resource id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
