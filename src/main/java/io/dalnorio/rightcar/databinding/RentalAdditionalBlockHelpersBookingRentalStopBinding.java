/*
 * Binds a layout whose MaterialCardView root holds three HelperButtonView children:
 * helperBackToBooking, helperDocuments and helperSupport. Either inflate overload inflates the
 * layout and delegates to bind. bind looks the children up in that order and constructs the
 * binding only when all of them exist. The first child that is absent stops the process with a
 * NullPointerException naming its id, so no field is left null.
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
import io.dalnorio.rightcar.presentation.customview.helper.HelperButtonView;

public final class RentalAdditionalBlockHelpersBookingRentalStopBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This holds the same reference as rootView, because bind casts the root once and supplies it
   * for both.
   */
  @NonNull
  public final MaterialCardView additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperBackToBooking;

  @NonNull
  public final HelperButtonView helperDocuments;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalAdditionalBlockHelpersBookingRentalStopBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView additionalHelpersLayout,
      @NonNull HelperButtonView helperBackToBooking, @NonNull HelperButtonView helperDocuments,
      @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperBackToBooking = helperBackToBooking;
    this.helperDocuments = helperDocuments;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalAdditionalBlockHelpersBookingRentalStopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params, with attach false. addView then
   * attaches the root when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static RentalAdditionalBlockHelpersBookingRentalStopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_additional_block_helpers_booking_rental_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersBookingRentalStopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root cast comes first, so a wrong root type raises ClassCastException ahead of the id
      // checks.
      MaterialCardView additionalHelpersLayout = (MaterialCardView) rootView;

      id = R.id.helperBackToBooking;
      HelperButtonView helperBackToBooking = ViewBindings.findChildViewById(rootView, id);
      if (helperBackToBooking == null) {
        break missingId;
      }

      id = R.id.helperDocuments;
      HelperButtonView helperDocuments = ViewBindings.findChildViewById(rootView, id);
      if (helperDocuments == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalAdditionalBlockHelpersBookingRentalStopBinding((MaterialCardView) rootView,
          additionalHelpersLayout, helperBackToBooking, helperDocuments, helperSupport);
    }
    // id names the child that broke out. For example, if helperBackToBooking exists but
    // helperDocuments does not, id equals R.id.helperDocuments, and the message reports its
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
