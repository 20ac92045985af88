/*
 * Binds the item_model_parameter layout, a ConstraintLayout root with two text views, label and
 * value, to a holder. inflate creates the tree and passes its root to bind. bind finds both
 * children under that root and throws NullPointerException naming the first id it cannot find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemModelParameterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView value;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemModelParameterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from the root's XML attributes and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned View as the layout's root, which bind
    // expects. Adding it to parent is done separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_model_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelParameterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    // label is checked before value. If label is missing, the break happens with id set to
    // R.id.label and value is never searched. If only value is missing, the message names value.
    missingId: {
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Casting after the lookups means a root that is not a ConstraintLayout throws
      // ClassCastException once both children are found.
      return new ItemModelParameterBinding((ConstraintLayout) rootView, label, value);
    }
    // getResourceName converts the id recorded at the break into its full name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
