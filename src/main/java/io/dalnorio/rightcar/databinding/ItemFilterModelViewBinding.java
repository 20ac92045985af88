/*
 * Binds the item_filter_model_view layout, a ConstraintLayout holding an image, a text and a
 * checkbox, to typed fields so callers do not repeat view lookups. Both inflate overloads build
 * the view tree from the layout resource and end in bind. bind looks up each child by ID and
 * either returns a binding through the private constructor or throws an error that names the first
 * ID it could not find. Every field is final and set once, so a binding keeps the views it found
 * at bind time.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import io.dalnorio.rightcar.R;

public final class ItemFilterModelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView modelImage;

  @NonNull
  public final AppCompatTextView modelName;

  @NonNull
  public final MaterialCheckBox modelSelectCheckbox;

  private ItemFilterModelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView modelImage, @NonNull AppCompatTextView modelName,
      @NonNull MaterialCheckBox modelSelectCheckbox) {
    this.rootView = rootView;
    this.modelImage = modelImage;
    this.modelName = modelName;
    this.modelSelectCheckbox = modelSelectCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterModelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-supplied layout params, and the root is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterModelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout params,
    // and attaching is done by hand below, so attachToParent set to true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_filter_model_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterModelViewBinding bind(@NonNull View rootView) {
    // id keeps the view ID last looked up, so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, so the return inside is
    // reached only when all three views exist. Lookups run in field order, so if both modelImage
    // and modelName are missing, only modelImage is named.
    missingId: {
      id = R.id.modelImage;
      AppCompatImageView modelImage = ViewBindings.findChildViewById(rootView, id);
      if (modelImage == null) {
        break missingId;
      }

      id = R.id.modelName;
      AppCompatTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.modelSelectCheckbox;
      MaterialCheckBox modelSelectCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (modelSelectCheckbox == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemFilterModelViewBinding((ConstraintLayout) rootView, modelImage, modelName,
          modelSelectCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
