/*
 * Binds the chevron image, inner ConstraintLayout and two text views of
 * view_label_value_chevron_card_secondary. inflate adds the layout's views into a caller-supplied
 * container and then binds against that same container, which becomes the root that getRoot()
 * returns. bind resolves the four children one after another. The first one missing stops the
 * search with a NullPointerException that names it.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewLabelValueChevronCardSecondaryBinding implements ViewBinding {
  /**
   * Plain View type because the root is the container given to inflate or the view given to bind,
   * with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView chevronImg;

  @NonNull
  public final ConstraintLayout innerCardRoot;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  private ViewLabelValueChevronCardSecondaryBinding(@NonNull View rootView,
      @NonNull AppCompatImageView chevronImg, @NonNull ConstraintLayout innerCardRoot,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.chevronImg = chevronImg;
    this.innerCardRoot = innerCardRoot;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelValueChevronCardSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time; this check rejects it up front with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Since parent is non-null, this inflate call attaches the layout's views to it, and they
    // become parent's children.
    inflater.inflate(R.layout.view_label_value_chevron_card_secondary, parent);
    // The binding wraps parent rather than a freshly inflated root, so the caller's container is
    // what getRoot() hands back.
    return bind(parent);
  }

  @NonNull
  public static ViewLabelValueChevronCardSecondaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chevronImg;
      AppCompatImageView chevronImg = ViewBindings.findChildViewById(rootView, id);
      if (chevronImg == null) {
        break missingId;
      }

      id = R.id.innerCardRoot;
      ConstraintLayout innerCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (innerCardRoot == null) {
        break missingId;
      }

      id = R.id.labelText;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ViewLabelValueChevronCardSecondaryBinding(rootView, chevronImg, innerCardRoot,
          labelText, valueText);
    }
    // For example, if chevronImg is absent, the block exits on the first lookup with id equal to
    // R.id.chevronImg, and the message ends with package:id/chevronImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
