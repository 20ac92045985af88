/*
 * Binds the rental result bottom sheet layout: a close button, a nested helpers block wrapped in
 * RentalResultAdditionalBlockHelpersBinding, four text views and a RecyclerView for tariff
 * details. Callers get it through inflate, which inflates the layout and delegates to bind, or by
 * calling bind on a root that is already inflated. bind checks seven IDs in a fixed order, stops
 * at the first one that is absent and throws an exception naming it. It builds the binding only
 * when all seven are present.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentRentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton actionClose;

  @NonNull
  public final RentalResultAdditionalBlockHelpersBinding additionalHelpersLayout;

  @NonNull
  public final AppCompatTextView helper;

  @NonNull
  public final AppCompatTextView rentalFullAmount;

  @NonNull
  public final RecyclerView tariffDetailsRV;

  @NonNull
  public final AppCompatTextView tariffTitle;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetFragmentRentResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionClose,
      @NonNull RentalResultAdditionalBlockHelpersBinding additionalHelpersLayout,
      @NonNull AppCompatTextView helper, @NonNull AppCompatTextView rentalFullAmount,
      @NonNull RecyclerView tariffDetailsRV, @NonNull AppCompatTextView tariffTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.helper = helper;
    this.rentalFullAmount = rentalFullAmount;
    this.tariffDetailsRV = tariffDetailsRV;
    this.tariffTitle = tariffTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentRentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentRentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root that bind expects.
    // Adding it to parent afterwards has the same effect as attaching during inflation, and in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_rent_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentRentResultBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.actionClose;
      MaterialButton actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.additionalHelpersLayout;
      // Found as a plain View, because only the nested binding built from it next is stored.
      View additionalHelpersLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpersLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so this nested bind runs even when a later view such
      // as title turns out to be missing.
      RentalResultAdditionalBlockHelpersBinding binding_additionalHelpersLayout = RentalResultAdditionalBlockHelpersBinding.bind(additionalHelpersLayout);

      id = R.id.helper;
      AppCompatTextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.rentalFullAmount;
      AppCompatTextView rentalFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (rentalFullAmount == null) {
        break missingId;
      }

      id = R.id.tariffDetailsRV;
      RecyclerView tariffDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffDetailsRV == null) {
        break missingId;
      }

      id = R.id.tariffTitle;
      AppCompatTextView tariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root of the wrong class surfaces
      // as ClassCastException only once every child has been found.
      return new BottomSheetFragmentRentResultBinding((LinearLayoutCompat) rootView, actionClose,
          binding_additionalHelpersLayout, helper, rentalFullAmount, tariffDetailsRV, tariffTitle,
          title);
    }
    // Resolves the ID of the first absent view to a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
