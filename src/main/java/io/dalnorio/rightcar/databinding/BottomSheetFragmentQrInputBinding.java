/*
 * Binds the QR input bottom sheet layout, exposing its title text, a LinePinField for the code,
 * and the root a second time as dialogLayout. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the two child views by ID, throws an exception naming the first
 * one that is absent, and otherwise builds the binding.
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

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.pins.LinePinField;

public final class BottomSheetFragmentQrInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final LinePinField qrCode;

  private BottomSheetFragmentQrInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull LinearLayoutCompat dialogLayout,
      @NonNull LinePinField qrCode) {
    this.rootView = rootView;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogLayout = dialogLayout;
    this.qrCode = qrCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentQrInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentQrInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, not parent; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_qr_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentQrInputBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_dialog_title;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      // The cast comes after the title lookup, so a missing title is reported even when the root
      // has the wrong class. Once the title is found, a root of the wrong class gives
      // ClassCastException here, before qr_code is checked.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.qr_code;
      LinePinField qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      return new BottomSheetFragmentQrInputBinding((LinearLayoutCompat) rootView,
          bottomDialogTitle, dialogLayout, qrCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
