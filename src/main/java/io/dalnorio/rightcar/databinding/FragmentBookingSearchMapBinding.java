/*
 * Holds typed references to the nine required child views of the fragment_booking_search_map
 * layout, whose root is a CoordinatorLayout. Inflation goes through bind, which checks each child
 * by id in turn and throws on the first absent one; otherwise it fills the final fields through
 * the private constructor.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;
import io.dalnorio.rightcar.presentation.widgets.map.MapViewImpl;

public final class FragmentBookingSearchMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView btnLocationLayout;

  @NonNull
  public final MaterialCardView goBackToList;

  /**
   * The field is named layout_2, but bind looks it up under R.id.layout, so the layout file must
   * use the id layout for it.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final MaterialCardView mapZoomButtonsView;

  @NonNull
  public final MaterialCardView mapZoomIn;

  @NonNull
  public final MaterialCardView mapZoomOut;

  @NonNull
  public final AppCompatTextView objectsCount;

  @NonNull
  public final ToolbarView toolbarView;

  private FragmentBookingSearchMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView btnLocationLayout, @NonNull MaterialCardView goBackToList,
      @NonNull ConstraintLayout layout_2, @NonNull MapViewImpl mapView,
      @NonNull MaterialCardView mapZoomButtonsView, @NonNull MaterialCardView mapZoomIn,
      @NonNull MaterialCardView mapZoomOut, @NonNull AppCompatTextView objectsCount,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.btnLocationLayout = btnLocationLayout;
    this.goBackToList = goBackToList;
    this.layout_2 = layout_2;
    this.mapView = mapView;
    this.mapZoomButtonsView = mapZoomButtonsView;
    this.mapZoomIn = mapZoomIn;
    this.mapZoomOut = mapZoomOut;
    this.objectsCount = objectsCount;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingSearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingSearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the CoordinatorLayout root; attaching happens
    // through addView afterwards, and a true attachToParent with a null parent throws from that
    // call.
    View root = inflater.inflate(R.layout.fragment_booking_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingSearchMapBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // All nine lookups sit inside this block; any null leaves it early with id set, and only full
    // success reaches the return.
    missingId: {
      id = R.id.btnLocationLayout;
      MaterialCardView btnLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationLayout == null) {
        break missingId;
      }

      id = R.id.goBackToList;
      MaterialCardView goBackToList = ViewBindings.findChildViewById(rootView, id);
      if (goBackToList == null) {
        break missingId;
      }

      // The local is called layout and is passed, by position, into the constructor's layout_2
      // parameter.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // This lookup only finds and casts the map view; nothing here starts or configures it.
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapZoomButtonsView;
      MaterialCardView mapZoomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomButtonsView == null) {
        break missingId;
      }

      // mapZoomIn and mapZoomOut are looked up from rootView, not from mapZoomButtonsView, so they
      // only need to sit somewhere below the root.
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

      id = R.id.objectsCount;
      AppCompatTextView objectsCount = ViewBindings.findChildViewById(rootView, id);
      if (objectsCount == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root cast is checked only here; a root that is not a CoordinatorLayout throws
      // ClassCastException after all children were found.
      return new FragmentBookingSearchMapBinding((CoordinatorLayout) rootView, btnLocationLayout,
          goBackToList, layout, mapView, mapZoomButtonsView, mapZoomIn, mapZoomOut, objectsCount,
          toolbarView);
    }
    // For example, a layout without mapZoomOut fails after seven successful lookups, and the
    // message ends with id/mapZoomOut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
