/*
 * Binds the bottom_sheet_layout_rented_constructor_new layout, whose LinearLayoutCompat root holds
 * a nested scroll view, a recycler view and an included sub-layout. inflate turns the resource
 * into views and passes the root to bind. bind resolves each child by id and wraps the included
 * part in its own RentedLayoutConstructorSharingNewBinding, so callers reach that sub-layout's
 * views through rentInfoLayout.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetLayoutRentedConstructorNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerViewMultiRent;

  @NonNull
  public final RentedLayoutConstructorSharingNewBinding rentInfoLayout;

  /**
   * Aliases rootView, since bind fills both from the same cast root.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private BottomSheetLayoutRentedConstructorNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerViewMultiRent,
      @NonNull RentedLayoutConstructorSharingNewBinding rentInfoLayout,
      @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.nestedScroll = nestedScroll;
    this.recyclerViewMultiRent = recyclerViewMultiRent;
    this.rentInfoLayout = rentInfoLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutRentedConstructorNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutRentedConstructorNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated layout rather than the
    // parent; the parent is joined only when asked, and then it must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_layout_rented_constructor_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutRentedConstructorNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing view breaks out with its id kept for the
    // error message.
    missingId: {
      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recyclerViewMultiRent;
      RecyclerView recyclerViewMultiRent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMultiRent == null) {
        break missingId;
      }

      id = R.id.rentInfoLayout;
      // Kept as a plain View here because the included layout is held through its own binding
      // rather than as a raw view.
      View rentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoLayout == null) {
        break missingId;
      }
      RentedLayoutConstructorSharingNewBinding binding_rentInfoLayout = RentedLayoutConstructorSharingNewBinding.bind(rentInfoLayout);

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new BottomSheetLayoutRentedConstructorNewBinding((LinearLayoutCompat) rootView,
          nestedScroll, recyclerViewMultiRent, binding_rentInfoLayout, root);
    }
    // Example: if recyclerViewMultiRent is absent, id still holds R.id.recyclerViewMultiRent here,
    // and the message ends with id/recyclerViewMultiRent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
