/*
 * Connects the views of the booking-create-result bottom sheet layout to typed fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind resolves each required child and builds the immutable holder in one pass, or throws an
 * exception naming the first absent child. The help block is wrapped in its own nested binding
 * object rather than kept as a plain view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.MaterialCardAboutBooking;

public final class BottomSheetFragmentBookingCreateResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the root
   * to this type, so a root of any other class fails at that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardAboutBooking aboutBookingCard;

  @NonNull
  public final MaterialButton actionClose;

  /**
   * Nested binding for the included help block, built from the view found under
   * additionalHelpersLayout rather than holding that view itself.
   */
  @NonNull
  public final RentalAdditionalBlockHelpersHelpBookingsBinding additionalHelpersLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView titleCard;

  private BottomSheetFragmentBookingCreateResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardAboutBooking aboutBookingCard, @NonNull MaterialButton actionClose,
      @NonNull RentalAdditionalBlockHelpersHelpBookingsBinding additionalHelpersLayout,
      @NonNull AppCompatTextView title, @NonNull MaterialCardView titleCard) {
    this.rootView = rootView;
    this.aboutBookingCard = aboutBookingCard;
    this.actionClose = actionClose;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.title = title;
    this.titleCard = titleCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root's own layout_* attributes produce no layout
   * params, and the caller must attach the returned root itself.
   */
  @NonNull
  public static BottomSheetFragmentBookingCreateResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBookingCreateResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the addView below does the attaching; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_booking_create_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBookingCreateResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still holding the
    // failing resource. For example, a missing actionClose leaves id equal to R.id.actionClose
    // after aboutBookingCard succeeded, so the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.aboutBookingCard;
      MaterialCardAboutBooking aboutBookingCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutBookingCard == null) {
        break missingId;
      }

      id = R.id.actionClose;
      MaterialButton actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.additionalHelpersLayout;
      View additionalHelpersLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpersLayout == null) {
        break missingId;
      }
      // Runs only after the included container was found; the nested bind then resolves that
      // block's own children from the container.
      RentalAdditionalBlockHelpersHelpBookingsBinding binding_additionalHelpersLayout = RentalAdditionalBlockHelpersHelpBookingsBinding.bind(additionalHelpersLayout);

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleCard;
      MaterialCardView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast assumes the layout's root is a
      // LinearLayoutCompat.
      return new BottomSheetFragmentBookingCreateResultBinding((LinearLayoutCompat) rootView,
          aboutBookingCard, actionClose, binding_additionalHelpersLayout, title, titleCard);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
