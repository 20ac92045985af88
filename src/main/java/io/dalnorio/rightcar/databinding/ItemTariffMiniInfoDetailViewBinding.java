/*
 * Wraps item_tariff_mini_info_detail_view: a ConstraintLayout root holding the text views
 * itemNameTV, itemValueTV and subscriptionLabel. Callers get an instance from inflate, which
 * inflates the layout and then calls bind, or from bind on an existing root. bind resolves every
 * child before calling the private constructor, so each public field is non-null once an instance
 * is returned.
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

public final class ItemTariffMiniInfoDetailViewBinding implements ViewBinding {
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
   * The constructor receives the same root view twice, as rootView and as root, and stores
   * references without further checks.
   */
  private ItemTariffMiniInfoDetailViewBinding(@NonNull ConstraintLayout rootView,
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
   * Passes a null parent and no attaching, so the returned root is detached and has no layout
   * params from a parent yet.
   */
  @NonNull
  public static ItemTariffMiniInfoDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffMiniInfoDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is deferred to the addView call below, which
    // dereferences parent and therefore needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tariff_mini_info_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffMiniInfoDetailViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each failed lookup jumps straight to the throw with id left at that child. For example, if
      // all three text views are absent, the message names itemNameTV only.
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

      // Casting here means a root of the wrong type raises ClassCastException even though
      // subscriptionLabel is still unchecked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subscriptionLabel;
      AppCompatTextView subscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLabel == null) {
        break missingId;
      }

      return new ItemTariffMiniInfoDetailViewBinding((ConstraintLayout) rootView, itemNameTV,
          itemValueTV, root, subscriptionLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
