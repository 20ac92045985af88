/*
 * Builds a typed handle over the fragment_change_email layout, whose LinearLayoutCompat root holds
 * an included input block, a send button and an included toolbar. Callers either inflate the
 * layout through one of the inflate overloads or wrap an already inflated view with bind. Both
 * paths end in bind, which looks up every required child, wraps the two included blocks in their
 * own bindings and only then calls the private constructor. A layout lacking any of the three ids
 * fails inside bind instead of leaving a null field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final DefaultInputTextWithClearBinding inputTextView;

  @NonNull
  public final MaterialButton sendEmailButton;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentChangeEmailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DefaultInputTextWithClearBinding inputTextView,
      @NonNull MaterialButton sendEmailButton, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.inputTextView = inputTextView;
    this.sendEmailButton = sendEmailButton;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent still supplies layout params during
    // inflation while the add below is done explicitly. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inputTextView;
      View inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }
      // The nested bind runs before the send button is checked, so any failure inside the input
      // block surfaces ahead of a missing button or toolbar.
      DefaultInputTextWithClearBinding binding_inputTextView = DefaultInputTextWithClearBinding.bind(inputTextView);

      id = R.id.sendEmailButton;
      MaterialButton sendEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailButton == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast assumes the layout's root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new FragmentChangeEmailBinding((LinearLayoutCompat) rootView, binding_inputTextView,
          sendEmailButton, binding_toolbarMain);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // the input block is found but the send button is not, id is still R.id.sendEmailButton and
    // the message ends in the resource name ending "id/sendEmailButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
