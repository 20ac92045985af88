/*
 * Wraps the fragment_how_to_use layout, whose top view is a FrameLayout, in an object holding a
 * ViewPager2, a WormDotsIndicator, two buttons and their container. inflate turns the layout into
 * views and always finishes in bind. bind resolves the five ids in order and throws on the first
 * missing one, so a returned binding has every field non-null. Unlike the toolbar layouts, no
 * nested binding is built.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import io.dalnorio.rightcar.R;

public final class FragmentHowToUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomButtonsContainer;

  @NonNull
  public final MaterialButton nextStepButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private FragmentHowToUseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomButtonsContainer, @NonNull MaterialButton nextStepButton,
      @NonNull MaterialButton skipButton, @NonNull ViewPager2 viewPager,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.nextStepButton = nextStepButton;
    this.skipButton = skipButton;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than the parent. When
    // attaching, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToUseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id pointing at the first view
    // not found.
    missingId: {
      id = R.id.bottomButtonsContainer;
      // findChildViewById returns null when no descendant has the id, which ends the block with a
      // break.
      LinearLayoutCompat bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      MaterialButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated top view is not a FrameLayout.
      return new FragmentHowToUseBinding((FrameLayout) rootView, bottomButtonsContainer,
          nextStepButton, skipButton, viewPager, wormDotsIndicator);
    }
    // For example, if viewPager is missing after the three earlier lookups succeed, id is
    // R.id.viewPager, and wormDotsIndicator is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
