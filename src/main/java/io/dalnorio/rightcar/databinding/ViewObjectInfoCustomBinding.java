/*
 * Binds the model name text, object image and a NonInterceptingRecyclerView of
 * view_object_info_custom. inflate attaches the layout's views to a caller-supplied container and
 * binds against it, so that container is the root. bind finds the three children in order and
 * throws, naming the first missing one, before any instance is made.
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
import io.dalnorio.rightcar.presentation.customview.NonInterceptingRecyclerView;

public final class ViewObjectInfoCustomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView modelName;

  @NonNull
  public final AppCompatImageView objectImage;

  /**
   * Declared with the app's own NonInterceptingRecyclerView type, so the view carrying this id
   * must be that class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonInterceptingRecyclerView recyclerView;

  private ViewObjectInfoCustomBinding(@NonNull View rootView, @NonNull AppCompatTextView modelName,
      @NonNull AppCompatImageView objectImage,
      @NonNull NonInterceptingRecyclerView recyclerView) {
    this.rootView = rootView;
    this.modelName = modelName;
    this.objectImage = objectImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewObjectInfoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time; this rejects a null parent at once with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_object_info_custom, parent);
    // The two-argument inflate has already attached the views to parent, and parent is the view
    // that is bound and returned by getRoot().
    return bind(parent);
  }

  @NonNull
  public static ViewObjectInfoCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.modelName;
      AppCompatTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.objectImage;
      AppCompatImageView objectImage = ViewBindings.findChildViewById(rootView, id);
      if (objectImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NonInterceptingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewObjectInfoCustomBinding(rootView, modelName, objectImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
