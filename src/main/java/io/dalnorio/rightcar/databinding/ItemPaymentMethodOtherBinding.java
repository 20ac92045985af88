/*
 * Binds the item_payment_method_other layout to a holder: a ConstraintLayout root with two image
 * views, an image button and a name text view. inflate creates the tree and passes its root to
 * bind. bind finds the four children in turn and throws on the first one missing. A holder is
 * built only when all four exist.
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

public final class ItemPaymentMethodOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView isPreferred;

  @NonNull
  public final AppCompatImageButton menuBtn;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final AppCompatTextView paymentName;

  /**
   * Private; only bind calls it, with four views already confirmed non-null.
   */
  private ItemPaymentMethodOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView isPreferred, @NonNull AppCompatImageButton menuBtn,
      @NonNull AppCompatImageView paymentIcon, @NonNull AppCompatTextView paymentName) {
    this.rootView = rootView;
    this.isPreferred = isPreferred;
    this.menuBtn = menuBtn;
    this.paymentIcon = paymentIcon;
    this.paymentName = paymentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrowing the interface's View type.
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from its XML attributes and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes LayoutInflater return the layout root, not the parent. Attaching happens
    // by hand and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_payment_method_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodOtherBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    // Order is isPreferred, menuBtn, paymentIcon, paymentName. Example: if only paymentName is
    // missing, the first three lookups succeed and the break leaves id at R.id.paymentName, which
    // the message then names.
    missingId: {
      id = R.id.isPreferred;
      AppCompatImageView isPreferred = ViewBindings.findChildViewById(rootView, id);
      if (isPreferred == null) {
        break missingId;
      }

      id = R.id.menuBtn;
      // Expects an AppCompatImageButton under this id, while isPreferred and paymentIcon are image
      // views.
      AppCompatImageButton menuBtn = ViewBindings.findChildViewById(rootView, id);
      if (menuBtn == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      AppCompatImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.paymentName;
      AppCompatTextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }

      // The cast comes after all four lookups; a root of another type throws ClassCastException
      // here.
      return new ItemPaymentMethodOtherBinding((ConstraintLayout) rootView, isPreferred, menuBtn,
          paymentIcon, paymentName);
    }
    // The id recorded at the break becomes its resource name in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
