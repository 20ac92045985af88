/*
 * Binds a small layout with a LinearLayoutCompat root and two HelperButtonView children,
 * helperMyBookings and helperSupport. The inflate overloads inflate the layout and hand the root
 * to bind. bind finds both children before calling the private constructor, and throws a
 * NullPointerException naming the first missing id, so the fields are always non-null.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.helper.HelperButtonView;

public final class RentalAdditionalBlockHelpersHelpBookingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same reference as rootView, because bind casts the root and passes it for both
   * parameters.
   */
  @NonNull
  public final LinearLayoutCompat additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperMyBookings;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalAdditionalBlockHelpersHelpBookingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalHelpersLayout,
      @NonNull HelperButtonView helperMyBookings, @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperMyBookings = helperMyBookings;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalAdditionalBlockHelpersHelpBookingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but is not attached to there. addView attaches
   * the root only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static RentalAdditionalBlockHelpersHelpBookingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_additional_block_helpers_help_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersHelpBookingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast is done first, so a root of another type fails with ClassCastException before
      // helperMyBookings is searched for.
      LinearLayoutCompat additionalHelpersLayout = (LinearLayoutCompat) rootView;

      id = R.id.helperMyBookings;
      HelperButtonView helperMyBookings = ViewBindings.findChildViewById(rootView, id);
      if (helperMyBookings == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalAdditionalBlockHelpersHelpBookingsBinding((LinearLayoutCompat) rootView,
          additionalHelpersLayout, helperMyBookings, helperSupport);
    }
    // If helperMyBookings is found but helperSupport is not, id is R.id.helperSupport at this
    // point, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
