/*
 * Binds a layout with a LinearLayoutCompat root and four HelperButtonView children (documents,
 * instructions, insurance and support), so callers receive typed, non-null references. The inflate
 * overloads produce the root view and pass it to bind. bind performs the lookups in order, and the
 * private constructor runs only after all four succeed. If any child is missing, bind throws a
 * NullPointerException naming that id instead of returning a partial binding.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.helper.HelperButtonView;

public final class RentalAdditionalBlockHelpersConstructorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is identical to rootView, because bind casts the root and passes that one reference
   * twice.
   */
  @NonNull
  public final LinearLayoutCompat additionalHelpersLayout;

  @NonNull
  public final HelperButtonView helperDocuments;

  @NonNull
  public final HelperButtonView helperInstructions;

  @NonNull
  public final HelperButtonView helperInsurance;

  @NonNull
  public final HelperButtonView helperSupport;

  private RentalAdditionalBlockHelpersConstructorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat additionalHelpersLayout,
      @NonNull HelperButtonView helperDocuments, @NonNull HelperButtonView helperInstructions,
      @NonNull HelperButtonView helperInsurance, @NonNull HelperButtonView helperSupport) {
    this.rootView = rootView;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helperDocuments = helperDocuments;
    this.helperInstructions = helperInstructions;
    this.helperInsurance = helperInsurance;
    this.helperSupport = helperSupport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalAdditionalBlockHelpersConstructorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, which gives it the parent's layout
   * params. It is attached by addView only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static RentalAdditionalBlockHelpersConstructorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_additional_block_helpers_constructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalAdditionalBlockHelpersConstructorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast precedes the lookups, so a root of another class throws ClassCastException
      // before any missing-id check can run.
      LinearLayoutCompat additionalHelpersLayout = (LinearLayoutCompat) rootView;

      id = R.id.helperDocuments;
      HelperButtonView helperDocuments = ViewBindings.findChildViewById(rootView, id);
      if (helperDocuments == null) {
        break missingId;
      }

      id = R.id.helperInstructions;
      HelperButtonView helperInstructions = ViewBindings.findChildViewById(rootView, id);
      if (helperInstructions == null) {
        break missingId;
      }

      id = R.id.helperInsurance;
      HelperButtonView helperInsurance = ViewBindings.findChildViewById(rootView, id);
      if (helperInsurance == null) {
        break missingId;
      }

      id = R.id.helperSupport;
      HelperButtonView helperSupport = ViewBindings.findChildViewById(rootView, id);
      if (helperSupport == null) {
        break missingId;
      }

      return new RentalAdditionalBlockHelpersConstructorBinding((LinearLayoutCompat) rootView,
          additionalHelpersLayout, helperDocuments, helperInstructions, helperInsurance,
          helperSupport);
    }
    // id is whatever the failing step set. For example, when helperDocuments and
    // helperInstructions are found but helperInsurance is not, id is R.id.helperInsurance, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
