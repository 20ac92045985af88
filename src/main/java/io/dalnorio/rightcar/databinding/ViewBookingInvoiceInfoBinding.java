/*
 * Gives typed access to a payment breakdown panel made of one divider and twelve text views, so
 * callers can fill in amounts and labels directly. inflate adds the layout's views into a required
 * parent and binds that parent. bind can also be called on any view that already contains the
 * layout. bind looks up the thirteen ids in a fixed order and constructs the binding only if all
 * of them exist. Otherwise it throws with the resource name of the first missing id, so a layout
 * edit that drops or renames a view fails at bind time rather than later.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import io.dalnorio.rightcar.R;

public final class ViewBookingInvoiceInfoBinding implements ViewBinding {
  /**
   * Holds the view bind searched under. After inflate, this is the parent that was supplied, not a
   * separate inflated root.
   */
  @NonNull
  private final View rootView;

  /**
   * The divider is looked up by id like the text views. It must exist in the layout for bind to
   * succeed, whether or not it is later shown.
   */
  @NonNull
  public final MaterialDivider dividerForRefund;

  @NonNull
  public final AppCompatTextView paidByBonusesLabel;

  @NonNull
  public final AppCompatTextView paidByBonusesValue;

  @NonNull
  public final AppCompatTextView paidByCardLabel;

  @NonNull
  public final AppCompatTextView paidByCardValue;

  @NonNull
  public final AppCompatTextView paidByWalletLabel;

  @NonNull
  public final AppCompatTextView paidByWalletValue;

  @NonNull
  public final AppCompatTextView paymentsAmountLabel;

  @NonNull
  public final AppCompatTextView paymentsMethodLabel;

  @NonNull
  public final AppCompatTextView refundLabel;

  @NonNull
  public final AppCompatTextView refundValue;

  @NonNull
  public final AppCompatTextView totalAmountLabel;

  @NonNull
  public final AppCompatTextView totalAmountValue;

  /**
   * Only bind calls this, after checking each of the thirteen views for null.
   */
  private ViewBookingInvoiceInfoBinding(@NonNull View rootView,
      @NonNull MaterialDivider dividerForRefund, @NonNull AppCompatTextView paidByBonusesLabel,
      @NonNull AppCompatTextView paidByBonusesValue, @NonNull AppCompatTextView paidByCardLabel,
      @NonNull AppCompatTextView paidByCardValue, @NonNull AppCompatTextView paidByWalletLabel,
      @NonNull AppCompatTextView paidByWalletValue,
      @NonNull AppCompatTextView paymentsAmountLabel,
      @NonNull AppCompatTextView paymentsMethodLabel, @NonNull AppCompatTextView refundLabel,
      @NonNull AppCompatTextView refundValue, @NonNull AppCompatTextView totalAmountLabel,
      @NonNull AppCompatTextView totalAmountValue) {
    this.rootView = rootView;
    this.dividerForRefund = dividerForRefund;
    this.paidByBonusesLabel = paidByBonusesLabel;
    this.paidByBonusesValue = paidByBonusesValue;
    this.paidByCardLabel = paidByCardLabel;
    this.paidByCardValue = paidByCardValue;
    this.paidByWalletLabel = paidByWalletLabel;
    this.paidByWalletValue = paidByWalletValue;
    this.paymentsAmountLabel = paymentsAmountLabel;
    this.paymentsMethodLabel = paymentsMethodLabel;
    this.refundLabel = refundLabel;
    this.refundValue = refundValue;
    this.totalAmountLabel = totalAmountLabel;
    this.totalAmountValue = totalAmountValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The result's getRoot() is the passed parent, because the views are attached to it and bind is
   * run on it.
   */
  @NonNull
  public static ViewBookingInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at runtime. This test throws with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, so its return value is not needed.
    inflater.inflate(R.layout.view_booking_invoice_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBookingInvoiceInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only a break leaves this block normally, because success returns from inside it. The lines
    // below it always mean that a view was missing.
    missingId: {
      // The divider is checked first. A layout missing both it and totalAmountValue reports the
      // divider.
      id = R.id.dividerForRefund;
      // The lookup's generic result is cast to MaterialDivider here. A different view class under
      // this id throws ClassCastException.
      MaterialDivider dividerForRefund = ViewBindings.findChildViewById(rootView, id);
      if (dividerForRefund == null) {
        break missingId;
      }

      id = R.id.paidByBonusesLabel;
      AppCompatTextView paidByBonusesLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByBonusesLabel == null) {
        break missingId;
      }

      id = R.id.paidByBonusesValue;
      AppCompatTextView paidByBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByBonusesValue == null) {
        break missingId;
      }

      id = R.id.paidByCardLabel;
      AppCompatTextView paidByCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByCardLabel == null) {
        break missingId;
      }

      id = R.id.paidByCardValue;
      AppCompatTextView paidByCardValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByCardValue == null) {
        break missingId;
      }

      id = R.id.paidByWalletLabel;
      AppCompatTextView paidByWalletLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByWalletLabel == null) {
        break missingId;
      }

      id = R.id.paidByWalletValue;
      AppCompatTextView paidByWalletValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByWalletValue == null) {
        break missingId;
      }

      id = R.id.paymentsAmountLabel;
      AppCompatTextView paymentsAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentsAmountLabel == null) {
        break missingId;
      }

      id = R.id.paymentsMethodLabel;
      AppCompatTextView paymentsMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentsMethodLabel == null) {
        break missingId;
      }

      id = R.id.refundLabel;
      AppCompatTextView refundLabel = ViewBindings.findChildViewById(rootView, id);
      if (refundLabel == null) {
        break missingId;
      }

      id = R.id.refundValue;
      AppCompatTextView refundValue = ViewBindings.findChildViewById(rootView, id);
      if (refundValue == null) {
        break missingId;
      }

      id = R.id.totalAmountLabel;
      AppCompatTextView totalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLabel == null) {
        break missingId;
      }

      id = R.id.totalAmountValue;
      AppCompatTextView totalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountValue == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so no argument here is null.
      return new ViewBookingInvoiceInfoBinding(rootView, dividerForRefund, paidByBonusesLabel,
          paidByBonusesValue, paidByCardLabel, paidByCardValue, paidByWalletLabel,
          paidByWalletValue, paymentsAmountLabel, paymentsMethodLabel, refundLabel, refundValue,
          totalAmountLabel, totalAmountValue);
    }
    // The resource name has the package:type/entry form, for example
    // io.dalnorio.rightcar:id/refundValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
