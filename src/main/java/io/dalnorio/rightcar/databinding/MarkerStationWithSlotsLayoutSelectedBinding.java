/*
 * Binds the marker_station_with_slots_layout_selected tree to typed fields holding the same three
 * views as MarkerStationWithSlotsLayoutBinding, taken from its own layout resource. inflate
 * creates the tree and passes its root to bind, which finds the count text, filter label and image
 * view in that order and only then calls the private constructor. If any lookup fails, bind throws
 * a NullPointerException naming the first missing child, so every instance returned has all three
 * views.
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

public final class MarkerStationWithSlotsLayoutSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stationCountText;

  @NonNull
  public final AppCompatTextView stationFilterLabel;

  @NonNull
  public final AppCompatImageView stationRootIV;

  private MarkerStationWithSlotsLayoutSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView stationCountText, @NonNull AppCompatTextView stationFilterLabel,
      @NonNull AppCompatImageView stationRootIV) {
    this.rootView = rootView;
    this.stationCountText = stationCountText;
    this.stationFilterLabel = stationFilterLabel;
    this.stationRootIV = stationRootIV;
  }

  /**
   * Exposes the root as ConstraintLayout, its concrete type, rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false makes inflate return the new root, which bind needs,
    // while still sizing it for parent.
    View root = inflater.inflate(R.layout.marker_station_with_slots_layout_selected, parent, false);
    // A true attachToParent with a null parent would fail on this addView call, so callers pair
    // true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStationWithSlotsLayoutSelectedBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // A failed lookup breaks to the code after this block; id then still holds the ID just looked
    // up.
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

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new MarkerStationWithSlotsLayoutSelectedBinding((ConstraintLayout) rootView,
          stationCountText, stationFilterLabel, stationRootIV);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // package:id/stationCountText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
