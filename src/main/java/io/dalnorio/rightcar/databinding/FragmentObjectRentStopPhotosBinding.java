/*
 * Gives typed access to the views of R.layout.fragment_object_rent_stop_photos under a
 * LinearLayoutCompat root. These are plain widgets, several of the app's own card and photo views,
 * and an included helper block bound through its own binding class. Both inflate overloads build
 * the tree and pass its root to bind. bind resolves nine children in field order, stops at the
 * first missing one and throws with its resource name. Only a complete set reaches the private
 * constructor.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView;
import io.dalnorio.rightcar.presentation.customview.ViewLockCodeCard;
import io.dalnorio.rightcar.presentation.customview.ViewUserCommentCard;

public final class FragmentObjectRentStopPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final AppCompatTextView contractReturnHelper;

  /**
   * A nested binding, so the included block's views are reached through this object's fields
   * rather than by id lookups here.
   */
  @NonNull
  public final RentalAdditionalBlockHelpersConstructorStopPhotosBinding helperLayout;

  @NonNull
  public final CustomPhotosAddingView photosAddingView;

  @NonNull
  public final AppCompatTextView stateName;

  @NonNull
  public final AppCompatImageView swipeIcon;

  @NonNull
  public final ViewLockCodeCard viewLockCode;

  @NonNull
  public final ViewUserCommentCard viewUserCommentCard;

  /**
   * Private; bind calls it only after every lookup returned non-null, so no field is ever null.
   */
  private FragmentObjectRentStopPhotosBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton action, @NonNull ConstraintLayout buttonsLayout,
      @NonNull AppCompatTextView contractReturnHelper,
      @NonNull RentalAdditionalBlockHelpersConstructorStopPhotosBinding helperLayout,
      @NonNull CustomPhotosAddingView photosAddingView, @NonNull AppCompatTextView stateName,
      @NonNull AppCompatImageView swipeIcon, @NonNull ViewLockCodeCard viewLockCode,
      @NonNull ViewUserCommentCard viewUserCommentCard) {
    this.rootView = rootView;
    this.action = action;
    this.buttonsLayout = buttonsLayout;
    this.contractReturnHelper = contractReturnHelper;
    this.helperLayout = helperLayout;
    this.photosAddingView = photosAddingView;
    this.stateName = stateName;
    this.swipeIcon = swipeIcon;
    this.viewLockCode = viewLockCode;
    this.viewUserCommentCard = viewUserCommentCard;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObjectRentStopPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObjectRentStopPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so inflate returns the layout root that bind casts; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_object_rent_stop_photos, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObjectRentStopPhotosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, each storing its id first. For example, if action and
    // buttonsLayout are found but contractReturnHelper is not, the break leaves id at
    // R.id.contractReturnHelper and that name goes into the exception.
    missingId: {
      id = R.id.action;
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

      id = R.id.helperLayout;
      // Found as a plain View because the field type is a binding. If present, it is wrapped
      // before the later lookups run, so any exception from the nested bind surfaces ahead of the
      // checks on photosAddingView and the rest.
      View helperLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperLayout == null) {
        break missingId;
      }
      RentalAdditionalBlockHelpersConstructorStopPhotosBinding binding_helperLayout = RentalAdditionalBlockHelpersConstructorStopPhotosBinding.bind(helperLayout);

      id = R.id.photosAddingView;
      CustomPhotosAddingView photosAddingView = ViewBindings.findChildViewById(rootView, id);
      if (photosAddingView == null) {
        break missingId;
      }

      id = R.id.stateName;
      AppCompatTextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.swipeIcon;
      AppCompatImageView swipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon == null) {
        break missingId;
      }

      id = R.id.viewLockCode;
      // ViewLockCodeCard and the other app view types are checked casts, so a layout that uses
      // another class for these ids throws ClassCastException instead of the missing-view error.
      ViewLockCodeCard viewLockCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLockCode == null) {
        break missingId;
      }

      id = R.id.viewUserCommentCard;
      ViewUserCommentCard viewUserCommentCard = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCommentCard == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root throws ClassCastException here.
      return new FragmentObjectRentStopPhotosBinding((LinearLayoutCompat) rootView, action,
          buttonsLayout, contractReturnHelper, binding_helperLayout, photosAddingView, stateName,
          swipeIcon, viewLockCode, viewUserCommentCard);
    }
    // Turns the last id tried into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
