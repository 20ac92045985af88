/*
 * Wraps item_tariff_info_detail_view, a ConstraintLayout with three text views: itemNameTV,
 * itemValueTV and subscriptionLabel. Both inflate overloads create the tree and finish in bind.
 * bind checks the children one at a time and constructs the binding only when all three exist.
 * Otherwise it throws NullPointerException naming the first id it could not find. Every field is
 * final and set once, so a binding keeps pointing at the views it was built from.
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

public final class ItemTariffInfoDetailViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemNameTV;

  @NonNull
  public final AppCompatTextView itemValueTV;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView subscriptionLabel;

  /**
   * root and rootView end up as the same ConstraintLayout, because bind passes rootView for both.
   */
  private ItemTariffInfoDetailViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemNameTV, @NonNull AppCompatTextView itemValueTV,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView subscriptionLabel) {
    this.rootView = rootView;
    this.itemNameTV = itemNameTV;
    this.itemValueTV = itemValueTV;
    this.root = root;
    this.subscriptionLabel = subscriptionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_ attributes on the root have no parent to turn them into layout
   * params. Whoever adds the view later must provide them.
   */
  @NonNull
  public static ItemTariffInfoDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffInfoDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The attach step is done separately below,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tariff_info_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffInfoDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The search order is itemNameTV, itemValueTV, then subscriptionLabel. If only itemValueTV
      // is absent, id holds R.id.itemValueTV at the break and subscriptionLabel is never looked
      // up.
      id = R.id.itemNameTV;
      AppCompatTextView itemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTV == null) {
        break missingId;
      }

      id = R.id.itemValueTV;
      AppCompatTextView itemValueTV = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTV == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a non-ConstraintLayout root, before
      // subscriptionLabel is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subscriptionLabel;
      AppCompatTextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      return new ItemTariffInfoDetailViewBinding((ConstraintLayout) rootView, itemNameTV,
          itemValueTV, root, subscriptionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
