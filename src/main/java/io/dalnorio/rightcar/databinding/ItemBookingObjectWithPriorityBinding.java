/*
 * Holds typed references to a ConstraintLayout-rooted item showing a card, a ViewObjectInfoCustom
 * and a recommendation label card. The inflate overloads create the tree and delegate to bind,
 * which resolves the three children by id in a fixed order. The holder is built only if all three
 * lookups succeed; otherwise bind throws and no holder exists.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ViewObjectInfoCustom;

public final class ItemBookingObjectWithPriorityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView objectCard;

  @NonNull
  public final ViewObjectInfoCustom objectInfoSharingView;

  @NonNull
  public final MaterialCardView recommendationLabel;

  private ItemBookingObjectWithPriorityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView objectCard,
      @NonNull ViewObjectInfoCustom objectInfoSharingView,
      @NonNull MaterialCardView recommendationLabel) {
    this.rootView = rootView;
    this.objectCard = objectCard;
    this.objectInfoSharingView = objectInfoSharingView;
    this.recommendationLabel = recommendationLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingObjectWithPriorityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingObjectWithPriorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added below only when asked, so a null parent is fine
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_booking_object_with_priority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingObjectWithPriorityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, and a null result breaks out of the labeled block to
    // the throw below. If objectCard is present but objectInfoSharingView is not, id is
    // R.id.objectInfoSharingView when the block exits, and recommendationLabel is never looked up.
    missingId: {
      id = R.id.objectCard;
      MaterialCardView objectCard = ViewBindings.findChildViewById(rootView, id);
      if (objectCard == null) {
        break missingId;
      }

      id = R.id.objectInfoSharingView;
      ViewObjectInfoCustom objectInfoSharingView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoSharingView == null) {
        break missingId;
      }

      id = R.id.recommendationLabel;
      MaterialCardView recommendationLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLabel == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's root is a ConstraintLayout; otherwise this throws
      // ClassCastException even though every child was found.
      return new ItemBookingObjectWithPriorityBinding((ConstraintLayout) rootView, objectCard,
          objectInfoSharingView, recommendationLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
