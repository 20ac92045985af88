/*
 * Binds the item_invoice_from_rental_list layout, a MaterialCardView with four text views for
 * amount, creation date, debt and label, to typed fields. inflate builds the card from the layout
 * and calls bind. bind looks up the four children in a fixed order and either returns a binding
 * holding all of them or throws a NullPointerException that names the first absent ID. The fields
 * point to the views in the tree itself, so text set through them shows in the card.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemInvoiceFromRentalListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView invoiceAmount;

  @NonNull
  public final AppCompatTextView invoiceDateCreated;

  @NonNull
  public final AppCompatTextView invoiceDebt;

  @NonNull
  public final AppCompatTextView invoiceLabel;

  private ItemInvoiceFromRentalListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView invoiceAmount, @NonNull AppCompatTextView invoiceDateCreated,
      @NonNull AppCompatTextView invoiceDebt, @NonNull AppCompatTextView invoiceLabel) {
    this.rootView = rootView;
    this.invoiceAmount = invoiceAmount;
    this.invoiceDateCreated = invoiceDateCreated;
    this.invoiceDebt = invoiceDebt;
    this.invoiceLabel = invoiceLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceFromRentalListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the card gets no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceFromRentalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the parent passed must be non-null,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.item_invoice_from_rental_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceFromRentalListBinding bind(@NonNull View rootView) {
    // id keeps the view ID last looked up, so a missing view can be named in the error.
    int id;
    // Lookups run amount, date, debt, label, and the block is left at the first null, which skips
    // the rest. With both debt and label absent, only invoiceDebt is reported.
    missingId: {
      id = R.id.invoiceAmount;
      AppCompatTextView invoiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAmount == null) {
        break missingId;
      }

      id = R.id.invoiceDateCreated;
      AppCompatTextView invoiceDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDateCreated == null) {
        break missingId;
      }

      id = R.id.invoiceDebt;
      AppCompatTextView invoiceDebt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDebt == null) {
        break missingId;
      }

      id = R.id.invoiceLabel;
      AppCompatTextView invoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLabel == null) {
        break missingId;
      }

      // Casting to MaterialCardView throws ClassCastException if bind gets a view of another type.
      return new ItemInvoiceFromRentalListBinding((MaterialCardView) rootView, invoiceAmount,
          invoiceDateCreated, invoiceDebt, invoiceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
