/*
 * Holds typed references to the fifteen text views of a booking detail panel, so callers can set
 * text without repeated id lookups. A caller either passes a parent to inflate, which adds the
 * layout's views into that parent and then binds the parent, or passes an already built view to
 * bind. bind resolves every id in a fixed order and builds an instance only when all fifteen views
 * are found. Otherwise it throws, naming the first id it could not find. After construction the
 * references are final and are never looked up again.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewBookingAboutBookingBinding implements ViewBinding {
  /**
   * The view under which bind searched. When the binding comes from inflate, this is the caller's
   * parent and not a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView amountLabel;

  @NonNull
  public final AppCompatTextView amountValue;

  @NonNull
  public final AppCompatTextView intervalLabel;

  @NonNull
  public final AppCompatTextView intervalValue;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView modelLabel;

  @NonNull
  public final AppCompatTextView modelValue;

  @NonNull
  public final AppCompatTextView numberLabel;

  @NonNull
  public final AppCompatTextView numberValue;

  @NonNull
  public final AppCompatTextView timeDateEndLabel;

  @NonNull
  public final AppCompatTextView timeDateEndValue;

  @NonNull
  public final AppCompatTextView timeDateStartLabel;

  @NonNull
  public final AppCompatTextView timeDateStartValue;

  @NonNull
  public final AppCompatTextView timezoneDiffUTCEnd;

  @NonNull
  public final AppCompatTextView timezoneDiffUTCStart;

  /**
   * Private, so instances only come from bind, which has already rejected every null argument.
   */
  private ViewBookingAboutBookingBinding(@NonNull View rootView,
      @NonNull AppCompatTextView amountLabel, @NonNull AppCompatTextView amountValue,
      @NonNull AppCompatTextView intervalLabel, @NonNull AppCompatTextView intervalValue,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView modelLabel,
      @NonNull AppCompatTextView modelValue, @NonNull AppCompatTextView numberLabel,
      @NonNull AppCompatTextView numberValue, @NonNull AppCompatTextView timeDateEndLabel,
      @NonNull AppCompatTextView timeDateEndValue, @NonNull AppCompatTextView timeDateStartLabel,
      @NonNull AppCompatTextView timeDateStartValue, @NonNull AppCompatTextView timezoneDiffUTCEnd,
      @NonNull AppCompatTextView timezoneDiffUTCStart) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountValue = amountValue;
    this.intervalLabel = intervalLabel;
    this.intervalValue = intervalValue;
    this.label = label;
    this.modelLabel = modelLabel;
    this.modelValue = modelValue;
    this.numberLabel = numberLabel;
    this.numberValue = numberValue;
    this.timeDateEndLabel = timeDateEndLabel;
    this.timeDateEndValue = timeDateEndValue;
    this.timeDateStartLabel = timeDateStartLabel;
    this.timeDateStartValue = timeDateStartValue;
    this.timezoneDiffUTCEnd = timezoneDiffUTCEnd;
    this.timezoneDiffUTCStart = timezoneDiffUTCStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The views are attached to parent and parent is bound as the root, so getRoot() returns the
   * caller's own ViewGroup. Calling this twice on one parent inflates and attaches the views a
   * second time.
   */
  @NonNull
  public static ViewBookingAboutBookingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. This explicit test makes a null parent fail at once
    // with the message "parent", before the inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent. That is why the return value is
    // ignored and parent itself is handed to bind.
    inflater.inflate(R.layout.view_booking_about_booking, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBookingAboutBookingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The success path returns from inside this block. The statements after it therefore run only
    // after a break, with id left at the lookup that failed.
    missingId: {
      // The order of lookups decides the error text. If both amountValue and label are absent, the
      // message names amountValue, because it is checked first.
      id = R.id.amountLabel;
      // The generic result is cast at this assignment. A view with this id but of another class
      // fails with ClassCastException instead of producing null.
      AppCompatTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountValue;
      AppCompatTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.intervalLabel;
      AppCompatTextView intervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (intervalLabel == null) {
        break missingId;
      }

      id = R.id.intervalValue;
      AppCompatTextView intervalValue = ViewBindings.findChildViewById(rootView, id);
      if (intervalValue == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.modelLabel;
      AppCompatTextView modelLabel = ViewBindings.findChildViewById(rootView, id);
      if (modelLabel == null) {
        break missingId;
      }

      id = R.id.modelValue;
      AppCompatTextView modelValue = ViewBindings.findChildViewById(rootView, id);
      if (modelValue == null) {
        break missingId;
      }

      id = R.id.numberLabel;
      AppCompatTextView numberLabel = ViewBindings.findChildViewById(rootView, id);
      if (numberLabel == null) {
        break missingId;
      }

      id = R.id.numberValue;
      AppCompatTextView numberValue = ViewBindings.findChildViewById(rootView, id);
      if (numberValue == null) {
        break missingId;
      }

      id = R.id.timeDateEndLabel;
      AppCompatTextView timeDateEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeDateEndLabel == null) {
        break missingId;
      }

      id = R.id.timeDateEndValue;
      AppCompatTextView timeDateEndValue = ViewBindings.findChildViewById(rootView, id);
      if (timeDateEndValue == null) {
        break missingId;
      }

      id = R.id.timeDateStartLabel;
      AppCompatTextView timeDateStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeDateStartLabel == null) {
        break missingId;
      }

      id = R.id.timeDateStartValue;
      AppCompatTextView timeDateStartValue = ViewBindings.findChildViewById(rootView, id);
      if (timeDateStartValue == null) {
        break missingId;
      }

      id = R.id.timezoneDiffUTCEnd;
      AppCompatTextView timezoneDiffUTCEnd = ViewBindings.findChildViewById(rootView, id);
      if (timezoneDiffUTCEnd == null) {
        break missingId;
      }

      id = R.id.timezoneDiffUTCStart;
      AppCompatTextView timezoneDiffUTCStart = ViewBindings.findChildViewById(rootView, id);
      if (timezoneDiffUTCStart == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which matches the @NonNull fields.
      return new ViewBookingAboutBookingBinding(rootView, amountLabel, amountValue, intervalLabel,
          intervalValue, label, modelLabel, modelValue, numberLabel, numberValue, timeDateEndLabel,
          timeDateEndValue, timeDateStartLabel, timeDateStartValue, timezoneDiffUTCEnd,
          timezoneDiffUTCStart);
    }
    // getResourceName returns the package:type/entry form, for example
    // io.dalnorio.rightcar:id/amountLabel, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, the same exception type that inflate
    // uses for a null parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
