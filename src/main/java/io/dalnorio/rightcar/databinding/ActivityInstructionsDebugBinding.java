/*
 * Holds typed references to the views of the activity_instructions_debug layout: a
 * ConstraintLayout root with two radio groups, one of lock-type buttons and one of vehicle-type
 * buttons, their labels, a button and a nested toolbar binding. Callers get an instance through
 * inflate, which builds the view tree and forwards it to bind, or by calling bind directly on an
 * existing tree. The private constructor only stores what bind has already found. bind either
 * fills every field or throws, so each public field is non-null once an instance exists.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class ActivityInstructionsDebugBinding implements ViewBinding {
  /**
   * The view that bind received; getRoot returns it, and container below refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same ConstraintLayout as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatRadioButton lockTypeDummyRB;

  @NonNull
  public final AppCompatRadioButton lockTypeElectricRB;

  @NonNull
  public final AppCompatTextView lockTypeLabel;

  @NonNull
  public final AppCompatRadioButton lockTypeMechanicRB;

  @NonNull
  public final RadioGroup lockTypeRadioGroup;

  @NonNull
  public final AppCompatRadioButton lockTypeStationRB;

  @NonNull
  public final AppCompatRadioButton lockTypeVirtualStationRB;

  @NonNull
  public final MaterialButton openInstructionsActivity;

  /**
   * A nested binding over the included toolbar rather than the toolbar view itself; its own
   * children are resolved by ToolbarSimpleLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbar;

  @NonNull
  public final AppCompatRadioButton vehicleBicycleRB;

  @NonNull
  public final AppCompatRadioButton vehicleBoatRB;

  @NonNull
  public final AppCompatRadioButton vehicleScooterRB;

  @NonNull
  public final AppCompatTextView vehicleTypeLabel;

  @NonNull
  public final RadioGroup vehicleTypeRadioGroup;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityInstructionsDebugBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatRadioButton lockTypeDummyRB,
      @NonNull AppCompatRadioButton lockTypeElectricRB,
      @NonNull AppCompatTextView lockTypeLabel,
      @NonNull AppCompatRadioButton lockTypeMechanicRB,
      @NonNull RadioGroup lockTypeRadioGroup, @NonNull AppCompatRadioButton lockTypeStationRB,
      @NonNull AppCompatRadioButton lockTypeVirtualStationRB,
      @NonNull MaterialButton openInstructionsActivity,
      @NonNull ToolbarSimpleLayoutBinding toolbar,
      @NonNull AppCompatRadioButton vehicleBicycleRB, @NonNull AppCompatRadioButton vehicleBoatRB,
      @NonNull AppCompatRadioButton vehicleScooterRB,
      @NonNull AppCompatTextView vehicleTypeLabel,
      @NonNull RadioGroup vehicleTypeRadioGroup) {
    this.rootView = rootView;
    this.container = container;
    this.lockTypeDummyRB = lockTypeDummyRB;
    this.lockTypeElectricRB = lockTypeElectricRB;
    this.lockTypeLabel = lockTypeLabel;
    this.lockTypeMechanicRB = lockTypeMechanicRB;
    this.lockTypeRadioGroup = lockTypeRadioGroup;
    this.lockTypeStationRB = lockTypeStationRB;
    this.lockTypeVirtualStationRB = lockTypeVirtualStationRB;
    this.openInstructionsActivity = openInstructionsActivity;
    this.toolbar = toolbar;
    this.vehicleBicycleRB = vehicleBicycleRB;
    this.vehicleBoatRB = vehicleBoatRB;
    this.vehicleScooterRB = vehicleScooterRB;
    this.vehicleTypeLabel = vehicleTypeLabel;
    this.vehicleTypeRadioGroup = vehicleTypeRadioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstructionsDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root from, and
    // nothing is attached; the caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstructionsDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root from it.
    // Attaching is deferred by passing false and done by addView below when requested. If
    // attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_instructions_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstructionsDebugBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast is unchecked, so bind throws ClassCastException before any child lookup if the
      // view it is given is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss, so the exception names only
      // the earliest absent view. For example, if both lockTypeLabel and vehicleBoatRB are
      // missing, the message shows lockTypeLabel.
      id = R.id.lockTypeDummyRB;
      // findChildViewById searches below rootView, and its result is cast to the declared type. A
      // view that has the right id but a different class fails here with ClassCastException
      // instead of reaching the null check.
      AppCompatRadioButton lockTypeDummyRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeDummyRB == null) {
        break missingId;
      }

      id = R.id.lockTypeElectricRB;
      AppCompatRadioButton lockTypeElectricRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeElectricRB == null) {
        break missingId;
      }

      id = R.id.lockTypeLabel;
      AppCompatTextView lockTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeLabel == null) {
        break missingId;
      }

      id = R.id.lockTypeMechanicRB;
      AppCompatRadioButton lockTypeMechanicRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeMechanicRB == null) {
        break missingId;
      }

      id = R.id.lockTypeRadioGroup;
      RadioGroup lockTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.lockTypeStationRB;
      AppCompatRadioButton lockTypeStationRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeStationRB == null) {
        break missingId;
      }

      id = R.id.lockTypeVirtualStationRB;
      AppCompatRadioButton lockTypeVirtualStationRB = ViewBindings.findChildViewById(rootView, id);
      if (lockTypeVirtualStationRB == null) {
        break missingId;
      }

      id = R.id.openInstructionsActivity;
      MaterialButton openInstructionsActivity = ViewBindings.findChildViewById(rootView, id);
      if (openInstructionsActivity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is handed to ToolbarSimpleLayoutBinding.bind, which
      // resolves the toolbar's own children; any failure there propagates out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbar = ToolbarSimpleLayoutBinding.bind(toolbar);

      id = R.id.vehicleBicycleRB;
      AppCompatRadioButton vehicleBicycleRB = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBicycleRB == null) {
        break missingId;
      }

      id = R.id.vehicleBoatRB;
      AppCompatRadioButton vehicleBoatRB = ViewBindings.findChildViewById(rootView, id);
      if (vehicleBoatRB == null) {
        break missingId;
      }

      id = R.id.vehicleScooterRB;
      AppCompatRadioButton vehicleScooterRB = ViewBindings.findChildViewById(rootView, id);
      if (vehicleScooterRB == null) {
        break missingId;
      }

      id = R.id.vehicleTypeLabel;
      AppCompatTextView vehicleTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeLabel == null) {
        break missingId;
      }

      id = R.id.vehicleTypeRadioGroup;
      RadioGroup vehicleTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeRadioGroup == null) {
        break missingId;
      }

      // Each of the fourteen lookups has passed its null check here, and the constructor receives
      // the root twice, once as rootView and once as container.
      return new ActivityInstructionsDebugBinding((ConstraintLayout) rootView, container,
          lockTypeDummyRB, lockTypeElectricRB, lockTypeLabel, lockTypeMechanicRB,
          lockTypeRadioGroup, lockTypeStationRB, lockTypeVirtualStationRB, openInstructionsActivity,
          binding_toolbar, vehicleBicycleRB, vehicleBoatRB, vehicleScooterRB, vehicleTypeLabel,
          vehicleTypeRadioGroup);
    }
    // Reached only through a break. id still holds the id of the failed lookup, and
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
