/*
 * Wraps the fragment_history_push_notification_detail layout, whose top view is a
 * LinearLayoutCompat, in an object holding a date text, a scroll container, a message text and the
 * toolbar's own binding. Inflating always goes through bind, which checks the four ids in order
 * and throws on the first that is missing. Only a full set of views reaches the private
 * constructor.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentHistoryPushNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentHistoryPushNotificationDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dateValue, @NonNull NestedScrollView detailScroll,
      @NonNull AppCompatTextView messageText,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.dateValue = dateValue;
    this.detailScroll = detailScroll;
    this.messageText = messageText;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryPushNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPushNotificationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. The parent only shapes its
    // layout params, and attaching happens on the next lines, which require a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_push_notification_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPushNotificationDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The break target: the id variable is updated before each lookup, so after a break it
    // identifies the missing view.
    missingId: {
      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.detailScroll;
      NestedScrollView detailScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailScroll == null) {
        break missingId;
      }

      id = R.id.messageText;
      AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      // The toolbar is kept only as a ToolbarSimpleLayoutBinding built from this view, so a plain
      // View lookup is enough.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Fails with ClassCastException if the inflated top view is not a LinearLayoutCompat.
      return new FragmentHistoryPushNotificationDetailBinding((LinearLayoutCompat) rootView,
          dateValue, detailScroll, messageText, binding_toolbarMain);
    }
    // For example, with dateValue and detailScroll present and messageText absent, id is
    // R.id.messageText here and toolbarMain is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
