/*
 * Binds the views of the fragment_booking_rental_stop_photos layout into typed fields, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind finds each required child by id and throws at the first one that is absent;
 * otherwise it builds the instance through the private constructor. The root must be a
 * LinearLayoutCompat, and the helpersCard child is wrapped in its own nested binding rather than
 * kept as a plain view.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;
import io.dalnorio.rightcar.presentation.customview.ViewUserCommentCard;

public final class FragmentBookingRentalStopPhotosBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final AppCompatTextView contractReturnHelper;

  @NonNull
  public final MaterialCardView customPhotosAddingCard;

  /**
   * Holds a nested binding made from the included helpersCard view, so its inner views are reached
   * through that object's own fields.
   */
  @NonNull
  public final RentalAdditionalBlockHelpersBookingRentalStopBinding helpersCard;

  @NonNull
  public final CustomPhotosAddingView photosAddingView;

  @NonNull
  public final MaterialCardView timerCardView;

  @NonNull
  public final AppCompatTextView timerLabel;

  @NonNull
  public final AppCompatTextView timerValue;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final ViewUserCommentCard viewUserCommentCard;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found; the fields are final and set once here.
   */
  private FragmentBookingRentalStopPhotosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton action, @NonNull ConstraintLayout buttonsLayout,
      @NonNull AppCompatTextView contractReturnHelper,
      @NonNull MaterialCardView customPhotosAddingCard,
      @NonNull RentalAdditionalBlockHelpersBookingRentalStopBinding helpersCard,
      @NonNull CustomPhotosAddingView photosAddingView, @NonNull MaterialCardView timerCardView,
      @NonNull AppCompatTextView timerLabel, @NonNull AppCompatTextView timerValue,
      @NonNull ToolbarView toolbarView, @NonNull ViewUserCommentCard viewUserCommentCard) {
    this.rootView = rootView;
    this.action = action;
    this.buttonsLayout = buttonsLayout;
    this.contractReturnHelper = contractReturnHelper;
    this.customPhotosAddingCard = customPhotosAddingCard;
    this.helpersCard = helpersCard;
    this.photosAddingView = photosAddingView;
    this.timerCardView = timerCardView;
    this.timerLabel = timerLabel;
    this.timerValue = timerValue;
    this.toolbarView = toolbarView;
    this.viewUserCommentCard = viewUserCommentCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingRentalStopPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params generated by
    // a container; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingRentalStopPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching is done by hand afterwards; a parent, when
    // given, still supplies layout params to the root. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_booking_rental_stop_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingRentalStopPhotosBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every local is declared inside this labeled block, so the constructor call is reached only
    // when all eleven lookups succeed; a break skips it with id still naming the view that failed.
    missingId: {
      id = R.id.action;
      // findChildViewById searches the views below rootView and never matches rootView itself; the
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
      MaterialButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.contractReturnHelper;
      AppCompatTextView contractReturnHelper = ViewBindings.findChildViewById(rootView, id);
      if (contractReturnHelper == null) {
        break missingId;
      }

      id = R.id.customPhotosAddingCard;
      MaterialCardView customPhotosAddingCard = ViewBindings.findChildViewById(rootView, id);
      if (customPhotosAddingCard == null) {
        break missingId;
      }

      id = R.id.helpersCard;
      View helpersCard = ViewBindings.findChildViewById(rootView, id);
      if (helpersCard == null) {
        break missingId;
      }
      // Only the presence of the helpersCard view itself is checked here; its inner children are
      // left to the nested binding's bind.
      RentalAdditionalBlockHelpersBookingRentalStopBinding binding_helpersCard = RentalAdditionalBlockHelpersBookingRentalStopBinding.bind(helpersCard);

      id = R.id.photosAddingView;
      CustomPhotosAddingView photosAddingView = ViewBindings.findChildViewById(rootView, id);
      if (photosAddingView == null) {
        break missingId;
      }

      id = R.id.timerCardView;
      MaterialCardView timerCardView = ViewBindings.findChildViewById(rootView, id);
      if (timerCardView == null) {
        break missingId;
      }

      id = R.id.timerLabel;
      AppCompatTextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      id = R.id.timerValue;
      AppCompatTextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.viewUserCommentCard;
      ViewUserCommentCard viewUserCommentCard = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCommentCard == null) {
        break missingId;
      }

      // None of the lookups checks the root's type, so calling bind on a root that is not a
      // LinearLayoutCompat throws ClassCastException here, after all children were found.
      return new FragmentBookingRentalStopPhotosBinding((LinearLayoutCompat) rootView, action,
          buttonsLayout, contractReturnHelper, customPhotosAddingCard, binding_helpersCard,
          photosAddingView, timerCardView, timerLabel, timerValue, toolbarView, viewUserCommentCard);
    }
    // Reached only through a break. getResourceName turns the int id into package:type/entry form,
    // so a missing timerValue gives a message ending in id/timerValue; when several views are
    // absent, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
