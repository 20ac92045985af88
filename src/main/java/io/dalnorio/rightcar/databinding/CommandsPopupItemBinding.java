/*
 * Binds the commands_popup_item layout, a ConstraintLayout root with an icon and a name text view.
 * inflate turns the resource into views and passes the root to bind. bind looks up both children
 * by id and stores them, together with the cast root, in public final fields, or throws a
 * NullPointerException that names the first missing id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class CommandsPopupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView commandIcon;

  @NonNull
  public final AppCompatTextView commandName;

  /**
   * Aliases rootView, since bind fills both from the same cast root.
   */
  @NonNull
  public final ConstraintLayout root;

  private CommandsPopupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView commandIcon, @NonNull AppCompatTextView commandName,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.commandIcon = commandIcon;
    this.commandName = commandName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandsPopupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandsPopupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated item itself comes back; attaching is optional, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.commands_popup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandsPopupItemBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the name, so if both are missing, only commandIcon is reported.
    missingId: {
      id = R.id.commandIcon;
      AppCompatImageView commandIcon = ViewBindings.findChildViewById(rootView, id);
      if (commandIcon == null) {
        break missingId;
      }

      id = R.id.commandName;
      AppCompatTextView commandName = ViewBindings.findChildViewById(rootView, id);
      if (commandName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CommandsPopupItemBinding((ConstraintLayout) rootView, commandIcon, commandName,
          root);
    }
    // Example: with commandName absent, id still holds R.id.commandName, and the message ends with
    // id/commandName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
