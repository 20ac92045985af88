/*
 * Keeps direct references to the views of the item_rental_start_finish_data_with_time layout under
 * a ConstraintLayout root: a label plus date and time text views for the start, the same set for
 * the finish, and one guideline. Both inflate overloads inflate the layout and then call bind.
 * bind looks up all seven children in a fixed order and throws on the first one it cannot find, so
 * a binding that is returned has every field set.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemRentalStartFinishDataWithTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView finishLabel;

  @NonNull
  public final AppCompatTextView finishRentalDateValue;

  @NonNull
  public final AppCompatTextView finishRentalTimeValue;

  /**
   * A Guideline is a layout helper used for positioning, so it is bound here only because the
   * layout gives it an ID.
   */
  @NonNull
  public final Guideline guideLine40;

  @NonNull
  public final AppCompatTextView startLabel;

  @NonNull
  public final AppCompatTextView startRentalDateValue;

  @NonNull
  public final AppCompatTextView startRentalTimeValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemRentalStartFinishDataWithTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView finishLabel, @NonNull AppCompatTextView finishRentalDateValue,
      @NonNull AppCompatTextView finishRentalTimeValue, @NonNull Guideline guideLine40,
      @NonNull AppCompatTextView startLabel, @NonNull AppCompatTextView startRentalDateValue,
      @NonNull AppCompatTextView startRentalTimeValue) {
    this.rootView = rootView;
    this.finishLabel = finishLabel;
    this.finishRentalDateValue = finishRentalDateValue;
    this.finishRentalTimeValue = finishRentalTimeValue;
    this.guideLine40 = guideLine40;
    this.startLabel = startLabel;
    this.startRentalDateValue = startRentalDateValue;
    this.startRentalTimeValue = startRentalTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalStartFinishDataWithTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalStartFinishDataWithTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is added to it below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rental_start_finish_data_with_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalStartFinishDataWithTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run finish views first, then the guideline, then start views. id is updated before
    // each lookup, so the first failure decides the message. For example, if the layout lacks
    // startLabel, four lookups succeed, the fifth breaks out with id set to R.id.startLabel, and
    // startRentalDateValue and startRentalTimeValue are never looked up.
    missingId: {
      id = R.id.finishLabel;
      AppCompatTextView finishLabel = ViewBindings.findChildViewById(rootView, id);
      if (finishLabel == null) {
        break missingId;
      }

      id = R.id.finishRentalDateValue;
      AppCompatTextView finishRentalDateValue = ViewBindings.findChildViewById(rootView, id);
      if (finishRentalDateValue == null) {
        break missingId;
      }

      id = R.id.finishRentalTimeValue;
      AppCompatTextView finishRentalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (finishRentalTimeValue == null) {
        break missingId;
      }

      id = R.id.guideLine40;
      Guideline guideLine40 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40 == null) {
        break missingId;
      }

      id = R.id.startLabel;
      AppCompatTextView startLabel = ViewBindings.findChildViewById(rootView, id);
      if (startLabel == null) {
        break missingId;
      }

      id = R.id.startRentalDateValue;
      AppCompatTextView startRentalDateValue = ViewBindings.findChildViewById(rootView, id);
      if (startRentalDateValue == null) {
        break missingId;
      }

      id = R.id.startRentalTimeValue;
      AppCompatTextView startRentalTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startRentalTimeValue == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemRentalStartFinishDataWithTimeBinding((ConstraintLayout) rootView, finishLabel,
          finishRentalDateValue, finishRentalTimeValue, guideLine40, startLabel,
          startRentalDateValue, startRentalTimeValue);
    }
    // The exception message gives the resource name of the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
