/*
 * Wraps the item_history_separator layout, whose root is itself a single AppCompatTextView, so
 * bind looks up no children. bind casts the given view and stores it in both rootView and
 * separatorName, which are therefore the same object.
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

public final class ItemHistorySeparatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView separatorName;

  private ItemHistorySeparatorBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView separatorName) {
    this.rootView = rootView;
    this.separatorName = separatorName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySeparatorBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the child lookups done in the other bindings and
    // gives a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID is checked. The cast throws ClassCastException when the view is not an
    // AppCompatTextView.
    AppCompatTextView separatorName = (AppCompatTextView) rootView;

    return new ItemHistorySeparatorBinding((AppCompatTextView) rootView, separatorName);
  }
}
