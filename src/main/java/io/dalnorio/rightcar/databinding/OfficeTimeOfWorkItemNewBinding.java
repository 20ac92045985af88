/*
 * Binds one working-hours row, whose root is a ConstraintLayout. Inflate builds
 * R.layout.office_time_of_work_item_new and calls bind on the result. Bind resolves the day-name
 * text, the hours text and a vertical guideline, then keeps all three with the root in final
 * fields. If one is absent, it throws a NullPointerException that names the first id not found.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class OfficeTimeOfWorkItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dayName;

  /**
   * The guideline is required like the text views, so a layout without it fails binding even
   * though it displays nothing.
   */
  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatTextView timeOfWork;

  private OfficeTimeOfWorkItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dayName, @NonNull Guideline guidelineVertical,
      @NonNull AppCompatTextView timeOfWork) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.guidelineVertical = guidelineVertical;
    this.timeOfWork = timeOfWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeTimeOfWorkItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeTimeOfWorkItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the row's own ConstraintLayout; attaching is done by
    // hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.office_time_of_work_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeTimeOfWorkItemNewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps straight to the throw with id set to that lookup. For example, a
    // missing timeOfWork reports R.id.timeOfWork after dayName and the guideline were already
    // found.
    missingId: {
      id = R.id.dayName;
      AppCompatTextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.guidelineVertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.timeOfWork;
      AppCompatTextView timeOfWork = ViewBindings.findChildViewById(rootView, id);
      if (timeOfWork == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; otherwise binding ends in
      // ClassCastException.
      return new OfficeTimeOfWorkItemNewBinding((ConstraintLayout) rootView, dayName,
          guidelineVertical, timeOfWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
