/*
 * Binds the support bottom sheet layout to a card view and a RecyclerView, with the root itself
 * exposed as tariffsDialogLayout. The inflate overloads end in bind. bind looks up the two
 * children in order and throws a NullPointerException naming the first missing ID, or else builds
 * the binding.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardForSupport;

  @NonNull
  public final RecyclerView rvHelp;

  /**
   * Same object as rootView; bind casts the root rather than searching for a child.
   */
  @NonNull
  public final LinearLayoutCompat tariffsDialogLayout;

  private BottomSheetFragmentSupportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardForSupport, @NonNull RecyclerView rvHelp,
      @NonNull LinearLayoutCompat tariffsDialogLayout) {
    this.rootView = rootView;
    this.cardForSupport = cardForSupport;
    this.rvHelp = rvHelp;
    this.tariffsDialogLayout = tariffsDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_support, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_for_support;
      MaterialCardView cardForSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardForSupport == null) {
        break missingId;
      }

      id = R.id.rv_help;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      // The root is not found by ID but cast directly; a different root type throws
      // ClassCastException here.
      LinearLayoutCompat tariffsDialogLayout = (LinearLayoutCompat) rootView;

      return new BottomSheetFragmentSupportBinding((LinearLayoutCompat) rootView, cardForSupport,
          rvHelp, tariffsDialogLayout);
    }
    // Reached only after a break, with id holding the absent view, for example R.id.rv_help if the
    // card exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
