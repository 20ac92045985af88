/*
 * Binds the six views of the simple toolbar layout to typed fields: a back button, an info button,
 * a progress bar, two title texts and a constraint barrier. inflate adds the layout to the given
 * parent and binds that parent as root, while bind can also be called directly on any root that
 * already holds these views. bind checks the ids in a fixed order and stops at the first one
 * absent. The constructor is reached only when all six lookups succeed, so a returned binding
 * never has a null field.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewToolbarSimpleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A Barrier is a ConstraintLayout helper that other views are positioned against; it is looked
   * up like the visible views, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Barrier endIconsBarrier;

  @NonNull
  public final AppCompatImageButton toolbarBackArrowLeft;

  @NonNull
  public final AppCompatImageButton toolbarInfoBtn;

  @NonNull
  public final ProgressBar toolbarLoaderRight;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatTextView toolbarTitleCenter;

  private ViewToolbarSimpleBinding(@NonNull View rootView, @NonNull Barrier endIconsBarrier,
      @NonNull AppCompatImageButton toolbarBackArrowLeft,
      @NonNull AppCompatImageButton toolbarInfoBtn, @NonNull ProgressBar toolbarLoaderRight,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView toolbarTitleCenter) {
    this.rootView = rootView;
    this.endIconsBarrier = endIconsBarrier;
    this.toolbarBackArrowLeft = toolbarBackArrowLeft;
    this.toolbarInfoBtn = toolbarInfoBtn;
    this.toolbarLoaderRight = toolbarLoaderRight;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleCenter = toolbarTitleCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a clear "parent" failure, since the @NonNull annotation does
    // not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why bind receives parent and not the
    // inflater's return value.
    inflater.inflate(R.layout.view_toolbar_simple, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarSimpleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the missing view; e.g. a
    // root with endIconsBarrier, toolbarBackArrowLeft and toolbarInfoBtn but no toolbarLoaderRight
    // breaks on the fourth check, the two title lookups are skipped, and the message names
    // toolbarLoaderRight.
    missingId: {
      id = R.id.endIconsBarrier;
      Barrier endIconsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (endIconsBarrier == null) {
        break missingId;
      }

      id = R.id.toolbarBackArrowLeft;
      AppCompatImageButton toolbarBackArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackArrowLeft == null) {
        break missingId;
      }

      id = R.id.toolbarInfoBtn;
      AppCompatImageButton toolbarInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfoBtn == null) {
        break missingId;
      }

      id = R.id.toolbarLoaderRight;
      ProgressBar toolbarLoaderRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLoaderRight == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitleCenter;
      AppCompatTextView toolbarTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleCenter == null) {
        break missingId;
      }

      return new ViewToolbarSimpleBinding(rootView, endIconsBarrier, toolbarBackArrowLeft,
          toolbarInfoBtn, toolbarLoaderRight, toolbarTitle, toolbarTitleCenter);
    }
    // Reached only through a break; the root's resources turn the numeric id into its full
    // resource name so the failure is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
