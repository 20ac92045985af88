/*
 * Wraps the card layout item_tariff_constructor_time_view and gives typed access to its count and
 * units text views and to the card itself. Both inflate overloads build the view tree and end in
 * bind, which can also be called on a view the caller already holds. bind either returns an
 * instance with every field set or throws.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemTariffConstructorTimeViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatTextView units;

  /**
   * bind passes the same card object as both rootView and root, and getRoot returns rootView.
   */
  private ItemTariffConstructorTimeViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView count, @NonNull MaterialCardView root,
      @NonNull AppCompatTextView units) {
    this.rootView = rootView;
    this.count = count;
    this.root = root;
    this.units = units;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffConstructorTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout params
   * for the root. Attaching happens afterwards through addView, which needs parent to be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static ItemTariffConstructorTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tariff_constructor_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffConstructorTimeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // This cast runs between the two lookups. A root that is not a MaterialCardView fails with
      // ClassCastException before units is checked.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.units;
      AppCompatTextView units = ViewBindings.findChildViewById(rootView, id);
      if (units == null) {
        break missingId;
      }

      return new ItemTariffConstructorTimeViewBinding((MaterialCardView) rootView, count, root,
          units);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
