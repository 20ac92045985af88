/*
 * Keeps references to the views of an information bottom sheet that combines a title, a
 * description block, a MaterialCardAddress and a MediaGalleryView. Each inflate overload ends in
 * bind, which looks up all seven children by ID in a fixed order. No field here is filled from the
 * root itself. A missing child makes bind throw a NullPointerException with that child's resource
 * name. Otherwise bind casts the root to LinearLayoutCompat and passes everything to the private
 * constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.MaterialCardAddress;
import io.dalnorio.rightcar.presentation.customview.MediaGalleryView;

public final class BottomSheetFragmentTitDesPhoRouInfoBinding implements ViewBinding {
  /**
   * Held only for getRoot; no public field refers to the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as the app's own view class, so the layout must declare a view of this exact kind under
   * this ID, or the assignment in bind fails.
   */
  @NonNull
  public final MaterialCardAddress addressCardView;

  @NonNull
  public final ConstraintLayout descriptionBlock;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView dialogDescription;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final MediaGalleryView mediaGalleryView;

  @NonNull
  public final AppCompatImageView swipe;

  /**
   * Private so that bind is the only way to build an instance, after it has confirmed every view
   * exists.
   */
  private BottomSheetFragmentTitDesPhoRouInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardAddress addressCardView,
      @NonNull ConstraintLayout descriptionBlock, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatTextView dialogDescription, @NonNull AppCompatTextView dialogTitle,
      @NonNull MediaGalleryView mediaGalleryView, @NonNull AppCompatImageView swipe) {
    this.rootView = rootView;
    this.addressCardView = addressCardView;
    this.descriptionBlock = descriptionBlock;
    this.dialogClose = dialogClose;
    this.dialogDescription = dialogDescription;
    this.dialogTitle = dialogTitle;
    this.mediaGalleryView = mediaGalleryView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentTitDesPhoRouInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentTitDesPhoRouInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters. Because attachToRoot is false, the
    // returned root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_tit_des_pho_rou_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentTitDesPhoRouInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break exits to the error path below; falling through the block always returns a new
    // binding.
    missingId: {
      id = R.id.addressCardView;
      MaterialCardAddress addressCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressCardView == null) {
        break missingId;
      }

      id = R.id.descriptionBlock;
      ConstraintLayout descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogDescription;
      AppCompatTextView dialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (dialogDescription == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // MediaGalleryView is found like the plain views; only its declared type differs.
      id = R.id.mediaGalleryView;
      MediaGalleryView mediaGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryView == null) {
        break missingId;
      }

      id = R.id.swipe;
      AppCompatImageView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // All seven lookups passed. A root that is not a LinearLayoutCompat fails at this cast with
      // ClassCastException, not with the missing-view error.
      return new BottomSheetFragmentTitDesPhoRouInfoBinding((LinearLayoutCompat) rootView,
          addressCardView, descriptionBlock, dialogClose, dialogDescription, dialogTitle,
          mediaGalleryView, swipe);
    }
    // If addressCardView exists but descriptionBlock does not, id is R.id.descriptionBlock and the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
