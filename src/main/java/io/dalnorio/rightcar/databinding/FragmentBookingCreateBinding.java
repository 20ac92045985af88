/*
 * Binds the fragment_booking_create layout, whose root is a LinearLayoutCompat, to twenty-one
 * typed view fields so screen code reaches each child directly. Callers enter through either
 * inflate overload, or go straight to bind when a view tree already exists. Both paths end in
 * bind, which looks up every id in a fixed order, stops at the first absent one, and otherwise
 * passes all the views to the private constructor. Several fields use custom view classes from the
 * presentation package, and none of them is a nested binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.BlankResultView;
import io.dalnorio.rightcar.presentation.customview.MaterialCardAddress;
import io.dalnorio.rightcar.presentation.customview.MediaGalleryView;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;
import io.dalnorio.rightcar.presentation.customview.ViewBookingSelectedDateCard;

public final class FragmentBookingCreateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its LinearLayoutCompat type comes from the cast at the end of
   * bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final MaterialButton actionDocuments;

  @NonNull
  public final AppCompatTextView actionHelper;

  /**
   * The view carrying this id must be a MaterialCardAddress or a subclass of it. A plain card with
   * the same id makes bind throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final MaterialCardAddress addressCardView;

  @NonNull
  public final BlankResultView blankResultSlots;

  /**
   * bind searches the whole tree below the root, so a container like this and the views inside it
   * are each found directly by their own ids.
   */
  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ViewBookingSelectedDateCard changeDateCardView;

  /**
   * Same class as the root, but a separate view found by its own id. It is not the value getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat descriptionBlock;

  @NonNull
  public final AppCompatTextView descriptionBlockContent;

  @NonNull
  public final AppCompatTextView descriptionBlockLabel;

  @NonNull
  public final AppCompatTextView helperOpenAboutAs;

  @NonNull
  public final MediaGalleryView mediaGalleryView;

  @NonNull
  public final MaterialCardView otherCard;

  @NonNull
  public final MaterialCardView preferredPaymentCard;

  @NonNull
  public final AppCompatImageView preferredPaymentImage;

  @NonNull
  public final AppCompatTextView regionTimezoneDiff;

  @NonNull
  public final AppCompatTextView selectIntervalLabel;

  @NonNull
  public final RecyclerView selectIntervalRV;

  @NonNull
  public final AppCompatTextView selectSlotLabel;

  @NonNull
  public final RecyclerView selectSlotRV;

  /**
   * Bound as a single custom view, so anything inside it is reached through ToolbarView itself,
   * not through this binding.
   */
  @NonNull
  public final ToolbarView toolbarView;

  /**
   * Parameters follow the alphabetical field order, and bind must pass them in exactly that order.
   * Neighbours often share a type (descriptionBlockContent, descriptionBlockLabel and
   * helperOpenAboutAs are all AppCompatTextView), so swapping two of them would still compile and
   * silently mix the fields up.
   */
  private FragmentBookingCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton actionBtn, @NonNull MaterialButton actionDocuments,
      @NonNull AppCompatTextView actionHelper, @NonNull MaterialCardAddress addressCardView,
      @NonNull BlankResultView blankResultSlots, @NonNull ConstraintLayout buttonsLayout,
      @NonNull ViewBookingSelectedDateCard changeDateCardView,
      @NonNull LinearLayoutCompat descriptionBlock,
      @NonNull AppCompatTextView descriptionBlockContent,
      @NonNull AppCompatTextView descriptionBlockLabel,
      @NonNull AppCompatTextView helperOpenAboutAs, @NonNull MediaGalleryView mediaGalleryView,
      @NonNull MaterialCardView otherCard, @NonNull MaterialCardView preferredPaymentCard,
      @NonNull AppCompatImageView preferredPaymentImage,
      @NonNull AppCompatTextView regionTimezoneDiff,
      @NonNull AppCompatTextView selectIntervalLabel, @NonNull RecyclerView selectIntervalRV,
      @NonNull AppCompatTextView selectSlotLabel, @NonNull RecyclerView selectSlotRV,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionDocuments = actionDocuments;
    this.actionHelper = actionHelper;
    this.addressCardView = addressCardView;
    this.blankResultSlots = blankResultSlots;
    this.buttonsLayout = buttonsLayout;
    this.changeDateCardView = changeDateCardView;
    this.descriptionBlock = descriptionBlock;
    this.descriptionBlockContent = descriptionBlockContent;
    this.descriptionBlockLabel = descriptionBlockLabel;
    this.helperOpenAboutAs = helperOpenAboutAs;
    this.mediaGalleryView = mediaGalleryView;
    this.otherCard = otherCard;
    this.preferredPaymentCard = preferredPaymentCard;
    this.preferredPaymentImage = preferredPaymentImage;
    this.regionTimezoneDiff = regionTimezoneDiff;
    this.selectIntervalLabel = selectIntervalLabel;
    this.selectIntervalRV = selectIntervalRV;
    this.selectSlotLabel = selectSlotLabel;
    this.selectSlotRV = selectSlotRV;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that attaching stays under the flag below. A true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_booking_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Twenty-one checks run in alphabetical id order, and only the first failure is reported. If
    // selectSlotRV and toolbarView are both absent, the message names selectSlotRV, and
    // toolbarView is never looked up.
    missingId: {
      id = R.id.actionBtn;
      // The generic return is cast on assignment, so a view with this id but of another class
      // throws ClassCastException here.
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.actionDocuments;
      MaterialButton actionDocuments = ViewBindings.findChildViewById(rootView, id);
      if (actionDocuments == null) {
        break missingId;
      }

      id = R.id.actionHelper;
      AppCompatTextView actionHelper = ViewBindings.findChildViewById(rootView, id);
      if (actionHelper == null) {
        break missingId;
      }

      id = R.id.addressCardView;
      MaterialCardAddress addressCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressCardView == null) {
        break missingId;
      }

      id = R.id.blankResultSlots;
      BlankResultView blankResultSlots = ViewBindings.findChildViewById(rootView, id);
      if (blankResultSlots == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.changeDateCardView;
      // Must be a ViewBookingSelectedDateCard (or subclass) for the assignment to succeed. Being
      // found by id alone is not enough.
      ViewBookingSelectedDateCard changeDateCardView = ViewBindings.findChildViewById(rootView, id);
      if (changeDateCardView == null) {
        break missingId;
      }

      id = R.id.descriptionBlock;
      LinearLayoutCompat descriptionBlock = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlock == null) {
        break missingId;
      }

      id = R.id.descriptionBlockContent;
      AppCompatTextView descriptionBlockContent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlockContent == null) {
        break missingId;
      }

      id = R.id.descriptionBlockLabel;
      AppCompatTextView descriptionBlockLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBlockLabel == null) {
        break missingId;
      }

      id = R.id.helperOpenAboutAs;
      AppCompatTextView helperOpenAboutAs = ViewBindings.findChildViewById(rootView, id);
      if (helperOpenAboutAs == null) {
        break missingId;
      }

      id = R.id.mediaGalleryView;
      MediaGalleryView mediaGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryView == null) {
        break missingId;
      }

      id = R.id.otherCard;
      MaterialCardView otherCard = ViewBindings.findChildViewById(rootView, id);
      if (otherCard == null) {
        break missingId;
      }

      id = R.id.preferredPaymentCard;
      MaterialCardView preferredPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (preferredPaymentCard == null) {
        break missingId;
      }

      id = R.id.preferredPaymentImage;
      AppCompatImageView preferredPaymentImage = ViewBindings.findChildViewById(rootView, id);
      if (preferredPaymentImage == null) {
        break missingId;
      }

      id = R.id.regionTimezoneDiff;
      AppCompatTextView regionTimezoneDiff = ViewBindings.findChildViewById(rootView, id);
      if (regionTimezoneDiff == null) {
        break missingId;
      }

      id = R.id.selectIntervalLabel;
      AppCompatTextView selectIntervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectIntervalLabel == null) {
        break missingId;
      }

      id = R.id.selectIntervalRV;
      // Only the reference is stored. No adapter or layout manager is attached to either
      // RecyclerView here, so that is left to whoever uses the binding.
      RecyclerView selectIntervalRV = ViewBindings.findChildViewById(rootView, id);
      if (selectIntervalRV == null) {
        break missingId;
      }

      id = R.id.selectSlotLabel;
      AppCompatTextView selectSlotLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectSlotLabel == null) {
        break missingId;
      }

      id = R.id.selectSlotRV;
      RecyclerView selectSlotRV = ViewBindings.findChildViewById(rootView, id);
      if (selectSlotRV == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A missing child is therefore reported
      // first, and a root that is not a LinearLayoutCompat fails here with ClassCastException only
      // when all children exist.
      return new FragmentBookingCreateBinding((LinearLayoutCompat) rootView, actionBtn,
          actionDocuments, actionHelper, addressCardView, blankResultSlots, buttonsLayout,
          changeDateCardView, descriptionBlock, descriptionBlockContent, descriptionBlockLabel,
          helperOpenAboutAs, mediaGalleryView, otherCard, preferredPaymentCard,
          preferredPaymentImage, regionTimezoneDiff, selectIntervalLabel, selectIntervalRV,
          selectSlotLabel, selectSlotRV, toolbarView);
    }
    // Converts the failing id into its resource name for the exception message. An id with no name
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
