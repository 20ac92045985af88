/*
 * Wraps the map screen layout, whose root is a CoordinatorLayout, giving typed access to the map
 * view and the cards, buttons and menu around it. Both inflate overloads build the tree from
 * R.layout.fragment_map_constructor and hand the root to bind. bind resolves fifteen children by
 * id, stopping at the first missing one, before the private constructor stores them. The
 * coordinator field and getRoot refer to the same object, because the root is taken by cast rather
 * than by id lookup.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.widgets.map.MapViewImpl;

public final class FragmentMapConstructorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView btnFilterLayout;

  @NonNull
  public final MaterialCardView btnLocationLayout;

  @NonNull
  public final MaterialCardView btnParkingLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Not found by id: bind casts rootView into it, so it always equals getRoot() and exists
   * whenever bind succeeds.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView imageFilterLayout;

  @NonNull
  public final AppCompatImageView imageParkingLayout;

  @NonNull
  public final LinearLayoutCompat mapButtonsCard;

  @NonNull
  public final AppCompatImageButton mapMenuCard;

  @NonNull
  public final ConstraintLayout mapMenuLayout;

  @NonNull
  public final MaterialButton mapRegions;

  @NonNull
  public final MaterialButton mapSubscriptionButton;

  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final MaterialButton searchNearAction;

  @NonNull
  public final AppCompatImageButton searchQrAction;

  @NonNull
  public final MaterialCardView statesManagerButton;

  /**
   * Takes rootView and coordinator as separate parameters, although bind passes the same object
   * for both.
   */
  private FragmentMapConstructorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView btnFilterLayout, @NonNull MaterialCardView btnLocationLayout,
      @NonNull MaterialCardView btnParkingLayout, @NonNull ConstraintLayout container,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView imageFilterLayout,
      @NonNull AppCompatImageView imageParkingLayout,
      @NonNull LinearLayoutCompat mapButtonsCard,
      @NonNull AppCompatImageButton mapMenuCard, @NonNull ConstraintLayout mapMenuLayout,
      @NonNull MaterialButton mapRegions, @NonNull MaterialButton mapSubscriptionButton,
      @NonNull MapViewImpl mapView, @NonNull MaterialButton searchNearAction,
      @NonNull AppCompatImageButton searchQrAction,
      @NonNull MaterialCardView statesManagerButton) {
    this.rootView = rootView;
    this.btnFilterLayout = btnFilterLayout;
    this.btnLocationLayout = btnLocationLayout;
    this.btnParkingLayout = btnParkingLayout;
    this.container = container;
    this.coordinator = coordinator;
    this.imageFilterLayout = imageFilterLayout;
    this.imageParkingLayout = imageParkingLayout;
    this.mapButtonsCard = mapButtonsCard;
    this.mapMenuCard = mapMenuCard;
    this.mapMenuLayout = mapMenuLayout;
    this.mapRegions = mapRegions;
    this.mapSubscriptionButton = mapSubscriptionButton;
    this.mapView = mapView;
    this.searchNearAction = searchNearAction;
    this.searchQrAction = searchQrAction;
    this.statesManagerButton = statesManagerButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapConstructorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from a container and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapConstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind casts; a given
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_map_constructor, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapConstructorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to that view's id. For instance, if the first
    // three cards are found but container is absent, the throw reports container and no later view
    // is searched. Each assignment from findChildViewById is a checked cast, so a view with the
    // right id but the wrong class throws ClassCastException instead of breaking out.
    missingId: {
      id = R.id.btnFilterLayout;
      MaterialCardView btnFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterLayout == null) {
        break missingId;
      }

      id = R.id.btnLocationLayout;
      MaterialCardView btnLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationLayout == null) {
        break missingId;
      }

      id = R.id.btnParkingLayout;
      MaterialCardView btnParkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnParkingLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root itself is the coordinator, so it is cast instead of searched. A root that is not
      // a CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.imageFilterLayout;
      AppCompatImageView imageFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterLayout == null) {
        break missingId;
      }

      id = R.id.imageParkingLayout;
      AppCompatImageView imageParkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageParkingLayout == null) {
        break missingId;
      }

      id = R.id.mapButtonsCard;
      LinearLayoutCompat mapButtonsCard = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonsCard == null) {
        break missingId;
      }

      id = R.id.mapMenuCard;
      AppCompatImageButton mapMenuCard = ViewBindings.findChildViewById(rootView, id);
      if (mapMenuCard == null) {
        break missingId;
      }

      id = R.id.mapMenuLayout;
      ConstraintLayout mapMenuLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapMenuLayout == null) {
        break missingId;
      }

      id = R.id.mapRegions;
      MaterialButton mapRegions = ViewBindings.findChildViewById(rootView, id);
      if (mapRegions == null) {
        break missingId;
      }

      id = R.id.mapSubscriptionButton;
      MaterialButton mapSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The lookup is typed to the app's MapViewImpl, so the layout must use that class for this
      // id or the assignment fails.
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchNearAction;
      MaterialButton searchNearAction = ViewBindings.findChildViewById(rootView, id);
      if (searchNearAction == null) {
        break missingId;
      }

      id = R.id.searchQrAction;
      AppCompatImageButton searchQrAction = ViewBindings.findChildViewById(rootView, id);
      if (searchQrAction == null) {
        break missingId;
      }

      id = R.id.statesManagerButton;
      MaterialCardView statesManagerButton = ViewBindings.findChildViewById(rootView, id);
      if (statesManagerButton == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as the root; both it and coordinator end up as
      // the same CoordinatorLayout.
      return new FragmentMapConstructorBinding((CoordinatorLayout) rootView, btnFilterLayout,
          btnLocationLayout, btnParkingLayout, container, coordinator, imageFilterLayout,
          imageParkingLayout, mapButtonsCard, mapMenuCard, mapMenuLayout, mapRegions,
          mapSubscriptionButton, mapView, searchNearAction, searchQrAction, statesManagerButton);
    }
    // Turns the last assigned id into a package:id/entry name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
