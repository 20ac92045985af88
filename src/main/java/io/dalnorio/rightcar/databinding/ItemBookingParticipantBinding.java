/*
 * Holds typed references to a participant's icon and name inside a ConstraintLayout-rooted item.
 * Inflation and direct binding both end in bind, which finds the icon and then the name by id and
 * builds the holder only when both are found.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemBookingParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView participantIcon;

  @NonNull
  public final AppCompatTextView participantName;

  private ItemBookingParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView participantIcon, @NonNull AppCompatTextView participantName) {
    this.rootView = rootView;
    this.participantIcon = participantIcon;
    this.participantName = participantName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is: the view is added by hand
    // afterwards, so it is attached at most once.
    View root = inflater.inflate(R.layout.item_booking_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingParticipantBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block with id still set to the id just tried.
    // With the icon missing, the name is never searched and the error reports participantIcon.
    missingId: {
      id = R.id.participantIcon;
      AppCompatImageView participantIcon = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon == null) {
        break missingId;
      }

      id = R.id.participantName;
      AppCompatTextView participantName = ViewBindings.findChildViewById(rootView, id);
      if (participantName == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a wrong root type surfaces
      // as ClassCastException rather than as the missing-view error.
      return new ItemBookingParticipantBinding((ConstraintLayout) rootView, participantIcon,
          participantName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
