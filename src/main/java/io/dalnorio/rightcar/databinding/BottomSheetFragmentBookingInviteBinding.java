/*
 * Maps the booking-invite bottom sheet layout onto typed fields: a reissue button, a share card,
 * several text views and the card around the shared text. Callers obtain an instance from either
 * inflate method, which both finish in bind, or from bind alone with an existing root. bind checks
 * eight children one after another and stops at the first that is absent, throwing with its
 * resource name. Otherwise it builds the holder with every field set, so code using the binding
 * never checks fields for null.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentBookingInviteBinding implements ViewBinding {
  /**
   * The root stays private behind getRoot; bind casts it, so the layout must have a
   * LinearLayoutCompat at the top.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton actionReissue;

  /**
   * Typed as a MaterialCardView rather than a button, so it is treated as a card even though its
   * name starts with action.
   */
  @NonNull
  public final MaterialCardView actionShare;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView linkHelper;

  @NonNull
  public final AppCompatTextView linkLabel;

  /**
   * The text view for the shared text, distinct from the sharedTextCard container, which bind
   * looks up separately.
   */
  @NonNull
  public final AppCompatTextView sharedText;

  @NonNull
  public final MaterialCardView sharedTextCard;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetFragmentBookingInviteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionReissue, @NonNull MaterialCardView actionShare,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView linkHelper,
      @NonNull AppCompatTextView linkLabel, @NonNull AppCompatTextView sharedText,
      @NonNull MaterialCardView sharedTextCard, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionReissue = actionReissue;
    this.actionShare = actionShare;
    this.description = description;
    this.linkHelper = linkHelper;
    this.linkLabel = linkLabel;
    this.sharedText = sharedText;
    this.sharedTextCard = sharedTextCard;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller receives a detached root without
   * parent-derived layout params.
   */
  @NonNull
  public static BottomSheetFragmentBookingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentBookingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand, so the parent only contributes layout params
    // here; attachToParent true with a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_booking_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentBookingInviteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id naming the failing view; because checks run in field
    // order, a layout missing both linkHelper and sharedText reports only R.id.linkHelper.
    missingId: {
      id = R.id.actionReissue;
      MaterialButton actionReissue = ViewBindings.findChildViewById(rootView, id);
      if (actionReissue == null) {
        break missingId;
      }

      id = R.id.actionShare;
      // Expected to be a MaterialCardView in the layout; findChildViewById returns it under this
      // type.
      MaterialCardView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linkHelper;
      AppCompatTextView linkHelper = ViewBindings.findChildViewById(rootView, id);
      if (linkHelper == null) {
        break missingId;
      }

      id = R.id.linkLabel;
      AppCompatTextView linkLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkLabel == null) {
        break missingId;
      }

      id = R.id.sharedText;
      AppCompatTextView sharedText = ViewBindings.findChildViewById(rootView, id);
      if (sharedText == null) {
        break missingId;
      }

      id = R.id.sharedTextCard;
      MaterialCardView sharedTextCard = ViewBindings.findChildViewById(rootView, id);
      if (sharedTextCard == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // At this point all eight lookups have returned non-null views, so the constructor receives
      // a complete set of children.
      return new BottomSheetFragmentBookingInviteBinding((LinearLayoutCompat) rootView,
          actionReissue, actionShare, description, linkHelper, linkLabel, sharedText, sharedTextCard,
          title);
    }
    // Turns the failing id into a resource name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
