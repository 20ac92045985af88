/*
 * Holds typed references to the views of R.layout.activity_server_technic_error: a text view, a
 * button and the included toolbar. Both inflate overloads end in bind. bind finds each child by ID
 * in a fixed order and either builds the holder with final fields or throws, naming the first view
 * it could not find. getRoot returns the ConstraintLayout that callers hand to the window or to a
 * parent.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class ActivityServerTechnicErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView activityContent;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private ActivityServerTechnicErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView activityContent, @NonNull MaterialButton button,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.activityContent = activityContent;
    this.button = button;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServerTechnicErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServerTechnicErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params.
    // Attaching happens below only when asked, and parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_server_technic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServerTechnicErrorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break from this labelled block leaves it holding
    // the ID that failed. For example, if activityContent is found but button is not, the message
    // names R.id.button's resource, in the form package:id/button.
    missingId: {
      id = R.id.activityContent;
      AppCompatTextView activityContent = ViewBindings.findChildViewById(rootView, id);
      if (activityContent == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast assumes the layout root is a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new ActivityServerTechnicErrorBinding((ConstraintLayout) rootView, activityContent,
          button, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
