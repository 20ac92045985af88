/*
 * Binds a participants section with a count text, a label, a list and a "show more" text. inflate
 * attaches the layout's views into a required parent and binds that parent. bind can also be
 * applied to a view that already contains them. bind resolves the four ids in a fixed order and
 * returns a binding only if all are found. Otherwise it throws with the name of the first missing
 * one.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewBookingParticipantsBinding implements ViewBinding {
  /**
   * Holds the view that bind searched under. After inflate, this is the parent the caller
   * supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final RecyclerView participantsRV;

  @NonNull
  public final AppCompatTextView showMore;

  private ViewBookingParticipantsBinding(@NonNull View rootView, @NonNull AppCompatTextView count,
      @NonNull AppCompatTextView label, @NonNull RecyclerView participantsRV,
      @NonNull AppCompatTextView showMore) {
    this.rootView = rootView;
    this.count = count;
    this.label = label;
    this.participantsRV = participantsRV;
    this.showMore = showMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * getRoot() of the result is the given parent, since the views are attached to it before bind
   * runs.
   */
  @NonNull
  public static ViewBookingParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime. This test throws with the message "parent" before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so parent is what gets bound.
    inflater.inflate(R.layout.view_booking_participants, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBookingParticipantsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The statements after this block run only after a break, because a full set of views returns
    // from inside.
    missingId: {
      // The order of lookups sets the error text. If count and showMore are both missing, the
      // message names count.
      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.participantsRV;
      // Any RecyclerView subclass under this id is accepted, since the result is only cast to
      // RecyclerView.
      RecyclerView participantsRV = ViewBindings.findChildViewById(rootView, id);
      if (participantsRV == null) {
        break missingId;
      }

      id = R.id.showMore;
      AppCompatTextView showMore = ViewBindings.findChildViewById(rootView, id);
      if (showMore == null) {
        break missingId;
      }

      return new ViewBookingParticipantsBinding(rootView, count, label, participantsRV, showMore);
    }
    // The resource name is in package:type/entry form, for example
    // io.dalnorio.rightcar:id/participantsRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
