/*
 * Wraps marker_cluster_layout, a FrameLayout root with one text view. The view's resource id is
 * cluster_text and it is exposed as the field clusterText. Both inflate overloads end in bind,
 * which returns an instance only if that text view is found and otherwise throws
 * NullPointerException naming the id.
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

public final class MarkerClusterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView clusterText;

  /**
   * Both references are stored as passed. No other state is kept.
   */
  private MarkerClusterLayoutBinding(@NonNull FrameLayout rootView,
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
  public static MarkerClusterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerClusterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.marker_cluster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerClusterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cluster_text;
      // The search runs over the root's descendants. If cluster_text is absent, the break leaves
      // id at R.id.cluster_text for the message.
      AppCompatTextView clusterText = ViewBindings.findChildViewById(rootView, id);
      if (clusterText == null) {
        break missingId;
      }

      // The cast runs only after the child was found. A non-FrameLayout root throws
      // ClassCastException at this point.
      return new MarkerClusterLayoutBinding((FrameLayout) rootView, clusterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
