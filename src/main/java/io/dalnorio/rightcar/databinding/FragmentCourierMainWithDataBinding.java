/*
 * Binds the views of the fragment_courier_main_with_data layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate methods build the view tree from that layout
 * and pass its root to bind. bind looks up each of 33 child views by resource id in a fixed order,
 * then hands them, with the root cast to LinearLayoutCompat, to the private constructor. Because
 * the constructor is reached only through bind, an instance exists only when every lookup
 * succeeded. A single missing id aborts binding with a NullPointerException naming that id, and
 * the binding keeps no state beyond these view references.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ViewObjectInfoCustom;

/**
 * Implementing ViewBinding lets generic code reach the inflated hierarchy through getRoot without
 * knowing this layout's concrete fields.
 */
public final class FragmentCourierMainWithDataBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, whose return type narrows
   * ViewBinding's View to LinearLayoutCompat, so callers get the root type without a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView commandRV;

  @NonNull
  public final ViewObjectInfoCustom objectInfoSharingView;

  @NonNull
  public final FrameLayout personalObjectCard;

  @NonNull
  public final LinearLayoutCompat personalObjectInfoCard;

  @NonNull
  public final LinearLayoutCompat personalObjectInfoEmptyCard;

  @NonNull
  public final AppCompatTextView personalObjectInfoEmptyLabel;

  @NonNull
  public final AppCompatTextView personalObjectInfoLabel;

  @NonNull
  public final MaterialButton simInfoAddVehicleAction;

  @NonNull
  public final ConstraintLayout simInfoCard;

  @NonNull
  public final MaterialButton simInfoChangeVehicleAction;

  @NonNull
  public final AppCompatTextView simInfoCourierIdLabel;

  @NonNull
  public final AppCompatTextView simInfoCourierIdValue;

  @NonNull
  public final MaterialButton simInfoDeleteVehicleAction;

  @NonNull
  public final AppCompatImageView simInfoEditNumberAction;

  @NonNull
  public final AppCompatTextView simInfoLabel;

  @NonNull
  public final AppCompatTextView simInfoNumberLabel;

  @NonNull
  public final AppCompatTextView simInfoNumberValue;

  @NonNull
  public final AppCompatTextView simInfoSerialIoTLabel;

  @NonNull
  public final AppCompatTextView simInfoSerialIoTValue;

  @NonNull
  public final AppCompatTextView simInfoVersionIoTLabel;

  @NonNull
  public final AppCompatTextView simInfoVersionIoTValue;

  @NonNull
  public final MaterialButton startMapAction;

  @NonNull
  public final MaterialButton subscriptionBuyTimerAction;

  @NonNull
  public final ConstraintLayout subscriptionBuyTimerCard;

  @NonNull
  public final AppCompatTextView subscriptionBuyTimerHelperLabel;

  @NonNull
  public final AppCompatTextView subscriptionBuyTimerLabel;

  @NonNull
  public final AppCompatTextView subscriptionBuyTimerTitle;

  @NonNull
  public final AppCompatTextView subscriptionBuyTimerValue;

  @NonNull
  public final MaterialButton subscriptionsAction;

  @NonNull
  public final ConstraintLayout subscriptionsCard;

  @NonNull
  public final AppCompatTextView subscriptionsHelperLabel;

  @NonNull
  public final AppCompatTextView subscriptionsHelperValue;

  @NonNull
  public final AppCompatTextView subscriptionsLabel;

  /**
   * Private so that bind is the only path to an instance; it stores its arguments as given and
   * checks nothing itself, leaving every null check to bind.
   */
  private FragmentCourierMainWithDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView commandRV, @NonNull ViewObjectInfoCustom objectInfoSharingView,
      @NonNull FrameLayout personalObjectCard,
      @NonNull LinearLayoutCompat personalObjectInfoCard,
      @NonNull LinearLayoutCompat personalObjectInfoEmptyCard,
      @NonNull AppCompatTextView personalObjectInfoEmptyLabel,
      @NonNull AppCompatTextView personalObjectInfoLabel,
      @NonNull MaterialButton simInfoAddVehicleAction, @NonNull ConstraintLayout simInfoCard,
      @NonNull MaterialButton simInfoChangeVehicleAction,
      @NonNull AppCompatTextView simInfoCourierIdLabel,
      @NonNull AppCompatTextView simInfoCourierIdValue,
      @NonNull MaterialButton simInfoDeleteVehicleAction,
      @NonNull AppCompatImageView simInfoEditNumberAction, @NonNull AppCompatTextView simInfoLabel,
      @NonNull AppCompatTextView simInfoNumberLabel, @NonNull AppCompatTextView simInfoNumberValue,
      @NonNull AppCompatTextView simInfoSerialIoTLabel,
      @NonNull AppCompatTextView simInfoSerialIoTValue,
      @NonNull AppCompatTextView simInfoVersionIoTLabel,
      @NonNull AppCompatTextView simInfoVersionIoTValue, @NonNull MaterialButton startMapAction,
      @NonNull MaterialButton subscriptionBuyTimerAction,
      @NonNull ConstraintLayout subscriptionBuyTimerCard,
      @NonNull AppCompatTextView subscriptionBuyTimerHelperLabel,
      @NonNull AppCompatTextView subscriptionBuyTimerLabel,
      @NonNull AppCompatTextView subscriptionBuyTimerTitle,
      @NonNull AppCompatTextView subscriptionBuyTimerValue,
      @NonNull MaterialButton subscriptionsAction,
      @NonNull ConstraintLayout subscriptionsCard,
      @NonNull AppCompatTextView subscriptionsHelperLabel,
      @NonNull AppCompatTextView subscriptionsHelperValue,
      @NonNull AppCompatTextView subscriptionsLabel) {
    this.rootView = rootView;
    this.commandRV = commandRV;
    this.objectInfoSharingView = objectInfoSharingView;
    this.personalObjectCard = personalObjectCard;
    this.personalObjectInfoCard = personalObjectInfoCard;
    this.personalObjectInfoEmptyCard = personalObjectInfoEmptyCard;
    this.personalObjectInfoEmptyLabel = personalObjectInfoEmptyLabel;
    this.personalObjectInfoLabel = personalObjectInfoLabel;
    this.simInfoAddVehicleAction = simInfoAddVehicleAction;
    this.simInfoCard = simInfoCard;
    this.simInfoChangeVehicleAction = simInfoChangeVehicleAction;
    this.simInfoCourierIdLabel = simInfoCourierIdLabel;
    this.simInfoCourierIdValue = simInfoCourierIdValue;
    this.simInfoDeleteVehicleAction = simInfoDeleteVehicleAction;
    this.simInfoEditNumberAction = simInfoEditNumberAction;
    this.simInfoLabel = simInfoLabel;
    this.simInfoNumberLabel = simInfoNumberLabel;
    this.simInfoNumberValue = simInfoNumberValue;
    this.simInfoSerialIoTLabel = simInfoSerialIoTLabel;
    this.simInfoSerialIoTValue = simInfoSerialIoTValue;
    this.simInfoVersionIoTLabel = simInfoVersionIoTLabel;
    this.simInfoVersionIoTValue = simInfoVersionIoTValue;
    this.startMapAction = startMapAction;
    this.subscriptionBuyTimerAction = subscriptionBuyTimerAction;
    this.subscriptionBuyTimerCard = subscriptionBuyTimerCard;
    this.subscriptionBuyTimerHelperLabel = subscriptionBuyTimerHelperLabel;
    this.subscriptionBuyTimerLabel = subscriptionBuyTimerLabel;
    this.subscriptionBuyTimerTitle = subscriptionBuyTimerTitle;
    this.subscriptionBuyTimerValue = subscriptionBuyTimerValue;
    this.subscriptionsAction = subscriptionsAction;
    this.subscriptionsCard = subscriptionsCard;
    this.subscriptionsHelperLabel = subscriptionsHelperLabel;
    this.subscriptionsHelperValue = subscriptionsHelperValue;
    this.subscriptionsLabel = subscriptionsLabel;
  }

  /**
   * Satisfies ViewBinding with a covariant return type, so code typed against this class sees
   * LinearLayoutCompat while code typed against ViewBinding sees View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same reference bind received, so adding it to a parent or changing it acts on
    // the bound hierarchy itself.
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params generated from a parent and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentCourierMainWithDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierMainWithDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from that parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_courier_main_with_data, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate; rootView must be the
   * LinearLayoutCompat at the top of this layout, since the final step casts it.
   */
  @NonNull
  public static FragmentCourierMainWithDataBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id
    // whose lookup failed.
    int id;
    // The labeled block gives every failure one exit: each check breaks out of it, skipping the
    // return, and control falls through to the error path after the block.
    missingId: {
      // Each step sets id before its lookup, which is what lets the error path name exactly the
      // failing id; lookups run in field order and stop at the first miss.
      id = R.id.commandRV;
      // findChildViewById is generic, so this assignment casts the found view to the declared
      // type; a view with this id but another class throws ClassCastException rather than reaching
      // the null check.
      RecyclerView commandRV = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView.
      if (commandRV == null) {
        break missingId;
      }

      id = R.id.objectInfoSharingView;
      // The custom view type is found the same way, so the layout must declare this id on a
      // ViewObjectInfoCustom or the implicit cast fails.
      ViewObjectInfoCustom objectInfoSharingView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoSharingView == null) {
        break missingId;
      }

      id = R.id.personalObjectCard;
      FrameLayout personalObjectCard = ViewBindings.findChildViewById(rootView, id);
      if (personalObjectCard == null) {
        break missingId;
      }

      id = R.id.personalObjectInfoCard;
      LinearLayoutCompat personalObjectInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (personalObjectInfoCard == null) {
        break missingId;
      }

      id = R.id.personalObjectInfoEmptyCard;
      LinearLayoutCompat personalObjectInfoEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (personalObjectInfoEmptyCard == null) {
        break missingId;
      }

      id = R.id.personalObjectInfoEmptyLabel;
      AppCompatTextView personalObjectInfoEmptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalObjectInfoEmptyLabel == null) {
        break missingId;
      }

      id = R.id.personalObjectInfoLabel;
      AppCompatTextView personalObjectInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (personalObjectInfoLabel == null) {
        break missingId;
      }

      id = R.id.simInfoAddVehicleAction;
      MaterialButton simInfoAddVehicleAction = ViewBindings.findChildViewById(rootView, id);
      if (simInfoAddVehicleAction == null) {
        break missingId;
      }

      // Example: if the layout lacks simInfoCard, the eight earlier lookups succeed, id becomes
      // R.id.simInfoCard here, the check breaks out, and the message names simInfoCard's resource;
      // the remaining twenty-four views are never looked up.
      id = R.id.simInfoCard;
      ConstraintLayout simInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (simInfoCard == null) {
        break missingId;
      }

      id = R.id.simInfoChangeVehicleAction;
      MaterialButton simInfoChangeVehicleAction = ViewBindings.findChildViewById(rootView, id);
      if (simInfoChangeVehicleAction == null) {
        break missingId;
      }

      id = R.id.simInfoCourierIdLabel;
      AppCompatTextView simInfoCourierIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (simInfoCourierIdLabel == null) {
        break missingId;
      }

      id = R.id.simInfoCourierIdValue;
      AppCompatTextView simInfoCourierIdValue = ViewBindings.findChildViewById(rootView, id);
      if (simInfoCourierIdValue == null) {
        break missingId;
      }

      id = R.id.simInfoDeleteVehicleAction;
      MaterialButton simInfoDeleteVehicleAction = ViewBindings.findChildViewById(rootView, id);
      if (simInfoDeleteVehicleAction == null) {
        break missingId;
      }

      id = R.id.simInfoEditNumberAction;
      AppCompatImageView simInfoEditNumberAction = ViewBindings.findChildViewById(rootView, id);
      if (simInfoEditNumberAction == null) {
        break missingId;
      }

      id = R.id.simInfoLabel;
      AppCompatTextView simInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (simInfoLabel == null) {
        break missingId;
      }

      id = R.id.simInfoNumberLabel;
      AppCompatTextView simInfoNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (simInfoNumberLabel == null) {
        break missingId;
      }

      id = R.id.simInfoNumberValue;
      AppCompatTextView simInfoNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (simInfoNumberValue == null) {
        break missingId;
      }

      id = R.id.simInfoSerialIoTLabel;
      AppCompatTextView simInfoSerialIoTLabel = ViewBindings.findChildViewById(rootView, id);
      if (simInfoSerialIoTLabel == null) {
        break missingId;
      }

      id = R.id.simInfoSerialIoTValue;
      AppCompatTextView simInfoSerialIoTValue = ViewBindings.findChildViewById(rootView, id);
      if (simInfoSerialIoTValue == null) {
        break missingId;
      }

      id = R.id.simInfoVersionIoTLabel;
      AppCompatTextView simInfoVersionIoTLabel = ViewBindings.findChildViewById(rootView, id);
      if (simInfoVersionIoTLabel == null) {
        break missingId;
      }

      id = R.id.simInfoVersionIoTValue;
      AppCompatTextView simInfoVersionIoTValue = ViewBindings.findChildViewById(rootView, id);
      if (simInfoVersionIoTValue == null) {
        break missingId;
      }

      id = R.id.startMapAction;
      MaterialButton startMapAction = ViewBindings.findChildViewById(rootView, id);
      if (startMapAction == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyTimerAction;
      MaterialButton subscriptionBuyTimerAction = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyTimerAction == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyTimerCard;
      ConstraintLayout subscriptionBuyTimerCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyTimerCard == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyTimerHelperLabel;
      AppCompatTextView subscriptionBuyTimerHelperLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyTimerHelperLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyTimerLabel;
      AppCompatTextView subscriptionBuyTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyTimerLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyTimerTitle;
      AppCompatTextView subscriptionBuyTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyTimerTitle == null) {
        break missingId;
      }

      id = R.id.subscriptionBuyTimerValue;
      AppCompatTextView subscriptionBuyTimerValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBuyTimerValue == null) {
        break missingId;
      }

      id = R.id.subscriptionsAction;
      MaterialButton subscriptionsAction = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsAction == null) {
        break missingId;
      }

      id = R.id.subscriptionsCard;
      ConstraintLayout subscriptionsCard = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsCard == null) {
        break missingId;
      }

      id = R.id.subscriptionsHelperLabel;
      AppCompatTextView subscriptionsHelperLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsHelperLabel == null) {
        break missingId;
      }

      id = R.id.subscriptionsHelperValue;
      AppCompatTextView subscriptionsHelperValue = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsHelperValue == null) {
        break missingId;
      }

      id = R.id.subscriptionsLabel;
      AppCompatTextView subscriptionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsLabel == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded; the cast throws ClassCastException if rootView
      // is another type, and the arguments must follow the constructor's parameter order, since
      // many neighbouring parameters share a type and a swapped pair would still compile.
      return new FragmentCourierMainWithDataBinding((LinearLayoutCompat) rootView, commandRV,
          objectInfoSharingView, personalObjectCard, personalObjectInfoCard,
          personalObjectInfoEmptyCard, personalObjectInfoEmptyLabel, personalObjectInfoLabel,
          simInfoAddVehicleAction, simInfoCard, simInfoChangeVehicleAction, simInfoCourierIdLabel,
          simInfoCourierIdValue, simInfoDeleteVehicleAction, simInfoEditNumberAction, simInfoLabel,
          simInfoNumberLabel, simInfoNumberValue, simInfoSerialIoTLabel, simInfoSerialIoTValue,
          simInfoVersionIoTLabel, simInfoVersionIoTValue, startMapAction,
          subscriptionBuyTimerAction, subscriptionBuyTimerCard, subscriptionBuyTimerHelperLabel,
          subscriptionBuyTimerLabel, subscriptionBuyTimerTitle, subscriptionBuyTimerValue,
          subscriptionsAction, subscriptionsCard, subscriptionsHelperLabel, subscriptionsHelperValue,
          subscriptionsLabel);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
