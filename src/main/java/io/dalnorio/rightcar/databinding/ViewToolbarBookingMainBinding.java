/*
 * Binds the logo image and the menu card of view_toolbar_booking_main. inflate attaches the
 * layout's views to a caller-given container and binds against that container, which becomes the
 * root. bind requires both views to be present and throws, naming the missing one, otherwise.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ViewToolbarBookingMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final MaterialCardView toolbarMenuBtn;

  private ViewToolbarBookingMainBinding(@NonNull View rootView,
      @NonNull AppCompatImageView logoImage, @NonNull MaterialCardView toolbarMenuBtn) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.toolbarMenuBtn = toolbarMenuBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBookingMainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_toolbar_booking_main, parent);
    // Binds parent itself, so getRoot() returns the container the views were inflated into.
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarBookingMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.logoImage;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.toolbarMenuBtn;
      MaterialCardView toolbarMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMenuBtn == null) {
        break missingId;
      }

      return new ViewToolbarBookingMainBinding(rootView, logoImage, toolbarMenuBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
