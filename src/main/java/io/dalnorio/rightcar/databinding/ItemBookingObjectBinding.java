/*
 * Holds typed references to a card-rooted layout and the ViewObjectInfoCustom inside it. The
 * inflate overloads build the view tree and hand it to bind, which looks up the child by id; bind
 * also works on a tree inflated elsewhere. A missing child makes bind throw rather than return a
 * holder with a null field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ViewObjectInfoCustom;

public final class ItemBookingObjectBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView: the card is the layout root, so bind takes it by cast, not by id
   * lookup.
   */
  @NonNull
  public final MaterialCardView objectCard;

  @NonNull
  public final ViewObjectInfoCustom objectInfoSharingView;

  private ItemBookingObjectBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView objectCard, @NonNull ViewObjectInfoCustom objectInfoSharingView) {
    this.rootView = rootView;
    this.objectCard = objectCard;
    this.objectInfoSharingView = objectInfoSharingView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while attaching is done separately below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_booking_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingObjectBinding bind(@NonNull View rootView) {
    // Casting first means a root that is not a MaterialCardView fails with ClassCastException
    // before the child lookup runs.
    MaterialCardView objectCard = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.objectInfoSharingView;
      ViewObjectInfoCustom objectInfoSharingView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoSharingView == null) {
        break missingId;
      }

      return new ItemBookingObjectBinding((MaterialCardView) rootView, objectCard,
          objectInfoSharingView);
    }
    // id still holds the lookup that failed, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
