/*
 * Binds the registration region item: a LinearLayoutCompat root with a button and a label. Inflate
 * builds R.layout.registration_region_item and hands the root to bind. Bind finds both children by
 * id and stores them with the root, which is also kept a second time in the public root field.
 * When a child is absent, bind throws a NullPointerException that names the missing id.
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

import io.dalnorio.rightcar.R;

public final class RegistrationRegionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton registrationRegionButton;

  @NonNull
  public final AppCompatTextView registrationRegionLabel;

  /**
   * Refers to the same LinearLayoutCompat as rootView, so changing one changes what the other
   * sees.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private RegistrationRegionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton registrationRegionButton,
      @NonNull AppCompatTextView registrationRegionLabel, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.registrationRegionButton = registrationRegionButton;
    this.registrationRegionLabel = registrationRegionLabel;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationRegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root equal to the item layout rather than parent; attaching then
    // happens only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.registration_region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationRegionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, a missing registrationRegionLabel leaves id as
    // R.id.registrationRegionLabel, which the exception below reports.
    missingId: {
      id = R.id.registrationRegionButton;
      MaterialButton registrationRegionButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationRegionButton == null) {
        break missingId;
      }

      id = R.id.registrationRegionLabel;
      AppCompatTextView registrationRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (registrationRegionLabel == null) {
        break missingId;
      }

      // The top view is used directly, with no id lookup, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException rather than a missing-view error.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new RegistrationRegionItemBinding((LinearLayoutCompat) rootView,
          registrationRegionButton, registrationRegionLabel, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
