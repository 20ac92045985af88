/*
 * Maps the bottom_sheet_fragment_filter_models layout onto typed fields. The layout holds a
 * LinearLayoutCompat root, a swipe handle image, a label, a title, two MaterialButtons and a
 * RecyclerView inside a MaterialCardView. inflate creates the tree and hands it to bind. bind must
 * find all seven children by id before it constructs the instance, otherwise it throws a
 * NullPointerException naming the first one missing. The root is held twice, as rootView for
 * getRoot and as filtersDialogLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentFilterModelsBinding implements ViewBinding {
  /**
   * The same object as filtersDialogLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton bottomDialogBtnMain;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final AppCompatTextView filterCommonLabel;

  /**
   * Found and stored as-is; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView filterModelsRV;

  /**
   * Checked independently of filterModelsRV; bind requires both but does not verify that the list
   * sits inside this card.
   */
  @NonNull
  public final MaterialCardView filterRvCard;

  @NonNull
  public final MaterialButton filterSelectorByModelBtn;

  @NonNull
  public final AppCompatTextView filterTitleByModel;

  @NonNull
  public final LinearLayoutCompat filtersDialogLayout;

  private BottomSheetFragmentFilterModelsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton bottomDialogBtnMain, @NonNull AppCompatImageView dialogSwipe,
      @NonNull AppCompatTextView filterCommonLabel, @NonNull RecyclerView filterModelsRV,
      @NonNull MaterialCardView filterRvCard, @NonNull MaterialButton filterSelectorByModelBtn,
      @NonNull AppCompatTextView filterTitleByModel,
      @NonNull LinearLayoutCompat filtersDialogLayout) {
    this.rootView = rootView;
    this.bottomDialogBtnMain = bottomDialogBtnMain;
    this.dialogSwipe = dialogSwipe;
    this.filterCommonLabel = filterCommonLabel;
    this.filterModelsRV = filterModelsRV;
    this.filterRvCard = filterRvCard;
    this.filterSelectorByModelBtn = filterSelectorByModelBtn;
    this.filterTitleByModel = filterTitleByModel;
    this.filtersDialogLayout = filtersDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentFilterModelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentFilterModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the parent only supplies layout params. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_filter_models, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentFilterModelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order bottomDialogBtnMain, dialogSwipe, filterCommonLabel, filterModelsRV,
    // filterRvCard, filterSelectorByModelBtn, filterTitleByModel. id always holds the current one,
    // so if both the label and the card are absent, only the label is reported.
    missingId: {
      id = R.id.bottomDialogBtnMain;
      MaterialButton bottomDialogBtnMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogBtnMain == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.filterCommonLabel;
      AppCompatTextView filterCommonLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterCommonLabel == null) {
        break missingId;
      }

      id = R.id.filterModelsRV;
      RecyclerView filterModelsRV = ViewBindings.findChildViewById(rootView, id);
      if (filterModelsRV == null) {
        break missingId;
      }

      id = R.id.filterRvCard;
      MaterialCardView filterRvCard = ViewBindings.findChildViewById(rootView, id);
      if (filterRvCard == null) {
        break missingId;
      }

      id = R.id.filterSelectorByModelBtn;
      MaterialButton filterSelectorByModelBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectorByModelBtn == null) {
        break missingId;
      }

      id = R.id.filterTitleByModel;
      AppCompatTextView filterTitleByModel = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleByModel == null) {
        break missingId;
      }

      // Done after all seven checks, so a missing child is reported before a wrong root type. A
      // root that is not a LinearLayoutCompat then throws ClassCastException here.
      LinearLayoutCompat filtersDialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentFilterModelsBinding((LinearLayoutCompat) rootView,
          bottomDialogBtnMain, dialogSwipe, filterCommonLabel, filterModelsRV, filterRvCard,
          filterSelectorByModelBtn, filterTitleByModel, filtersDialogLayout);
    }
    // Reached only via break; the stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
