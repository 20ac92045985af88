/*
 * Binds the item_multi_rent_add_more layout, whose root card is also the only view the holder
 * exposes. bind does no child lookups, so it cannot fail on a missing id. It fails only on a null
 * root or on a root that is not a MaterialCardView.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemMultiRentAddMoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  private ItemMultiRentAddMoreBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiRentAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiRentAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the layout root; attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_multi_rent_add_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiRentAddMoreBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so this check keeps a holder with null views from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    MaterialCardView card = (MaterialCardView) rootView;

    return new ItemMultiRentAddMoreBinding((MaterialCardView) rootView, card);
  }
}
