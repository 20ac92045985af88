/*
 * Binds a layout whose MaterialCardView root contains three HelperButtonView children:
 * helperBackToRent, helperDocuments and helperSupport. The inflate overloads inflate the layout
 * and forward its root to bind. bind searches for the children in that order and creates the
 * binding only when every one is present. A missing child triggers a NullPointerException naming
 * that id, so the public fields are never null.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.helper.HelperButtonView;

public final class RentalAdditionalBlockHelpersConstructorStopPhotosBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This points at the root view itself, because bind casts rootView once and passes it for both
   * parameters.
   */
  @NonNull
  public final MaterialCardView additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperBackToRent;

  @NonNull
  public final HelperButtonView helperDocuments;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalAdditionalBlockHelpersConstructorStopPhotosBinding(
      @NonNull MaterialCardView rootView, @NonNull MaterialCardView additionalHelpersLayout,
      @NonNull HelperButtonView helperBackToRent, @NonNull HelperButtonView helperDocuments,
      @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperBackToRent = helperBackToRent;
    this.helperDocuments = helperDocuments;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalAdditionalBlockHelpersConstructorStopPhotosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so parent only shapes the layout params. The
   * explicit addView runs only when attachToParent is true, and a null parent would then fail.
   */
  @NonNull
  public static RentalAdditionalBlockHelpersConstructorStopPhotosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_additional_block_helpers_constructor_stop_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersConstructorStopPhotosBinding bind(
      @NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Casting before the lookups means a root that is not a MaterialCardView throws
      // ClassCastException, not the missing-id error.
      MaterialCardView additionalHelpersLayout = (MaterialCardView) rootView;

      id = R.id.helperBackToRent;
      HelperButtonView helperBackToRent = ViewBindings.findChildViewById(rootView, id);
      if (helperBackToRent == null) {
        break missingId;
      }

      id = R.id.helperDocuments;
      HelperButtonView helperDocuments = ViewBindings.findChildViewById(rootView, id);
      if (helperDocuments == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalAdditionalBlockHelpersConstructorStopPhotosBinding(
          (MaterialCardView) rootView, additionalHelpersLayout, helperBackToRent, helperDocuments,
          helperSupport);
    }
    // id keeps the value set by the lookup that returned null. For example, if only helperSupport
    // is absent, id is R.id.helperSupport, and its package:type/name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
