/*
 * Binds the office info bottom sheet layout, whose LinearLayoutCompat root holds one child with ID
 * layout, and wraps that child in its own OfficeDataMapItemNewBinding. The inflate methods inflate
 * the layout and hand its root to bind, which does the single lookup and either returns the
 * binding or throws an exception naming the missing ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentOfficeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat filtersDialogLayout;

  @NonNull
  public final OfficeDataMapItemNewBinding layout_2;

  private BottomSheetFragmentOfficeInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat filtersDialogLayout,
      @NonNull OfficeDataMapItemNewBinding layout2) {
    this.rootView = rootView;
    this.filtersDialogLayout = filtersDialogLayout;
    this.layout_2 = layout2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentOfficeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentOfficeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; attaching is done by hand and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_office_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentOfficeInfoBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID kept for the error message.
    LinearLayoutCompat filtersDialogLayout = (LinearLayoutCompat) rootView;
    // The cast above runs before any lookup, so a root of the wrong class fails with
    // ClassCastException before a missing child can be reported.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      OfficeDataMapItemNewBinding binding_layout = OfficeDataMapItemNewBinding.bind(layout);

      return new BottomSheetFragmentOfficeInfoBinding((LinearLayoutCompat) rootView,
          filtersDialogLayout, binding_layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
