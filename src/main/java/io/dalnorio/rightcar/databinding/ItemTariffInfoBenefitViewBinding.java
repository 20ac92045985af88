/*
 * Wraps item_tariff_info_benefit_view, a ConstraintLayout root with a benefitTitle and a
 * benefitDescription text view, and exposes them as final fields. inflate builds the tree from the
 * layout and hands its root to bind. bind resolves both children and only then constructs the
 * object, so a binding never exists with a child missing.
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

import io.dalnorio.rightcar.R;

public final class ItemTariffInfoBenefitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView benefitDescription;

  @NonNull
  public final AppCompatTextView benefitTitle;

  @NonNull
  public final ConstraintLayout root;

  /**
   * rootView backs getRoot and root is the public field. bind supplies the same ConstraintLayout
   * for both.
   */
  private ItemTariffInfoBenefitViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView benefitDescription, @NonNull AppCompatTextView benefitTitle,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.benefitDescription = benefitDescription;
    this.benefitTitle = benefitTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffInfoBenefitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even with attachToParent false, a given parent still lets the inflater create layout params
   * for the root. The view is added with addView afterwards, so a null parent combined with
   * attachToParent true fails at that call.
   */
  @NonNull
  public static ItemTariffInfoBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tariff_info_benefit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffInfoBenefitViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order decides the error. If both children are absent, id still holds
      // R.id.benefitDescription at the break, and the message ends with a name of the form
      // package:id/benefitDescription.
      id = R.id.benefitDescription;
      AppCompatTextView benefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = R.id.benefitTitle;
      AppCompatTextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      // The cast comes only after both children were found. It throws ClassCastException if the
      // root is some other view type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemTariffInfoBenefitViewBinding((ConstraintLayout) rootView, benefitDescription,
          benefitTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
