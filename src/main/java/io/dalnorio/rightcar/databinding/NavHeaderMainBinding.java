/*
 * Binds the nav_header_main tree, rooted at a MaterialCardView, to five typed fields: a
 * ViewBoShSwitcher, two image views, a nested ConstraintLayout and a user name text. inflate
 * creates the tree and passes its root to bind, which looks up each child in field order and only
 * when all five are found calls the private constructor. If one is absent, bind throws a
 * NullPointerException naming the first missing child, so a returned binding never holds a null
 * view. Callers reach the views through these fields instead of repeated ID lookups.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ViewBoShSwitcher;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ViewBoShSwitcher boshSwitcher;

  @NonNull
  public final AppCompatImageView chevronRight;

  @NonNull
  public final ConstraintLayout mainBlock;

  @NonNull
  public final AppCompatImageView menuHeaderLogo;

  @NonNull
  public final AppCompatTextView menuHeaderUserName;

  /**
   * Private, so every instance comes from bind, which has already checked all five views for null.
   */
  private NavHeaderMainBinding(@NonNull MaterialCardView rootView,
      @NonNull ViewBoShSwitcher boshSwitcher, @NonNull AppCompatImageView chevronRight,
      @NonNull ConstraintLayout mainBlock, @NonNull AppCompatImageView menuHeaderLogo,
      @NonNull AppCompatTextView menuHeaderUserName) {
    this.rootView = rootView;
    this.boshSwitcher = boshSwitcher;
    this.chevronRight = chevronRight;
    this.mainBlock = mainBlock;
    this.menuHeaderLogo = menuHeaderLogo;
    this.menuHeaderUserName = menuHeaderUserName;
  }

  /**
   * Returns the root as MaterialCardView, its concrete type, so card members are usable without a
   * cast.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent builds layout params for it; attachToRoot false keeps the return value the
    // inflated root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // A failed lookup breaks out of this block to the error path; the remaining lookups and the
    // constructor are skipped.
    missingId: {
      id = R.id.boshSwitcher;
      ViewBoShSwitcher boshSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (boshSwitcher == null) {
        break missingId;
      }

      id = R.id.chevronRight;
      AppCompatImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      // Only the view with this ID is found here; its own children are not bound to fields.
      id = R.id.mainBlock;
      ConstraintLayout mainBlock = ViewBindings.findChildViewById(rootView, id);
      if (mainBlock == null) {
        break missingId;
      }

      id = R.id.menuHeaderLogo;
      AppCompatImageView menuHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderLogo == null) {
        break missingId;
      }

      id = R.id.menuHeaderUserName;
      AppCompatTextView menuHeaderUserName = ViewBindings.findChildViewById(rootView, id);
      if (menuHeaderUserName == null) {
        break missingId;
      }

      // rootView must be a MaterialCardView; any other root type throws ClassCastException on this
      // cast.
      return new NavHeaderMainBinding((MaterialCardView) rootView, boshSwitcher, chevronRight,
          mainBlock, menuHeaderLogo, menuHeaderUserName);
    }
    // For example, with menuHeaderLogo absent the message reads Missing required view with ID:
    // package:id/menuHeaderLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
