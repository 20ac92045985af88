/*
 * Binds the fragment_booking_invite_show layout, rooted in a LinearLayoutCompat, to thirteen typed
 * fields, one of which is itself a binding for an included block. inflate builds the tree and
 * defers to bind. bind looks up each id in turn and wraps the additionalHelpersLayout view with
 * RentalAdditionalBlockHelpersBookingRentalBinding as soon as it is found. It then continues with
 * the remaining ids before calling the private constructor.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.BlankResultView;
import io.dalnorio.rightcar.presentation.customview.MaterialCardAboutBooking;
import io.dalnorio.rightcar.presentation.customview.MaterialCardAddress;
import io.dalnorio.rightcar.presentation.customview.MediaGalleryView;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;
import io.dalnorio.rightcar.presentation.customview.ViewBookingParticipants;

public final class FragmentBookingInviteShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardAboutBooking aboutBookingCard;

  @NonNull
  public final MaterialButton actionAcceptInvite;

  @NonNull
  public final ConstraintLayout actionsCard;

  /**
   * A nested binding whose own fields are resolved when bind wraps the view with this id.
   */
  @NonNull
  public final RentalAdditionalBlockHelpersBookingRentalBinding additionalHelpersLayout;

  @NonNull
  public final MaterialCardAddress addressCardView;

  @NonNull
  public final BlankResultView blankResultView;

  @NonNull
  public final MediaGalleryView mediaGalleryView;

  /**
   * Bound like any other child. No scroll position or listener is set here.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ViewBookingParticipants participantsView;

  @NonNull
  public final MaterialCardView timerCardView;

  @NonNull
  public final AppCompatTextView timerLabel;

  @NonNull
  public final AppCompatTextView timerValue;

  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Reachable only from bind. The order matches the field order, and timerLabel and timerValue
   * share a type, so swapping them would compile unnoticed.
   */
  private FragmentBookingInviteShowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardAboutBooking aboutBookingCard,
      @NonNull MaterialButton actionAcceptInvite, @NonNull ConstraintLayout actionsCard,
      @NonNull RentalAdditionalBlockHelpersBookingRentalBinding additionalHelpersLayout,
      @NonNull MaterialCardAddress addressCardView, @NonNull BlankResultView blankResultView,
      @NonNull MediaGalleryView mediaGalleryView, @NonNull NestedScrollView nestedScroll,
      @NonNull ViewBookingParticipants participantsView, @NonNull MaterialCardView timerCardView,
      @NonNull AppCompatTextView timerLabel, @NonNull AppCompatTextView timerValue,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.aboutBookingCard = aboutBookingCard;
    this.actionAcceptInvite = actionAcceptInvite;
    this.actionsCard = actionsCard;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.addressCardView = addressCardView;
    this.blankResultView = blankResultView;
    this.mediaGalleryView = mediaGalleryView;
    this.nestedScroll = nestedScroll;
    this.participantsView = participantsView;
    this.timerCardView = timerCardView;
    this.timerLabel = timerLabel;
    this.timerValue = timerValue;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingInviteShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingInviteShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. It is attached by hand, and only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_invite_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingInviteShowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The first absent id in this order is the one reported: if timerLabel and toolbarView are
    // both missing, the message names timerLabel.
    missingId: {
      id = R.id.aboutBookingCard;
      MaterialCardAboutBooking aboutBookingCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutBookingCard == null) {
        break missingId;
      }

      id = R.id.actionAcceptInvite;
      MaterialButton actionAcceptInvite = ViewBindings.findChildViewById(rootView, id);
      if (actionAcceptInvite == null) {
        break missingId;
      }

      id = R.id.actionsCard;
      ConstraintLayout actionsCard = ViewBindings.findChildViewById(rootView, id);
      if (actionsCard == null) {
        break missingId;
      }

      id = R.id.additionalHelpersLayout;
      // Kept as a plain View because only its presence is checked before the nested bind below.
      View additionalHelpersLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpersLayout == null) {
        break missingId;
      }
      // The nested bind runs mid-sequence. If it throws, the lookups from addressCardView through
      // toolbarView never run, and the error concerns the helpers block even when later views are
      // also missing.
      RentalAdditionalBlockHelpersBookingRentalBinding binding_additionalHelpersLayout = RentalAdditionalBlockHelpersBookingRentalBinding.bind(additionalHelpersLayout);

      id = R.id.addressCardView;
      MaterialCardAddress addressCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressCardView == null) {
        break missingId;
      }

      id = R.id.blankResultView;
      BlankResultView blankResultView = ViewBindings.findChildViewById(rootView, id);
      if (blankResultView == null) {
        break missingId;
      }

      id = R.id.mediaGalleryView;
      MediaGalleryView mediaGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.participantsView;
      // Requires the view with this id to be a ViewBookingParticipants. Another class fails with
      // ClassCastException rather than being reported as missing.
      ViewBookingParticipants participantsView = ViewBindings.findChildViewById(rootView, id);
      if (participantsView == null) {
        break missingId;
      }

      id = R.id.timerCardView;
      MaterialCardView timerCardView = ViewBindings.findChildViewById(rootView, id);
      if (timerCardView == null) {
        break missingId;
      }

      id = R.id.timerLabel;
      AppCompatTextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      id = R.id.timerValue;
      AppCompatTextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast can still throw
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentBookingInviteShowBinding((LinearLayoutCompat) rootView, aboutBookingCard,
          actionAcceptInvite, actionsCard, binding_additionalHelpersLayout, addressCardView,
          blankResultView, mediaGalleryView, nestedScroll, participantsView, timerCardView,
          timerLabel, timerValue, toolbarView);
    }
    // The name comes from whichever id the block last assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
