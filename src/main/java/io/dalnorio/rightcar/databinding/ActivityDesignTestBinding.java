/*
 * Gives typed, final references to each child view of the activity_design_test layout, so callers
 * never call findViewById themselves. A caller gets an instance either from an inflate method,
 * which inflates the layout and hands its root to bind, or by calling bind directly on a root that
 * is already inflated. bind looks up each id in a fixed order, wraps included sub-layouts in their
 * own binding classes, and passes everything to the private constructor. If any id is absent, bind
 * throws a NullPointerException naming that id instead of returning a partly filled binding. The
 * layout root must be a FrameLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.CustomMarkerWithLabel;

/**
 * View binding for the activity_design_test layout, which shows the map marker designs.
 */

public final class ActivityDesignTestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot. bind casts the view it receives to
   * FrameLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Text view that bind finds by id under the root. It is assigned once in the constructor and is
   * never null after bind returns, because bind throws rather than pass on a missing view.
   */
  @NonNull
  public final AppCompatTextView labelMarkerBicycle;

  @NonNull
  public final AppCompatTextView labelMarkerBoat;

  @NonNull
  public final AppCompatTextView labelMarkerCar;

  @NonNull
  public final AppCompatTextView labelMarkerCluster;

  @NonNull
  public final AppCompatTextView labelMarkerGeofences;

  @NonNull
  public final AppCompatTextView labelMarkerRoom;

  @NonNull
  public final AppCompatTextView labelMarkerScooter;

  @NonNull
  public final AppCompatTextView labelMarkerStation;

  @NonNull
  public final AppCompatTextView labelMarkersGarbage;

  /**
   * Image views are typed AppCompatImageView. The layout must declare that class or a subclass at
   * this id, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView markerBicycleFar;

  @NonNull
  public final AppCompatImageView markerBicycleFull;

  @NonNull
  public final AppCompatImageView markerBicycleFullSelected;

  /**
   * Instance of the app's CustomMarkerWithLabel view. bind retrieves it with the same generic
   * lookup as the image views, so the type declared here and the one in the layout must agree.
   */
  @NonNull
  public final CustomMarkerWithLabel markerBicycleFullWithLabel;

  @NonNull
  public final AppCompatImageView markerBicycleLow;

  @NonNull
  public final AppCompatImageView markerBicycleLowSelected;

  /**
   * The Test1 to Test3 image views are ordinary required children. bind checks them like every
   * other id, so removing one from the layout makes each bind call throw.
   */
  @NonNull
  public final AppCompatImageView markerBicycleLowTest1;

  @NonNull
  public final AppCompatImageView markerBicycleLowTest2;

  @NonNull
  public final AppCompatImageView markerBicycleLowTest3;

  @NonNull
  public final CustomMarkerWithLabel markerBicycleLowWithLabel;

  @NonNull
  public final AppCompatImageView markerBicycleMiddle;

  @NonNull
  public final AppCompatImageView markerBicycleMiddleSelected;

  @NonNull
  public final AppCompatImageView markerBicycleMiddleTest1;

  @NonNull
  public final AppCompatImageView markerBicycleMiddleTest2;

  @NonNull
  public final CustomMarkerWithLabel markerBicycleMiddleWithLabel;

  @NonNull
  public final AppCompatImageView markerBicycleMuscle;

  @NonNull
  public final AppCompatImageView markerBicycleMuscleSelected;

  @NonNull
  public final AppCompatImageView markerBicycleMuscleTest1;

  @NonNull
  public final AppCompatImageView markerBicycleMuscleTest2;

  @NonNull
  public final CustomMarkerWithLabel markerBicycleMuscleWithLabel;

  @NonNull
  public final AppCompatImageView markerBoat;

  @NonNull
  public final AppCompatImageView markerBoatSelected;

  @NonNull
  public final CustomMarkerWithLabel markerBoatWithLabel;

  @NonNull
  public final AppCompatImageView markerCar;

  @NonNull
  public final AppCompatImageView markerCarSelected;

  @NonNull
  public final CustomMarkerWithLabel markerCarWithLabel;

  @NonNull
  public final CustomMarkerWithLabel markerCarWithLongLabel;

  /**
   * Not a view but the binding of an included layout. bind finds the included root under the
   * markerCluster id and wraps it with MarkerClusterLayoutBinding.bind, so the included children
   * are reached through this object's fields.
   */
  @NonNull
  public final MarkerClusterLayoutBinding markerCluster;

  @NonNull
  public final AppCompatImageView markerClusterFar;

  /**
   * Uses a different binding class from markerCluster, so the selected cluster layout is reached
   * through its own type. Its root is found under the markerClusterSelected id.
   */
  @NonNull
  public final MarkerClusterLayoutSelectedBinding markerClusterSelected;

  /**
   * Same binding class as markerCluster, but built from the separate view at markerClusterTest.
   * The two bindings therefore hold distinct child views, and changes made through one do not
   * touch the other.
   */
  @NonNull
  public final MarkerClusterLayoutBinding markerClusterTest;

  @NonNull
  public final AppCompatImageView markerGeofenceFillingStation;

  @NonNull
  public final AppCompatImageView markerGeofenceParking;

  @NonNull
  public final AppCompatImageView markerRoom;

  @NonNull
  public final AppCompatImageView markerRoomSelected;

  @NonNull
  public final CustomMarkerWithLabel markerRoomWithLabel;

  @NonNull
  public final CustomMarkerWithLabel markerRoomWithLongLabel;

  @NonNull
  public final AppCompatImageView markerScooterAtDistance;

  @NonNull
  public final AppCompatImageView markerScooterFull;

  @NonNull
  public final AppCompatImageView markerScooterFullSelected;

  @NonNull
  public final CustomMarkerWithLabel markerScooterFullWithLabel;

  @NonNull
  public final AppCompatImageView markerScooterLow;

  @NonNull
  public final AppCompatImageView markerScooterLowSelected;

  @NonNull
  public final CustomMarkerWithLabel markerScooterLowWithLabel;

  @NonNull
  public final AppCompatImageView markerScooterMiddle;

  @NonNull
  public final AppCompatImageView markerScooterMiddleSelected;

  @NonNull
  public final CustomMarkerWithLabel markerScooterMiddleWithLabel;

  @NonNull
  public final AppCompatImageView markerScooterMuscle;

  @NonNull
  public final AppCompatImageView markerScooterMuscleSelected;

  @NonNull
  public final CustomMarkerWithLabel markerScooterMuscleWithLabel;

  /**
   * The four station fields hold bindings for two included layouts, objects and slots, each in a
   * normal and a selected variant. Each one is bound from the view found under its own id.
   */
  @NonNull
  public final MarkerStationWithObjectsLayoutBinding markerStation;

  @NonNull
  public final MarkerStationWithObjectsLayoutSelectedBinding markerStationSelected;

  @NonNull
  public final MarkerStationWithSlotsLayoutBinding markerStationSlots;

  @NonNull
  public final MarkerStationWithSlotsLayoutSelectedBinding markerStationSlotsSelected;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so it does no
   * checks of its own. Many neighbouring parameters share a type, so swapping two of them at the
   * call site still compiles and silently mixes up fields. Keep the argument order in bind
   * identical to this parameter list.
   */
  private ActivityDesignTestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView labelMarkerBicycle, @NonNull AppCompatTextView labelMarkerBoat,
      @NonNull AppCompatTextView labelMarkerCar, @NonNull AppCompatTextView labelMarkerCluster,
      @NonNull AppCompatTextView labelMarkerGeofences, @NonNull AppCompatTextView labelMarkerRoom,
      @NonNull AppCompatTextView labelMarkerScooter, @NonNull AppCompatTextView labelMarkerStation,
      @NonNull AppCompatTextView labelMarkersGarbage, @NonNull AppCompatImageView markerBicycleFar,
      @NonNull AppCompatImageView markerBicycleFull, @NonNull AppCompatImageView markerBicycleFullSelected,
      @NonNull CustomMarkerWithLabel markerBicycleFullWithLabel,
      @NonNull AppCompatImageView markerBicycleLow, @NonNull AppCompatImageView markerBicycleLowSelected,
      @NonNull AppCompatImageView markerBicycleLowTest1, @NonNull AppCompatImageView markerBicycleLowTest2,
      @NonNull AppCompatImageView markerBicycleLowTest3,
      @NonNull CustomMarkerWithLabel markerBicycleLowWithLabel,
      @NonNull AppCompatImageView markerBicycleMiddle, @NonNull AppCompatImageView markerBicycleMiddleSelected,
      @NonNull AppCompatImageView markerBicycleMiddleTest1, @NonNull AppCompatImageView markerBicycleMiddleTest2,
      @NonNull CustomMarkerWithLabel markerBicycleMiddleWithLabel,
      @NonNull AppCompatImageView markerBicycleMuscle, @NonNull AppCompatImageView markerBicycleMuscleSelected,
      @NonNull AppCompatImageView markerBicycleMuscleTest1, @NonNull AppCompatImageView markerBicycleMuscleTest2,
      @NonNull CustomMarkerWithLabel markerBicycleMuscleWithLabel, @NonNull AppCompatImageView markerBoat,
      @NonNull AppCompatImageView markerBoatSelected, @NonNull CustomMarkerWithLabel markerBoatWithLabel,
      @NonNull AppCompatImageView markerCar, @NonNull AppCompatImageView markerCarSelected,
      @NonNull CustomMarkerWithLabel markerCarWithLabel,
      @NonNull CustomMarkerWithLabel markerCarWithLongLabel,
      @NonNull MarkerClusterLayoutBinding markerCluster, @NonNull AppCompatImageView markerClusterFar,
      @NonNull MarkerClusterLayoutSelectedBinding markerClusterSelected,
      @NonNull MarkerClusterLayoutBinding markerClusterTest,
      @NonNull AppCompatImageView markerGeofenceFillingStation, @NonNull AppCompatImageView markerGeofenceParking,
      @NonNull AppCompatImageView markerRoom, @NonNull AppCompatImageView markerRoomSelected,
      @NonNull CustomMarkerWithLabel markerRoomWithLabel,
      @NonNull CustomMarkerWithLabel markerRoomWithLongLabel,
      @NonNull AppCompatImageView markerScooterAtDistance, @NonNull AppCompatImageView markerScooterFull,
      @NonNull AppCompatImageView markerScooterFullSelected,
      @NonNull CustomMarkerWithLabel markerScooterFullWithLabel,
      @NonNull AppCompatImageView markerScooterLow, @NonNull AppCompatImageView markerScooterLowSelected,
      @NonNull CustomMarkerWithLabel markerScooterLowWithLabel,
      @NonNull AppCompatImageView markerScooterMiddle, @NonNull AppCompatImageView markerScooterMiddleSelected,
      @NonNull CustomMarkerWithLabel markerScooterMiddleWithLabel,
      @NonNull AppCompatImageView markerScooterMuscle, @NonNull AppCompatImageView markerScooterMuscleSelected,
      @NonNull CustomMarkerWithLabel markerScooterMuscleWithLabel,
      @NonNull MarkerStationWithObjectsLayoutBinding markerStation,
      @NonNull MarkerStationWithObjectsLayoutSelectedBinding markerStationSelected,
      @NonNull MarkerStationWithSlotsLayoutBinding markerStationSlots,
      @NonNull MarkerStationWithSlotsLayoutSelectedBinding markerStationSlotsSelected) {
    // Plain assignments with no null checks. The @NonNull annotations are lint hints only and do
    // not stop a null at run time, so correctness rests on bind.
    this.rootView = rootView;
    this.labelMarkerBicycle = labelMarkerBicycle;
    this.labelMarkerBoat = labelMarkerBoat;
    this.labelMarkerCar = labelMarkerCar;
    this.labelMarkerCluster = labelMarkerCluster;
    this.labelMarkerGeofences = labelMarkerGeofences;
    this.labelMarkerRoom = labelMarkerRoom;
    this.labelMarkerScooter = labelMarkerScooter;
    this.labelMarkerStation = labelMarkerStation;
    this.labelMarkersGarbage = labelMarkersGarbage;
    this.markerBicycleFar = markerBicycleFar;
    this.markerBicycleFull = markerBicycleFull;
    this.markerBicycleFullSelected = markerBicycleFullSelected;
    this.markerBicycleFullWithLabel = markerBicycleFullWithLabel;
    this.markerBicycleLow = markerBicycleLow;
    this.markerBicycleLowSelected = markerBicycleLowSelected;
    this.markerBicycleLowTest1 = markerBicycleLowTest1;
    this.markerBicycleLowTest2 = markerBicycleLowTest2;
    this.markerBicycleLowTest3 = markerBicycleLowTest3;
    this.markerBicycleLowWithLabel = markerBicycleLowWithLabel;
    this.markerBicycleMiddle = markerBicycleMiddle;
    this.markerBicycleMiddleSelected = markerBicycleMiddleSelected;
    this.markerBicycleMiddleTest1 = markerBicycleMiddleTest1;
    this.markerBicycleMiddleTest2 = markerBicycleMiddleTest2;
    this.markerBicycleMiddleWithLabel = markerBicycleMiddleWithLabel;
    this.markerBicycleMuscle = markerBicycleMuscle;
    this.markerBicycleMuscleSelected = markerBicycleMuscleSelected;
    this.markerBicycleMuscleTest1 = markerBicycleMuscleTest1;
    this.markerBicycleMuscleTest2 = markerBicycleMuscleTest2;
    this.markerBicycleMuscleWithLabel = markerBicycleMuscleWithLabel;
    this.markerBoat = markerBoat;
    this.markerBoatSelected = markerBoatSelected;
    this.markerBoatWithLabel = markerBoatWithLabel;
    this.markerCar = markerCar;
    this.markerCarSelected = markerCarSelected;
    this.markerCarWithLabel = markerCarWithLabel;
    this.markerCarWithLongLabel = markerCarWithLongLabel;
    // Stores the nested binding built in bind, not the raw View that was found under the
    // markerCluster id.
    this.markerCluster = markerCluster;
    this.markerClusterFar = markerClusterFar;
    this.markerClusterSelected = markerClusterSelected;
    this.markerClusterTest = markerClusterTest;
    this.markerGeofenceFillingStation = markerGeofenceFillingStation;
    this.markerGeofenceParking = markerGeofenceParking;
    this.markerRoom = markerRoom;
    this.markerRoomSelected = markerRoomSelected;
    this.markerRoomWithLabel = markerRoomWithLabel;
    this.markerRoomWithLongLabel = markerRoomWithLongLabel;
    this.markerScooterAtDistance = markerScooterAtDistance;
    this.markerScooterFull = markerScooterFull;
    this.markerScooterFullSelected = markerScooterFullSelected;
    this.markerScooterFullWithLabel = markerScooterFullWithLabel;
    this.markerScooterLow = markerScooterLow;
    this.markerScooterLowSelected = markerScooterLowSelected;
    this.markerScooterLowWithLabel = markerScooterLowWithLabel;
    this.markerScooterMiddle = markerScooterMiddle;
    this.markerScooterMiddleSelected = markerScooterMiddleSelected;
    this.markerScooterMiddleWithLabel = markerScooterMiddleWithLabel;
    this.markerScooterMuscle = markerScooterMuscle;
    this.markerScooterMuscleSelected = markerScooterMuscleSelected;
    this.markerScooterMuscleWithLabel = markerScooterMuscleWithLabel;
    this.markerStation = markerStation;
    this.markerStationSelected = markerStationSelected;
    this.markerStationSlots = markerStationSlots;
    this.markerStationSlotsSelected = markerStationSlotsSelected;
  }

  /**
   * Returns the same FrameLayout on every call. The return type narrows ViewBinding's View return,
   * so callers get the FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout_ attributes from the XML then
   * have no parent to turn them into LayoutParams. Use the three-argument overload when the view
   * will go into a known container.
   */
  @NonNull
  public static ActivityDesignTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attachToParent has to be false, and it is here, so the addView branch in
    // the overload is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the root is added to it with addView.
   */
  @NonNull
  public static ActivityDesignTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, which is what bind needs. A non-null parent still supplies LayoutParams of the
    // matching type.
    View root = inflater.inflate(R.layout.activity_design_test, parent, false);
    // Attaching by hand after inflation keeps the binding's root equal to the layout root in both
    // cases. When attachToParent is false, the caller is responsible for adding root to a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind only searches below root, so whether root is already attached does not change its
    // result.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, for example one inflated elsewhere. rootView must
   * be the root of this layout and a FrameLayout. All lookups run before the constructor, so no
   * instance exists unless every required view and nested binding was found.
   */
  @NonNull
  public static ActivityDesignTestBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Labelled block: each failed lookup breaks out of it to the error code that follows, and the
    // only normal way out is the return at its end. id is reassigned before each lookup, so at
    // every break it holds the id that was just searched for.
    missingId: {
      id = R.id.labelMarkerBicycle;
      // findChildViewById searches below rootView and returns null when nothing has the id. Its
      // generic result is cast to the local's declared type, so a view of the wrong class throws
      // ClassCastException here instead of taking the missing-view path.
      AppCompatTextView labelMarkerBicycle = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerBicycle == null) {
        break missingId;
      }

      // Example: if the layout lacks labelMarkerBoat, the previous lookup succeeds, id becomes
      // R.id.labelMarkerBoat, this check fails, the break skips all later lookups, and the method
      // throws with labelMarkerBoat's resource name in the message.
      id = R.id.labelMarkerBoat;
      AppCompatTextView labelMarkerBoat = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerBoat == null) {
        break missingId;
      }

      id = R.id.labelMarkerCar;
      AppCompatTextView labelMarkerCar = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerCar == null) {
        break missingId;
      }

      id = R.id.labelMarkerCluster;
      AppCompatTextView labelMarkerCluster = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerCluster == null) {
        break missingId;
      }

      id = R.id.labelMarkerGeofences;
      AppCompatTextView labelMarkerGeofences = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerGeofences == null) {
        break missingId;
      }

      id = R.id.labelMarkerRoom;
      AppCompatTextView labelMarkerRoom = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerRoom == null) {
        break missingId;
      }

      id = R.id.labelMarkerScooter;
      AppCompatTextView labelMarkerScooter = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerScooter == null) {
        break missingId;
      }

      id = R.id.labelMarkerStation;
      AppCompatTextView labelMarkerStation = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkerStation == null) {
        break missingId;
      }

      id = R.id.labelMarkersGarbage;
      AppCompatTextView labelMarkersGarbage = ViewBindings.findChildViewById(rootView, id);
      if (labelMarkersGarbage == null) {
        break missingId;
      }

      // Image-view lookups follow the same pattern. Ids are checked in field order, so if several
      // views are missing, only the first one in this order is named in the exception.
      id = R.id.markerBicycleFar;
      AppCompatImageView markerBicycleFar = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleFar == null) {
        break missingId;
      }

      id = R.id.markerBicycleFull;
      AppCompatImageView markerBicycleFull = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleFull == null) {
        break missingId;
      }

      id = R.id.markerBicycleFullSelected;
      AppCompatImageView markerBicycleFullSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleFullSelected == null) {
        break missingId;
      }

      id = R.id.markerBicycleFullWithLabel;
      // A CustomMarkerWithLabel lookup needs no extra step. Unlike the included layouts below, the
      // custom view itself is stored in the field.
      CustomMarkerWithLabel markerBicycleFullWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleFullWithLabel == null) {
        break missingId;
      }

      id = R.id.markerBicycleLow;
      AppCompatImageView markerBicycleLow = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLow == null) {
        break missingId;
      }

      id = R.id.markerBicycleLowSelected;
      AppCompatImageView markerBicycleLowSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowSelected == null) {
        break missingId;
      }

      // The test image views are checked like any other, so every alternative layout resource
      // bound with this class must contain them too.
      id = R.id.markerBicycleLowTest1;
      AppCompatImageView markerBicycleLowTest1 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowTest1 == null) {
        break missingId;
      }

      id = R.id.markerBicycleLowTest2;
      AppCompatImageView markerBicycleLowTest2 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowTest2 == null) {
        break missingId;
      }

      id = R.id.markerBicycleLowTest3;
      AppCompatImageView markerBicycleLowTest3 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowTest3 == null) {
        break missingId;
      }

      id = R.id.markerBicycleLowWithLabel;
      CustomMarkerWithLabel markerBicycleLowWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleLowWithLabel == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddle;
      AppCompatImageView markerBicycleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddle == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddleSelected;
      AppCompatImageView markerBicycleMiddleSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddleSelected == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddleTest1;
      AppCompatImageView markerBicycleMiddleTest1 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddleTest1 == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddleTest2;
      AppCompatImageView markerBicycleMiddleTest2 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddleTest2 == null) {
        break missingId;
      }

      id = R.id.markerBicycleMiddleWithLabel;
      CustomMarkerWithLabel markerBicycleMiddleWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMiddleWithLabel == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscle;
      AppCompatImageView markerBicycleMuscle = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscle == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscleSelected;
      AppCompatImageView markerBicycleMuscleSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscleSelected == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscleTest1;
      AppCompatImageView markerBicycleMuscleTest1 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscleTest1 == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscleTest2;
      AppCompatImageView markerBicycleMuscleTest2 = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscleTest2 == null) {
        break missingId;
      }

      id = R.id.markerBicycleMuscleWithLabel;
      CustomMarkerWithLabel markerBicycleMuscleWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBicycleMuscleWithLabel == null) {
        break missingId;
      }

      id = R.id.markerBoat;
      AppCompatImageView markerBoat = ViewBindings.findChildViewById(rootView, id);
      if (markerBoat == null) {
        break missingId;
      }

      id = R.id.markerBoatSelected;
      AppCompatImageView markerBoatSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerBoatSelected == null) {
        break missingId;
      }

      id = R.id.markerBoatWithLabel;
      CustomMarkerWithLabel markerBoatWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerBoatWithLabel == null) {
        break missingId;
      }

      id = R.id.markerCar;
      AppCompatImageView markerCar = ViewBindings.findChildViewById(rootView, id);
      if (markerCar == null) {
        break missingId;
      }

      id = R.id.markerCarSelected;
      AppCompatImageView markerCarSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerCarSelected == null) {
        break missingId;
      }

      id = R.id.markerCarWithLabel;
      CustomMarkerWithLabel markerCarWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerCarWithLabel == null) {
        break missingId;
      }

      id = R.id.markerCarWithLongLabel;
      CustomMarkerWithLabel markerCarWithLongLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerCarWithLongLabel == null) {
        break missingId;
      }

      // Included layouts are fetched as plain View, because the typed children come from the
      // nested binding built right after the null check.
      id = R.id.markerCluster;
      View markerCluster = ViewBindings.findChildViewById(rootView, id);
      if (markerCluster == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found. Any exception it throws
      // propagates out of this method at this point, before the later ids are checked.
      MarkerClusterLayoutBinding binding_markerCluster = MarkerClusterLayoutBinding.bind(markerCluster);

      id = R.id.markerClusterFar;
      AppCompatImageView markerClusterFar = ViewBindings.findChildViewById(rootView, id);
      if (markerClusterFar == null) {
        break missingId;
      }

      id = R.id.markerClusterSelected;
      View markerClusterSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerClusterSelected == null) {
        break missingId;
      }
      // Wrapped with the selected variant's binding class, a distinct type from the one used for
      // markerCluster.
      MarkerClusterLayoutSelectedBinding binding_markerClusterSelected = MarkerClusterLayoutSelectedBinding.bind(markerClusterSelected);

      id = R.id.markerClusterTest;
      View markerClusterTest = ViewBindings.findChildViewById(rootView, id);
      if (markerClusterTest == null) {
        break missingId;
      }
      // A second MarkerClusterLayoutBinding.bind call on a different view gives a binding separate
      // from binding_markerCluster.
      MarkerClusterLayoutBinding binding_markerClusterTest = MarkerClusterLayoutBinding.bind(markerClusterTest);

      id = R.id.markerGeofenceFillingStation;
      AppCompatImageView markerGeofenceFillingStation = ViewBindings.findChildViewById(rootView, id);
      if (markerGeofenceFillingStation == null) {
        break missingId;
      }

      id = R.id.markerGeofenceParking;
      AppCompatImageView markerGeofenceParking = ViewBindings.findChildViewById(rootView, id);
      if (markerGeofenceParking == null) {
        break missingId;
      }

      id = R.id.markerRoom;
      AppCompatImageView markerRoom = ViewBindings.findChildViewById(rootView, id);
      if (markerRoom == null) {
        break missingId;
      }

      id = R.id.markerRoomSelected;
      AppCompatImageView markerRoomSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerRoomSelected == null) {
        break missingId;
      }

      id = R.id.markerRoomWithLabel;
      CustomMarkerWithLabel markerRoomWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerRoomWithLabel == null) {
        break missingId;
      }

      id = R.id.markerRoomWithLongLabel;
      CustomMarkerWithLabel markerRoomWithLongLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerRoomWithLongLabel == null) {
        break missingId;
      }

      // Despite its name, this is looked up and null-checked exactly like the other scooter image
      // views.
      id = R.id.markerScooterAtDistance;
      AppCompatImageView markerScooterAtDistance = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterAtDistance == null) {
        break missingId;
      }

      id = R.id.markerScooterFull;
      AppCompatImageView markerScooterFull = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterFull == null) {
        break missingId;
      }

      id = R.id.markerScooterFullSelected;
      AppCompatImageView markerScooterFullSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterFullSelected == null) {
        break missingId;
      }

      id = R.id.markerScooterFullWithLabel;
      CustomMarkerWithLabel markerScooterFullWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterFullWithLabel == null) {
        break missingId;
      }

      id = R.id.markerScooterLow;
      AppCompatImageView markerScooterLow = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterLow == null) {
        break missingId;
      }

      id = R.id.markerScooterLowSelected;
      AppCompatImageView markerScooterLowSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterLowSelected == null) {
        break missingId;
      }

      id = R.id.markerScooterLowWithLabel;
      CustomMarkerWithLabel markerScooterLowWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterLowWithLabel == null) {
        break missingId;
      }

      id = R.id.markerScooterMiddle;
      AppCompatImageView markerScooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMiddle == null) {
        break missingId;
      }

      id = R.id.markerScooterMiddleSelected;
      AppCompatImageView markerScooterMiddleSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMiddleSelected == null) {
        break missingId;
      }

      id = R.id.markerScooterMiddleWithLabel;
      CustomMarkerWithLabel markerScooterMiddleWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMiddleWithLabel == null) {
        break missingId;
      }

      id = R.id.markerScooterMuscle;
      AppCompatImageView markerScooterMuscle = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMuscle == null) {
        break missingId;
      }

      id = R.id.markerScooterMuscleSelected;
      AppCompatImageView markerScooterMuscleSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMuscleSelected == null) {
        break missingId;
      }

      // Last single-view lookup. The remaining four ids are included station layouts, handled like
      // the cluster includes.
      id = R.id.markerScooterMuscleWithLabel;
      CustomMarkerWithLabel markerScooterMuscleWithLabel = ViewBindings.findChildViewById(rootView, id);
      if (markerScooterMuscleWithLabel == null) {
        break missingId;
      }

      // Each station include is found as a plain View and wrapped at once, so a failure in any
      // nested bind stops the method before the following station ids are checked.
      id = R.id.markerStation;
      View markerStation = ViewBindings.findChildViewById(rootView, id);
      if (markerStation == null) {
        break missingId;
      }
      MarkerStationWithObjectsLayoutBinding binding_markerStation = MarkerStationWithObjectsLayoutBinding.bind(markerStation);

      id = R.id.markerStationSelected;
      View markerStationSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerStationSelected == null) {
        break missingId;
      }
      // The objects and slots layouts each have a separate selected binding class. The four
      // bindings built here fill the last four constructor parameters in this same order.
      MarkerStationWithObjectsLayoutSelectedBinding binding_markerStationSelected = MarkerStationWithObjectsLayoutSelectedBinding.bind(markerStationSelected);

      id = R.id.markerStationSlots;
      View markerStationSlots = ViewBindings.findChildViewById(rootView, id);
      if (markerStationSlots == null) {
        break missingId;
      }
      MarkerStationWithSlotsLayoutBinding binding_markerStationSlots = MarkerStationWithSlotsLayoutBinding.bind(markerStationSlots);

      id = R.id.markerStationSlotsSelected;
      View markerStationSlotsSelected = ViewBindings.findChildViewById(rootView, id);
      if (markerStationSlotsSelected == null) {
        break missingId;
      }
      // After this last nested bind, every lookup has succeeded and control falls through to the
      // return below.
      MarkerStationWithSlotsLayoutSelectedBinding binding_markerStationSlotsSelected = MarkerStationWithSlotsLayoutSelectedBinding.bind(markerStationSlotsSelected);

      // The cast to FrameLayout matches the root field's type. The nested bindings, not the raw
      // include views, are passed for the cluster and station parameters, and the argument order
      // must match the constructor's parameter list exactly.
      return new ActivityDesignTestBinding((FrameLayout) rootView, labelMarkerBicycle,
          labelMarkerBoat, labelMarkerCar, labelMarkerCluster, labelMarkerGeofences,
          labelMarkerRoom, labelMarkerScooter, labelMarkerStation, labelMarkersGarbage,
          markerBicycleFar, markerBicycleFull, markerBicycleFullSelected,
          markerBicycleFullWithLabel, markerBicycleLow, markerBicycleLowSelected,
          markerBicycleLowTest1, markerBicycleLowTest2, markerBicycleLowTest3,
          markerBicycleLowWithLabel, markerBicycleMiddle, markerBicycleMiddleSelected,
          markerBicycleMiddleTest1, markerBicycleMiddleTest2, markerBicycleMiddleWithLabel,
          markerBicycleMuscle, markerBicycleMuscleSelected, markerBicycleMuscleTest1,
          markerBicycleMuscleTest2, markerBicycleMuscleWithLabel, markerBoat, markerBoatSelected,
          markerBoatWithLabel, markerCar, markerCarSelected, markerCarWithLabel,
          markerCarWithLongLabel, binding_markerCluster, markerClusterFar,
          binding_markerClusterSelected, binding_markerClusterTest, markerGeofenceFillingStation,
          markerGeofenceParking, markerRoom, markerRoomSelected, markerRoomWithLabel,
          markerRoomWithLongLabel, markerScooterAtDistance, markerScooterFull,
          markerScooterFullSelected, markerScooterFullWithLabel, markerScooterLow,
          markerScooterLowSelected, markerScooterLowWithLabel, markerScooterMiddle,
          markerScooterMiddleSelected, markerScooterMiddleWithLabel, markerScooterMuscle,
          markerScooterMuscleSelected, markerScooterMuscleWithLabel, binding_markerStation,
          binding_markerStationSelected, binding_markerStationSlots,
          binding_markerStationSlotsSelected);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example one ending in id/markerBoatSelected when that view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws this
    // NullPointerException, so callers handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
