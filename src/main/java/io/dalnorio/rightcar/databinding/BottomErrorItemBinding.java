/*
 * Holds a typed reference to the single text view of R.layout.bottom_error_item, whose root is a
 * LinearLayoutCompat. The inflate overloads create the view and pass it to bind, which builds the
 * holder.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomErrorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView errorItemName;

  private BottomErrorItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView errorItemName) {
    this.rootView = rootView;
    this.errorItemName = errorItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the later addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_error_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomErrorItemBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block. A missing error_item_name throws
    // directly, with a message that includes its resource name, in the form
    // package:id/error_item_name.
    int id = R.id.error_item_name;
    AppCompatTextView errorItemName = ViewBindings.findChildViewById(rootView, id);
    if (errorItemName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes a LinearLayoutCompat root; any other root type throws ClassCastException.
    return new BottomErrorItemBinding((LinearLayoutCompat) rootView, errorItemName);
  }
}
