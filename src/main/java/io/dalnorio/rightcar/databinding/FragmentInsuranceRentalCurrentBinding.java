/*
 * Wraps the fragment_insurance_rental_current layout. bind finds the common description, the
 * document link, two benefit image/text pairs and the toolbar, then builds a holder whose fields
 * never change. Both inflate overloads inflate and then route into bind, so every instance has
 * passed the same lookups. This binding never looks up an action button, switch, cost or logo, so
 * a layout without them binds without error.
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

public final class FragmentInsuranceRentalCurrentBinding implements ViewBinding {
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

  @NonNull
  public final AppCompatTextView insuranceTextBenefitOne;

  @NonNull
  public final AppCompatTextView insuranceTextBenefitTwo;

  /**
   * Reached through its own binding, built over the toolbarMain view, rather than as a plain View.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked for null.
   */
  private FragmentInsuranceRentalCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView insuranceCommonDescription,
      @NonNull AppCompatTextView insuranceDocumentLink,
      @NonNull AppCompatImageView insuranceImageBenefitOne,
      @NonNull AppCompatImageView insuranceImageBenefitTwo,
      @NonNull AppCompatTextView insuranceTextBenefitOne,
      @NonNull AppCompatTextView insuranceTextBenefitTwo,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.insuranceCommonDescription = insuranceCommonDescription;
    this.insuranceDocumentLink = insuranceDocumentLink;
    this.insuranceImageBenefitOne = insuranceImageBenefitOne;
    this.insuranceImageBenefitTwo = insuranceImageBenefitTwo;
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
  public static FragmentInsuranceRentalCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent, so its layout_* attributes produce no layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsuranceRentalCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to pick the type of layout params. Attaching is left to the step below, so
    // the value returned is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_insurance_rental_current, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsuranceRentalCurrentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the id that failed. For
    // example, a layout without insuranceDocumentLink leaves id equal to
    // R.id.insuranceDocumentLink.
    missingId: {
      id = R.id.insuranceCommonDescription;
      // The generic result is cast to AppCompatTextView on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the error path.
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
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Failures inside the nested bind come out of that call, not through this block's error
      // message.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast to ConstraintLayout fails with ClassCastException if bind is given a root of
      // another class.
      return new FragmentInsuranceRentalCurrentBinding((ConstraintLayout) rootView,
          insuranceCommonDescription, insuranceDocumentLink, insuranceImageBenefitOne,
          insuranceImageBenefitTwo, insuranceTextBenefitOne, insuranceTextBenefitTwo,
          binding_toolbarMain);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view, for example ending in id/insuranceDocumentLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
