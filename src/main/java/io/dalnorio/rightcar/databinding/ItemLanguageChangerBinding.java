/*
 * Binds the item_language_changer layout, a ConstraintLayout holding a selection image and a title
 * text, to typed fields. Both inflate overloads inflate the layout resource and pass the result to
 * bind. bind looks up imageSelected and then title by ID and returns a binding built by the
 * private constructor. When either view is absent, bind throws a NullPointerException that names
 * the resource ID of the first one missing.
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

public final class ItemLanguageChangerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageSelected;

  @NonNull
  public final AppCompatTextView title;

  private ItemLanguageChangerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageSelected, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.imageSelected = imageSelected;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageChangerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching returns the root detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageChangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_language_changer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageChangerBinding bind(@NonNull View rootView) {
    // id keeps the view ID last looked up, so a missing view can be named in the error.
    int id;
    // The first null lookup leaves the block with id naming that view. If imageSelected is
    // missing, title is not looked up and only imageSelected is reported.
    missingId: {
      id = R.id.imageSelected;
      AppCompatImageView imageSelected = ViewBindings.findChildViewById(rootView, id);
      if (imageSelected == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new ItemLanguageChangerBinding((ConstraintLayout) rootView, imageSelected, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
