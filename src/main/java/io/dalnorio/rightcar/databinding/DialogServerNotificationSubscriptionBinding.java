/*
 * Wraps the dialog_server_notification_subscription layout: a title, content text, a main button
 * and a second dialogNotNowButton, under a LinearLayoutCompat root. The inflate overloads inflate
 * the layout and forward its root to bind. bind checks the four children in order and throws a
 * NullPointerException naming the first one missing, so a binding exists only when all four views
 * were found.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class DialogServerNotificationSubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogButton;

  @NonNull
  public final AppCompatTextView dialogContent;

  @NonNull
  public final MaterialButton dialogNotNowButton;

  @NonNull
  public final AppCompatTextView dialogTitle;

  private DialogServerNotificationSubscriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogButton, @NonNull AppCompatTextView dialogContent,
      @NonNull MaterialButton dialogNotNowButton, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogContent = dialogContent;
    this.dialogNotNowButton = dialogNotNowButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerNotificationSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerNotificationSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating so inflate returns the layout root rather than the parent.
    // parent must therefore be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_server_notification_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerNotificationSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogButton;
      MaterialButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // This is the only child beyond the shared button, content and title set. If it is absent
      // while the earlier three exist, the break leaves id at R.id.dialogNotNowButton.
      id = R.id.dialogNotNowButton;
      MaterialButton dialogNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNotNowButton == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here.
      return new DialogServerNotificationSubscriptionBinding((LinearLayoutCompat) rootView,
          dialogButton, dialogContent, dialogNotNowButton, dialogTitle);
    }
    // id holds whichever lookup failed last before the break, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
