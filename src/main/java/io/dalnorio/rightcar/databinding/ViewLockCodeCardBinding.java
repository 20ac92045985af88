/*
 * Binds the single lockCodeText view of view_lock_code_card. inflate adds the layout into a
 * caller-supplied container, and that container then serves as the binding root. bind throws a
 * NullPointerException naming lockCodeText when that view is not under the given root.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewLockCodeCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView lockCodeText;

  private ViewLockCodeCardBinding(@NonNull View rootView,
      @NonNull AppCompatTextView lockCodeText) {
    this.rootView = rootView;
    this.lockCodeText = lockCodeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLockCodeCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_lock_code_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLockCodeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lockCodeText;
      AppCompatTextView lockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (lockCodeText == null) {
        break missingId;
      }

      return new ViewLockCodeCardBinding(rootView, lockCodeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
