/*
 * Binds the views of the view_history_item_card layout, whose root is a MaterialCardView, to eight
 * typed final fields: two images and six text views. inflate builds the tree, attaching it to a
 * parent only on request, then hands the root to bind. bind looks up every child by id in
 * declaration order and constructs the binding only after all eight are found. The first missing
 * view ends the search, and its resource name goes into a NullPointerException message.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ViewHistoryItemCardBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it as a MaterialCardView so callers
   * can use card methods without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView chevronImg;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatImageView iconDrawable;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView labelDebtRed;

  @NonNull
  public final AppCompatTextView labelSecondary;

  @NonNull
  public final AppCompatTextView value;

  @NonNull
  public final AppCompatTextView valueSecondary;

  private ViewHistoryItemCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView chevronImg, @NonNull AppCompatTextView description,
      @NonNull AppCompatImageView iconDrawable, @NonNull AppCompatTextView label,
      @NonNull AppCompatTextView labelDebtRed, @NonNull AppCompatTextView labelSecondary,
      @NonNull AppCompatTextView value, @NonNull AppCompatTextView valueSecondary) {
    this.rootView = rootView;
    this.chevronImg = chevronImg;
    this.description = description;
    this.iconDrawable = iconDrawable;
    this.label = label;
    this.labelDebtRed = labelDebtRed;
    this.labelSecondary = labelSecondary;
    this.value = value;
    this.valueSecondary = valueSecondary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_history_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryItemCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chevronImg;
      AppCompatImageView chevronImg = ViewBindings.findChildViewById(rootView, id);
      if (chevronImg == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iconDrawable;
      AppCompatImageView iconDrawable = ViewBindings.findChildViewById(rootView, id);
      if (iconDrawable == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.labelDebtRed;
      AppCompatTextView labelDebtRed = ViewBindings.findChildViewById(rootView, id);
      if (labelDebtRed == null) {
        break missingId;
      }

      id = R.id.labelSecondary;
      AppCompatTextView labelSecondary = ViewBindings.findChildViewById(rootView, id);
      if (labelSecondary == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.valueSecondary;
      AppCompatTextView valueSecondary = ViewBindings.findChildViewById(rootView, id);
      if (valueSecondary == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView; binding any other root throws
      // ClassCastException even if all eight children exist.
      return new ViewHistoryItemCardBinding((MaterialCardView) rootView, chevronImg, description,
          iconDrawable, label, labelDebtRed, labelSecondary, value, valueSecondary);
    }
    // For example, if the first seven views resolve but valueSecondary is absent, id is
    // R.id.valueSecondary and the exception message ends with its resource name in
    // package:id/valueSecondary form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
