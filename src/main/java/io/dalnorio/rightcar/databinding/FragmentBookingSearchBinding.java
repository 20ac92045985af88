/*
 * Gives typed access to the twenty required views of the fragment_booking_search layout, whose
 * root is a ConstraintLayout. The two inflate overloads inflate that layout and hand the root to
 * bind, and bind can also be called on its own for a view inflated elsewhere. bind looks up each
 * child in a fixed order. It either passes all of them to the private constructor or throws a
 * NullPointerException naming the first id it could not find. The resulting instance only holds
 * references and does no work of its own.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.BlankResultView;
import io.dalnorio.rightcar.presentation.customview.MediaGalleryView;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentBookingSearchBinding implements ViewBinding {
  /**
   * Also returned from getRoot, held as ConstraintLayout so callers get the concrete type without
   * a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankResultView blankResultIntervals;

  @NonNull
  public final BlankResultView blankResultObjects;

  @NonNull
  public final AppCompatTextView bookingIntervalsLabel;

  @NonNull
  public final RecyclerView bookingIntervalsRV;

  @NonNull
  public final RecyclerView bookingObjectsRV;

  @NonNull
  public final AppCompatTextView dateLabel;

  @NonNull
  public final MaterialButton dateReset;

  @NonNull
  public final AppCompatTextView dateValue;

  /**
   * Typed as a MaterialCardView rather than a button; each field holds whatever class the layout
   * declares under its id, and a mismatch fails in bind.
   */
  @NonNull
  public final MaterialCardView goToMapBtn;

  @NonNull
  public final MediaGalleryView mediaGalleryView;

  @NonNull
  public final AppCompatTextView objectsCount;

  @NonNull
  public final AppCompatTextView regionTimezoneDiff;

  @NonNull
  public final MaterialButton searchAction;

  @NonNull
  public final MaterialCardView searchMaterialCard;

  @NonNull
  public final AppCompatTextView timeFromLabel;

  @NonNull
  public final AppCompatTextView timeFromValue;

  @NonNull
  public final AppCompatTextView timeToLabel;

  @NonNull
  public final AppCompatTextView timeToValue;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView workingHoursHelper;

  /**
   * Takes the root plus one argument per field, in the same alphabetical order as bind's lookups.
   * Many arguments share a type, so reordering parameters here without matching the call in bind
   * still compiles but swaps fields, for example timeFromValue and timeToValue.
   */
  private FragmentBookingSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankResultView blankResultIntervals, @NonNull BlankResultView blankResultObjects,
      @NonNull AppCompatTextView bookingIntervalsLabel,
      @NonNull RecyclerView bookingIntervalsRV, @NonNull RecyclerView bookingObjectsRV,
      @NonNull AppCompatTextView dateLabel, @NonNull MaterialButton dateReset,
      @NonNull AppCompatTextView dateValue, @NonNull MaterialCardView goToMapBtn,
      @NonNull MediaGalleryView mediaGalleryView, @NonNull AppCompatTextView objectsCount,
      @NonNull AppCompatTextView regionTimezoneDiff, @NonNull MaterialButton searchAction,
      @NonNull MaterialCardView searchMaterialCard, @NonNull AppCompatTextView timeFromLabel,
      @NonNull AppCompatTextView timeFromValue, @NonNull AppCompatTextView timeToLabel,
      @NonNull AppCompatTextView timeToValue, @NonNull ToolbarView toolbarView,
      @NonNull AppCompatTextView workingHoursHelper) {
    this.rootView = rootView;
    this.blankResultIntervals = blankResultIntervals;
    this.blankResultObjects = blankResultObjects;
    this.bookingIntervalsLabel = bookingIntervalsLabel;
    this.bookingIntervalsRV = bookingIntervalsRV;
    this.bookingObjectsRV = bookingObjectsRV;
    this.dateLabel = dateLabel;
    this.dateReset = dateReset;
    this.dateValue = dateValue;
    this.goToMapBtn = goToMapBtn;
    this.mediaGalleryView = mediaGalleryView;
    this.objectsCount = objectsCount;
    this.regionTimezoneDiff = regionTimezoneDiff;
    this.searchAction = searchAction;
    this.searchMaterialCard = searchMaterialCard;
    this.timeFromLabel = timeFromLabel;
    this.timeFromValue = timeFromValue;
    this.timeToLabel = timeToLabel;
    this.timeToValue = timeToValue;
    this.toolbarView = toolbarView;
    this.workingHoursHelper = workingHoursHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the returned root has no parent and no
    // layout params generated by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent, and that root is what bind needs. Attaching then goes through addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingSearchBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The label gives failure a single exit: each null check breaks out, and only the return at
    // the end leaves normally, so the code after the block runs only for a missing view.
    missingId: {
      id = R.id.blankResultIntervals;
      // The search starts at the children of rootView and matches at any depth below them, but
      // never the root itself.
      BlankResultView blankResultIntervals = ViewBindings.findChildViewById(rootView, id);
      if (blankResultIntervals == null) {
        break missingId;
      }

      id = R.id.blankResultObjects;
      BlankResultView blankResultObjects = ViewBindings.findChildViewById(rootView, id);
      if (blankResultObjects == null) {
        break missingId;
      }

      id = R.id.bookingIntervalsLabel;
      AppCompatTextView bookingIntervalsLabel = ViewBindings.findChildViewById(rootView, id);
      if (bookingIntervalsLabel == null) {
        break missingId;
      }

      id = R.id.bookingIntervalsRV;
      // The RecyclerView lookups only confirm that the views exist; this binding sets neither an
      // adapter nor a layout manager on either list.
      RecyclerView bookingIntervalsRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingIntervalsRV == null) {
        break missingId;
      }

      id = R.id.bookingObjectsRV;
      RecyclerView bookingObjectsRV = ViewBindings.findChildViewById(rootView, id);
      if (bookingObjectsRV == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      AppCompatTextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dateReset;
      MaterialButton dateReset = ViewBindings.findChildViewById(rootView, id);
      if (dateReset == null) {
        break missingId;
      }

      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.goToMapBtn;
      MaterialCardView goToMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (goToMapBtn == null) {
        break missingId;
      }

      id = R.id.mediaGalleryView;
      MediaGalleryView mediaGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryView == null) {
        break missingId;
      }

      id = R.id.objectsCount;
      AppCompatTextView objectsCount = ViewBindings.findChildViewById(rootView, id);
      if (objectsCount == null) {
        break missingId;
      }

      id = R.id.regionTimezoneDiff;
      AppCompatTextView regionTimezoneDiff = ViewBindings.findChildViewById(rootView, id);
      if (regionTimezoneDiff == null) {
        break missingId;
      }

      id = R.id.searchAction;
      MaterialButton searchAction = ViewBindings.findChildViewById(rootView, id);
      if (searchAction == null) {
        break missingId;
      }

      id = R.id.searchMaterialCard;
      MaterialCardView searchMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (searchMaterialCard == null) {
        break missingId;
      }

      id = R.id.timeFromLabel;
      AppCompatTextView timeFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeFromLabel == null) {
        break missingId;
      }

      id = R.id.timeFromValue;
      AppCompatTextView timeFromValue = ViewBindings.findChildViewById(rootView, id);
      if (timeFromValue == null) {
        break missingId;
      }

      id = R.id.timeToLabel;
      AppCompatTextView timeToLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeToLabel == null) {
        break missingId;
      }

      id = R.id.timeToValue;
      AppCompatTextView timeToValue = ViewBindings.findChildViewById(rootView, id);
      if (timeToValue == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.workingHoursHelper;
      AppCompatTextView workingHoursHelper = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursHelper == null) {
        break missingId;
      }

      // The cast comes only after all twenty lookups, so a root of another type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentBookingSearchBinding((ConstraintLayout) rootView, blankResultIntervals,
          blankResultObjects, bookingIntervalsLabel, bookingIntervalsRV, bookingObjectsRV,
          dateLabel, dateReset, dateValue, goToMapBtn, mediaGalleryView, objectsCount,
          regionTimezoneDiff, searchAction, searchMaterialCard, timeFromLabel, timeFromValue,
          timeToLabel, timeToValue, toolbarView, workingHoursHelper);
    }
    // id still holds the value assigned just before the failing lookup. If dateReset and
    // searchAction are both absent, dateReset is checked first and the message ends with
    // id/dateReset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
