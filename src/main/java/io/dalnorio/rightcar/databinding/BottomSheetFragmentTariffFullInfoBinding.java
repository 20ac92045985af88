/*
 * Keeps references to the views of the tariff full-info sheet: a swipe icon, two RecyclerViews, a
 * card and a title, with the root exposed as dialogLayout. Inflating through either overload ends
 * in bind. bind first casts the root, then looks up each child in order. A missing child makes
 * bind throw a NullPointerException naming its ID; if all are found, they go to the private
 * constructor.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentTariffFullInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatImageView dialogSwipeIcon;

  /**
   * tariffBenefitsRV and tariffDetailsRV are two distinct lists; bind finds each by its own ID and
   * fails if either is absent.
   */
  @NonNull
  public final RecyclerView tariffBenefitsRV;

  @NonNull
  public final RecyclerView tariffDetailsRV;

  @NonNull
  public final MaterialCardView tariffInfoCard;

  @NonNull
  public final AppCompatTextView tariffTitle;

  /**
   * Only bind calls this, and only with views it has checked are non-null.
   */
  private BottomSheetFragmentTariffFullInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat dialogLayout, @NonNull AppCompatImageView dialogSwipeIcon,
      @NonNull RecyclerView tariffBenefitsRV, @NonNull RecyclerView tariffDetailsRV,
      @NonNull MaterialCardView tariffInfoCard, @NonNull AppCompatTextView tariffTitle) {
    this.rootView = rootView;
    this.dialogLayout = dialogLayout;
    this.dialogSwipeIcon = dialogSwipeIcon;
    this.tariffBenefitsRV = tariffBenefitsRV;
    this.tariffDetailsRV = tariffDetailsRV;
    this.tariffInfoCard = tariffInfoCard;
    this.tariffTitle = tariffTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentTariffFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentTariffFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout parameters; the false flag keeps the
    // return value as the inflated layout itself.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_tariff_full_info, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentTariffFullInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Done before any ID is assigned, so a wrong root type fails with ClassCastException and
      // never reaches the resource-name error path.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      // From here on, id is updated before each lookup so a break leaves it pointing at the absent
      // view.
      id = R.id.dialogSwipeIcon;
      AppCompatImageView dialogSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipeIcon == null) {
        break missingId;
      }

      id = R.id.tariffBenefitsRV;
      RecyclerView tariffBenefitsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffBenefitsRV == null) {
        break missingId;
      }

      id = R.id.tariffDetailsRV;
      RecyclerView tariffDetailsRV = ViewBindings.findChildViewById(rootView, id);
      if (tariffDetailsRV == null) {
        break missingId;
      }

      id = R.id.tariffInfoCard;
      MaterialCardView tariffInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfoCard == null) {
        break missingId;
      }

      id = R.id.tariffTitle;
      AppCompatTextView tariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (tariffTitle == null) {
        break missingId;
      }

      // All four child lookups succeeded, so every argument is non-null.
      return new BottomSheetFragmentTariffFullInfoBinding((LinearLayoutCompat) rootView,
          dialogLayout, dialogSwipeIcon, tariffBenefitsRV, tariffDetailsRV, tariffInfoCard,
          tariffTitle);
    }
    // Names the missing view in package:type/name form instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
