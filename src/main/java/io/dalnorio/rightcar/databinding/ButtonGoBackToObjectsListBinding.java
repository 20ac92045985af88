/*
 * Binds the button_go_back_to_objects_list layout, whose root is itself a MaterialCardView. No
 * child lookups are made: bind casts the root and exposes it both through getRoot() and as the
 * public card field.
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

public final class ButtonGoBackToObjectsListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Aliases rootView; both come from the same cast in bind.
   */
  @NonNull
  public final MaterialCardView card;

  private ButtonGoBackToObjectsListBinding(@NonNull MaterialCardView rootView,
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
  public static ButtonGoBackToObjectsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonGoBackToObjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_go_back_to_objects_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonGoBackToObjectsListBinding bind(@NonNull View rootView) {
    // With no child views to resolve, the only check is that rootView is non-null; a null argument
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a MaterialCardView.
    MaterialCardView card = (MaterialCardView) rootView;

    return new ButtonGoBackToObjectsListBinding((MaterialCardView) rootView, card);
  }
}
