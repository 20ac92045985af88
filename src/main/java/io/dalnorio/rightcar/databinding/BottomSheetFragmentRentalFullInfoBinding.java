/*
 * Binds the full rental info bottom sheet layout, whose views are grouped by their IDs into
 * vehicle, start and finish, statistics, distance, duration, invoice and document parts. The
 * inflate overloads inflate the layout unattached and pass its root to bind. bind looks up
 * twenty-three child IDs in a fixed order, wraps two of the children in nested bindings, and
 * throws an exception naming the first ID it cannot find. Only when every lookup succeeds is the
 * root cast and the instance built. Its fields are final, so one binding always matches one view
 * tree.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentRentalFullInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView documentsLabel;

  @NonNull
  public final RecyclerView documentsRV;

  @NonNull
  public final Guideline guideLine40;

  @NonNull
  public final Guideline guideLine70;

  @NonNull
  public final ItemMaterialCardForBlockBinding rentalAdditionalBlock;

  @NonNull
  public final MaterialButton rentalDebtorKiller;

  @NonNull
  public final MaterialCardView rentalInvoicesMaterialCard;

  @NonNull
  public final RecyclerView rentalInvoicesRV;

  @NonNull
  public final ItemRentalStartFinishDataWithTimeBinding rentalStartFinishInfoBlock;

  @NonNull
  public final AppCompatTextView rentalStatisticAmountLabel;

  @NonNull
  public final AppCompatTextView rentalStatisticAmountValue;

  @NonNull
  public final AppCompatTextView rentalStatisticDebtorLabel;

  @NonNull
  public final AppCompatTextView rentalStatisticDebtorValue;

  @NonNull
  public final MaterialCardView rentalStatisticMaterialCard;

  @NonNull
  public final View rentalTotalDistanceDivider;

  @NonNull
  public final AppCompatTextView rentalTotalDistanceLabel;

  @NonNull
  public final AppCompatTextView rentalTotalDistanceValue;

  @NonNull
  public final View rentalTotalDurationDivider;

  @NonNull
  public final AppCompatTextView rentalTotalDurationLabel;

  @NonNull
  public final AppCompatTextView rentalTotalDurationValue;

  @NonNull
  public final AppCompatImageView swipe;

  @NonNull
  public final AppCompatImageView vehicleIcon;

  @NonNull
  public final AppCompatTextView vehicleNumber;

  /**
   * Stores views that have already been checked. The constructor is private, so an instance only
   * comes out of bind after every lookup has succeeded.
   */
  private BottomSheetFragmentRentalFullInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView documentsLabel, @NonNull RecyclerView documentsRV,
      @NonNull Guideline guideLine40, @NonNull Guideline guideLine70,
      @NonNull ItemMaterialCardForBlockBinding rentalAdditionalBlock,
      @NonNull MaterialButton rentalDebtorKiller,
      @NonNull MaterialCardView rentalInvoicesMaterialCard, @NonNull RecyclerView rentalInvoicesRV,
      @NonNull ItemRentalStartFinishDataWithTimeBinding rentalStartFinishInfoBlock,
      @NonNull AppCompatTextView rentalStatisticAmountLabel,
      @NonNull AppCompatTextView rentalStatisticAmountValue,
      @NonNull AppCompatTextView rentalStatisticDebtorLabel,
      @NonNull AppCompatTextView rentalStatisticDebtorValue,
      @NonNull MaterialCardView rentalStatisticMaterialCard,
      @NonNull View rentalTotalDistanceDivider,
      @NonNull AppCompatTextView rentalTotalDistanceLabel,
      @NonNull AppCompatTextView rentalTotalDistanceValue,
      @NonNull View rentalTotalDurationDivider,
      @NonNull AppCompatTextView rentalTotalDurationLabel,
      @NonNull AppCompatTextView rentalTotalDurationValue, @NonNull AppCompatImageView swipe,
      @NonNull AppCompatImageView vehicleIcon, @NonNull AppCompatTextView vehicleNumber) {
    this.rootView = rootView;
    this.documentsLabel = documentsLabel;
    this.documentsRV = documentsRV;
    this.guideLine40 = guideLine40;
    this.guideLine70 = guideLine70;
    this.rentalAdditionalBlock = rentalAdditionalBlock;
    this.rentalDebtorKiller = rentalDebtorKiller;
    this.rentalInvoicesMaterialCard = rentalInvoicesMaterialCard;
    this.rentalInvoicesRV = rentalInvoicesRV;
    this.rentalStartFinishInfoBlock = rentalStartFinishInfoBlock;
    this.rentalStatisticAmountLabel = rentalStatisticAmountLabel;
    this.rentalStatisticAmountValue = rentalStatisticAmountValue;
    this.rentalStatisticDebtorLabel = rentalStatisticDebtorLabel;
    this.rentalStatisticDebtorValue = rentalStatisticDebtorValue;
    this.rentalStatisticMaterialCard = rentalStatisticMaterialCard;
    this.rentalTotalDistanceDivider = rentalTotalDistanceDivider;
    this.rentalTotalDistanceLabel = rentalTotalDistanceLabel;
    this.rentalTotalDistanceValue = rentalTotalDistanceValue;
    this.rentalTotalDurationDivider = rentalTotalDurationDivider;
    this.rentalTotalDurationLabel = rentalTotalDurationLabel;
    this.rentalTotalDurationValue = rentalTotalDurationValue;
    this.swipe = swipe;
    this.vehicleIcon = vehicleIcon;
    this.vehicleNumber = vehicleNumber;
  }

  /**
   * Returns the same object that bind received, which is the inflated root when the inflate path
   * was used.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentRentalFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the layout root are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentRentalFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root for bind; if attachToParent is true,
    // a non-null parent is then needed to add it to.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_rental_full_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gives the same result whether or not the view was attached, since it only searches
    // below root.
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentRentalFullInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The lookup order follows the field order. Because each miss leaves the block at once, id
      // always names the first absent view, never a later one.
      id = R.id.documentsLabel;
      AppCompatTextView documentsLabel = ViewBindings.findChildViewById(rootView, id);
      if (documentsLabel == null) {
        break missingId;
      }

      id = R.id.documentsRV;
      RecyclerView documentsRV = ViewBindings.findChildViewById(rootView, id);
      if (documentsRV == null) {
        break missingId;
      }

      id = R.id.guideLine40;
      // A Guideline is a View, so it is found under the root in the same way as the visible views.
      Guideline guideLine40 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine40 == null) {
        break missingId;
      }

      id = R.id.guideLine70;
      Guideline guideLine70 = ViewBindings.findChildViewById(rootView, id);
      if (guideLine70 == null) {
        break missingId;
      }

      id = R.id.rentalAdditionalBlock;
      // Kept as a plain View; only the nested binding made from it is stored, not this reference.
      View rentalAdditionalBlock = ViewBindings.findChildViewById(rootView, id);
      if (rentalAdditionalBlock == null) {
        break missingId;
      }
      // Created right after its view is found and before the later lookups, so this nested bind
      // runs even if a view further down is missing.
      ItemMaterialCardForBlockBinding binding_rentalAdditionalBlock = ItemMaterialCardForBlockBinding.bind(rentalAdditionalBlock);

      id = R.id.rentalDebtorKiller;
      MaterialButton rentalDebtorKiller = ViewBindings.findChildViewById(rootView, id);
      if (rentalDebtorKiller == null) {
        break missingId;
      }

      id = R.id.rentalInvoicesMaterialCard;
      MaterialCardView rentalInvoicesMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (rentalInvoicesMaterialCard == null) {
        break missingId;
      }

      id = R.id.rentalInvoicesRV;
      RecyclerView rentalInvoicesRV = ViewBindings.findChildViewById(rootView, id);
      if (rentalInvoicesRV == null) {
        break missingId;
      }

      id = R.id.rentalStartFinishInfoBlock;
      View rentalStartFinishInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (rentalStartFinishInfoBlock == null) {
        break missingId;
      }
      // The same pattern as rentalAdditionalBlock: the child is found as a View and wrapped at
      // once in its own binding.
      ItemRentalStartFinishDataWithTimeBinding binding_rentalStartFinishInfoBlock = ItemRentalStartFinishDataWithTimeBinding.bind(rentalStartFinishInfoBlock);

      id = R.id.rentalStatisticAmountLabel;
      AppCompatTextView rentalStatisticAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticAmountLabel == null) {
        break missingId;
      }

      id = R.id.rentalStatisticAmountValue;
      AppCompatTextView rentalStatisticAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticAmountValue == null) {
        break missingId;
      }

      id = R.id.rentalStatisticDebtorLabel;
      AppCompatTextView rentalStatisticDebtorLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticDebtorLabel == null) {
        break missingId;
      }

      id = R.id.rentalStatisticDebtorValue;
      AppCompatTextView rentalStatisticDebtorValue = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticDebtorValue == null) {
        break missingId;
      }

      id = R.id.rentalStatisticMaterialCard;
      MaterialCardView rentalStatisticMaterialCard = ViewBindings.findChildViewById(rootView, id);
      if (rentalStatisticMaterialCard == null) {
        break missingId;
      }

      id = R.id.rentalTotalDistanceDivider;
      // Dividers are matched as plain View, so their lookups fail only when the ID is absent,
      // never because of the view's type.
      View rentalTotalDistanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDistanceDivider == null) {
        break missingId;
      }

      id = R.id.rentalTotalDistanceLabel;
      AppCompatTextView rentalTotalDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDistanceLabel == null) {
        break missingId;
      }

      id = R.id.rentalTotalDistanceValue;
      AppCompatTextView rentalTotalDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDistanceValue == null) {
        break missingId;
      }

      id = R.id.rentalTotalDurationDivider;
      View rentalTotalDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDurationDivider == null) {
        break missingId;
      }

      id = R.id.rentalTotalDurationLabel;
      AppCompatTextView rentalTotalDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDurationLabel == null) {
        break missingId;
      }

      id = R.id.rentalTotalDurationValue;
      AppCompatTextView rentalTotalDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (rentalTotalDurationValue == null) {
        break missingId;
      }

      id = R.id.swipe;
      // For example, if swipe and vehicleNumber were both missing, the block exits here with id
      // set to R.id.swipe, and the message names only swipe.
      AppCompatImageView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.vehicleIcon;
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = R.id.vehicleNumber;
      AppCompatTextView vehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumber == null) {
        break missingId;
      }

      // The root is cast only after all twenty-three lookups, so a root of another class is
      // reported as ClassCastException only when every child exists.
      return new BottomSheetFragmentRentalFullInfoBinding((LinearLayoutCompat) rootView,
          documentsLabel, documentsRV, guideLine40, guideLine70, binding_rentalAdditionalBlock,
          rentalDebtorKiller, rentalInvoicesMaterialCard, rentalInvoicesRV,
          binding_rentalStartFinishInfoBlock, rentalStatisticAmountLabel, rentalStatisticAmountValue,
          rentalStatisticDebtorLabel, rentalStatisticDebtorValue, rentalStatisticMaterialCard,
          rentalTotalDistanceDivider, rentalTotalDistanceLabel, rentalTotalDistanceValue,
          rentalTotalDurationDivider, rentalTotalDurationLabel, rentalTotalDurationValue, swipe,
          vehicleIcon, vehicleNumber);
    }
    // Resolves id to its resource name, of the form package:id/entry, so the message shows a
    // readable ID rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
