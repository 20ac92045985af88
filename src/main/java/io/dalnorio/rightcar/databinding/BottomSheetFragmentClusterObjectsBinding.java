/*
 * Holds typed references to the cluster-objects bottom sheet layout: a RecyclerView for the
 * grouped objects, a close button, a swipe handle image, a title, an inner top container and a
 * NestedScrollView. Both inflate methods build the tree and hand its root to bind. bind looks up
 * the six children in a fixed order and stops with an exception at the first that is absent. When
 * all are present, it returns a holder whose fields are final and non-null, fixed to this one
 * inflated tree.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentClusterObjectsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root, so the layout must be rooted in a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * List of the grouped objects; the binding only references it, and adapter setup belongs to the
   * caller.
   */
  @NonNull
  public final RecyclerView clusterObjectsRv;

  @NonNull
  public final AppCompatImageButton dialogClose;

  /**
   * Image view next to the title area, bound as AppCompatImageView with no click handling of its
   * own here.
   */
  @NonNull
  public final AppCompatImageView dialogSwipe;

  @NonNull
  public final AppCompatTextView dialogTitle;

  @NonNull
  public final ConstraintLayout innerTopLayout;

  /**
   * Scroll container bound by id like any other child, so it must exist in the layout even if a
   * caller never uses it.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  private BottomSheetFragmentClusterObjectsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView clusterObjectsRv, @NonNull AppCompatImageButton dialogClose,
      @NonNull AppCompatImageView dialogSwipe, @NonNull AppCompatTextView dialogTitle,
      @NonNull ConstraintLayout innerTopLayout, @NonNull NestedScrollView nestedScroll) {
    this.rootView = rootView;
    this.clusterObjectsRv = clusterObjectsRv;
    this.dialogClose = dialogClose;
    this.dialogSwipe = dialogSwipe;
    this.dialogTitle = dialogTitle;
    this.innerTopLayout = innerTopLayout;
    this.nestedScroll = nestedScroll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no layout params derived from a parent and is
   * returned unattached.
   */
  @NonNull
  public static BottomSheetFragmentClusterObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentClusterObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only contributes layout params, and attaching
    // relies on the addView below with a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_cluster_objects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentClusterObjectsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming that view, so if dialogTitle is absent the
    // exception names R.id.dialogTitle and the later innerTopLayout and nestedScroll lookups are
    // skipped.
    missingId: {
      id = R.id.clusterObjectsRv;
      RecyclerView clusterObjectsRv = ViewBindings.findChildViewById(rootView, id);
      if (clusterObjectsRv == null) {
        break missingId;
      }

      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogSwipe;
      AppCompatImageView dialogSwipe = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipe == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.innerTopLayout;
      ConstraintLayout innerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTopLayout == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the cast to LinearLayoutCompat is what
      // enforces the layout's root type.
      return new BottomSheetFragmentClusterObjectsBinding((LinearLayoutCompat) rootView,
          clusterObjectsRv, dialogClose, dialogSwipe, dialogTitle, innerTopLayout, nestedScroll);
    }
    // Translates the failing numeric id into its resource name, such as package:id/nestedScroll,
    // so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
