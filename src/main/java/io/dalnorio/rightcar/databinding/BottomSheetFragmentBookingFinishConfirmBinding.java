/*
 * Gives typed access to the two buttons and two text views of the booking-finish-confirm bottom
 * sheet layout. Both inflate methods route into bind, which looks up every child in a fixed order
 * and either returns a fully populated holder or throws for the first view it cannot find. Fields
 * are final and set once in the private constructor, so a binding never points at views from a
 * different inflation.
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

public final class BottomSheetFragmentBookingFinishConfirmBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind requires the layout root to be a
   * LinearLayoutCompat because it casts to it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton actionApply;

  @NonNull
  public final MaterialButton actionClose;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetFragmentBookingFinishConfirmBinding(@NonNull LinearLayoutCompat rootView,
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

  /**
   * Passes a null parent and false, so no parent layout params are applied and the returned root
   * is left unattached.
   */
  @NonNull
  public static BottomSheetFragmentBookingFinishConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBookingFinishConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through the explicit addView,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_booking_finish_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBookingFinishConfirmBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id left at the missing view, so if both description and
    // title were absent, only R.id.description is reported because it is checked first.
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

      // All four lookups have succeeded at this point, so every field of the new binding is
      // non-null.
      return new BottomSheetFragmentBookingFinishConfirmBinding((LinearLayoutCompat) rootView,
          actionApply, actionClose, description, title);
    }
    // Resolves the id to its resource name, such as package:id/title, so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
