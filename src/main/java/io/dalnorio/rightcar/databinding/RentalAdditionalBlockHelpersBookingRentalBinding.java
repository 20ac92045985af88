/*
 * Binds the views of one layout whose root is a MaterialCardView containing four HelperButtonView
 * children, and exposes them as typed final fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind can also be called directly on a view inflated elsewhere. bind finds
 * each child by id and only then calls the private constructor, so an instance never holds a null
 * field. A missing child ends binding with a NullPointerException that names its id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.helper.HelperButtonView;

public final class RentalAdditionalBlockHelpersBookingRentalBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind casts the root once and passes it for both
   * arguments.
   */
  @NonNull
  public final MaterialCardView additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperDocuments;

  @NonNull
  public final HelperButtonView helperInstructions;

  @NonNull
  public final HelperButtonView helperInvite;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalAdditionalBlockHelpersBookingRentalBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView additionalHelpersLayout, @NonNull HelperButtonView helperDocuments,
      @NonNull HelperButtonView helperInstructions, @NonNull HelperButtonView helperInvite,
      @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperDocuments = helperDocuments;
    this.helperInstructions = helperInstructions;
    this.helperInvite = helperInvite;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalAdditionalBlockHelpersBookingRentalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the parent only supplies
   * layout params. The root is then added by hand when asked. Passing attachToParent as true
   * therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static RentalAdditionalBlockHelpersBookingRentalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_additional_block_helpers_booking_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersBookingRentalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-id error.
      MaterialCardView additionalHelpersLayout = (MaterialCardView) rootView;

      id = R.id.helperDocuments;
      HelperButtonView helperDocuments = ViewBindings.findChildViewById(rootView, id);
      if (helperDocuments == null) {
        break missingId;
      }

      id = R.id.helperInstructions;
      HelperButtonView helperInstructions = ViewBindings.findChildViewById(rootView, id);
      if (helperInstructions == null) {
        break missingId;
      }

      id = R.id.helperInvite;
      HelperButtonView helperInvite = ViewBindings.findChildViewById(rootView, id);
      if (helperInvite == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalAdditionalBlockHelpersBookingRentalBinding((MaterialCardView) rootView,
          additionalHelpersLayout, helperDocuments, helperInstructions, helperInvite,
          helperSupport);
    }
    // id still holds the lookup that failed. For example, if helperDocuments is found but
    // helperInstructions is not, the break leaves id at R.id.helperInstructions, and
    // getResourceName turns it into its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
