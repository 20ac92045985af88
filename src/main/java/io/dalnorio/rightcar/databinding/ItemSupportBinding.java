/*
 * Binds the item_support layout, whose ConstraintLayout root is exposed twice: privately as
 * rootView and publicly as directionsRoot. The root also holds an image view and a text view. The
 * inflate overloads inflate the layout and call bind, which casts the root first and then looks up
 * the two children, throwing on the first one that is missing.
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

import io.dalnorio.rightcar.R;

public final class ItemSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child view; it comes from the cast on the root in bind.
   */
  @NonNull
  public final ConstraintLayout directionsRoot;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final AppCompatTextView itemName;

  private ItemSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout directionsRoot, @NonNull AppCompatImageView itemImage,
      @NonNull AppCompatTextView itemName) {
    this.rootView = rootView;
    this.directionsRoot = directionsRoot;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding the view to it below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout directionsRoot = (ConstraintLayout) rootView;

    // A root that is not a ConstraintLayout fails at the cast above with ClassCastException,
    // before any lookup runs. After that, id holds whichever of itemImage or itemName was looked
    // up last, which is the one reported if the lookup failed.
    int id;
    missingId: {
      id = R.id.itemImage;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Passing rootView and directionsRoot makes both fields point to the same layout.
      return new ItemSupportBinding((ConstraintLayout) rootView, directionsRoot, itemImage,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message gives the resource name of the first child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
