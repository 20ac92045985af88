/*
 * Binds the fragment_rental_invoice_detail layout, rooted in a ConstraintLayout, to seventeen
 * child views and the nested binding of the simple toolbar. The children are two MaterialCardView
 * containers, one MaterialButton and fourteen AppCompatTextView fields, most named as label and
 * value pairs. inflate builds the tree and passes it to bind. bind looks up every child in a fixed
 * order and returns the binding only if all of them are found; otherwise it throws with the first
 * missing ID.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentRentalInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and paidByInfoLayout are the only two MaterialCardView fields; holding them lets
   * callers act on a whole card at once instead of on each text view inside it.
   */
  @NonNull
  public final MaterialCardView commonPaidInfoLayout;

  /**
   * The only MaterialButton among the fields; apart from the two cards, every other child field is
   * a text view.
   */
  @NonNull
  public final MaterialButton debtorKiller;

  @NonNull
  public final AppCompatTextView debtorLabel;

  @NonNull
  public final AppCompatTextView debtorValue;

  @NonNull
  public final AppCompatTextView invoiceCreatedDate;

  @NonNull
  public final AppCompatTextView invoiceLabel;

  @NonNull
  public final AppCompatTextView paidAmountLabel;

  @NonNull
  public final AppCompatTextView paidAmountValue;

  @NonNull
  public final AppCompatTextView paidByAccountLabel;

  @NonNull
  public final AppCompatTextView paidByAccountValue;

  /**
   * Unlike the account, bonus and card rows, this label has no matching value field in the
   * binding.
   */
  @NonNull
  public final AppCompatTextView paidByAmountLabel;

  @NonNull
  public final AppCompatTextView paidByBonusesLabel;

  @NonNull
  public final AppCompatTextView paidByBonusesValue;

  @NonNull
  public final AppCompatTextView paidByCardLabel;

  @NonNull
  public final AppCompatTextView paidByCardValue;

  @NonNull
  public final MaterialCardView paidByInfoLayout;

  @NonNull
  public final AppCompatTextView paidByTitleLabel;

  /**
   * Nested binding rather than a raw View. It is built from the view whose ID is toolbarMain in
   * camel case, while the other layouts here use toolbar_main.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Parameters are positional and fourteen of them share the AppCompatTextView type, so swapping
   * two arguments would compile without error. bind therefore passes them in exactly this order.
   */
  private FragmentRentalInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView commonPaidInfoLayout, @NonNull MaterialButton debtorKiller,
      @NonNull AppCompatTextView debtorLabel, @NonNull AppCompatTextView debtorValue,
      @NonNull AppCompatTextView invoiceCreatedDate, @NonNull AppCompatTextView invoiceLabel,
      @NonNull AppCompatTextView paidAmountLabel, @NonNull AppCompatTextView paidAmountValue,
      @NonNull AppCompatTextView paidByAccountLabel, @NonNull AppCompatTextView paidByAccountValue,
      @NonNull AppCompatTextView paidByAmountLabel,
      @NonNull AppCompatTextView paidByBonusesLabel,
      @NonNull AppCompatTextView paidByBonusesValue, @NonNull AppCompatTextView paidByCardLabel,
      @NonNull AppCompatTextView paidByCardValue, @NonNull MaterialCardView paidByInfoLayout,
      @NonNull AppCompatTextView paidByTitleLabel, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.commonPaidInfoLayout = commonPaidInfoLayout;
    this.debtorKiller = debtorKiller;
    this.debtorLabel = debtorLabel;
    this.debtorValue = debtorValue;
    this.invoiceCreatedDate = invoiceCreatedDate;
    this.invoiceLabel = invoiceLabel;
    this.paidAmountLabel = paidAmountLabel;
    this.paidAmountValue = paidAmountValue;
    this.paidByAccountLabel = paidByAccountLabel;
    this.paidByAccountValue = paidByAccountValue;
    this.paidByAmountLabel = paidByAmountLabel;
    this.paidByBonusesLabel = paidByBonusesLabel;
    this.paidByBonusesValue = paidByBonusesValue;
    this.paidByCardLabel = paidByCardLabel;
    this.paidByCardValue = paidByCardValue;
    this.paidByInfoLayout = paidByInfoLayout;
    this.paidByTitleLabel = paidByTitleLabel;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the root is not attached; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_rental_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalInvoiceDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the first missing view in this
    // order. For example, if both debtorValue and paidByCardValue are absent, the break happens
    // right after id is set to R.id.debtorValue, and only debtorValue is reported.
    missingId: {
      id = R.id.commonPaidInfoLayout;
      MaterialCardView commonPaidInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonPaidInfoLayout == null) {
        break missingId;
      }

      id = R.id.debtorKiller;
      MaterialButton debtorKiller = ViewBindings.findChildViewById(rootView, id);
      if (debtorKiller == null) {
        break missingId;
      }

      id = R.id.debtorLabel;
      AppCompatTextView debtorLabel = ViewBindings.findChildViewById(rootView, id);
      if (debtorLabel == null) {
        break missingId;
      }

      id = R.id.debtorValue;
      AppCompatTextView debtorValue = ViewBindings.findChildViewById(rootView, id);
      if (debtorValue == null) {
        break missingId;
      }

      id = R.id.invoiceCreatedDate;
      AppCompatTextView invoiceCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCreatedDate == null) {
        break missingId;
      }

      id = R.id.invoiceLabel;
      AppCompatTextView invoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (invoiceLabel == null) {
        break missingId;
      }

      id = R.id.paidAmountLabel;
      AppCompatTextView paidAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLabel == null) {
        break missingId;
      }

      id = R.id.paidAmountValue;
      AppCompatTextView paidAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountValue == null) {
        break missingId;
      }

      id = R.id.paidByAccountLabel;
      AppCompatTextView paidByAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByAccountLabel == null) {
        break missingId;
      }

      id = R.id.paidByAccountValue;
      AppCompatTextView paidByAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByAccountValue == null) {
        break missingId;
      }

      id = R.id.paidByAmountLabel;
      AppCompatTextView paidByAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByAmountLabel == null) {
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

      id = R.id.paidByInfoLayout;
      MaterialCardView paidByInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidByInfoLayout == null) {
        break missingId;
      }

      id = R.id.paidByTitleLabel;
      AppCompatTextView paidByTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByTitleLabel == null) {
        break missingId;
      }

      // The ID here is toolbarMain, not toolbar_main; the layout must define it under this exact
      // name, or bind fails at this lookup.
      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar view becomes the root of a ToolbarSimpleLayoutBinding, and that binding is
      // what the toolbarMain field stores.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Arguments follow the constructor's order exactly, and the root cast requires the inflated
      // root to be a ConstraintLayout.
      return new FragmentRentalInvoiceDetailBinding((ConstraintLayout) rootView,
          commonPaidInfoLayout, debtorKiller, debtorLabel, debtorValue, invoiceCreatedDate,
          invoiceLabel, paidAmountLabel, paidAmountValue, paidByAccountLabel, paidByAccountValue,
          paidByAmountLabel, paidByBonusesLabel, paidByBonusesValue, paidByCardLabel,
          paidByCardValue, paidByInfoLayout, paidByTitleLabel, binding_toolbarMain);
    }
    // The message carries the resource name in package:id/entry form, for example ending in
    // id/paidByTitleLabel when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
