/*
 * Gives typed access to three children of the marker_station_with_objects_layout tree: a count
 * text, a filter label and an image view. Both inflate overloads end in bind, which finds each
 * child under the root and passes them to the private constructor, so an instance never holds a
 * null view. A missing child makes bind throw instead of returning a partial binding.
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

public final class MarkerStationWithObjectsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stationCountText;

  @NonNull
  public final AppCompatTextView stationFilterLabel;

  @NonNull
  public final AppCompatImageView stationRootIV;

  private MarkerStationWithObjectsLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static MarkerStationWithObjectsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStationWithObjectsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params for it, while false keeps inflate
    // returning the inflated root rather than parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.marker_station_with_objects_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStationWithObjectsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // Each failed lookup breaks out to the error path after this block, so only the first missing
    // view in field order is reported, even if later ones are also absent.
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

      // rootView must be a ConstraintLayout; any other root type throws ClassCastException on this
      // cast.
      return new MarkerStationWithObjectsLayoutBinding((ConstraintLayout) rootView,
          stationCountText, stationFilterLabel, stationRootIV);
    }
    // getResourceName gives the full name, so the message reads like Missing required view with
    // ID: package:id/stationFilterLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
