/*
 * Binds item_booking_mini_card_parameter_time, whose MaterialCardView root holds two
 * AppCompatTextView children, bookingCardParameterHelper and bookingCardParameterLabel. Each
 * inflate overload builds the card and hands it to bind. bind looks up the helper, then the label,
 * and throws a NullPointerException naming the first absent id. Otherwise it returns a binding
 * that keeps both views in final fields.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemBookingMiniCardParameterTimeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView bookingCardParameterHelper;

  @NonNull
  public final AppCompatTextView bookingCardParameterLabel;

  private ItemBookingMiniCardParameterTimeBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView bookingCardParameterHelper,
      @NonNull AppCompatTextView bookingCardParameterLabel) {
    this.rootView = rootView;
    this.bookingCardParameterHelper = bookingCardParameterHelper;
    this.bookingCardParameterLabel = bookingCardParameterLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the inflated card, which the caller attaches when inflate did not.
    return rootView;
  }

  @NonNull
  public static ItemBookingMiniCardParameterTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the card's XML layout params are dropped and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingMiniCardParameterTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated card instead of parent, which bind
    // must receive. parent still lends layout params.
    View root = inflater.inflate(R.layout.item_booking_mini_card_parameter_time, parent, false);
    // attachToParent true needs a non-null parent. The card is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingMiniCardParameterTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The helper is looked up before the label. With both missing, the message names
    // bookingCardParameterHelper only.
    missingId: {
      id = R.id.bookingCardParameterHelper;
      AppCompatTextView bookingCardParameterHelper = ViewBindings.findChildViewById(rootView, id);
      if (bookingCardParameterHelper == null) {
        break missingId;
      }

      id = R.id.bookingCardParameterLabel;
      AppCompatTextView bookingCardParameterLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingCardParameterLabel == null) {
        break missingId;
      }

      // The MaterialCardView cast runs after both children are found, so a root of another type
      // throws ClassCastException here.
      return new ItemBookingMiniCardParameterTimeBinding((MaterialCardView) rootView,
          bookingCardParameterHelper, bookingCardParameterLabel);
    }
    // The name takes the package:type/entry form. An id these resources lack throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
