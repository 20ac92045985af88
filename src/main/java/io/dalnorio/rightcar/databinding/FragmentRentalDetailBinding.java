/*
 * Binds the fragment_rental_detail layout, whose root is a CoordinatorLayout, to a MapViewImpl and
 * two nested bindings: one for the bottom sheet and one for the simple toolbar. inflate builds the
 * tree and calls bind. bind looks up each child by ID, wraps the included layouts in their own
 * bindings, and throws if any required view is absent, naming the first one it did not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.widgets.map.MapViewImpl;

public final class FragmentRentalDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetFragmentRentalFullInfoBinding bottomSheet;

  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentRentalDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetFragmentRentalFullInfoBinding bottomSheet,
      @NonNull MapViewImpl mapView, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.mapView = mapView;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rental_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottomSheet is an included layout: the found view is passed to
      // BottomSheetFragmentRentalFullInfoBinding.bind, and only that nested binding is kept, so
      // callers reach its contents through the bottomSheet field.
      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      BottomSheetFragmentRentalFullInfoBinding binding_bottomSheet = BottomSheetFragmentRentalFullInfoBinding.bind(bottomSheet);

      id = R.id.mapView;
      // The lookup is generic, so its result is assigned as MapViewImpl with no check here; a view
      // with this ID but of another type would throw ClassCastException at this assignment.
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast requires the inflated root to be a CoordinatorLayout, matching the type that
      // getRoot() declares.
      return new FragmentRentalDetailBinding((CoordinatorLayout) rootView, binding_bottomSheet,
          mapView, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
