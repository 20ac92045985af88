/*
 * Binds the profile-management screen: a toolbar and two buttons under a LinearLayoutCompat root.
 * bind finds each view by id and throws on the first one missing. The inflate overloads create the
 * tree and delegate to bind.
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
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentProfileManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The buttons are plain references; no click handling is attached here.
   */
  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final MaterialButton logout;

  @NonNull
  public final ToolbarView toolbarView;

  private FragmentProfileManagementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton delete, @NonNull MaterialButton logout,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.delete = delete;
    this.logout = logout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the value passed to bind. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileManagementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves its own id for the message
      // below.
      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.logout;
      MaterialButton logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat makes this cast throw ClassCastException.
      return new FragmentProfileManagementBinding((LinearLayoutCompat) rootView, delete, logout,
          toolbarView);
    }
    // For example, a layout without the logout button yields a message ending in id/logout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
