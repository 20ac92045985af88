/*
 * Binds the empty-state variant of the payment-methods screen: a scrolling root, two buttons, a
 * title, an image and two row containers. bind resolves the six views by id in a fixed order and
 * builds the instance only after all of them are found. The inflate overloads create the view tree
 * and hand it to bind. FragmentPaymentMethodsBinding builds this binding from its included
 * layoutEmpty view instead of inflating it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentPaymentMethodsEmptyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton additionalButton;

  @NonNull
  public final AppCompatTextView cardsTitle;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final LinearLayoutCompat textLine1;

  @NonNull
  public final LinearLayoutCompat textLine2;

  private FragmentPaymentMethodsEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton additionalButton, @NonNull AppCompatTextView cardsTitle,
      @NonNull AppCompatImageView logo, @NonNull MaterialButton primaryButton,
      @NonNull LinearLayoutCompat textLine1, @NonNull LinearLayoutCompat textLine2) {
    this.rootView = rootView;
    this.additionalButton = additionalButton;
    this.cardsTitle = cardsTitle;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back for bind. Attaching happens
    // only when attachToParent is set, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_payment_methods_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.additionalButton;
      // findChildViewById searches the descendants of rootView, not rootView itself, so this id
      // would not be matched if it sat on the root.
      MaterialButton additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      id = R.id.cardsTitle;
      AppCompatTextView cardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardsTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.textLine1;
      LinearLayoutCompat textLine1 = ViewBindings.findChildViewById(rootView, id);
      if (textLine1 == null) {
        break missingId;
      }

      id = R.id.textLine2;
      LinearLayoutCompat textLine2 = ViewBindings.findChildViewById(rootView, id);
      if (textLine2 == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView makes this cast throw ClassCastException.
      return new FragmentPaymentMethodsEmptyBinding((NestedScrollView) rootView, additionalButton,
          cardsTitle, logo, primaryButton, textLine1, textLine2);
    }
    // The checks stop at the first failure. If logo and textLine2 are both absent, the message
    // names logo, and textLine2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
