/*
 * Holds typed references to the five children of a card-rooted participant row: a ban action
 * button, an owner icon, name and number texts, and a constraint barrier. Either inflate overload
 * creates the card and passes it to bind, which checks the ids one by one in declaration order.
 * The holder is built only after all five are found; the first missing id stops the search and is
 * reported in the thrown exception.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemBookingParticipantFullBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton actionBan;

  @NonNull
  public final AppCompatImageView ownerIcon;

  @NonNull
  public final AppCompatTextView participantName;

  @NonNull
  public final AppCompatTextView participantNumber;

  /**
   * A ConstraintLayout helper rather than a visible view; it is bound like the others, so its id
   * must exist in the layout or bind fails.
   */
  @NonNull
  public final Barrier startIconsBarrier;

  private ItemBookingParticipantFullBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton actionBan, @NonNull AppCompatImageView ownerIcon,
      @NonNull AppCompatTextView participantName, @NonNull AppCompatTextView participantNumber,
      @NonNull Barrier startIconsBarrier) {
    this.rootView = rootView;
    this.actionBan = actionBan;
    this.ownerIcon = ownerIcon;
    this.participantName = participantName;
    this.participantNumber = participantNumber;
    this.startIconsBarrier = startIconsBarrier;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingParticipantFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingParticipantFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below, once, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_participant_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingParticipantFullBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is actionBan, ownerIcon, participantName, participantNumber, startIconsBarrier;
    // if both the name and the barrier were missing, only participantName would be reported, since
    // the block exits at the first null.
    missingId: {
      id = R.id.actionBan;
      AppCompatImageButton actionBan = ViewBindings.findChildViewById(rootView, id);
      if (actionBan == null) {
        break missingId;
      }

      id = R.id.ownerIcon;
      AppCompatImageView ownerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerIcon == null) {
        break missingId;
      }

      id = R.id.participantName;
      AppCompatTextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      id = R.id.participantNumber;
      AppCompatTextView participantNumber = ViewBindings.findChildViewById(rootView, id);
      if (participantNumber == null) {
        break missingId;
      }

      id = R.id.startIconsBarrier;
      Barrier startIconsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (startIconsBarrier == null) {
        break missingId;
      }

      // Reached only with all five references non-null, matching the @NonNull fields; the root
      // must be a MaterialCardView for the cast.
      return new ItemBookingParticipantFullBinding((MaterialCardView) rootView, actionBan, ownerIcon,
          participantName, participantNumber, startIconsBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
