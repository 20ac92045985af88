/*
 * Binds the booking rental screen's layout to typed references. inflate builds the tree from
 * fragment_booking_rental. bind then finds each required child by id and passes them, with the
 * root, to the private constructor; if an id is not found it throws a NullPointerException naming
 * the first such id. Four of the children are subtrees that bind wraps in their own binding types,
 * so the two helper blocks and the two command items are reached through nested binding objects
 * rather than direct view fields. All fields are final and set once, so a constructed binding
 * always holds a complete set of references.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.CustomPhotosAddingView;
import io.dalnorio.rightcar.presentation.customview.MaterialCardAboutBooking;
import io.dalnorio.rightcar.presentation.customview.MaterialCardAddress;
import io.dalnorio.rightcar.presentation.customview.MediaGalleryView;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;
import io.dalnorio.rightcar.presentation.customview.ViewBookingInvoiceCard;
import io.dalnorio.rightcar.presentation.customview.ViewBookingParticipants;
import io.dalnorio.rightcar.presentation.customview.ViewUserCommentCard;

public final class FragmentBookingRentalBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardAboutBooking aboutBookingCard;

  @NonNull
  public final MaterialButton actionFinish;

  @NonNull
  public final MaterialButton actionNext;

  @NonNull
  public final MaterialButton actionStartPay;

  /**
   * Unlike the view fields, this holds a binding built over the subtree found under
   * additionalHelpersLayout. That block's own views are reached through it.
   */
  @NonNull
  public final RentalAdditionalBlockHelpersBookingRentalBinding additionalHelpersLayout;

  @NonNull
  public final RentalAdditionalBlockHelpersBookingRentalMaxBinding additionalHelpersMaxLayout;

  @NonNull
  public final MaterialCardAddress addressCardView;

  @NonNull
  public final MaterialCardView commandsCard;

  @NonNull
  public final MaterialCardView customPhotosAddingCard;

  /**
   * firstCommand and secondCommand share a binding type but wrap two different subtrees, so each
   * one gives access to a single command item.
   */
  @NonNull
  public final ItemCommandMiniInfoBookingBinding firstCommand;

  @NonNull
  public final MediaGalleryView mediaGalleryView;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ViewBookingParticipants participantsView;

  @NonNull
  public final CustomPhotosAddingView photosAddingView;

  @NonNull
  public final MaterialCardView rentalRatedHelperCard;

  @NonNull
  public final AppCompatTextView rentalRatedHelperDescription;

  @NonNull
  public final AppCompatTextView rentalRatedHelperLabel;

  /**
   * A Space takes up room without drawing anything. It is still a required id here, so removing it
   * from the layout would make bind throw.
   */
  @NonNull
  public final Space rentalRatedSpace;

  @NonNull
  public final ItemCommandMiniInfoBookingBinding secondCommand;

  @NonNull
  public final MaterialCardView timerCardView;

  @NonNull
  public final AppCompatTextView timerLabel;

  @NonNull
  public final AppCompatTextView timerValue;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final ViewBookingInvoiceCard viewBookingInvoiceCard;

  @NonNull
  public final ViewUserCommentCard viewUserCommentCard;

  /**
   * Private so that bind is the only source of instances. The constructor stores the root and
   * twenty-five children in order and checks nothing.
   */
  private FragmentBookingRentalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardAboutBooking aboutBookingCard, @NonNull MaterialButton actionFinish,
      @NonNull MaterialButton actionNext, @NonNull MaterialButton actionStartPay,
      @NonNull RentalAdditionalBlockHelpersBookingRentalBinding additionalHelpersLayout,
      @NonNull RentalAdditionalBlockHelpersBookingRentalMaxBinding additionalHelpersMaxLayout,
      @NonNull MaterialCardAddress addressCardView, @NonNull MaterialCardView commandsCard,
      @NonNull MaterialCardView customPhotosAddingCard,
      @NonNull ItemCommandMiniInfoBookingBinding firstCommand,
      @NonNull MediaGalleryView mediaGalleryView, @NonNull NestedScrollView nestedScroll,
      @NonNull ViewBookingParticipants participantsView,
      @NonNull CustomPhotosAddingView photosAddingView,
      @NonNull MaterialCardView rentalRatedHelperCard,
      @NonNull AppCompatTextView rentalRatedHelperDescription,
      @NonNull AppCompatTextView rentalRatedHelperLabel, @NonNull Space rentalRatedSpace,
      @NonNull ItemCommandMiniInfoBookingBinding secondCommand,
      @NonNull MaterialCardView timerCardView, @NonNull AppCompatTextView timerLabel,
      @NonNull AppCompatTextView timerValue, @NonNull ToolbarView toolbarView,
      @NonNull ViewBookingInvoiceCard viewBookingInvoiceCard,
      @NonNull ViewUserCommentCard viewUserCommentCard) {
    this.rootView = rootView;
    this.aboutBookingCard = aboutBookingCard;
    this.actionFinish = actionFinish;
    this.actionNext = actionNext;
    this.actionStartPay = actionStartPay;
    this.additionalHelpersLayout = additionalHelpersLayout;
    this.additionalHelpersMaxLayout = additionalHelpersMaxLayout;
    this.addressCardView = addressCardView;
    this.commandsCard = commandsCard;
    this.customPhotosAddingCard = customPhotosAddingCard;
    this.firstCommand = firstCommand;
    this.mediaGalleryView = mediaGalleryView;
    this.nestedScroll = nestedScroll;
    this.participantsView = participantsView;
    this.photosAddingView = photosAddingView;
    this.rentalRatedHelperCard = rentalRatedHelperCard;
    this.rentalRatedHelperDescription = rentalRatedHelperDescription;
    this.rentalRatedHelperLabel = rentalRatedHelperLabel;
    this.rentalRatedSpace = rentalRatedSpace;
    this.secondCommand = secondCommand;
    this.timerCardView = timerCardView;
    this.timerLabel = timerLabel;
    this.timerValue = timerValue;
    this.toolbarView = toolbarView;
    this.viewBookingInvoiceCard = viewBookingInvoiceCard;
    this.viewUserCommentCard = viewUserCommentCard;
  }

  /**
   * Narrowed to LinearLayoutCompat, so callers need no cast to use the root as that type.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Overload without a parent. The result is unattached, and its root has no layout parameters
   * derived from a parent.
   */
  @NonNull
  public static FragmentBookingRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the attachment is a direct
   * parent.addView call.
   */
  @NonNull
  public static FragmentBookingRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false regardless of the flag, so the whole tree exists before any
    // attachment. When a parent is given, it only supplies layout parameters at this step.
    View root = inflater.inflate(R.layout.fragment_booking_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view can throw after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree of this layout. The tree's root must be a LinearLayoutCompat for the
   * final cast to pass.
   */
  @NonNull
  public static FragmentBookingRentalBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Each step either falls through to the next lookup or breaks here, which skips the return and
    // reaches the throw. The lookup order therefore decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.aboutBookingCard;
      MaterialCardAboutBooking aboutBookingCard = ViewBindings.findChildViewById(rootView, id);
      if (aboutBookingCard == null) {
        break missingId;
      }

      id = R.id.actionFinish;
      MaterialButton actionFinish = ViewBindings.findChildViewById(rootView, id);
      if (actionFinish == null) {
        break missingId;
      }

      id = R.id.actionNext;
      MaterialButton actionNext = ViewBindings.findChildViewById(rootView, id);
      if (actionNext == null) {
        break missingId;
      }

      id = R.id.actionStartPay;
      MaterialButton actionStartPay = ViewBindings.findChildViewById(rootView, id);
      if (actionStartPay == null) {
        break missingId;
      }

      id = R.id.additionalHelpersLayout;
      // Found as a plain View because only its presence is checked here. Typed access comes from
      // wrapping it in its binding in the next step.
      View additionalHelpersLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpersLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its subtree is found, before later ids are
      // checked. It is therefore created even when a later lookup fails and the method throws.
      RentalAdditionalBlockHelpersBookingRentalBinding binding_additionalHelpersLayout = RentalAdditionalBlockHelpersBookingRentalBinding.bind(additionalHelpersLayout);

      id = R.id.additionalHelpersMaxLayout;
      View additionalHelpersMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalHelpersMaxLayout == null) {
        break missingId;
      }
      RentalAdditionalBlockHelpersBookingRentalMaxBinding binding_additionalHelpersMaxLayout = RentalAdditionalBlockHelpersBookingRentalMaxBinding.bind(additionalHelpersMaxLayout);

      id = R.id.addressCardView;
      MaterialCardAddress addressCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressCardView == null) {
        break missingId;
      }

      id = R.id.commandsCard;
      MaterialCardView commandsCard = ViewBindings.findChildViewById(rootView, id);
      if (commandsCard == null) {
        break missingId;
      }

      id = R.id.customPhotosAddingCard;
      MaterialCardView customPhotosAddingCard = ViewBindings.findChildViewById(rootView, id);
      if (customPhotosAddingCard == null) {
        break missingId;
      }

      id = R.id.firstCommand;
      View firstCommand = ViewBindings.findChildViewById(rootView, id);
      if (firstCommand == null) {
        break missingId;
      }
      // Same pattern as the helper blocks: the item's subtree is wrapped as soon as it is found.
      ItemCommandMiniInfoBookingBinding binding_firstCommand = ItemCommandMiniInfoBookingBinding.bind(firstCommand);

      id = R.id.mediaGalleryView;
      MediaGalleryView mediaGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.participantsView;
      ViewBookingParticipants participantsView = ViewBindings.findChildViewById(rootView, id);
      if (participantsView == null) {
        break missingId;
      }

      id = R.id.photosAddingView;
      CustomPhotosAddingView photosAddingView = ViewBindings.findChildViewById(rootView, id);
      if (photosAddingView == null) {
        break missingId;
      }

      id = R.id.rentalRatedHelperCard;
      MaterialCardView rentalRatedHelperCard = ViewBindings.findChildViewById(rootView, id);
      if (rentalRatedHelperCard == null) {
        break missingId;
      }

      id = R.id.rentalRatedHelperDescription;
      AppCompatTextView rentalRatedHelperDescription = ViewBindings.findChildViewById(rootView, id);
      if (rentalRatedHelperDescription == null) {
        break missingId;
      }

      id = R.id.rentalRatedHelperLabel;
      AppCompatTextView rentalRatedHelperLabel = ViewBindings.findChildViewById(rootView, id);
      if (rentalRatedHelperLabel == null) {
        break missingId;
      }

      id = R.id.rentalRatedSpace;
      Space rentalRatedSpace = ViewBindings.findChildViewById(rootView, id);
      if (rentalRatedSpace == null) {
        break missingId;
      }

      id = R.id.secondCommand;
      View secondCommand = ViewBindings.findChildViewById(rootView, id);
      if (secondCommand == null) {
        break missingId;
      }
      // Wraps the secondCommand subtree, which is a different root from the one handed to the
      // firstCommand binding.
      ItemCommandMiniInfoBookingBinding binding_secondCommand = ItemCommandMiniInfoBookingBinding.bind(secondCommand);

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

      id = R.id.viewBookingInvoiceCard;
      ViewBookingInvoiceCard viewBookingInvoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBookingInvoiceCard == null) {
        break missingId;
      }

      id = R.id.viewUserCommentCard;
      ViewUserCommentCard viewUserCommentCard = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCommentCard == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat. Any other root type fails here with a
      // ClassCastException, not the missing-id message. The nested bindings are passed in place of
      // their raw views.
      return new FragmentBookingRentalBinding((LinearLayoutCompat) rootView, aboutBookingCard,
          actionFinish, actionNext, actionStartPay, binding_additionalHelpersLayout,
          binding_additionalHelpersMaxLayout, addressCardView, commandsCard, customPhotosAddingCard,
          binding_firstCommand, mediaGalleryView, nestedScroll, participantsView, photosAddingView,
          rentalRatedHelperCard, rentalRatedHelperDescription, rentalRatedHelperLabel,
          rentalRatedSpace, binding_secondCommand, timerCardView, timerLabel, timerValue, toolbarView,
          viewBookingInvoiceCard, viewUserCommentCard);
    }
    // Example: if timerValue is absent, id still equals R.id.timerValue. getResourceName yields a
    // name like io.dalnorio.rightcar:id/timerValue, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
