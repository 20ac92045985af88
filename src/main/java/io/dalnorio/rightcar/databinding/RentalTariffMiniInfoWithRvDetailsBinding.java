/*
 * Binds a layout whose MaterialCardView root holds a RecyclerView, an AppCompatImageView and an
 * AppCompatTextView, and exposes them as typed final fields. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds all three children by id before constructing the
 * instance. The first one that is missing produces a NullPointerException naming its id, so every
 * field is non-null.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class RentalTariffMiniInfoWithRvDetailsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RecyclerView tariffDetailsRV;

  @NonNull
  public final AppCompatImageView tariffInfoIcon;

  @NonNull
  public final AppCompatTextView tariffLabel;

  private RentalTariffMiniInfoWithRvDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView tariffDetailsRV, @NonNull AppCompatImageView tariffInfoIcon,
      @NonNull AppCompatTextView tariffLabel) {
    this.rootView = rootView;
    this.tariffDetailsRV = tariffDetailsRV;
    this.tariffInfoIcon = tariffInfoIcon;
    this.tariffLabel = tariffLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalTariffMiniInfoWithRvDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent for layout params but left unattached. addView attaches it
   * only when attachToParent is true, so that case requires a non-null parent.
   */
  @NonNull
  public static RentalTariffMiniInfoWithRvDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rental_tariff_mini_info_with_rv_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalTariffMiniInfoWithRvDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Unlike the cast-first pattern, this binding casts the root only at construction. A root
      // that is not a MaterialCardView therefore throws ClassCastException only after all three
      // children have been found.
      id = R.id.tariffDetailsRV;
      RecyclerView tariffDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffDetailsRV == null) {
        break missingId;
      }

      id = R.id.tariffInfoIcon;
      AppCompatImageView tariffInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfoIcon == null) {
        break missingId;
      }

      id = R.id.tariffLabel;
      AppCompatTextView tariffLabel = ViewBindings.findChildViewById(rootView, id);
      if (tariffLabel == null) {
        break missingId;
      }

      return new RentalTariffMiniInfoWithRvDetailsBinding((MaterialCardView) rootView,
          tariffDetailsRV, tariffInfoIcon, tariffLabel);
    }
    // id names the child that was not found. For example, if tariffDetailsRV and tariffInfoIcon
    // exist but tariffLabel does not, id is R.id.tariffLabel, and getResourceName gives its
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
