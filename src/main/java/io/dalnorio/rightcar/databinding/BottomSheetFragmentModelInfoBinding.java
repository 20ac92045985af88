/*
 * Holds typed references to the views of the model info bottom sheet layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * and callers can also call bind directly on a root that is already inflated. bind looks up six
 * views by ID under the root and stops at the first one it cannot find, throwing an exception that
 * names it. Only when all six exist does it build an instance, whose fields then stay fixed for
 * its life.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.MediaGalleryView;

public final class BottomSheetFragmentModelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatImageView dialogSwipeIcon;

  @NonNull
  public final MediaGalleryView mediaGalleryView;

  @NonNull
  public final AppCompatTextView modelHelperText;

  @NonNull
  public final AppCompatTextView modelName;

  @NonNull
  public final RecyclerView parametersRV;

  /**
   * Private, so an instance only comes out of bind after every lookup has succeeded.
   */
  private BottomSheetFragmentModelInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton dialogClose, @NonNull AppCompatImageView dialogSwipeIcon,
      @NonNull MediaGalleryView mediaGalleryView, @NonNull AppCompatTextView modelHelperText,
      @NonNull AppCompatTextView modelName, @NonNull RecyclerView parametersRV) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogSwipeIcon = dialogSwipeIcon;
    this.mediaGalleryView = mediaGalleryView;
    this.modelHelperText = modelHelperText;
    this.modelName = modelName;
    this.parametersRV = parametersRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentModelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the layout root are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentModelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the call returns the layout root rather than parent, with
    // parent only supplying layout params; the view is then added by hand, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_model_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentModelInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run in a fixed order and the first absent view decides the message: if both
    // modelName and parametersRV are missing, id still holds R.id.modelName when the block exits.
    missingId: {
      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogSwipeIcon;
      AppCompatImageView dialogSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipeIcon == null) {
        break missingId;
      }

      id = R.id.mediaGalleryView;
      MediaGalleryView mediaGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryView == null) {
        break missingId;
      }

      id = R.id.modelHelperText;
      AppCompatTextView modelHelperText = ViewBindings.findChildViewById(rootView, id);
      if (modelHelperText == null) {
        break missingId;
      }

      id = R.id.modelName;
      AppCompatTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.parametersRV;
      RecyclerView parametersRV = ViewBindings.findChildViewById(rootView, id);
      if (parametersRV == null) {
        break missingId;
      }

      return new BottomSheetFragmentModelInfoBinding((LinearLayoutCompat) rootView, dialogClose,
          dialogSwipeIcon, mediaGalleryView, modelHelperText, modelName, parametersRV);
    }
    // Turns the integer ID into its resource name, of the form package:id/entry, so the message
    // shows a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
