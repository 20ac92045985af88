/*
 * Binds a registration text-area item whose ConstraintLayout root contains a nested input layout.
 * Bind finds that nested view by id and wraps it in its own DefaultInputTextWithClearBinding. The
 * outer binding therefore gives access to the inner widgets through inputTextView. A missing
 * nested view ends in a NullPointerException naming its id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class RegistrationTextAreaItemSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: callers reach the input widgets through its fields.
   */
  @NonNull
  public final DefaultInputTextWithClearBinding inputTextView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  private RegistrationTextAreaItemSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultInputTextWithClearBinding inputTextView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.inputTextView = inputTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationTextAreaItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationTextAreaItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this layout's root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.registration_text_area_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationTextAreaItemSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputTextView;
      // The nested view is fetched as a plain View, because the nested binding's own bind checks
      // the view's inner structure.
      View inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view. How it
      // handles ids missing inside that view is decided by DefaultInputTextWithClearBinding.
      DefaultInputTextWithClearBinding binding_inputTextView = DefaultInputTextWithClearBinding.bind(inputTextView);

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new RegistrationTextAreaItemSingleBinding((ConstraintLayout) rootView,
          binding_inputTextView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
