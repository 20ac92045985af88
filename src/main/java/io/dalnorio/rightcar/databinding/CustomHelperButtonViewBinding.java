/*
 * Binds the custom_helper_button_view layout, whose root is a MaterialCardView, exposing that root
 * a second time as cardView next to an icon and a text view found by id. Both inflate overloads
 * inflate detached, optionally add the root to a parent and then call bind, the one place an
 * instance is made.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class CustomHelperButtonViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Holds the same object as rootView, giving public access to the root under another name.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView helperIcon;

  @NonNull
  public final AppCompatTextView helperText;

  private CustomHelperButtonViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView helperIcon,
      @NonNull AppCompatTextView helperText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.helperIcon = helperIcon;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHelperButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHelperButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_helper_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHelperButtonViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cardView comes from a cast rather than a lookup, so it can never be the missing view; only
    // helperIcon and helperText can end in the exception below.
    missingId: {
      // Throws ClassCastException, not the missing-view NullPointerException, if the root is not a
      // MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.helperIcon;
      AppCompatImageView helperIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperIcon == null) {
        break missingId;
      }

      id = R.id.helperText;
      AppCompatTextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // Casting rootView again yields the same reference already held in cardView.
      return new CustomHelperButtonViewBinding((MaterialCardView) rootView, cardView, helperIcon,
          helperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
