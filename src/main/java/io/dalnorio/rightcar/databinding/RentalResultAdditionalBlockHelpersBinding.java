/*
 * Binds a layout with a LinearLayoutCompat root and two HelperButtonView children,
 * helperRentHistory and helperSupport. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the two children in order and builds the binding only if both exist.
 * Otherwise it throws a NullPointerException naming the missing id, so callers never get a null
 * field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.helper.HelperButtonView;

public final class RentalResultAdditionalBlockHelpersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This shares its reference with rootView, because bind casts the root and supplies it as both
   * arguments.
   */
  @NonNull
  public final LinearLayoutCompat additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperRentHistory;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalResultAdditionalBlockHelpersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalHelpersLayout,
      @NonNull HelperButtonView helperRentHistory, @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperRentHistory = helperRentHistory;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalResultAdditionalBlockHelpersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false lets parent provide layout params without adding the view. The
   * explicit addView follows only for attachToParent true, and in that case parent must be
   * non-null.
   */
  @NonNull
  public static RentalResultAdditionalBlockHelpersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_result_additional_block_helpers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalResultAdditionalBlockHelpersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast precedes the lookups, so a wrong root type raises ClassCastException before any
      // missing-id report.
      LinearLayoutCompat additionalHelpersLayout = (LinearLayoutCompat) rootView;

      id = R.id.helperRentHistory;
      HelperButtonView helperRentHistory = ViewBindings.findChildViewById(rootView, id);
      if (helperRentHistory == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalResultAdditionalBlockHelpersBinding((LinearLayoutCompat) rootView,
          additionalHelpersLayout, helperRentHistory, helperSupport);
    }
    // id holds the last lookup tried. For example, if helperRentHistory is absent, the first break
    // leaves id at R.id.helperRentHistory, and helperSupport is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
