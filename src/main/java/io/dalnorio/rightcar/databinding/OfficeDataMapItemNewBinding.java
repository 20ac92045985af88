/*
 * Binds the office map item layout, whose root is a LinearLayoutCompat. Inflate builds the tree
 * from R.layout.office_data_map_item_new and hands the root to bind. Bind resolves eleven required
 * views: one guideline, seven text views, two buttons and a RecyclerView. It stores them with the
 * root in final public fields that callers read directly. Each binding holds references into a
 * single inflated tree and shares no state with other instances. The first id that bind cannot
 * find stops construction with a NullPointerException naming that id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class OfficeDataMapItemNewBinding implements ViewBinding {
  /**
   * This is the inflated top view that getRoot returns; every public field below refers to a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatTextView hoursOfWorkLabel;

  @NonNull
  public final AppCompatTextView officeAddress;

  @NonNull
  public final AppCompatTextView officeAddressLabel;

  @NonNull
  public final AppCompatTextView officeContent;

  @NonNull
  public final AppCompatTextView officePhone;

  @NonNull
  public final AppCompatTextView officePhoneLabel;

  @NonNull
  public final AppCompatTextView officeTitle;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton secondaryButton;

  private OfficeDataMapItemNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Guideline guidelineVertical, @NonNull AppCompatTextView hoursOfWorkLabel,
      @NonNull AppCompatTextView officeAddress, @NonNull AppCompatTextView officeAddressLabel,
      @NonNull AppCompatTextView officeContent, @NonNull AppCompatTextView officePhone,
      @NonNull AppCompatTextView officePhoneLabel, @NonNull AppCompatTextView officeTitle,
      @NonNull MaterialButton primaryButton, @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.hoursOfWorkLabel = hoursOfWorkLabel;
    this.officeAddress = officeAddress;
    this.officeAddressLabel = officeAddressLabel;
    this.officeContent = officeContent;
    this.officePhone = officePhone;
    this.officePhoneLabel = officePhoneLabel;
    this.officeTitle = officeTitle;
    this.primaryButton = primaryButton;
    this.recyclerView = recyclerView;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeDataMapItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent layout params and
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeDataMapItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because with true, inflate would return the parent instead of
    // the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.office_data_map_item_new, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same on-screen result as attaching during
      // inflation, but keeps root pointing at the layout itself. It requires a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeDataMapItemNewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order below, and the first null leaves this block with id still set
    // to that lookup. For example, if office_phone is absent, the guideline and the four views
    // before it are found, id becomes R.id.office_phone, control jumps to the throw, and the
    // remaining ids are never checked.
    missingId: {
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.hours_of_work_label;
      AppCompatTextView hoursOfWorkLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursOfWorkLabel == null) {
        break missingId;
      }

      id = R.id.office_address;
      AppCompatTextView officeAddress = ViewBindings.findChildViewById(rootView, id);
      if (officeAddress == null) {
        break missingId;
      }

      id = R.id.office_address_label;
      AppCompatTextView officeAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (officeAddressLabel == null) {
        break missingId;
      }

      id = R.id.office_content;
      AppCompatTextView officeContent = ViewBindings.findChildViewById(rootView, id);
      if (officeContent == null) {
        break missingId;
      }

      id = R.id.office_phone;
      AppCompatTextView officePhone = ViewBindings.findChildViewById(rootView, id);
      if (officePhone == null) {
        break missingId;
      }

      id = R.id.office_phone_label;
      AppCompatTextView officePhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (officePhoneLabel == null) {
        break missingId;
      }

      id = R.id.office_title;
      AppCompatTextView officeTitle = ViewBindings.findChildViewById(rootView, id);
      if (officeTitle == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat; any other root type
      // raises ClassCastException instead of the missing-view error.
      return new OfficeDataMapItemNewBinding((LinearLayoutCompat) rootView, guidelineVertical,
          hoursOfWorkLabel, officeAddress, officeAddressLabel, officeContent, officePhone,
          officePhoneLabel, officeTitle, primaryButton, recyclerView, secondaryButton);
    }
    // id here is always the id whose lookup returned null, so the message names exactly the view
    // that broke binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
