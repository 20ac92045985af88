/*
 * Binds the default_input_text_with_clear layout, whose root is a TextInputLayout holding a
 * FixedTextInputEditText. bind finds the edit text by id below the root and reuses the root itself
 * as textAreaTIL, so only the edit text can be reported missing.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.utils.FixedTextInputEditText;

public final class DefaultInputTextWithClearBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final FixedTextInputEditText textAreaET;

  /**
   * Same object as rootView, exposed publicly because rootView is private.
   */
  @NonNull
  public final TextInputLayout textAreaTIL;

  private DefaultInputTextWithClearBinding(@NonNull TextInputLayout rootView,
      @NonNull FixedTextInputEditText textAreaET, @NonNull TextInputLayout textAreaTIL) {
    this.rootView = rootView;
    this.textAreaET = textAreaET;
    this.textAreaTIL = textAreaTIL;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultInputTextWithClearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultInputTextWithClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the TextInputLayout root is returned; with attachToParent true it is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.default_input_text_with_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultInputTextWithClearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.textAreaET;
      FixedTextInputEditText textAreaET = ViewBindings.findChildViewById(rootView, id);
      if (textAreaET == null) {
        break missingId;
      }

      // This cast runs only after textAreaET was found, so a wrong root type surfaces as
      // ClassCastException after the lookup, never as the missing-view error.
      TextInputLayout textAreaTIL = (TextInputLayout) rootView;

      return new DefaultInputTextWithClearBinding((TextInputLayout) rootView, textAreaET,
          textAreaTIL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
