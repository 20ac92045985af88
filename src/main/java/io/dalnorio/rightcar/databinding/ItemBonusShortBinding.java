/*
 * Binds item_bonus_short, a MaterialCardView root with four AppCompatTextView children:
 * bonusDescription, bonusLabel, costValue and dateValue. Either inflate overload builds the
 * hierarchy and delegates to bind. bind looks up the four children in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that names it. When all four are present,
 * it returns a binding holding them in final fields.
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

public final class ItemBonusShortBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView bonusDescription;

  @NonNull
  public final AppCompatTextView bonusLabel;

  @NonNull
  public final AppCompatTextView costValue;

  @NonNull
  public final AppCompatTextView dateValue;

  private ItemBonusShortBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView bonusDescription, @NonNull AppCompatTextView bonusLabel,
      @NonNull AppCompatTextView costValue, @NonNull AppCompatTextView dateValue) {
    this.rootView = rootView;
    this.bonusDescription = bonusDescription;
    this.bonusLabel = bonusLabel;
    this.costValue = costValue;
    this.dateValue = dateValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the inflated card, which the caller attaches when inflate did not.
    return rootView;
  }

  @NonNull
  public static ItemBonusShortBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root's XML layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself instead of parent, which bind needs.
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_bonus_short, parent, false);
    // A true value requires a non-null parent. Attaching follows inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusShortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Order is bonusDescription, bonusLabel, costValue, dateValue. For example, if costValue and
    // dateValue are both missing, the loop stops at costValue and the message names it alone.
    missingId: {
      id = R.id.bonusDescription;
      AppCompatTextView bonusDescription = ViewBindings.findChildViewById(rootView, id);
      if (bonusDescription == null) {
        break missingId;
      }

      id = R.id.bonusLabel;
      AppCompatTextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      id = R.id.costValue;
      AppCompatTextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after all four lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ItemBonusShortBinding((MaterialCardView) rootView, bonusDescription, bonusLabel,
          costValue, dateValue);
    }
    // getResourceName produces the package:type/entry form, and throws Resources.NotFoundException
    // for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
