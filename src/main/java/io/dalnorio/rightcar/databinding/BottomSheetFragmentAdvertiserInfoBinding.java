/*
 * Holds typed references to the six child views of R.layout.bottom_sheet_fragment_advertiser_info,
 * under a LinearLayoutCompat root: a ConstraintLayout block, a close button, three text views and
 * an image view. The inflate overloads inflate without attaching, optionally add the view to a
 * parent, then call bind. bind checks the IDs in the fixed order descriptionBlock, dialogClose,
 * dialogDescription, dialogLabel, dialogTitle, swipe. It builds the holder only when all six are
 * found, and otherwise throws naming the first missing one.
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

public final class BottomSheetFragmentAdvertiserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ConstraintLayout nested under the root, found by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout descriptionBlock;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatTextView dialogDescription;

  @NonNull
  public final AppCompatTextView dialogLabel;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final AppCompatImageView swipe;

  private BottomSheetFragmentAdvertiserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout descriptionBlock, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatTextView dialogDescription, @NonNull AppCompatTextView dialogLabel,
      @NonNull AppCompatTextView dialogTitle, @NonNull AppCompatImageView swipe) {
    this.rootView = rootView;
    this.descriptionBlock = descriptionBlock;
    this.dialogClose = dialogClose;
    this.dialogDescription = dialogDescription;
    this.dialogLabel = dialogLabel;
    this.dialogTitle = dialogTitle;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentAdvertiserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentAdvertiserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_advertiser_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentAdvertiserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before every lookup, the break leaves it at the failing view. For
    // example, if the first four views are found but dialogTitle is absent, the exception names
    // dialogTitle, and swipe is never looked up.
    missingId: {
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

      id = R.id.dialogLabel;
      AppCompatTextView dialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLabel == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.swipe;
      AppCompatImageView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; anything else throws
      // ClassCastException.
      return new BottomSheetFragmentAdvertiserInfoBinding((LinearLayoutCompat) rootView,
          descriptionBlock, dialogClose, dialogDescription, dialogLabel, dialogTitle, swipe);
    }
    // getResourceName turns the numeric ID into a readable name such as package:id/dialogLabel for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
