/*
 * Wraps the marker_station_with_slots_layout tree so its count text, filter label and image view
 * are reached as fields rather than by ID lookups each time. Either inflate overload builds the
 * tree and calls bind, which resolves the children one by one under the root and constructs the
 * binding only once all three are found. If one is absent, bind throws with that child's resource
 * name, so no instance exists with a missing view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class MarkerStationWithSlotsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stationCountText;

  @NonNull
  public final AppCompatTextView stationFilterLabel;

  @NonNull
  public final AppCompatImageView stationRootIV;

  /**
   * Private: bind is the only caller, and it has already checked every argument for null.
   */
  private MarkerStationWithSlotsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView stationCountText, @NonNull AppCompatTextView stationFilterLabel,
      @NonNull AppCompatImageView stationRootIV) {
    this.rootView = rootView;
    this.stationCountText = stationCountText;
    this.stationFilterLabel = stationFilterLabel;
    this.stationRootIV = stationRootIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of parent; parent is given only so
    // the root's layout params fit that container.
    View root = inflater.inflate(R.layout.marker_station_with_slots_layout, parent, false);
    // parent must be non-null here, since addView is called on it when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // Lookups run in field order; the first that returns null breaks out of this block, so a later
    // missing view goes unreported while an earlier one is missing.
    missingId: {
      id = R.id.stationCountText;
      AppCompatTextView stationCountText = ViewBindings.findChildViewById(rootView, id);
      if (stationCountText == null) {
        break missingId;
      }

      id = R.id.stationFilterLabel;
      AppCompatTextView stationFilterLabel = ViewBindings.findChildViewById(rootView, id);
      if (stationFilterLabel == null) {
        break missingId;
      }

      id = R.id.stationRootIV;
      AppCompatImageView stationRootIV = ViewBindings.findChildViewById(rootView, id);
      if (stationRootIV == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new MarkerStationWithSlotsLayoutBinding((ConstraintLayout) rootView, stationCountText,
          stationFilterLabel, stationRootIV);
    }
    // For example, with stationRootIV absent, the message ends in package:id/stationRootIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
