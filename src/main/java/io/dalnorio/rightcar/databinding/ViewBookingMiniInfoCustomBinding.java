/*
 * Binds a compact booking view made of a title text, an image and a custom recycler. The binding
 * is built either by inflating into a required parent or by binding an existing view. inflate
 * attaches the layout's views to the parent and binds the parent, so getRoot() is that parent.
 * bind looks up the three ids in order and constructs the binding only when all exist. Otherwise
 * it throws, naming the first missing id.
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

public final class ViewBookingMiniInfoCustomBinding implements ViewBinding {
  /**
   * Holds the view bind searched under. After inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView modelName;

  @NonNull
  public final AppCompatImageView objectImage;

  @NonNull
  public final NonInterceptingRecyclerView recyclerView;

  private ViewBookingMiniInfoCustomBinding(@NonNull View rootView,
      @NonNull AppCompatTextView modelName, @NonNull AppCompatImageView objectImage,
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

  /**
   * Requires a parent because the views are attached to it rather than returned as a separate
   * root.
   */
  @NonNull
  public static ViewBookingMiniInfoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation. This check makes a null parent fail immediately with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the inflater's return value can be ignored and parent itself is
    // bound.
    inflater.inflate(R.layout.view_booking_mini_info_custom, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBookingMiniInfoCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Success returns inside this block, so the code after it runs only after a break, with id
    // holding the failed lookup.
    missingId: {
      // With both modelName and recyclerView absent, the error names modelName, because lookups go
      // in this order.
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
      // The result is cast to the custom recycler type. A plain RecyclerView or any other class
      // under this id throws ClassCastException here.
      NonInterceptingRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewBookingMiniInfoCustomBinding(rootView, modelName, objectImage, recyclerView);
    }
    // Produces the package:type/entry name of the missing id, for example
    // io.dalnorio.rightcar:id/objectImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
