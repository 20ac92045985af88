/*
 * Binds a list item whose root is a card holding one custom booking view. The one-argument inflate
 * builds the item detached from any parent. The three-argument form may attach it after inflating.
 * bind checks for the single child and casts the root to the card type.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ViewBookingMiniInfoCustom;

public final class ViewBookingMiniForListBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView so that getRoot can return the card without callers casting.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ViewBookingMiniInfoCustom bookingMiniView;

  private ViewBookingMiniForListBinding(@NonNull MaterialCardView rootView,
      @NonNull ViewBookingMiniInfoCustom bookingMiniView) {
    this.rootView = rootView;
    this.bookingMiniView = bookingMiniView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookingMiniForListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout width and height attributes are not applied until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookingMiniForListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, but a non-null parent still supplies matching layout
    // params. Attaching, when wanted, is done by addView next. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_booking_mini_for_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookingMiniForListBinding bind(@NonNull View rootView) {
    // There is only one required child, so a single check replaces the labeled block used for
    // several views.
    int id = R.id.bookingMiniView;
    ViewBookingMiniInfoCustom bookingMiniView = ViewBindings.findChildViewById(rootView, id);
    if (bookingMiniView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast requires rootView to be a MaterialCardView. Any other view type throws
    // ClassCastException after the child check has already passed.
    return new ViewBookingMiniForListBinding((MaterialCardView) rootView, bookingMiniView);
  }
}
