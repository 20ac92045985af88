/*
 * Binds view_address_card, whose views are added straight into a given parent rather than under a
 * root of their own. inflate inflates into the parent and then runs bind on that parent, so the
 * binding's root is the caller's ViewGroup. bind checks for two text views, a chevron image and an
 * inner ConstraintLayout.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Unlike the FrameLayout and Toolbar bindings, the root here is typed as plain View and is never
 * cast.
 */
public final class ViewAddressCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView addressLabel;

  @NonNull
  public final AppCompatTextView addressValue;

  @NonNull
  public final AppCompatImageView chevronImg;

  @NonNull
  public final ConstraintLayout innerCardRoot;

  private ViewAddressCardBinding(@NonNull View rootView, @NonNull AppCompatTextView addressLabel,
      @NonNull AppCompatTextView addressValue, @NonNull AppCompatImageView chevronImg,
      @NonNull ConstraintLayout innerCardRoot) {
    this.rootView = rootView;
    this.addressLabel = addressLabel;
    this.addressValue = addressValue;
    this.chevronImg = chevronImg;
    this.innerCardRoot = innerCardRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only form of inflate: a parent is required because the layout's views go directly into it.
   */
  @NonNull
  public static ViewAddressCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces the non-null contract at run time, since the annotation alone does not stop a null
    // argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become children of
    // parent; the return value, which is the parent itself, is not needed.
    inflater.inflate(R.layout.view_address_card, parent);
    // Binding parent means lookups search everything under it, including any views it held before
    // this inflation.
    return bind(parent);
  }

  /**
   * Lookup order is addressLabel, addressValue, chevronImg, then innerCardRoot, and the first
   * absent one is named in the thrown NullPointerException.
   */
  @NonNull
  public static ViewAddressCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressLabel;
      AppCompatTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.addressValue;
      AppCompatTextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.chevronImg;
      AppCompatImageView chevronImg = ViewBindings.findChildViewById(rootView, id);
      if (chevronImg == null) {
        break missingId;
      }

      id = R.id.innerCardRoot;
      ConstraintLayout innerCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (innerCardRoot == null) {
        break missingId;
      }

      return new ViewAddressCardBinding(rootView, addressLabel, addressValue, chevronImg,
          innerCardRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
