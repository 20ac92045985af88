/*
 * Wraps an inflated bottom-sheet layout whose root is a LinearLayoutCompat and holds final
 * references to nine views inside it, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which finds each required view by ID, stops at the first one absent with
 * its resource name in the error, and calls the private constructor only once all are found. A
 * binding keeps no state beyond these references, so it is valid only as long as the view tree it
 * was built from.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentStationObjectsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated view to this type, so a layout whose root is
   * another class fails there with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every public view field is assigned once in the constructor and is non-null in any instance,
   * because bind returns only after each lookup has succeeded.
   */
  @NonNull
  public final RecyclerView clusterObjectsRv;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final ConstraintLayout innerTopLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final AppCompatImageView stationInfoIcon;

  @NonNull
  public final AppCompatTextView stationNumberLabel;

  @NonNull
  public final AppCompatTextView stationObjectsCountLabel;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null.
   */
  private BottomSheetFragmentStationObjectsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView clusterObjectsRv, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatImageView dialogSwipe, @NonNull AppCompatImageView filterIcon,
      @NonNull ConstraintLayout innerTopLayout, @NonNull NestedScrollView nestedScroll,
      @NonNull AppCompatImageView stationInfoIcon, @NonNull AppCompatTextView stationNumberLabel,
      @NonNull AppCompatTextView stationObjectsCountLabel) {
    this.rootView = rootView;
    this.clusterObjectsRv = clusterObjectsRv;
    this.dialogClose = dialogClose;
    this.dialogSwipe = dialogSwipe;
    this.filterIcon = filterIcon;
    this.innerTopLayout = innerTopLayout;
    this.nestedScroll = nestedScroll;
    this.stationInfoIcon = stationInfoIcon;
    this.stationNumberLabel = stationNumberLabel;
    this.stationObjectsCountLabel = stationObjectsCountLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the returned
   * tree is attached nowhere.
   */
  @NonNull
  public static BottomSheetFragmentStationObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentStationObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params from it, but never lets the
    // inflater attach; with attaching it would return the parent, and bind must receive this
    // layout's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_station_objects, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentStationObjectsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID to report it below.
    int id;
    // Each step stores the ID in id before looking it up, so after a break id names the view that
    // was not found; lookups run in the order written, so if both dialogSwipe and filterIcon are
    // absent the error names dialogSwipe, the third lookup.
    missingId: {
      id = R.id.clusterObjectsRv;
      RecyclerView clusterObjectsRv = ViewBindings.findChildViewById(rootView, id);
      if (clusterObjectsRv == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.filterIcon;
      AppCompatImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.innerTopLayout;
      ConstraintLayout innerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTopLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.stationInfoIcon;
      AppCompatImageView stationInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (stationInfoIcon == null) {
        break missingId;
      }

      id = R.id.stationNumberLabel;
      AppCompatTextView stationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (stationNumberLabel == null) {
        break missingId;
      }

      id = R.id.stationObjectsCountLabel;
      AppCompatTextView stationObjectsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (stationObjectsCountLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new BottomSheetFragmentStationObjectsBinding((LinearLayoutCompat) rootView,
          clusterObjectsRv, dialogClose, dialogSwipe, filterIcon, innerTopLayout, nestedScroll,
          stationInfoIcon, stationNumberLabel, stationObjectsCountLabel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
