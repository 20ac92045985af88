/*
 * Wraps the fragment_insurance_pre_reserve layout and exposes each required child view as a typed
 * final field, with the nested toolbar wrapped in its own binding. Callers either inflate the
 * layout through one of the inflate overloads or pass an existing view tree to bind. Both paths
 * end in bind, which looks up every child before it calls the private constructor. If the layout
 * lacks a required id, or holds a view of another class under that id, bind fails right away, so
 * no field is ever left null or wrongly typed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import io.dalnorio.rightcar.R;

public final class FragmentInsurancePreReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton insuranceAction;

  @NonNull
  public final AppCompatTextView insuranceBoldLabel;

  @NonNull
  public final AppCompatTextView insuranceCommonDescription;

  @NonNull
  public final AppCompatTextView insuranceCost;

  @NonNull
  public final AppCompatTextView insuranceDocumentLink;

  @NonNull
  public final AppCompatImageView insuranceImageBenefitOne;

  @NonNull
  public final AppCompatImageView insuranceImageBenefitTwo;

  @NonNull
  public final AppCompatTextView insuranceLabel;

  @NonNull
  public final AppCompatImageView insuranceLogoImage;

  @NonNull
  public final MaterialCardView insuranceMainInfoCard;

  @NonNull
  public final SwitchMaterial insuranceSwitch;

  @NonNull
  public final AppCompatTextView insuranceTextBenefitOne;

  @NonNull
  public final AppCompatTextView insuranceTextBenefitTwo;

  /**
   * Holds a nested binding built over the view found under toolbarMain, not the raw view, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentInsurancePreReserveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton insuranceAction, @NonNull AppCompatTextView insuranceBoldLabel,
      @NonNull AppCompatTextView insuranceCommonDescription,
      @NonNull AppCompatTextView insuranceCost, @NonNull AppCompatTextView insuranceDocumentLink,
      @NonNull AppCompatImageView insuranceImageBenefitOne,
      @NonNull AppCompatImageView insuranceImageBenefitTwo,
      @NonNull AppCompatTextView insuranceLabel, @NonNull AppCompatImageView insuranceLogoImage,
      @NonNull MaterialCardView insuranceMainInfoCard, @NonNull SwitchMaterial insuranceSwitch,
      @NonNull AppCompatTextView insuranceTextBenefitOne,
      @NonNull AppCompatTextView insuranceTextBenefitTwo,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.insuranceAction = insuranceAction;
    this.insuranceBoldLabel = insuranceBoldLabel;
    this.insuranceCommonDescription = insuranceCommonDescription;
    this.insuranceCost = insuranceCost;
    this.insuranceDocumentLink = insuranceDocumentLink;
    this.insuranceImageBenefitOne = insuranceImageBenefitOne;
    this.insuranceImageBenefitTwo = insuranceImageBenefitTwo;
    this.insuranceLabel = insuranceLabel;
    this.insuranceLogoImage = insuranceLogoImage;
    this.insuranceMainInfoCard = insuranceMainInfoCard;
    this.insuranceSwitch = insuranceSwitch;
    this.insuranceTextBenefitOne = insuranceTextBenefitOne;
    this.insuranceTextBenefitTwo = insuranceTextBenefitTwo;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the root without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsurancePreReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_* attributes into layout params,
    // so they stay unresolved until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsurancePreReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that match parent's type without adding the view. It also makes inflate return the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_insurance_pre_reserve, parent, false);
    // Attaching is done here instead, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsurancePreReserveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so the error path sees
    // the last id that was assigned. For example, if insuranceAction is found but
    // insuranceBoldLabel is not, id still holds R.id.insuranceBoldLabel when control leaves the
    // block.
    missingId: {
      id = R.id.insuranceAction;
      // findChildViewById is generic, so the result is cast to MaterialButton at this assignment.
      // A view of another class under this id throws ClassCastException instead of taking the
      // error path.
      MaterialButton insuranceAction = ViewBindings.findChildViewById(rootView, id);
      if (insuranceAction == null) {
        break missingId;
      }

      id = R.id.insuranceBoldLabel;
      AppCompatTextView insuranceBoldLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceBoldLabel == null) {
        break missingId;
      }

      id = R.id.insuranceCommonDescription;
      AppCompatTextView insuranceCommonDescription = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCommonDescription == null) {
        break missingId;
      }

      id = R.id.insuranceCost;
      AppCompatTextView insuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCost == null) {
        break missingId;
      }

      id = R.id.insuranceDocumentLink;
      AppCompatTextView insuranceDocumentLink = ViewBindings.findChildViewById(rootView, id);
      if (insuranceDocumentLink == null) {
        break missingId;
      }

      id = R.id.insuranceImageBenefitOne;
      AppCompatImageView insuranceImageBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImageBenefitOne == null) {
        break missingId;
      }

      id = R.id.insuranceImageBenefitTwo;
      AppCompatImageView insuranceImageBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceImageBenefitTwo == null) {
        break missingId;
      }

      id = R.id.insuranceLabel;
      AppCompatTextView insuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLabel == null) {
        break missingId;
      }

      id = R.id.insuranceLogoImage;
      AppCompatImageView insuranceLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLogoImage == null) {
        break missingId;
      }

      id = R.id.insuranceMainInfoCard;
      MaterialCardView insuranceMainInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (insuranceMainInfoCard == null) {
        break missingId;
      }

      id = R.id.insuranceSwitch;
      SwitchMaterial insuranceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSwitch == null) {
        break missingId;
      }

      id = R.id.insuranceTextBenefitOne;
      AppCompatTextView insuranceTextBenefitOne = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTextBenefitOne == null) {
        break missingId;
      }

      id = R.id.insuranceTextBenefitTwo;
      AppCompatTextView insuranceTextBenefitTwo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTextBenefitTwo == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type.
      // A null here still reports toolbarMain by name.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if the
      // supplied root is not a ConstraintLayout.
      return new FragmentInsurancePreReserveBinding((ConstraintLayout) rootView, insuranceAction,
          insuranceBoldLabel, insuranceCommonDescription, insuranceCost, insuranceDocumentLink,
          insuranceImageBenefitOne, insuranceImageBenefitTwo, insuranceLabel, insuranceLogoImage,
          insuranceMainInfoCard, insuranceSwitch, insuranceTextBenefitOne, insuranceTextBenefitTwo,
          binding_toolbarMain);
    }
    // getResourceName returns the package:type/entry form, so the example above gives a message
    // ending in id/insuranceBoldLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // The checks run in lookup order, so only the first absent view is reported even when several
    // are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
