/*
 * Binds the rent debtor error card, whose root is a MaterialCardView. Inflate builds
 * R.layout.rent_state_debtor_error_card and hands the root to bind. Bind resolves four debt views
 * (description, pay button, units and value) plus an inner card found beneath the root. It stores
 * them in final fields, with the root kept both as rootView and as the public rootCard. The first
 * child id that cannot be found stops binding with a NullPointerException naming it.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class RentStateDebtorErrorCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView debtorDescription;

  @NonNull
  public final MaterialButton debtorPayAction;

  @NonNull
  public final AppCompatTextView debtorUnits;

  @NonNull
  public final AppCompatTextView debtorValue;

  /**
   * Found by id below the root, so this is a separate card nested inside rootCard, not the root
   * itself.
   */
  @NonNull
  public final MaterialCardView innerCardRoot;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final MaterialCardView rootCard;

  private RentStateDebtorErrorCardBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView debtorDescription, @NonNull MaterialButton debtorPayAction,
      @NonNull AppCompatTextView debtorUnits, @NonNull AppCompatTextView debtorValue,
      @NonNull MaterialCardView innerCardRoot, @NonNull MaterialCardView rootCard) {
    this.rootView = rootView;
    this.debtorDescription = debtorDescription;
    this.debtorPayAction = debtorPayAction;
    this.debtorUnits = debtorUnits;
    this.debtorValue = debtorValue;
    this.innerCardRoot = innerCardRoot;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentStateDebtorErrorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentStateDebtorErrorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the card itself; attaching is done by hand when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.rent_state_debtor_error_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentStateDebtorErrorCardBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order and the first null exits with id set to that lookup. For
    // example, if debtorUnits is absent, debtorDescription and debtorPayAction are found, id
    // becomes R.id.debtorUnits, and debtorValue and innerCardRoot are not searched.
    missingId: {
      id = R.id.debtorDescription;
      AppCompatTextView debtorDescription = ViewBindings.findChildViewById(rootView, id);
      if (debtorDescription == null) {
        break missingId;
      }

      id = R.id.debtorPayAction;
      MaterialButton debtorPayAction = ViewBindings.findChildViewById(rootView, id);
      if (debtorPayAction == null) {
        break missingId;
      }

      id = R.id.debtorUnits;
      AppCompatTextView debtorUnits = ViewBindings.findChildViewById(rootView, id);
      if (debtorUnits == null) {
        break missingId;
      }

      id = R.id.debtorValue;
      AppCompatTextView debtorValue = ViewBindings.findChildViewById(rootView, id);
      if (debtorValue == null) {
        break missingId;
      }

      id = R.id.innerCardRoot;
      MaterialCardView innerCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (innerCardRoot == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so it cannot be missing; a root that is
      // not a MaterialCardView fails here with ClassCastException.
      MaterialCardView rootCard = (MaterialCardView) rootView;

      // The same root instance goes in twice, once as rootView and once as rootCard.
      return new RentStateDebtorErrorCardBinding((MaterialCardView) rootView, debtorDescription,
          debtorPayAction, debtorUnits, debtorValue, innerCardRoot, rootCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
