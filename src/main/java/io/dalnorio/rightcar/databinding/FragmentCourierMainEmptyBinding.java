/*
 * Binds the fragment_courier_main_empty layout: a ConstraintLayout root with a label, a logo
 * image, a primary button and two LinearLayoutCompat text lines. FragmentCourierMainBinding
 * reaches it through bind on the included view, and it can also be inflated on its own through the
 * inflate overloads. bind checks the five ids in field order and throws on the first one absent,
 * so a built instance has every field set.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentCourierMainEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Typed as a container rather than a text view, so any text sits in children that this binding
   * does not expose.
   */
  @NonNull
  public final LinearLayoutCompat textLine1;

  @NonNull
  public final LinearLayoutCompat textLine2;

  private FragmentCourierMainEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView label, @NonNull AppCompatImageView logo,
      @NonNull MaterialButton primaryButton, @NonNull LinearLayoutCompat textLine1,
      @NonNull LinearLayoutCompat textLine2) {
    this.rootView = rootView;
    this.label = label;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.textLine1 = textLine1;
    this.textLine2 = textLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierMainEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierMainEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_courier_main_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierMainEmptyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // When this binding is reached through FragmentCourierMainBinding, a failure here stops the
      // outer bind as well.
      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.textLine1;
      LinearLayoutCompat textLine1 = ViewBindings.findChildViewById(rootView, id);
      if (textLine1 == null) {
        break missingId;
      }

      id = R.id.textLine2;
      LinearLayoutCompat textLine2 = ViewBindings.findChildViewById(rootView, id);
      if (textLine2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws here.
      return new FragmentCourierMainEmptyBinding((ConstraintLayout) rootView, label, logo,
          primaryButton, textLine1, textLine2);
    }
    // For example, if label, logo and primaryButton are found but textLine1 is missing, id still
    // holds R.id.textLine1 when the break fires. textLine2 is never looked up, and the message
    // names textLine1 only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
