/*
 * Binds toolbar_inner_layout, a FrameLayout with two image buttons, a ProgressBar and two text
 * views, to typed fields. inflate creates the layout and then calls bind. bind is also called
 * directly by the two toolbar bindings below, which pass it the included view found under their
 * own root. If a child is missing in that nested call, the exception comes from this class and
 * names the inner ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

/**
 * Every field refers to a view under one FrameLayout root and is fixed at construction.
 */
public final class ToolbarInnerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private ToolbarInnerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton toolbarBackArrowLeft,
      @NonNull AppCompatImageButton toolbarInfoBtn, @NonNull ProgressBar toolbarLoaderRight,
      @NonNull AppCompatTextView toolbarTitle, @NonNull AppCompatTextView toolbarTitleCenter) {
    this.rootView = rootView;
    this.toolbarBackArrowLeft = toolbarBackArrowLeft;
    this.toolbarInfoBtn = toolbarInfoBtn;
    this.toolbarLoaderRight = toolbarLoaderRight;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitleCenter = toolbarTitleCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ToolbarInnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching, if requested, happens
   * afterwards through addView, and a null parent with attachToParent true throws there.
   */
  @NonNull
  public static ToolbarInnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_inner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the five IDs in field order and reports the first one that is missing. For example,
   * with toolbarInfoBtn absent, id stops at R.id.toolbarInfoBtn and the remaining three are never
   * searched. The root must be a FrameLayout for the cast in the return.
   */
  @NonNull
  public static ToolbarInnerLayoutBinding bind(@NonNull View rootView) {
    // Holds the last ID searched, which is the one the error path reports.
    int id;
    missingId: {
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

      return new ToolbarInnerLayoutBinding((FrameLayout) rootView, toolbarBackArrowLeft,
          toolbarInfoBtn, toolbarLoaderRight, toolbarTitle, toolbarTitleCenter);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
