/*
 * Binds the progress bar, menu card and title text of view_toolbar_courier_main. inflate adds the
 * layout's views into a container the caller supplies and binds against it, so that container is
 * the root. bind resolves the three views in order, and the first one missing ends binding with a
 * NullPointerException naming its id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ViewToolbarCourierMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar toolbarLoader;

  @NonNull
  public final MaterialCardView toolbarMenuBtn;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ViewToolbarCourierMainBinding(@NonNull View rootView,
      @NonNull ProgressBar toolbarLoader, @NonNull MaterialCardView toolbarMenuBtn,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarLoader = toolbarLoader;
    this.toolbarMenuBtn = toolbarMenuBtn;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarCourierMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop nulls at run time, so a null parent is rejected here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_toolbar_courier_main, parent);
    // The two-argument inflate has attached the views to parent, and parent is the view this
    // binding wraps.
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarCourierMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbarLoader;
      ProgressBar toolbarLoader = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoader == null) {
        break missingId;
      }

      id = R.id.toolbarMenuBtn;
      MaterialCardView toolbarMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuBtn == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ViewToolbarCourierMainBinding(rootView, toolbarLoader, toolbarMenuBtn,
          toolbarTitle);
    }
    // For example, if toolbarLoader is found but toolbarMenuBtn is not, id is R.id.toolbarMenuBtn,
    // toolbarTitle is never searched, and the message ends with package:id/toolbarMenuBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
