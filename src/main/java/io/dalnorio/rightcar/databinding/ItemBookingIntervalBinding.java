/*
 * Binds item_booking_interval, whose root must be a MaterialCardView holding an AppCompatTextView
 * with id text. Each inflate overload builds the hierarchy and hands the root to bind. bind finds
 * the child, throws a NullPointerException naming the id if it is absent, and otherwise keeps the
 * views in final fields.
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

public final class ItemBookingIntervalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatTextView text;

  private ItemBookingIntervalBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied and the card remains
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated card rather than parent, and bind
    // depends on that. parent still lends layout params.
    View root = inflater.inflate(R.layout.item_booking_interval, parent, false);
    // attachToParent true needs a non-null parent. The card is added only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingIntervalBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root of another type fails with ClassCastException
    // before any missing-id error.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemBookingIntervalBinding((MaterialCardView) rootView, cardView, text);
    }
    // The name is in package:type/entry form. An unknown id throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
