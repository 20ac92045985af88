/*
 * Binds view_blank_result, an image and a text view, into a caller's ViewGroup: the views are
 * inflated into that parent and bind then finds them under it, so getRoot returns the parent.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * A view binding used for merge layouts.
 */
public final class ViewBlankResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ViewBlankResultBinding(@NonNull View rootView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may not be null; the explicit check throws NullPointerException with the message parent
   * before anything is inflated.
   */
  @NonNull
  public static ViewBlankResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, this inflate call adds the views to it, which is why bind receives
    // parent.
    inflater.inflate(R.layout.view_blank_result, parent);
    return bind(parent);
  }

  /**
   * Accepts any View as root, with no cast. If image is missing, text is not looked for and the
   * message names image.
   */
  @NonNull
  public static ViewBlankResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewBlankResultBinding(rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
