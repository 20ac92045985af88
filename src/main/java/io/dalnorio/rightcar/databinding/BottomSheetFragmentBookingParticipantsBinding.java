/*
 * Binds the booking-participants bottom sheet layout: a title area with a count, a label and a
 * close button, plus a RecyclerView for the participant list. The inflate overloads create the
 * view tree and pass it to bind, which resolves five required children in declaration order. A
 * missing child ends bind with an exception carrying that child's resource name, and a complete
 * lookup returns a binding whose final fields are never null.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentBookingParticipantsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast in bind means the layout's outermost element has to
   * be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView label;

  /**
   * List view for participants; this binding only holds it, so adapter and layout manager setup
   * happen outside this class.
   */
  @NonNull
  public final RecyclerView participantsRV;

  /**
   * Container bound in its own right in addition to count, dialogClose and label, so callers can
   * act on the whole title area as one view.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  private BottomSheetFragmentBookingParticipantsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView count, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatTextView label, @NonNull RecyclerView participantsRV,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.count = count;
    this.dialogClose = dialogClose;
    this.label = label;
    this.participantsRV = participantsRV;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root lacks parent layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static BottomSheetFragmentBookingParticipantsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBookingParticipantsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the flag is true so the root is attached only through addView below;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_booking_participants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBookingParticipantsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // On the first null lookup the break skips straight to the throw with id still set; for
    // example, a missing participantsRV reports R.id.participantsRV, and titleLayout is never
    // looked up.
    missingId: {
      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.participantsRV;
      RecyclerView participantsRV = ViewBindings.findChildViewById(rootView, id);
      if (participantsRV == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, and the cast depends on the layout's root being
      // a LinearLayoutCompat.
      return new BottomSheetFragmentBookingParticipantsBinding((LinearLayoutCompat) rootView, count,
          dialogClose, label, participantsRV, titleLayout);
    }
    // Looks up the resource name of the failing id, giving a package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
