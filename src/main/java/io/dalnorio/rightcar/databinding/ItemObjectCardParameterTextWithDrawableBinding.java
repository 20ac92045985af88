/*
 * Binds the item_object_card_parameter_text_with_drawable layout to a holder: a LinearLayoutCompat
 * root holding an icon image view and a value text view. inflate creates the tree and always
 * passes its root to bind. bind finds both children before building the holder and fails on the
 * first one it cannot find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemObjectCardParameterTextWithDrawableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Private; only bind calls it, and only after both children have been found.
   */
  private ItemObjectCardParameterTextWithDrawableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.icon = icon;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat, narrowing the interface's View return type.
    return rootView;
  }

  @NonNull
  public static ItemObjectCardParameterTextWithDrawableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are built from the root's XML attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectCardParameterTextWithDrawableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the returned View the layout root, which bind needs. Attaching is done
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_object_card_parameter_text_with_drawable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectCardParameterTextWithDrawableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    // icon is looked up before value. Example: if both are missing, the break happens at icon with
    // id set to R.id.icon, so only icon is named in the error.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after both lookups succeed; a different root
      // type throws ClassCastException here.
      return new ItemObjectCardParameterTextWithDrawableBinding((LinearLayoutCompat) rootView, icon,
          value);
    }
    // Builds the message from the resource name of the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
