/*
 * Binds the item_material_card_for_block layout, a MaterialCardView holding two ConstraintLayout
 * blocks and two title texts, to typed fields. inflate builds the card and calls bind. bind looks
 * up four children by ID, takes the card itself as the root field, and builds the binding only
 * when all four children exist. A missing child ends in a NullPointerException that names its
 * resource ID. The binding exposes the card twice, once through getRoot and once through the
 * public root field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemMaterialCardForBlockBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout rentalInsuranceBlock;

  @NonNull
  public final ConstraintLayout rentalInvoicesBlock;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatTextView titleInsurance;

  @NonNull
  public final AppCompatTextView titleInvoices;

  private ItemMaterialCardForBlockBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout rentalInsuranceBlock, @NonNull ConstraintLayout rentalInvoicesBlock,
      @NonNull MaterialCardView root, @NonNull AppCompatTextView titleInsurance,
      @NonNull AppCompatTextView titleInvoices) {
    this.rootView = rootView;
    this.rentalInsuranceBlock = rentalInsuranceBlock;
    this.rentalInvoicesBlock = rentalInvoicesBlock;
    this.root = root;
    this.titleInsurance = titleInsurance;
    this.titleInvoices = titleInvoices;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialCardForBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the card comes back detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialCardForBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A non-null parent is required when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_material_card_for_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialCardForBlockBinding bind(@NonNull View rootView) {
    // id keeps the view ID last looked up, so a missing view can be named in the error.
    int id;
    // Lookups run rentalInsuranceBlock, rentalInvoicesBlock, titleInsurance, titleInvoices, and
    // the first null breaks out. With both titles absent, only titleInsurance is reported.
    missingId: {
      id = R.id.rentalInsuranceBlock;
      ConstraintLayout rentalInsuranceBlock = ViewBindings.findChildViewById(rootView, id);
      if (rentalInsuranceBlock == null) {
        break missingId;
      }

      id = R.id.rentalInvoicesBlock;
      ConstraintLayout rentalInvoicesBlock = ViewBindings.findChildViewById(rootView, id);
      if (rentalInvoicesBlock == null) {
        break missingId;
      }

      // root is not looked up. It is rootView itself, cast to MaterialCardView, so it cannot be
      // missing and id is not updated for it. A wrong root type here throws ClassCastException
      // instead of the missing-view error.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.titleInsurance;
      AppCompatTextView titleInsurance = ViewBindings.findChildViewById(rootView, id);
      if (titleInsurance == null) {
        break missingId;
      }

      id = R.id.titleInvoices;
      AppCompatTextView titleInvoices = ViewBindings.findChildViewById(rootView, id);
      if (titleInvoices == null) {
        break missingId;
      }

      // The same rootView is passed both as rootView and as root, so the two fields hold one
      // object.
      return new ItemMaterialCardForBlockBinding((MaterialCardView) rootView,
          rentalInsuranceBlock, rentalInvoicesBlock, root, titleInsurance, titleInvoices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
