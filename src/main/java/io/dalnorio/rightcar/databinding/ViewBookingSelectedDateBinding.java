/*
 * Binds a selectable date row made of an inner layout, a chevron image and three texts: a label, a
 * value and a timezone difference. inflate attaches the layout's views to a required parent and
 * binds that parent, so getRoot() returns it. bind can also be called on a view that already holds
 * these children. bind looks up all five ids in a fixed order and builds the binding only when
 * each is present. Otherwise it throws, naming the first id that was not found.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewBookingSelectedDateBinding implements ViewBinding {
  /**
   * Holds the view bind searched under. After inflate, this is the caller's parent rather than
   * innerCardRoot.
   */
  @NonNull
  private final View rootView;

  /**
   * Typed as ConstraintLayout so callers can use that layout's API. Any other view class under
   * this id fails the cast in bind.
   */
  @NonNull
  public final ConstraintLayout innerCardRoot;

  @NonNull
  public final AppCompatImageView selectedDateChevronImg;

  @NonNull
  public final AppCompatTextView selectedDateLabelText;

  @NonNull
  public final AppCompatTextView selectedDateRegionTimezoneDiffValue;

  @NonNull
  public final AppCompatTextView selectedDateValueText;

  private ViewBookingSelectedDateBinding(@NonNull View rootView,
      @NonNull ConstraintLayout innerCardRoot,
      @NonNull AppCompatImageView selectedDateChevronImg,
      @NonNull AppCompatTextView selectedDateLabelText,
      @NonNull AppCompatTextView selectedDateRegionTimezoneDiffValue,
      @NonNull AppCompatTextView selectedDateValueText) {
    this.rootView = rootView;
    this.innerCardRoot = innerCardRoot;
    this.selectedDateChevronImg = selectedDateChevronImg;
    this.selectedDateLabelText = selectedDateLabelText;
    this.selectedDateRegionTimezoneDiffValue = selectedDateRegionTimezoneDiffValue;
    this.selectedDateValueText = selectedDateValueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the views are attached to it and it becomes the binding's root.
   */
  @NonNull
  public static ViewBookingSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime. This turns a null parent into an immediate exception
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so the inflater's return value is not used.
    inflater.inflate(R.layout.view_booking_selected_date, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBookingSelectedDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A successful set of lookups returns from inside this block. Reaching the lines after it
    // always means a break with id set to the missing view.
    missingId: {
      // innerCardRoot is checked first. A layout missing it and any text view reports
      // innerCardRoot.
      id = R.id.innerCardRoot;
      ConstraintLayout innerCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (innerCardRoot == null) {
        break missingId;
      }

      id = R.id.selectedDateChevronImg;
      AppCompatImageView selectedDateChevronImg = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateChevronImg == null) {
        break missingId;
      }

      id = R.id.selectedDateLabelText;
      AppCompatTextView selectedDateLabelText = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateLabelText == null) {
        break missingId;
      }

      id = R.id.selectedDateRegionTimezoneDiffValue;
      // The lookup's generic result is cast to AppCompatTextView here. A view of another class
      // with this id throws ClassCastException instead of producing null.
      AppCompatTextView selectedDateRegionTimezoneDiffValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateRegionTimezoneDiffValue == null) {
        break missingId;
      }

      id = R.id.selectedDateValueText;
      AppCompatTextView selectedDateValueText = ViewBindings.findChildViewById(rootView, id);
      if (selectedDateValueText == null) {
        break missingId;
      }

      // All five references have passed their null checks by this point.
      return new ViewBookingSelectedDateBinding(rootView, innerCardRoot, selectedDateChevronImg,
          selectedDateLabelText, selectedDateRegionTimezoneDiffValue, selectedDateValueText);
    }
    // Gives a package:type/entry name such as io.dalnorio.rightcar:id/selectedDateValueText for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
