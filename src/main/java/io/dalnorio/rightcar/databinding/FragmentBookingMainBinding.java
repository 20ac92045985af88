/*
 * Binds the booking main screen's layout to typed view references. inflate builds the
 * fragment_booking_main tree, and bind looks up fourteen required children by id and hands them,
 * with the root, to the private constructor. Every field is final and set once, so a binding
 * object exists only when every lookup succeeded. Otherwise bind throws a NullPointerException
 * naming the first id it failed to find. Callers reach the views through the public fields and use
 * getRoot as the view to show.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.BlankResultView;
import io.dalnorio.rightcar.presentation.customview.MediaGalleryView;
import io.dalnorio.rightcar.presentation.customview.ToolbarBookingMainView;

public final class FragmentBookingMainBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private so it is reached only through getRoot, which
   * narrows the return type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BlankResultView blankResultBookings;

  @NonNull
  public final MaterialCardView bookingsLayoutCard;

  @NonNull
  public final MaterialButton bookingsViewAll;

  @NonNull
  public final MediaGalleryView mediaGalleryView;

  @NonNull
  public final AppCompatTextView myBookingsLabel;

  @NonNull
  public final RecyclerView myBookingsRV;

  @NonNull
  public final MaterialButton regionBtn;

  @NonNull
  public final AppCompatTextView regionLabel;

  @NonNull
  public final AppCompatTextView regionTimezoneDiff;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final AppCompatTextView searchLabel;

  @NonNull
  public final MaterialCardView searchLayoutCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBookingMainView toolbarView;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument was
   * found. The constructor just stores the references and checks nothing itself.
   */
  private FragmentBookingMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BlankResultView blankResultBookings, @NonNull MaterialCardView bookingsLayoutCard,
      @NonNull MaterialButton bookingsViewAll, @NonNull MediaGalleryView mediaGalleryView,
      @NonNull AppCompatTextView myBookingsLabel, @NonNull RecyclerView myBookingsRV,
      @NonNull MaterialButton regionBtn, @NonNull AppCompatTextView regionLabel,
      @NonNull AppCompatTextView regionTimezoneDiff, @NonNull MaterialButton searchBtn,
      @NonNull AppCompatTextView searchLabel, @NonNull MaterialCardView searchLayoutCard,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarBookingMainView toolbarView) {
    this.rootView = rootView;
    this.blankResultBookings = blankResultBookings;
    this.bookingsLayoutCard = bookingsLayoutCard;
    this.bookingsViewAll = bookingsViewAll;
    this.mediaGalleryView = mediaGalleryView;
    this.myBookingsLabel = myBookingsLabel;
    this.myBookingsRV = myBookingsRV;
    this.regionBtn = regionBtn;
    this.regionLabel = regionLabel;
    this.regionTimezoneDiff = regionTimezoneDiff;
    this.searchBtn = searchBtn;
    this.searchLabel = searchLabel;
    this.searchLayoutCard = searchLayoutCard;
    this.swipeRefresh = swipeRefresh;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Overload for callers with no parent. The root is inflated without parent-derived layout
   * parameters and is not attached anywhere, so adding it is left to the caller.
   */
  @NonNull
  public static FragmentBookingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching is a direct
   * parent.addView call.
   */
  @NonNull
  public static FragmentBookingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false, so the whole tree exists before any attaching. A
    // non-null parent still supplies layout parameters for the root. When attachment is asked for,
    // it happens by hand in the next step.
    View root = inflater.inflate(R.layout.fragment_booking_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, so it serves inflate and also callers that inflated
   * this layout some other way.
   */
  @NonNull
  public static FragmentBookingMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this block,
    // which skips the return and lands at the exception below. Lookups run in a fixed order, so
    // when several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.blankResultBookings;
      // findChildViewById searches the children of rootView, not rootView itself. The result takes
      // its type from the variable it is assigned to.
      BlankResultView blankResultBookings = ViewBindings.findChildViewById(rootView, id);
      if (blankResultBookings == null) {
        break missingId;
      }

      id = R.id.bookingsLayoutCard;
      MaterialCardView bookingsLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (bookingsLayoutCard == null) {
        break missingId;
      }

      id = R.id.bookingsViewAll;
      MaterialButton bookingsViewAll = ViewBindings.findChildViewById(rootView, id);
      if (bookingsViewAll == null) {
        break missingId;
      }

      id = R.id.mediaGalleryView;
      MediaGalleryView mediaGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryView == null) {
        break missingId;
      }

      id = R.id.myBookingsLabel;
      AppCompatTextView myBookingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (myBookingsLabel == null) {
        break missingId;
      }

      id = R.id.myBookingsRV;
      RecyclerView myBookingsRV = ViewBindings.findChildViewById(rootView, id);
      if (myBookingsRV == null) {
        break missingId;
      }

      id = R.id.regionBtn;
      MaterialButton regionBtn = ViewBindings.findChildViewById(rootView, id);
      if (regionBtn == null) {
        break missingId;
      }

      id = R.id.regionLabel;
      AppCompatTextView regionLabel = ViewBindings.findChildViewById(rootView, id);
      if (regionLabel == null) {
        break missingId;
      }

      id = R.id.regionTimezoneDiff;
      AppCompatTextView regionTimezoneDiff = ViewBindings.findChildViewById(rootView, id);
      if (regionTimezoneDiff == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchLabel;
      AppCompatTextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      id = R.id.searchLayoutCard;
      MaterialCardView searchLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (searchLayoutCard == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarBookingMainView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. Any other root type fails here
      // with a ClassCastException rather than the missing-id message.
      return new FragmentBookingMainBinding((LinearLayoutCompat) rootView, blankResultBookings,
          bookingsLayoutCard, bookingsViewAll, mediaGalleryView, myBookingsLabel, myBookingsRV,
          regionBtn, regionLabel, regionTimezoneDiff, searchBtn, searchLabel, searchLayoutCard,
          swipeRefresh, toolbarView);
    }
    // Example: if regionBtn is absent, id still holds R.id.regionBtn. getResourceName turns that
    // into a name like io.dalnorio.rightcar:id/regionBtn, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
