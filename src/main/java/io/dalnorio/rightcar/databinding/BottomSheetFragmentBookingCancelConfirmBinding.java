/*
 * Holds typed references to the views of R.layout.bottom_sheet_fragment_booking_cancel_confirm,
 * under a LinearLayoutCompat root: two buttons and two text views. The inflate overloads inflate
 * without attaching, optionally add the view to a parent, then call bind. bind searches
 * actionApply, actionClose, description and title in that order and throws naming the first one it
 * cannot find. When all are present it returns a holder with final fields.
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

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentBookingCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound to R.id.actionApply; it is looked up before actionClose, so it is reported first if both
   * are missing.
   */
  @NonNull
  public final MaterialButton actionApply;

  @NonNull
  public final MaterialButton actionClose;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetFragmentBookingCancelConfirmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionApply, @NonNull MaterialButton actionClose,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionApply = actionApply;
    this.actionClose = actionClose;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentBookingCancelConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBookingCancelConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params; addView below runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_booking_cancel_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBookingCancelConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out leaves the failing ID for the message. For
    // example, if description is absent, title is never searched and the exception names
    // description.
    missingId: {
      id = R.id.actionApply;
      MaterialButton actionApply = ViewBindings.findChildViewById(rootView, id);
      if (actionApply == null) {
        break missingId;
      }

      id = R.id.actionClose;
      MaterialButton actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws
      // ClassCastException.
      return new BottomSheetFragmentBookingCancelConfirmBinding((LinearLayoutCompat) rootView,
          actionApply, actionClose, description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
