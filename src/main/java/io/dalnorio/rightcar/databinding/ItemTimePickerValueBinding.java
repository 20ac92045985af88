/*
 * Wraps item_time_picker_value, whose root is itself an AppCompatTextView, so there are no
 * children to look up. bind casts the root and stores it twice, as rootView and as textView, which
 * are the same object.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.dalnorio.rightcar.R;

public final class ItemTimePickerValueBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private ItemTimePickerValueBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimePickerValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimePickerValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately, via addView, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_picker_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimePickerValueBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no child lookups, the message is the parameter name
    // rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here. Both fields then share the
    // cast reference.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemTimePickerValueBinding((AppCompatTextView) rootView, textView);
  }
}
