/*
 * Holds typed references to the title, content, text container and a platform VideoView of the
 * guide_view_video_fragment layout, plus its top ConstraintLayout. Either inflate overload creates
 * the layout and hands its top view to bind. bind looks up the four children in a fixed order and
 * builds the instance only when all are found. Otherwise it throws, naming the first ID it could
 * not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class GuideViewVideoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guideContent;

  @NonNull
  public final LinearLayoutCompat guideTextContainer;

  @NonNull
  public final AppCompatTextView guideTitle;

  @NonNull
  public final VideoView guideVideo;

  /**
   * Public alias of rootView. Both hold the same ConstraintLayout instance passed in by bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private GuideViewVideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guideContent, @NonNull LinearLayoutCompat guideTextContainer,
      @NonNull AppCompatTextView guideTitle, @NonNull VideoView guideVideo,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.guideContent = guideContent;
    this.guideTextContainer = guideTextContainer;
    this.guideTitle = guideTitle;
    this.guideVideo = guideVideo;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's top view rather than parent.
    // parent still shapes that view's layout params.
    View root = inflater.inflate(R.layout.guide_view_video_fragment, parent, false);
    // A true flag calls addView on parent, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewVideoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup skips the constructor call and lands after the block, with id still
    // set to the ID that was not found.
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

      id = R.id.guideVideo;
      // VideoView is a platform widget rather than an AppCompat one. The generic lookup casts to
      // it the same way, failing with ClassCastException if the view under this ID is another
      // class.
      VideoView guideVideo = ViewBindings.findChildViewById(rootView, id);
      if (guideVideo == null) {
        break missingId;
      }

      // Cast last, after the four child lookups succeeded. A top view of another type fails here
      // with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new GuideViewVideoFragmentBinding((ConstraintLayout) rootView, guideContent,
          guideTextContainer, guideTitle, guideVideo, root);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
