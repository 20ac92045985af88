/*
 * Holds typed references to the views of the rented_layout_constructor_sharing_new layout, whose
 * root is a NestedScrollView. The inflate overloads build that view tree and hand it to bind,
 * which finds each required child by its ID, wraps three included sub-layouts in their own binding
 * classes, and passes everything to the private constructor. Callers reach views through the
 * public final fields and the root through getRoot; since nothing is reassigned, one instance
 * stays tied to one inflated tree. The first missing ID stops binding with a NullPointerException
 * that names it.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView;
import io.dalnorio.rightcar.presentation.customview.MaterialCardAddress;
import io.dalnorio.rightcar.presentation.customview.RentalCarsharingButtonsView;
import io.dalnorio.rightcar.presentation.customview.SharingRentalTimerView;
import io.dalnorio.rightcar.presentation.customview.ViewLockCodeCard;
import io.dalnorio.rightcar.presentation.customview.ViewObjectInfoCustom;
import io.dalnorio.rightcar.presentation.customview.ViewUserCommentCard;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's fields.
 */
public final class RentedLayoutConstructorSharingNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
   * than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This field holds a binding object for an included layout rather than a view, so its children
   * are reached through that object's own fields.
   */
  @NonNull
  public final RentalAdditionalBlockHelpersConstructorBinding additionalHelpersLayout;

  @NonNull
  public final MaterialCardAddress addressCardView;

  @NonNull
  public final AppCompatTextView checkboxesHelper;

  @NonNull
  public final AppCompatTextView checkboxesLabel;

  @NonNull
  public final RecyclerView checkboxesRV;

  @NonNull
  public final RecyclerView commandRV;

  @NonNull
  public final AppCompatTextView currentRentalAmount;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final ConstraintLayout objectInfoBlock;

  @NonNull
  public final ViewObjectInfoCustom objectInfoSharingView;

  /**
   * Another included-layout binding, built in bind from the view found under
   * R.id.objectTariffInfoCard.
   */
  @NonNull
  public final RentalTariffMiniInfoWithRvDetailsBinding objectTariffInfoCard;

  @NonNull
  public final ConstraintLayout rateCommentsBlockLayout;

  @NonNull
  public final CustomPhotosAddingView ratePhotosAddingView;

  @NonNull
  public final ConstraintLayout ratedHelperBlock;

  @NonNull
  public final AppCompatTextView ratedHelperDescription;

  @NonNull
  public final AppCompatTextView ratedHelperTitle;

  @NonNull
  public final RentalCarsharingButtonsView rentalButtonsView;

  /**
   * Included-layout binding built from the view found under R.id.rentalDebtorCard.
   */
  @NonNull
  public final RentStateDebtorErrorCardBinding rentalDebtorCard;

  @NonNull
  public final SharingRentalTimerView rentalTimerView;

  @NonNull
  public final AppCompatTextView reservedStateHoldDescription;

  @NonNull
  public final ViewLockCodeCard viewLockCode;

  @NonNull
  public final ViewUserCommentCard viewUserCommentCard;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of a
   * constructed instance is null.
   */
  private RentedLayoutConstructorSharingNewBinding(@NonNull NestedScrollView rootView,
      @NonNull RentalAdditionalBlockHelpersConstructorBinding additionalHelpersLayout,
      @NonNull MaterialCardAddress addressCardView,
      @NonNull AppCompatTextView checkboxesHelper, @NonNull AppCompatTextView checkboxesLabel,
      @NonNull RecyclerView checkboxesRV, @NonNull RecyclerView commandRV,
      @NonNull AppCompatTextView currentRentalAmount, @NonNull AppCompatImageView dialogSwipe,
      @NonNull ConstraintLayout objectInfoBlock,
      @NonNull ViewObjectInfoCustom objectInfoSharingView,
      @NonNull RentalTariffMiniInfoWithRvDetailsBinding objectTariffInfoCard,
      @NonNull ConstraintLayout rateCommentsBlockLayout,
      @NonNull CustomPhotosAddingView ratePhotosAddingView,
      @NonNull ConstraintLayout ratedHelperBlock, @NonNull AppCompatTextView ratedHelperDescription,
      @NonNull AppCompatTextView ratedHelperTitle,
      @NonNull RentalCarsharingButtonsView rentalButtonsView,
      @NonNull RentStateDebtorErrorCardBinding rentalDebtorCard,
      @NonNull SharingRentalTimerView rentalTimerView,
      @NonNull AppCompatTextView reservedStateHoldDescription,
      @NonNull ViewLockCodeCard viewLockCode,
      @NonNull ViewUserCommentCard viewUserCommentCard) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.addressCardView = addressCardView;
    this.checkboxesHelper = checkboxesHelper;
    this.checkboxesLabel = checkboxesLabel;
    this.checkboxesRV = checkboxesRV;
    this.commandRV = commandRV;
    this.currentRentalAmount = currentRentalAmount;
    this.dialogSwipe = dialogSwipe;
    this.objectInfoBlock = objectInfoBlock;
    this.objectInfoSharingView = objectInfoSharingView;
    this.objectTariffInfoCard = objectTariffInfoCard;
    this.rateCommentsBlockLayout = rateCommentsBlockLayout;
    this.ratePhotosAddingView = ratePhotosAddingView;
    this.ratedHelperBlock = ratedHelperBlock;
    this.ratedHelperDescription = ratedHelperDescription;
    this.ratedHelperTitle = ratedHelperTitle;
    this.rentalButtonsView = rentalButtonsView;
    this.rentalDebtorCard = rentalDebtorCard;
    this.rentalTimerView = rentalTimerView;
    this.reservedStateHoldDescription = reservedStateHoldDescription;
    this.viewLockCode = viewLockCode;
    this.viewUserCommentCard = viewUserCommentCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams for, so the root's layout_
   * attributes are dropped until it is added to a container.
   */
  @NonNull
  public static RentedLayoutConstructorSharingNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentedLayoutConstructorSharingNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams; passing
    // false makes inflate return the layout root itself instead of the parent, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.rented_layout_constructor_sharing_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, and the result is the same either way since lookups search
    // only under root.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it has every required ID; lookups run in
   * field order, so an error always names the first absent view in that order.
   */
  @NonNull
  public static RentedLayoutConstructorSharingNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return; id still holds the
    // ID that failed. For example, if checkboxesLabel is absent, id equals R.id.checkboxesLabel
    // when the throw below runs, and the later lookups are never tried.
    missingId: {
      id = R.id.additionalHelpersLayout;
      // Held as a plain View because only the included layout's root is needed here; its children
      // are resolved by the nested bind on the next line.
      View additionalHelpersLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpersLayout == null) {
        break missingId;
      }
      // Hands the included root to that binding class's own bind, which resolves the sub-layout's
      // children.
      RentalAdditionalBlockHelpersConstructorBinding binding_additionalHelpersLayout = RentalAdditionalBlockHelpersConstructorBinding.bind(additionalHelpersLayout);

      id = R.id.addressCardView;
      // findChildViewById searches the descendants of rootView; assigning its generic result to
      // MaterialCardAddress casts it, so a view with this ID but of another class fails here with
      // ClassCastException rather than the missing-ID error.
      MaterialCardAddress addressCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressCardView == null) {
        break missingId;
      }

      id = R.id.checkboxesHelper;
      AppCompatTextView checkboxesHelper = ViewBindings.findChildViewById(rootView, id);
      if (checkboxesHelper == null) {
        break missingId;
      }

      id = R.id.checkboxesLabel;
      AppCompatTextView checkboxesLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkboxesLabel == null) {
        break missingId;
      }

      id = R.id.checkboxesRV;
      RecyclerView checkboxesRV = ViewBindings.findChildViewById(rootView, id);
      if (checkboxesRV == null) {
        break missingId;
      }

      id = R.id.commandRV;
      RecyclerView commandRV = ViewBindings.findChildViewById(rootView, id);
      if (commandRV == null) {
        break missingId;
      }

      id = R.id.currentRentalAmount;
      AppCompatTextView currentRentalAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentRentalAmount == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.objectInfoBlock;
      ConstraintLayout objectInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoBlock == null) {
        break missingId;
      }

      id = R.id.objectInfoSharingView;
      ViewObjectInfoCustom objectInfoSharingView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoSharingView == null) {
        break missingId;
      }

      id = R.id.objectTariffInfoCard;
      // Kept as a View for the same reason as additionalHelpersLayout: it is only the root of an
      // included layout.
      View objectTariffInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (objectTariffInfoCard == null) {
        break missingId;
      }
      // Wraps the included tariff layout; the field stores this binding, not the raw view.
      RentalTariffMiniInfoWithRvDetailsBinding binding_objectTariffInfoCard = RentalTariffMiniInfoWithRvDetailsBinding.bind(objectTariffInfoCard);

      id = R.id.rateCommentsBlockLayout;
      ConstraintLayout rateCommentsBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateCommentsBlockLayout == null) {
        break missingId;
      }

      id = R.id.ratePhotosAddingView;
      CustomPhotosAddingView ratePhotosAddingView = ViewBindings.findChildViewById(rootView, id);
      if (ratePhotosAddingView == null) {
        break missingId;
      }

      id = R.id.ratedHelperBlock;
      ConstraintLayout ratedHelperBlock = ViewBindings.findChildViewById(rootView, id);
      if (ratedHelperBlock == null) {
        break missingId;
      }

      id = R.id.ratedHelperDescription;
      AppCompatTextView ratedHelperDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratedHelperDescription == null) {
        break missingId;
      }

      id = R.id.ratedHelperTitle;
      AppCompatTextView ratedHelperTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratedHelperTitle == null) {
        break missingId;
      }

      id = R.id.rentalButtonsView;
      RentalCarsharingButtonsView rentalButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (rentalButtonsView == null) {
        break missingId;
      }

      id = R.id.rentalDebtorCard;
      // Root of the included debtor card, wrapped on the next step rather than stored directly.
      View rentalDebtorCard = ViewBindings.findChildViewById(rootView, id);
      if (rentalDebtorCard == null) {
        break missingId;
      }
      RentStateDebtorErrorCardBinding binding_rentalDebtorCard = RentStateDebtorErrorCardBinding.bind(rentalDebtorCard);

      id = R.id.rentalTimerView;
      SharingRentalTimerView rentalTimerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalTimerView == null) {
        break missingId;
      }

      id = R.id.reservedStateHoldDescription;
      AppCompatTextView reservedStateHoldDescription = ViewBindings.findChildViewById(rootView, id);
      if (reservedStateHoldDescription == null) {
        break missingId;
      }

      id = R.id.viewLockCode;
      ViewLockCodeCard viewLockCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLockCode == null) {
        break missingId;
      }

      id = R.id.viewUserCommentCard;
      ViewUserCommentCard viewUserCommentCard = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCommentCard == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all lookups succeed, so a root of
      // another type throws ClassCastException even when every ID is present.
      return new RentedLayoutConstructorSharingNewBinding((NestedScrollView) rootView,
          binding_additionalHelpersLayout, addressCardView, checkboxesHelper, checkboxesLabel,
          checkboxesRV, commandRV, currentRentalAmount, dialogSwipe, objectInfoBlock,
          objectInfoSharingView, binding_objectTariffInfoCard, rateCommentsBlockLayout,
          ratePhotosAddingView, ratedHelperBlock, ratedHelperDescription, ratedHelperTitle,
          rentalButtonsView, binding_rentalDebtorCard, rentalTimerView,
          reservedStateHoldDescription, viewLockCode, viewUserCommentCard);
    }
    // Turns the int ID into its readable package:id/name form so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that want to recover from a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
