/*
 * Wraps the dialog_time_picker_custom layout: a title, two RecyclerView lists for hours and
 * minutes, and a confirm button, under a LinearLayoutCompat root. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the four children in order, stops at the
 * first one missing, and throws a NullPointerException naming it. The binding holds the views
 * only; filling the lists is up to the caller.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class DialogTimePickerCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final RecyclerView recyclerHours;

  @NonNull
  public final RecyclerView recyclerMinutes;

  @NonNull
  public final AppCompatTextView title;

  private DialogTimePickerCustomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton buttonConfirm, @NonNull RecyclerView recyclerHours,
      @NonNull RecyclerView recyclerMinutes, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.recyclerHours = recyclerHours;
    this.recyclerMinutes = recyclerMinutes;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. The manual addView
    // below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_time_picker_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerCustomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run buttonConfirm, recyclerHours, recyclerMinutes, title. For example, if only
    // recyclerMinutes is absent, the break leaves id at R.id.recyclerMinutes, and the message
    // names it.
    missingId: {
      id = R.id.buttonConfirm;
      MaterialButton buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerHours;
      RecyclerView recyclerHours = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHours == null) {
        break missingId;
      }

      id = R.id.recyclerMinutes;
      RecyclerView recyclerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMinutes == null) {
        break missingId;
      }

      // title is checked last, so a layout lacking it fails only after the three other lookups
      // have succeeded.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new DialogTimePickerCustomBinding((LinearLayoutCompat) rootView, buttonConfirm,
          recyclerHours, recyclerMinutes, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
