/*
 * Wraps the fragment_insurance_rental_history layout. It holds the common description, the
 * document and police link texts, two benefit image/text pairs and a nested toolbar binding. The
 * inflate overloads inflate the layout and pass it to bind. bind checks each child in a fixed
 * order and constructs the holder only when all of them are present. The first absent id stops the
 * process with an exception that names that id. Unlike the current-rental binding, this one also
 * requires insurancePoliceLink, so a layout without that id cannot bind here.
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

import io.dalnorio.rightcar.R;

public final class FragmentInsuranceRentalHistoryBinding implements ViewBinding {
  /**
   * Always the same object bind was given, cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView insuranceCommonDescription;

  @NonNull
  public final AppCompatTextView insuranceDocumentLink;

  @NonNull
  public final AppCompatImageView insuranceImageBenefitOne;

  @NonNull
  public final AppCompatImageView insuranceImageBenefitTwo;

  /**
   * Filled from the insurancePoliceLink lookup, which runs between the image and text benefit
   * lookups, so its absence is reported before any missing benefit text.
   */
  @NonNull
  public final AppCompatTextView insurancePoliceLink;

  @NonNull
  public final AppCompatTextView insuranceTextBenefitOne;

  @NonNull
  public final AppCompatTextView insuranceTextBenefitTwo;

  /**
   * A binding over the toolbarMain view rather than the view itself, so its children are reached
   * through its own fields.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Only bind calls this, and the argument order must match the order bind passes the found views
   * in.
   */
  private FragmentInsuranceRentalHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView insuranceCommonDescription,
      @NonNull AppCompatTextView insuranceDocumentLink,
      @NonNull AppCompatImageView insuranceImageBenefitOne,
      @NonNull AppCompatImageView insuranceImageBenefitTwo,
      @NonNull AppCompatTextView insurancePoliceLink,
      @NonNull AppCompatTextView insuranceTextBenefitOne,
      @NonNull AppCompatTextView insuranceTextBenefitTwo,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.insuranceCommonDescription = insuranceCommonDescription;
    this.insuranceDocumentLink = insuranceDocumentLink;
    this.insuranceImageBenefitOne = insuranceImageBenefitOne;
    this.insuranceImageBenefitTwo = insuranceImageBenefitTwo;
    this.insurancePoliceLink = insurancePoliceLink;
    this.insuranceTextBenefitOne = insuranceTextBenefitOne;
    this.insuranceTextBenefitTwo = insuranceTextBenefitTwo;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsuranceRentalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so attaching is impossible and the root gets no layout params from
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceRentalHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, so parent only shapes the layout params.
    // The view is added, if at all, by the check below.
    View root = inflater.inflate(R.layout.fragment_insurance_rental_history, parent, false);
    // parent may be null only while attachToParent is false. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceRentalHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out before the return with id still set. For example, if every view
    // up to insuranceImageBenefitTwo is found but insurancePoliceLink is not, id equals
    // R.id.insurancePoliceLink on exit.
    missingId: {
      id = R.id.insuranceCommonDescription;
      AppCompatTextView insuranceCommonDescription = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCommonDescription == null) {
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

      id = R.id.insurancePoliceLink;
      // The generic lookup casts on assignment, so a non-text view under this id throws
      // ClassCastException instead of being reported as missing.
      AppCompatTextView insurancePoliceLink = ViewBindings.findChildViewById(rootView, id);
      if (insurancePoliceLink == null) {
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
      // Looked up as a plain View, because only ToolbarSimpleLayoutBinding.bind needs its concrete
      // type.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Reached only after every lookup succeeds. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentInsuranceRentalHistoryBinding((ConstraintLayout) rootView,
          insuranceCommonDescription, insuranceDocumentLink, insuranceImageBenefitOne,
          insuranceImageBenefitTwo, insurancePoliceLink, insuranceTextBenefitOne,
          insuranceTextBenefitTwo, binding_toolbarMain);
    }
    // The resource name takes the package:type/entry form, so the example above gives a message
    // ending in id/insurancePoliceLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
