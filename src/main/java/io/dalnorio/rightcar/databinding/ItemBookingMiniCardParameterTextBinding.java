/*
 * Binds item_booking_mini_card_parameter_text, a LinearLayoutCompat root that contains one
 * AppCompatTextView, bookingCardParameterLabel. inflate creates the hierarchy and passes its root
 * to bind. bind finds the label or throws a NullPointerException naming its id, and otherwise
 * returns a binding that holds the root and the label.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemBookingMiniCardParameterTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bookingCardParameterLabel;

  private ItemBookingMiniCardParameterTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bookingCardParameterLabel) {
    this.rootView = rootView;
    this.bookingCardParameterLabel = bookingCardParameterLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the inflated LinearLayoutCompat to attach when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ItemBookingMiniCardParameterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingMiniCardParameterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root rather than parent, which bind
    // needs. parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_booking_mini_card_parameter_text, parent, false);
    // A true flag requires a non-null parent. Attachment comes after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingMiniCardParameterTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bookingCardParameterLabel;
      AppCompatTextView bookingCardParameterLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingCardParameterLabel == null) {
        break missingId;
      }

      // The root's type is checked only here, after the label is found, so a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new ItemBookingMiniCardParameterTextBinding((LinearLayoutCompat) rootView,
          bookingCardParameterLabel);
    }
    // getResourceName returns the package:type/entry form, and throws Resources.NotFoundException
    // for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
