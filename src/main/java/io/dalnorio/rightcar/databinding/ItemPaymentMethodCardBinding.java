/*
 * Binds the item_payment_method_card layout to a holder: a ConstraintLayout root with two text
 * views, two image views and an image button. inflate builds the tree and calls bind. bind finds
 * the five children one at a time and stops at the first that is absent, reporting that id. The
 * private constructor is reached only when all five are present.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemPaymentMethodCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cardName;

  @NonNull
  public final AppCompatTextView expiredCardInfo;

  @NonNull
  public final AppCompatImageView isPreferred;

  @NonNull
  public final AppCompatImageButton menuBtn;

  @NonNull
  public final AppCompatImageView paymentIcon;

  /**
   * Private; bind is its only caller and passes five views already checked for null.
   */
  private ItemPaymentMethodCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardName, @NonNull AppCompatTextView expiredCardInfo,
      @NonNull AppCompatImageView isPreferred, @NonNull AppCompatImageButton menuBtn,
      @NonNull AppCompatImageView paymentIcon) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.expiredCardInfo = expiredCardInfo;
    this.isPreferred = isPreferred;
    this.menuBtn = menuBtn;
    this.paymentIcon = paymentIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout instead of the interface's plain View.
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout attributes produce no LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the layout root, which bind needs. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_payment_method_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    // Children are checked in this order: cardName, expiredCardInfo, isPreferred, menuBtn,
    // paymentIcon. Example: if cardName is found but expiredCardInfo is not, the break leaves id
    // at R.id.expiredCardInfo. The message names expiredCardInfo, and the last three are never
    // searched.
    missingId: {
      id = R.id.cardName;
      AppCompatTextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.expiredCardInfo;
      AppCompatTextView expiredCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (expiredCardInfo == null) {
        break missingId;
      }

      id = R.id.isPreferred;
      AppCompatImageView isPreferred = ViewBindings.findChildViewById(rootView, id);
      if (isPreferred == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      // Typed as AppCompatImageButton, unlike the two image views, so the view under this id must
      // be an image button for the assignment to hold.
      AppCompatImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      // The cast follows all five lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child is found.
      return new ItemPaymentMethodCardBinding((ConstraintLayout) rootView, cardName,
          expiredCardInfo, isPreferred, menuBtn, paymentIcon);
    }
    // getResourceName turns the id held at the break into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
