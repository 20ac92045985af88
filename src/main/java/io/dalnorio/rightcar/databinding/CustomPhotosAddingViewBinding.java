/*
 * Binds the custom_photos_adding_view layout, which is inflated straight into a caller's container
 * rather than under a root of its own. The container becomes the binding's root, and bind then
 * finds a text view and a RecyclerView among its children.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class CustomPhotosAddingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView imagesLabel;

  @NonNull
  public final RecyclerView imagesRV;

  private CustomPhotosAddingViewBinding(@NonNull View rootView,
      @NonNull AppCompatTextView imagesLabel, @NonNull RecyclerView imagesRV) {
    this.rootView = rootView;
    this.imagesLabel = imagesLabel;
    this.imagesRV = imagesRV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPhotosAddingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this check gives a NullPointerException with the message
    // "parent" at runtime when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to parent, so the layout's views become children of
    // parent; bind therefore receives parent, and getRoot returns the caller's container.
    inflater.inflate(R.layout.custom_photos_adding_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomPhotosAddingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imagesLabel;
      AppCompatTextView imagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (imagesLabel == null) {
        break missingId;
      }

      id = R.id.imagesRV;
      RecyclerView imagesRV = ViewBindings.findChildViewById(rootView, id);
      if (imagesRV == null) {
        break missingId;
      }

      // rootView stays a plain View because it is whatever container the caller supplied.
      return new CustomPhotosAddingViewBinding(rootView, imagesLabel, imagesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
