/*
 * Binds the item_menu_simple layout to a holder that exposes its root card and one label text
 * view. Callers can inflate the layout, which hands the new root to bind. They can also call bind
 * on a view that already exists. Both paths reach the private constructor only after the label has
 * been found.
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

public final class ItemMenuSimpleBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same card.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView menuItemLabel;

  private ItemMenuSimpleBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView menuItemLabel) {
    this.rootView = rootView;
    this.menuItemLabel = menuItemLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind needs. Attaching happens by hand below, so parent must be
    // non-null when attachToParent is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_menu_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSimpleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.menuItemLabel;
      AppCompatTextView menuItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabel == null) {
        break missingId;
      }

      // The root is cast only after the label is found, so a root that is not a MaterialCardView
      // throws ClassCastException here.
      return new ItemMenuSimpleBinding((MaterialCardView) rootView, menuItemLabel);
    }
    // Reached only through the break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
