/*
 * Binds item_booking_mini_card_parameter_participants_count, whose LinearLayoutCompat root holds
 * an AppCompatTextView bookingCardParameterLabel and an AppCompatImageView participantCountIcon.
 * Both inflate overloads build the layout and delegate to bind. bind looks up the label, then the
 * icon, and throws a NullPointerException naming the first absent id. When both exist, it returns
 * a binding that keeps them in final fields.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemBookingMiniCardParameterParticipantsCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bookingCardParameterLabel;

  @NonNull
  public final AppCompatImageView participantCountIcon;

  private ItemBookingMiniCardParameterParticipantsCountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bookingCardParameterLabel,
      @NonNull AppCompatImageView participantCountIcon) {
    this.rootView = rootView;
    this.bookingCardParameterLabel = bookingCardParameterLabel;
    this.participantCountIcon = participantCountIcon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the inflated LinearLayoutCompat, which the caller attaches when inflate did not.
    return rootView;
  }

  @NonNull
  public static ItemBookingMiniCardParameterParticipantsCountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are ignored and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingMiniCardParameterParticipantsCountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the new root instead of parent, and bind
    // requires that root. A non-null parent still sets layout params.
    View root = inflater.inflate(R.layout.item_booking_mini_card_parameter_participants_count, parent, false);
    // With attachToParent true, parent must not be null. The root is added once inflation
    // finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingMiniCardParameterParticipantsCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The label is checked before the icon. If both are missing, only bookingCardParameterLabel is
    // reported.
    missingId: {
      id = R.id.bookingCardParameterLabel;
      AppCompatTextView bookingCardParameterLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingCardParameterLabel == null) {
        break missingId;
      }

      id = R.id.participantCountIcon;
      AppCompatImageView participantCountIcon = ViewBindings.findChildViewById(rootView, id);
      if (participantCountIcon == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast is reached only after both lookups succeed, so a root of
      // another type raises ClassCastException here.
      return new ItemBookingMiniCardParameterParticipantsCountBinding((LinearLayoutCompat) rootView,
          bookingCardParameterLabel, participantCountIcon);
    }
    // The reported name uses the package:type/entry form. An id these resources do not define
    // throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
