/*
 * Binds the item_menu_subsriber layout to a holder with its root card, a label text view, a status
 * card and a status text view. inflate builds the view tree and always finishes in bind. bind
 * resolves every child by id before calling the private constructor, so a built holder never
 * carries a null view.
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

public final class ItemMenuSubsriberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView menuItemLabel;

  @NonNull
  public final MaterialCardView statusCard;

  @NonNull
  public final AppCompatTextView statusLabel;

  private ItemMenuSubsriberBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView menuItemLabel, @NonNull MaterialCardView statusCard,
      @NonNull AppCompatTextView statusLabel) {
    this.rootView = rootView;
    this.menuItemLabel = menuItemLabel;
    this.statusCard = statusCard;
    this.statusLabel = statusLabel;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the root typed as MaterialCardView rather than the plain View of the interface, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMenuSubsriberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from its XML attributes and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSubsriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned View is the layout's root, not the parent;
    // attachToParent then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_menu_subsriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSubsriberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    // Lookups run in a fixed order: menuItemLabel, then statusCard, then statusLabel. Example: if
    // statusCard is absent, id still holds R.id.statusCard at the break, so the message names
    // statusCard and statusLabel is never looked up.
    missingId: {
      id = R.id.menuItemLabel;
      AppCompatTextView menuItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemLabel == null) {
        break missingId;
      }

      id = R.id.statusCard;
      MaterialCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      AppCompatTextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // The cast comes after all three lookups succeed, so a root of another type fails with
      // ClassCastException only then.
      return new ItemMenuSubsriberBinding((MaterialCardView) rootView, menuItemLabel, statusCard,
          statusLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
