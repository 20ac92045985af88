/*
 * Holds typed references to the views of the fragment_wallet layout, so callers use fields instead
 * of repeated lookups. Either inflate overload creates the layout and passes its top view to bind.
 * bind can also be called on a view tree that already exists. It finds each required view in a
 * fixed order and, once all are present, builds the instance through the private constructor. The
 * toolbar and the payment card are held as bindings of their own layouts, built from the views
 * found here, and every field is final, so one instance describes one view tree.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dalnorio.rightcar.R;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot. bind passes the same object here and to the public
   * root field, so both always refer to one view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Stored as the binding of an included layout rather than as a plain view, so callers reach the
   * toolbar's inner views through this object's own fields.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  @NonNull
  public final AppCompatTextView walletAutoFillUpDescriptionAdditional;

  @NonNull
  public final AppCompatTextView walletAutoPayDescription;

  @NonNull
  public final MaterialCardView walletAutoPayMaterialCard;

  @NonNull
  public final SwitchMaterial walletAutoPaySwitch;

  @NonNull
  public final AppCompatTextView walletAutoPayTitle;

  @NonNull
  public final MaterialButton walletBalanceButtonAdd;

  @NonNull
  public final MaterialCardView walletBalanceMaterialCard;

  @NonNull
  public final AppCompatTextView walletBalanceTitle;

  @NonNull
  public final AppCompatTextView walletDebtInfoAmountLabel;

  @NonNull
  public final AppCompatTextView walletDebtInfoAmountValue;

  @NonNull
  public final MaterialCardView walletDebtInfoGoToFinesCard;

  @NonNull
  public final AppCompatTextView walletDebtInfoGoToFinesLabel;

  @NonNull
  public final MaterialCardView walletDebtInfoGoToRentalsCard;

  @NonNull
  public final AppCompatTextView walletDebtInfoGoToRentalsLabel;

  @NonNull
  public final AppCompatTextView walletDebtInfoHelper;

  @NonNull
  public final RecyclerView walletPacketsRv;

  /**
   * Like toolbarMain, this is a nested binding built from the found card view, not the view
   * itself.
   */
  @NonNull
  public final ItemPaymentMethodCardBinding walletPaymentsCard;

  @NonNull
  public final AppCompatTextView walletPaymentsCardsTitle;

  @NonNull
  public final MaterialCardView walletPaymentsMaterialCard;

  @NonNull
  public final MaterialCardView walletRefundMaterialCard;

  @NonNull
  public final AppCompatTextView walletRefundTitle;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup
   * returned non-null. The constructor stores references and does no lookup or check of its own.
   */
  private FragmentWalletBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull ToolbarWithAppbarLayoutBinding toolbarMain,
      @NonNull AppCompatTextView walletAutoFillUpDescriptionAdditional,
      @NonNull AppCompatTextView walletAutoPayDescription,
      @NonNull MaterialCardView walletAutoPayMaterialCard,
      @NonNull SwitchMaterial walletAutoPaySwitch, @NonNull AppCompatTextView walletAutoPayTitle,
      @NonNull MaterialButton walletBalanceButtonAdd,
      @NonNull MaterialCardView walletBalanceMaterialCard,
      @NonNull AppCompatTextView walletBalanceTitle,
      @NonNull AppCompatTextView walletDebtInfoAmountLabel,
      @NonNull AppCompatTextView walletDebtInfoAmountValue,
      @NonNull MaterialCardView walletDebtInfoGoToFinesCard,
      @NonNull AppCompatTextView walletDebtInfoGoToFinesLabel,
      @NonNull MaterialCardView walletDebtInfoGoToRentalsCard,
      @NonNull AppCompatTextView walletDebtInfoGoToRentalsLabel,
      @NonNull AppCompatTextView walletDebtInfoHelper, @NonNull RecyclerView walletPacketsRv,
      @NonNull ItemPaymentMethodCardBinding walletPaymentsCard,
      @NonNull AppCompatTextView walletPaymentsCardsTitle,
      @NonNull MaterialCardView walletPaymentsMaterialCard,
      @NonNull MaterialCardView walletRefundMaterialCard,
      @NonNull AppCompatTextView walletRefundTitle) {
    this.rootView = rootView;
    this.root = root;
    this.toolbarMain = toolbarMain;
    this.walletAutoFillUpDescriptionAdditional = walletAutoFillUpDescriptionAdditional;
    this.walletAutoPayDescription = walletAutoPayDescription;
    this.walletAutoPayMaterialCard = walletAutoPayMaterialCard;
    this.walletAutoPaySwitch = walletAutoPaySwitch;
    this.walletAutoPayTitle = walletAutoPayTitle;
    this.walletBalanceButtonAdd = walletBalanceButtonAdd;
    this.walletBalanceMaterialCard = walletBalanceMaterialCard;
    this.walletBalanceTitle = walletBalanceTitle;
    this.walletDebtInfoAmountLabel = walletDebtInfoAmountLabel;
    this.walletDebtInfoAmountValue = walletDebtInfoAmountValue;
    this.walletDebtInfoGoToFinesCard = walletDebtInfoGoToFinesCard;
    this.walletDebtInfoGoToFinesLabel = walletDebtInfoGoToFinesLabel;
    this.walletDebtInfoGoToRentalsCard = walletDebtInfoGoToRentalsCard;
    this.walletDebtInfoGoToRentalsLabel = walletDebtInfoGoToRentalsLabel;
    this.walletDebtInfoHelper = walletDebtInfoHelper;
    this.walletPacketsRv = walletPacketsRv;
    this.walletPaymentsCard = walletPaymentsCard;
    this.walletPaymentsCardsTitle = walletPaymentsCardsTitle;
    this.walletPaymentsMaterialCard = walletPaymentsMaterialCard;
    this.walletRefundMaterialCard = walletRefundMaterialCard;
    this.walletRefundTitle = walletRefundTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns rootView, the same object as the public root field, as the ViewBinding contract
    // requires of getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the top view gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the top
    // view from the parent. It still returns the layout's own top view rather than parent, and
    // bind needs that top view because it casts it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Attaching by addView gives the same tree as letting the inflater attach, but keeps the top
    // view as the value handed to bind. A true flag needs a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID that was not found,
    // and the code after the block turns it into the exception. Lookups run in this fixed order,
    // so if walletAutoPayTitle and walletRefundTitle are both absent, only walletAutoPayTitle is
    // reported.
    missingId: {
      // This cast runs before any lookup, so a top view of another type fails at once with
      // ClassCastException, not with the missing-ID message.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.toolbarMain;
      // A plain View is enough here because the found view is the top of an included layout and is
      // handed to that layout's own binding.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // An exception thrown by the nested bind leaves this method directly. The remaining lookups
      // are skipped, and the missing-ID message below is not built.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      id = R.id.walletAutoFillUpDescriptionAdditional;
      // findChildViewById returns null when no view below rootView has this ID. Its generic result
      // is cast to the declared type at this assignment, so a view of another class under the same
      // ID fails with ClassCastException instead.
      AppCompatTextView walletAutoFillUpDescriptionAdditional = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoFillUpDescriptionAdditional == null) {
        break missingId;
      }

      id = R.id.walletAutoPayDescription;
      AppCompatTextView walletAutoPayDescription = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoPayDescription == null) {
        break missingId;
      }

      id = R.id.walletAutoPayMaterialCard;
      MaterialCardView walletAutoPayMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoPayMaterialCard == null) {
        break missingId;
      }

      id = R.id.walletAutoPaySwitch;
      SwitchMaterial walletAutoPaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoPaySwitch == null) {
        break missingId;
      }

      id = R.id.walletAutoPayTitle;
      AppCompatTextView walletAutoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletAutoPayTitle == null) {
        break missingId;
      }

      id = R.id.walletBalanceButtonAdd;
      MaterialButton walletBalanceButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceButtonAdd == null) {
        break missingId;
      }

      id = R.id.walletBalanceMaterialCard;
      MaterialCardView walletBalanceMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceMaterialCard == null) {
        break missingId;
      }

      id = R.id.walletBalanceTitle;
      AppCompatTextView walletBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTitle == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoAmountLabel;
      AppCompatTextView walletDebtInfoAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoAmountLabel == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoAmountValue;
      AppCompatTextView walletDebtInfoAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoAmountValue == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoGoToFinesCard;
      MaterialCardView walletDebtInfoGoToFinesCard = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoGoToFinesCard == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoGoToFinesLabel;
      AppCompatTextView walletDebtInfoGoToFinesLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoGoToFinesLabel == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoGoToRentalsCard;
      MaterialCardView walletDebtInfoGoToRentalsCard = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoGoToRentalsCard == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoGoToRentalsLabel;
      AppCompatTextView walletDebtInfoGoToRentalsLabel = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoGoToRentalsLabel == null) {
        break missingId;
      }

      id = R.id.walletDebtInfoHelper;
      AppCompatTextView walletDebtInfoHelper = ViewBindings.findChildViewById(rootView, id);
      if (walletDebtInfoHelper == null) {
        break missingId;
      }

      id = R.id.walletPacketsRv;
      RecyclerView walletPacketsRv = ViewBindings.findChildViewById(rootView, id);
      if (walletPacketsRv == null) {
        break missingId;
      }

      id = R.id.walletPaymentsCard;
      View walletPaymentsCard = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentsCard == null) {
        break missingId;
      }
      // The card's own binding is built only after its view was found, so a missing card reports
      // walletPaymentsCard, not an error from inside the nested bind.
      ItemPaymentMethodCardBinding binding_walletPaymentsCard = ItemPaymentMethodCardBinding.bind(walletPaymentsCard);

      id = R.id.walletPaymentsCardsTitle;
      AppCompatTextView walletPaymentsCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentsCardsTitle == null) {
        break missingId;
      }

      id = R.id.walletPaymentsMaterialCard;
      MaterialCardView walletPaymentsMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentsMaterialCard == null) {
        break missingId;
      }

      id = R.id.walletRefundMaterialCard;
      MaterialCardView walletRefundMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (walletRefundMaterialCard == null) {
        break missingId;
      }

      id = R.id.walletRefundTitle;
      AppCompatTextView walletRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletRefundTitle == null) {
        break missingId;
      }

      // Reached only when every lookup and both nested binds succeeded. rootView goes in twice, as
      // the private rootView and as the public root.
      return new FragmentWalletBinding((LinearLayoutCompat) rootView, root, binding_toolbarMain,
          walletAutoFillUpDescriptionAdditional, walletAutoPayDescription,
          walletAutoPayMaterialCard, walletAutoPaySwitch, walletAutoPayTitle,
          walletBalanceButtonAdd, walletBalanceMaterialCard, walletBalanceTitle,
          walletDebtInfoAmountLabel, walletDebtInfoAmountValue, walletDebtInfoGoToFinesCard,
          walletDebtInfoGoToFinesLabel, walletDebtInfoGoToRentalsCard, walletDebtInfoGoToRentalsLabel,
          walletDebtInfoHelper, walletPacketsRv, binding_walletPaymentsCard,
          walletPaymentsCardsTitle, walletPaymentsMaterialCard, walletRefundMaterialCard,
          walletRefundTitle);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form, so a missing
    // walletRefundTitle yields a name ending in id/walletRefundTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partly filled instance keeps every @NonNull field true for
    // any binding that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
