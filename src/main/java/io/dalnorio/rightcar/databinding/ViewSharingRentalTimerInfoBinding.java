/*
 * Binds four text views of view_sharing_rental_timer_info: distanceValue, stateHelper, stateName
 * and timerValue. inflate attaches the layout's views to a container the caller supplies and binds
 * against that container, which getRoot() then returns. bind checks the four ids in that order and
 * creates the instance only when all are present; otherwise it throws with the first missing id's
 * resource name.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewSharingRentalTimerInfoBinding implements ViewBinding {
  /**
   * Stored as a plain View with no cast, since it is the container passed to inflate or whatever
   * view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView distanceValue;

  @NonNull
  public final AppCompatTextView stateHelper;

  @NonNull
  public final AppCompatTextView stateName;

  @NonNull
  public final AppCompatTextView timerValue;

  private ViewSharingRentalTimerInfoBinding(@NonNull View rootView,
      @NonNull AppCompatTextView distanceValue, @NonNull AppCompatTextView stateHelper,
      @NonNull AppCompatTextView stateName, @NonNull AppCompatTextView timerValue) {
    this.rootView = rootView;
    this.distanceValue = distanceValue;
    this.stateHelper = stateHelper;
    this.stateName = stateName;
    this.timerValue = timerValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharingRentalTimerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not prevent a null at run time, so this check fails early with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the inflated views to parent.
    inflater.inflate(R.layout.view_sharing_rental_timer_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSharingRentalTimerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.distanceValue;
      AppCompatTextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.stateHelper;
      AppCompatTextView stateHelper = ViewBindings.findChildViewById(rootView, id);
      if (stateHelper == null) {
        break missingId;
      }

      id = R.id.stateName;
      AppCompatTextView stateName = ViewBindings.findChildViewById(rootView, id);
      if (stateName == null) {
        break missingId;
      }

      id = R.id.timerValue;
      AppCompatTextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      return new ViewSharingRentalTimerInfoBinding(rootView, distanceValue, stateHelper, stateName,
          timerValue);
    }
    // For example, if distanceValue, stateHelper and stateName resolve but timerValue does not, id
    // is R.id.timerValue and the message ends with package:id/timerValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
