/*
 * Binds the marker_station_with_objects_layout_selected tree to typed fields, with the same count
 * text, filter label and image view as MarkerStationWithObjectsLayoutBinding but taken from its
 * own layout resource. inflate builds the tree and hands its root to bind, which looks up the
 * three children in turn and only then calls the private constructor, so all fields are non-null.
 * A root lacking any of them makes bind throw a NullPointerException that names that child.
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

public final class MarkerStationWithObjectsLayoutSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView stationCountText;

  @NonNull
  public final AppCompatTextView stationFilterLabel;

  @NonNull
  public final AppCompatImageView stationRootIV;

  private MarkerStationWithObjectsLayoutSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView stationCountText, @NonNull AppCompatTextView stationFilterLabel,
      @NonNull AppCompatImageView stationRootIV) {
    this.rootView = rootView;
    this.stationCountText = stationCountText;
    this.stationFilterLabel = stationFilterLabel;
    this.stationRootIV = stationRootIV;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers can use layout members
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerStationWithObjectsLayoutSelectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerStationWithObjectsLayoutSelectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; attachToRoot stays false so
    // inflate returns the new root, not parent.
    View root = inflater.inflate(R.layout.marker_station_with_objects_layout_selected, parent, false);
    // attachToParent true needs a non-null parent, since addView runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerStationWithObjectsLayoutSelectedBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // A null lookup breaks here straight to the lines after the block, skipping the rest of the
    // lookups and the constructor.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new MarkerStationWithObjectsLayoutSelectedBinding((ConstraintLayout) rootView,
          stationCountText, stationFilterLabel, stationRootIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
