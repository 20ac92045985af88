/*
 * Holds typed references to a card-rooted slot item and the text value inside it. The inflate
 * overloads create the card and pass it to bind, which takes the card from the root and finds the
 * value by id, throwing if it is absent.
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

public final class ItemBookingSlotBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Public alias of rootView; both fields point at the same card.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatTextView value;

  private ItemBookingSlotBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView root,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.root = root;
    this.value = value;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_booking_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingSlotBinding bind(@NonNull View rootView) {
    // The card is the root itself, so it is obtained by cast; a non-card root fails here before
    // value is looked up.
    MaterialCardView root = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new ItemBookingSlotBinding((MaterialCardView) rootView, root, value);
    }
    // Only value is looked up, so the message always names R.id.value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
