/*
 * Binds the chevron image, inner ConstraintLayout and two text views of
 * view_label_value_chevron_card_primary. inflate puts the layout's views straight into a container
 * the caller supplies and then binds against that container. The container itself therefore
 * becomes the binding root. bind checks the four children in a fixed order and throws, naming the
 * first missing id, before any instance is made.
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

public final class ViewLabelValueChevronCardPrimaryBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever container the views were inflated into, or
   * whatever view was passed to bind; it is never cast.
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

  private ViewLabelValueChevronCardPrimaryBinding(@NonNull View rootView,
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
  public static ViewLabelValueChevronCardPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail at once with
    // the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.view_label_value_chevron_card_primary, parent);
    // Binds against parent, so getRoot() returns the caller's container rather than a view created
    // here.
    return bind(parent);
  }

  @NonNull
  public static ViewLabelValueChevronCardPrimaryBinding bind(@NonNull View rootView) {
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

      return new ViewLabelValueChevronCardPrimaryBinding(rootView, chevronImg, innerCardRoot,
          labelText, valueText);
    }
    // For example, if chevronImg and innerCardRoot are found but labelText is not, id is
    // R.id.labelText and the message ends with its resource name in package:id/labelText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
