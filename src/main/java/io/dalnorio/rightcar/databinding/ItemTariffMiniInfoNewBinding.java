package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

/**
 * Wraps the card layout item_tariff_mini_info_new and exposes six child views: the text views
 * additionalDescription, tariffName, unitsOfTariffCost, valueOfTariffCost and
 * valueOfTariffCostPrefix, and the image view tariffInfoIcon. Callers either inflate the layout,
 * which always finishes by passing the new root to bind, or call bind on a root they already hold.
 * bind looks the children up in a fixed order and stops at the first gap with a
 * NullPointerException. A returned instance therefore has every field filled. The fields are final
 * and are read directly by callers; the class keeps no other state.
 */
public final class ItemTariffMiniInfoNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView additionalDescription;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView tariffInfoIcon;

  @NonNull
  public final AppCompatTextView tariffName;

  @NonNull
  public final AppCompatTextView unitsOfTariffCost;

  @NonNull
  public final AppCompatTextView valueOfTariffCost;

  @NonNull
  public final AppCompatTextView valueOfTariffCostPrefix;

  /**
   * Eight references are stored as given: the card appears twice, as rootView and root, and the
   * other six are the children resolved by bind.
   */
  private ItemTariffMiniInfoNewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView additionalDescription, @NonNull MaterialCardView root,
      @NonNull AppCompatImageView tariffInfoIcon, @NonNull AppCompatTextView tariffName,
      @NonNull AppCompatTextView unitsOfTariffCost, @NonNull AppCompatTextView valueOfTariffCost,
      @NonNull AppCompatTextView valueOfTariffCostPrefix) {
    this.rootView = rootView;
    this.additionalDescription = additionalDescription;
    this.root = root;
    this.tariffInfoIcon = tariffInfoIcon;
    this.tariffName = tariffName;
    this.unitsOfTariffCost = unitsOfTariffCost;
    this.valueOfTariffCost = valueOfTariffCost;
    this.valueOfTariffCostPrefix = valueOfTariffCostPrefix;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The card comes back detached and without
   * parent-derived layout params.
   */
  @NonNull
  public static ItemTariffMiniInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffMiniInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only shapes the layout
    // params, and the view is added afterwards by addView, which fails on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tariff_mini_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffMiniInfoNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order below sets which name the error carries. If valueOfTariffCost and
      // valueOfTariffCostPrefix are both absent, the first four lookups succeed, the break happens
      // with id equal to R.id.valueOfTariffCost, and the prefix is never searched.
      id = R.id.additionalDescription;
      AppCompatTextView additionalDescription = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescription == null) {
        break missingId;
      }

      // The cast runs right after the first lookup. A root that is not a MaterialCardView throws
      // ClassCastException before any of the remaining five children are checked.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.tariffInfoIcon;
      // The result is assigned to an AppCompatImageView. A view with this id of another type fails
      // with ClassCastException at this assignment rather than returning null.
      AppCompatImageView tariffInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfoIcon == null) {
        break missingId;
      }

      id = R.id.tariffName;
      AppCompatTextView tariffName = ViewBindings.findChildViewById(rootView, id);
      if (tariffName == null) {
        break missingId;
      }

      id = R.id.unitsOfTariffCost;
      AppCompatTextView unitsOfTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (unitsOfTariffCost == null) {
        break missingId;
      }

      id = R.id.valueOfTariffCost;
      AppCompatTextView valueOfTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (valueOfTariffCost == null) {
        break missingId;
      }

      id = R.id.valueOfTariffCostPrefix;
      AppCompatTextView valueOfTariffCostPrefix = ViewBindings.findChildViewById(rootView, id);
      if (valueOfTariffCostPrefix == null) {
        break missingId;
      }

      return new ItemTariffMiniInfoNewBinding((MaterialCardView) rootView, additionalDescription,
          root, tariffInfoIcon, tariffName, unitsOfTariffCost, valueOfTariffCost,
          valueOfTariffCostPrefix);
    }
    // The break leaves id at the missing child. getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
