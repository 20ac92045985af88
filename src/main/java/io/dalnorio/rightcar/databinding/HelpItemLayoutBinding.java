/*
 * Holds typed references to the views of the help_item_layout layout, whose top view is a
 * MaterialCardView. Its children are a title, a description, a chevron button and two
 * ConstraintLayouts. The inflate overloads create the layout and pass its top view to bind, which
 * finds the five children in a fixed order and then builds the instance. The layout's snake_case
 * IDs map to camelCase fields: R.id.help_item_chevron is stored in helpItemChevron.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class HelpItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up by R.id.expandable_layout, whose snake_case name differs from this field's.
   */
  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final ConstraintLayout helpItem;

  @NonNull
  public final AppCompatImageButton helpItemChevron;

  @NonNull
  public final AppCompatTextView helpItemDescription;

  @NonNull
  public final AppCompatTextView helpItemTitle;

  /**
   * Same instance as rootView, since bind passes the cast top view for both.
   */
  @NonNull
  public final MaterialCardView root;

  private HelpItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout expandableLayout, @NonNull ConstraintLayout helpItem,
      @NonNull AppCompatImageButton helpItemChevron, @NonNull AppCompatTextView helpItemDescription,
      @NonNull AppCompatTextView helpItemTitle, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.helpItem = helpItem;
    this.helpItemChevron = helpItemChevron;
    this.helpItemDescription = helpItemDescription;
    this.helpItemTitle = helpItemTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself, which bind can cast. parent
    // is used only to build the card's layout params.
    View root = inflater.inflate(R.layout.help_item_layout, parent, false);
    // The flag lets a caller attach immediately. Passing false with a parent leaves the card
    // unattached, for a container that adds it later, and true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a break out of this block leaves id on the missing view.
    // With help_item and help_item_title both absent, help_item is reported, because it is
    // searched first.
    missingId: {
      id = R.id.expandable_layout;
      ConstraintLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.help_item;
      ConstraintLayout helpItem = ViewBindings.findChildViewById(rootView, id);
      if (helpItem == null) {
        break missingId;
      }

      id = R.id.help_item_chevron;
      AppCompatImageButton helpItemChevron = ViewBindings.findChildViewById(rootView, id);
      if (helpItemChevron == null) {
        break missingId;
      }

      id = R.id.help_item_description;
      AppCompatTextView helpItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (helpItemDescription == null) {
        break missingId;
      }

      id = R.id.help_item_title;
      AppCompatTextView helpItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpItemTitle == null) {
        break missingId;
      }

      // The top view is cast only after every child was found. A top view that is not a
      // MaterialCardView fails here with ClassCastException.
      MaterialCardView root = (MaterialCardView) rootView;

      return new HelpItemLayoutBinding((MaterialCardView) rootView, expandableLayout, helpItem,
          helpItemChevron, helpItemDescription, helpItemTitle, root);
    }
    // Reached only by a break. The missing ID's resource name is placed in the exception message
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
