/*
 * Gives typed access to the fragment_common_instructions layout, a FrameLayout root with a
 * ViewPager2, a WormDotsIndicator and a bottom container next to a next-step button. inflate loads
 * the layout and hands the root to bind, which checks the four child ids in field order and stops
 * at the first one that is absent. Only when all four are found is the instance built. Every child
 * here is stored as its plain view type, so no nested binding is created.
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

public final class FragmentCommonInstructionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomButtonsContainer;

  @NonNull
  public final MaterialButton nextStepButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private FragmentCommonInstructionsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomButtonsContainer, @NonNull MaterialButton nextStepButton,
      @NonNull ViewPager2 viewPager, @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.nextStepButton = nextStepButton;
    this.viewPager = viewPager;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view itself;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_common_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so if both viewPager and wormDotsIndicator are absent, the break
    // at the viewPager check fires first and only viewPager is reported.
    missingId: {
      id = R.id.bottomButtonsContainer;
      LinearLayoutCompat bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.nextStepButton;
      MaterialButton nextStepButton = ViewBindings.findChildViewById(rootView, id);
      if (nextStepButton == null) {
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

      // The cast assumes a FrameLayout root; any other root type throws a ClassCastException here.
      return new FragmentCommonInstructionsBinding((FrameLayout) rootView, bottomButtonsContainer,
          nextStepButton, viewPager, wormDotsIndicator);
    }
    // id still holds the failing lookup, so getResourceName turns it into a readable name for the
    // message. An id missing from the resources would make this call itself throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
