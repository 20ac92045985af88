/*
 * Wraps marker_duration_label, a FrameLayout root with one text view, duration, and exposes it as
 * a final field. inflate creates the view tree and passes its root to bind, which callers can also
 * use on an existing root. bind throws NullPointerException naming the id when the text view is
 * missing, so every returned instance holds a non-null duration.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class MarkerDurationLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView duration;

  private MarkerDurationLabelBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView duration) {
    this.rootView = rootView;
    this.duration = duration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate with no parent. The caller adds the root later and supplies its layout
   * params.
   */
  @NonNull
  public static MarkerDurationLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerDurationLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The addView below attaches when requested and
    // dereferences parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.marker_duration_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerDurationLabelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.duration;
      // Only one child is required. When it is absent, id stays at R.id.duration for the message
      // built after the block.
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // The root is cast only after the child was found, and a non-FrameLayout root throws
      // ClassCastException here.
      return new MarkerDurationLabelBinding((FrameLayout) rootView, duration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
