/*
 * Keeps direct references to the views of the item_rental_detail_full_info layout: three text
 * views and two guidelines under a ConstraintLayout root. Both inflate overloads inflate that
 * layout and hand the result to bind, and bind can also be called on a view that already holds the
 * layout. bind looks up each required child by ID and stops at the first one it cannot find, so a
 * binding that is returned has every field set.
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

public final class ItemRentalDetailFullInfoBinding implements ViewBinding {
  /**
   * The same view object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amount;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final Guideline guidelineVertical50;

  @NonNull
  public final Guideline guidelineVertical70;

  @NonNull
  public final AppCompatTextView label;

  private ItemRentalDetailFullInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amount, @NonNull AppCompatTextView duration,
      @NonNull Guideline guidelineVertical50, @NonNull Guideline guidelineVertical70,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.amount = amount;
    this.duration = duration;
    this.guidelineVertical50 = guidelineVertical50;
    this.guidelineVertical70 = guidelineVertical70;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentalDetailFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalDetailFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params that
    // fit the parent without adding the view to it; adding is left to the step below.
    View root = inflater.inflate(R.layout.item_rental_detail_full_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentalDetailFullInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the first missing view.
    // For example, if amount and duration are found but guidelineVertical50 is not, the later
    // lookups are skipped and the exception names guidelineVertical50.
    missingId: {
      id = R.id.amount;
      AppCompatTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.guidelineVertical50;
      Guideline guidelineVertical50 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical50 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical70;
      Guideline guidelineVertical70 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical70 == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemRentalDetailFullInfoBinding((ConstraintLayout) rootView, amount, duration,
          guidelineVertical50, guidelineVertical70, label);
    }
    // getResourceName turns the integer ID into its full resource name, so the exception message
    // names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
