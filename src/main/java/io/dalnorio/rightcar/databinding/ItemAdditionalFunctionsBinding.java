/*
 * Binds item_additional_functions, whose ConstraintLayout root holds an AppCompatImageView
 * additionalFunctionalItemImage and an AppCompatTextView additionalFunctionalItemName. inflate
 * creates the hierarchy and passes its root to bind. bind looks up both children in order and
 * throws a NullPointerException naming the first one missing. Otherwise it builds a binding that
 * keeps the views in final fields. The root is exposed both by getRoot() and by the field
 * directionsRoot.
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

public final class ItemAdditionalFunctionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView additionalFunctionalItemImage;

  @NonNull
  public final AppCompatTextView additionalFunctionalItemName;

  /**
   * Same object as rootView. bind casts the root once for this field and once for rootView.
   */
  @NonNull
  public final ConstraintLayout directionsRoot;

  private ItemAdditionalFunctionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView additionalFunctionalItemImage,
      @NonNull AppCompatTextView additionalFunctionalItemName,
      @NonNull ConstraintLayout directionsRoot) {
    this.rootView = rootView;
    this.additionalFunctionalItemImage = additionalFunctionalItemImage;
    this.additionalFunctionalItemName = additionalFunctionalItemName;
    this.directionsRoot = directionsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated ConstraintLayout, the view to attach when inflate was called without
    // attaching.
    return rootView;
  }

  @NonNull
  public static ItemAdditionalFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout params are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdditionalFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the new root rather than parent, which is what
    // bind expects. parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_additional_functions, parent, false);
    // attachToParent true requires a non-null parent. The view is added only once inflation is
    // done.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdditionalFunctionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The image is looked up before the name. With both absent, only additionalFunctionalItemImage
    // is reported.
    missingId: {
      id = R.id.additionalFunctionalItemImage;
      AppCompatImageView additionalFunctionalItemImage = ViewBindings.findChildViewById(rootView, id);
      if (additionalFunctionalItemImage == null) {
        break missingId;
      }

      id = R.id.additionalFunctionalItemName;
      AppCompatTextView additionalFunctionalItemName = ViewBindings.findChildViewById(rootView, id);
      if (additionalFunctionalItemName == null) {
        break missingId;
      }

      // The root's type is first checked here, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups succeed.
      ConstraintLayout directionsRoot = (ConstraintLayout) rootView;

      return new ItemAdditionalFunctionsBinding((ConstraintLayout) rootView,
          additionalFunctionalItemImage, additionalFunctionalItemName, directionsRoot);
    }
    // The reported name takes the package:type/entry form. An id these resources lack raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
