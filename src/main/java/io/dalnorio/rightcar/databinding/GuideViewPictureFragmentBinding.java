/*
 * Holds typed references to the title, content, text container and background image of the
 * guide_view_picture_fragment layout, plus its top ConstraintLayout. The inflate overloads create
 * the layout and pass its top view to bind. bind finds the four child views by ID, throws an
 * exception naming the first one that is absent, and only then builds the instance.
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

import io.dalnorio.rightcar.R;

public final class GuideViewPictureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guideContent;

  @NonNull
  public final LinearLayoutCompat guideTextContainer;

  @NonNull
  public final AppCompatTextView guideTitle;

  @NonNull
  public final AppCompatImageView mainBackground;

  /**
   * Same object as the private rootView, exposed publicly, because bind passes the cast top view
   * for both.
   */
  @NonNull
  public final ConstraintLayout root;

  private GuideViewPictureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guideContent, @NonNull LinearLayoutCompat guideTextContainer,
      @NonNull AppCompatTextView guideTitle, @NonNull AppCompatImageView mainBackground,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.guideContent = guideContent;
    this.guideTextContainer = guideTextContainer;
    this.guideTitle = guideTitle;
    this.mainBackground = mainBackground;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewPictureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewPictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns this layout's own ConstraintLayout rather
    // than parent, and that is what bind casts. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.guide_view_picture_fragment, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewPictureFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so a break leaves it on the missing view. If
    // guideContent and guideTitle are both absent, the message names guideContent, the earlier
    // lookup.
    missingId: {
      id = R.id.guideContent;
      AppCompatTextView guideContent = ViewBindings.findChildViewById(rootView, id);
      if (guideContent == null) {
        break missingId;
      }

      id = R.id.guideTextContainer;
      LinearLayoutCompat guideTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (guideTextContainer == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      AppCompatTextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.mainBackground;
      AppCompatImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      // The top view is cast without any search, after all four children were found. A top view of
      // another type therefore fails here with ClassCastException, not with the missing-ID
      // message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new GuideViewPictureFragmentBinding((ConstraintLayout) rootView, guideContent,
          guideTextContainer, guideTitle, mainBackground, root);
    }
    // Reached only through a break. The missing ID's resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
