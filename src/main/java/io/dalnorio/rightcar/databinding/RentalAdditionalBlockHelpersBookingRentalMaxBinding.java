/*
 * Binds one layout whose root is a LinearLayoutCompat holding four HelperButtonView children, so
 * callers use typed final fields instead of repeated id lookups. The inflate overloads inflate the
 * layout and feed its root to bind. bind locates the children in a fixed order and builds the
 * instance only after all four are found. Any child that is absent ends binding with a
 * NullPointerException carrying that child's resource name, so every public field is non-null.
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

public final class RentalAdditionalBlockHelpersBookingRentalMaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This refers to the root itself, since bind casts rootView and passes that single reference as
   * both rootView and this field.
   */
  @NonNull
  public final LinearLayoutCompat additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperDocuments;

  @NonNull
  public final HelperButtonView helperInstructions;

  @NonNull
  public final HelperButtonView helperInvite;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalAdditionalBlockHelpersBookingRentalMaxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalHelpersLayout,
      @NonNull HelperButtonView helperDocuments, @NonNull HelperButtonView helperInstructions,
      @NonNull HelperButtonView helperInvite, @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperDocuments = helperDocuments;
    this.helperInstructions = helperInstructions;
    this.helperInvite = helperInvite;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalAdditionalBlockHelpersBookingRentalMaxBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with parent but not attached, so its layout params come from parent. It
   * is added afterwards only when attachToParent is true, and in that case parent must not be null
   * or addView fails.
   */
  @NonNull
  public static RentalAdditionalBlockHelpersBookingRentalMaxBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_additional_block_helpers_booking_rental_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersBookingRentalMaxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayoutCompat throws ClassCastException
      // before any child is looked up.
      LinearLayoutCompat additionalHelpersLayout = (LinearLayoutCompat) rootView;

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

      return new RentalAdditionalBlockHelpersBookingRentalMaxBinding((LinearLayoutCompat) rootView,
          additionalHelpersLayout, helperDocuments, helperInstructions, helperInvite,
          helperSupport);
    }
    // The last id assigned is the one that was not found. For example, with helperDocuments,
    // helperInstructions and helperInvite present but helperSupport absent, id is
    // R.id.helperSupport here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
