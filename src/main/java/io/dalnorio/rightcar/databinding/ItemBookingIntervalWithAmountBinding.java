/*
 * Binds item_booking_interval_with_amount, a MaterialCardView root with three AppCompatTextView
 * children: intervalAmountCurrency, intervalAmountValue and intervalName. inflate builds the
 * hierarchy and passes the root to bind. bind looks up each child in order and throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding that holds
 * them in final fields. The card is exposed both by getRoot() and by the public field root.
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

public final class ItemBookingIntervalWithAmountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView intervalAmountCurrency;

  @NonNull
  public final AppCompatTextView intervalAmountValue;

  @NonNull
  public final AppCompatTextView intervalName;

  /**
   * Same card as rootView. bind fills both from the single root argument.
   */
  @NonNull
  public final MaterialCardView root;

  private ItemBookingIntervalWithAmountBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView intervalAmountCurrency,
      @NonNull AppCompatTextView intervalAmountValue, @NonNull AppCompatTextView intervalName,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.intervalAmountCurrency = intervalAmountCurrency;
    this.intervalAmountValue = intervalAmountValue;
    this.intervalName = intervalName;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the inflated card to attach when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ItemBookingIntervalWithAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the XML root's layout params and leaves the card detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingIntervalWithAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the card, not parent, which is what bind needs.
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.item_booking_interval_with_amount, parent, false);
    // A true flag requires a non-null parent. The card is attached after inflation completes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingIntervalWithAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups go currency, then value, then name. If the value and name views were both missing,
    // the message would name intervalAmountValue only.
    missingId: {
      id = R.id.intervalAmountCurrency;
      AppCompatTextView intervalAmountCurrency = ViewBindings.findChildViewById(rootView, id);
      if (intervalAmountCurrency == null) {
        break missingId;
      }

      id = R.id.intervalAmountValue;
      AppCompatTextView intervalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (intervalAmountValue == null) {
        break missingId;
      }

      id = R.id.intervalName;
      AppCompatTextView intervalName = ViewBindings.findChildViewById(rootView, id);
      if (intervalName == null) {
        break missingId;
      }

      // This cast is the root's first type check, so a non-MaterialCardView root throws
      // ClassCastException after all three children were found.
      MaterialCardView root = (MaterialCardView) rootView;

      return new ItemBookingIntervalWithAmountBinding((MaterialCardView) rootView,
          intervalAmountCurrency, intervalAmountValue, intervalName, root);
    }
    // getResourceName gives the package:type/entry form, or throws Resources.NotFoundException for
    // an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
