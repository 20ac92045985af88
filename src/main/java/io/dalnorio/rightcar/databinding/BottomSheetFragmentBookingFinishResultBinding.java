/*
 * Binds the booking-finish-result bottom sheet layout to typed fields, covering the booking card,
 * the close button, the title and its card, an invoice card and an included help block. Inflation
 * through either inflate method ends in bind, which walks six required children in a set order. A
 * lookup that finds nothing aborts the walk and raises an exception carrying that child's resource
 * name, while a complete walk yields the holder. The included help block is resolved a second time
 * by its own binding, so its inner views are reached through additionalHelpersLayout.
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
import io.dalnorio.rightcar.presentation.customview.ViewBookingInvoiceCard;

public final class BottomSheetFragmentBookingFinishResultBinding implements ViewBinding {
  /**
   * Private root, handed out by getRoot; bind's cast means the layout's top element has to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardAboutBooking aboutBookingCard;

  @NonNull
  public final MaterialButton actionClose;

  /**
   * Holds the nested binding for the included help block, not the container view itself; its
   * children are reached through this object's fields.
   */
  @NonNull
  public final RentalAdditionalBlockHelpersHelpBookingsBinding additionalHelpersLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView titleCard;

  /**
   * Custom invoice card view, looked up last in bind, so it is only reported missing when all five
   * earlier views exist.
   */
  @NonNull
  public final ViewBookingInvoiceCard viewBookingInvoiceCard;

  private BottomSheetFragmentBookingFinishResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardAboutBooking aboutBookingCard, @NonNull MaterialButton actionClose,
      @NonNull RentalAdditionalBlockHelpersHelpBookingsBinding additionalHelpersLayout,
      @NonNull AppCompatTextView title, @NonNull MaterialCardView titleCard,
      @NonNull ViewBookingInvoiceCard viewBookingInvoiceCard) {
    this.rootView = rootView;
    this.aboutBookingCard = aboutBookingCard;
    this.actionClose = actionClose;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.title = title;
    this.titleCard = titleCard;
    this.viewBookingInvoiceCard = viewBookingInvoiceCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without layout params taken from any
   * parent.
   */
  @NonNull
  public static BottomSheetFragmentBookingFinishResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBookingFinishResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot regardless of the flag, so the root can be returned before
    // attaching; the addView below attaches it and relies on parent not being null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_booking_finish_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBookingFinishResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break from this block carries the failing id out to the throw; for example, when title is
    // absent, id equals R.id.title and the lookups for titleCard and viewBookingInvoiceCard never
    // run.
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
      // Runs only once the included container exists; any missing inner view then surfaces from
      // the nested bind rather than from this method.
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

      id = R.id.viewBookingInvoiceCard;
      ViewBookingInvoiceCard viewBookingInvoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingInvoiceCard == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed, so the holder is always complete; the cast to
      // LinearLayoutCompat depends on the layout's root type.
      return new BottomSheetFragmentBookingFinishResultBinding((LinearLayoutCompat) rootView,
          aboutBookingCard, actionClose, binding_additionalHelpersLayout, title, titleCard,
          viewBookingInvoiceCard);
    }
    // Converts the last assigned id into its resource name so the message names the view, in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
