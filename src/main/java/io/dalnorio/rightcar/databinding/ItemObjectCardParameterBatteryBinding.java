/*
 * Binds the item_object_card_parameter_battery layout, whose root is a BatteryCustomImageViewNew
 * and is also the only exposed view. bind does no child lookups. It fails only on a null root or a
 * root of another class.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.BatteryCustomImageViewNew;

public final class ItemObjectCardParameterBatteryBinding implements ViewBinding {
  @NonNull
  private final BatteryCustomImageViewNew rootView;

  @NonNull
  public final BatteryCustomImageViewNew batteryView;

  private ItemObjectCardParameterBatteryBinding(@NonNull BatteryCustomImageViewNew rootView,
      @NonNull BatteryCustomImageViewNew batteryView) {
    this.rootView = rootView;
    this.batteryView = batteryView;
  }

  @Override
  @NonNull
  public BatteryCustomImageViewNew getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectCardParameterBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no LayoutParams from its XML attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectCardParameterBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root rather than the parent; attachToParent then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_object_card_parameter_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectCardParameterBatteryBinding bind(@NonNull View rootView) {
    // The cast below accepts null, so without this check bind could build a holder with null
    // views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BatteryCustomImageViewNew throws ClassCastException here.
    BatteryCustomImageViewNew batteryView = (BatteryCustomImageViewNew) rootView;

    return new ItemObjectCardParameterBatteryBinding((BatteryCustomImageViewNew) rootView, batteryView);
  }
}
