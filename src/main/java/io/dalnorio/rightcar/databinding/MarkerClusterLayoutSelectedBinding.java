/*
 * Wraps marker_cluster_layout_selected, a FrameLayout root with a single text view exposed as
 * clusterText. Its lookup uses the same R.id.cluster_text as MarkerClusterLayoutBinding, so both
 * bindings give the text view under the same field name. inflate builds the tree and delegates to
 * bind, which either returns a complete binding or throws when the text view is missing.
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

public final class MarkerClusterLayoutSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView clusterText;

  /**
   * Holds the FrameLayout root and its one text view. Both are final and assigned once.
   */
  private MarkerClusterLayoutSelectedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView clusterText) {
    this.rootView = rootView;
    this.clusterText = clusterText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerClusterLayoutSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerClusterLayoutSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates the selected layout, not marker_cluster_layout, even though the child id is
    // shared. The inflater never attaches; addView below does when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.marker_cluster_layout_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerClusterLayoutSelectedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cluster_text;
      // The only lookup, so any failure names cluster_text in the form package:id/cluster_text.
      AppCompatTextView clusterText = ViewBindings.findChildViewById(rootView, id);
      if (clusterText == null) {
        break missingId;
      }

      // The cast follows a successful lookup and throws ClassCastException if the root is not a
      // FrameLayout.
      return new MarkerClusterLayoutSelectedBinding((FrameLayout) rootView, clusterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
