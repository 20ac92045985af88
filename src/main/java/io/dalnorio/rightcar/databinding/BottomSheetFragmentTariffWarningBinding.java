/*
 * Keeps references to the views of the tariff warning bottom sheet, whose root is a
 * NestedScrollView. The inflate overloads inflate the layout and then call bind. bind finds five
 * child views in a fixed order, including the ConstraintLayout exposed as filtersDialogLayout, and
 * throws a NullPointerException naming the first missing ID. When every lookup succeeds, bind
 * casts the root and builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentTariffWarningBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton bottomDialogAction;

  @NonNull
  public final AppCompatTextView bottomDialogContent;

  @NonNull
  public final AppCompatTextView bottomDialogTitle;

  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final ConstraintLayout filtersDialogLayout;

  /**
   * Reached only from bind, once all five children have been found.
   */
  private BottomSheetFragmentTariffWarningBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton bottomDialogAction,
      @NonNull AppCompatTextView bottomDialogContent,
      @NonNull AppCompatTextView bottomDialogTitle, @NonNull AppCompatImageView dialogSwipe,
      @NonNull ConstraintLayout filtersDialogLayout) {
    this.rootView = rootView;
    this.bottomDialogAction = bottomDialogAction;
    this.bottomDialogContent = bottomDialogContent;
    this.bottomDialogTitle = bottomDialogTitle;
    this.dialogSwipe = dialogSwipe;
    this.filtersDialogLayout = filtersDialogLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentTariffWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentTariffWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout parameters; attachment is done separately below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_tariff_warning, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentTariffWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottomDialogAction;
      MaterialButton bottomDialogAction = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogAction == null) {
        break missingId;
      }

      id = R.id.bottomDialogContent;
      AppCompatTextView bottomDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogContent == null) {
        break missingId;
      }

      id = R.id.bottomDialogTitle;
      AppCompatTextView bottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      // Unlike the other fields, this ID uses underscores, so a layout change must keep
      // R.id.filters_dialog_layout exactly, or binding fails here.
      id = R.id.filters_dialog_layout;
      ConstraintLayout filtersDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersDialogLayout == null) {
        break missingId;
      }

      // The root is cast only at this point, after all lookups, so a root that is not a
      // NestedScrollView throws ClassCastException only when every child was present.
      return new BottomSheetFragmentTariffWarningBinding((NestedScrollView) rootView,
          bottomDialogAction, bottomDialogContent, bottomDialogTitle, dialogSwipe,
          filtersDialogLayout);
    }
    // Reached only by a break; the thrown message carries the resource name of the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
