/*
 * Holds typed references to the command icon and name inside a card-rooted item, plus the card
 * itself. The inflate overloads create the card and pass it to bind, which finds the icon and then
 * the name by id and builds the holder, or throws naming the first one absent.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemCommandMiniInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView commandIcon;

  @NonNull
  public final AppCompatTextView commandName;

  /**
   * Same card as rootView; both fields are set from the one root view in bind.
   */
  @NonNull
  public final MaterialCardView root;

  private ItemCommandMiniInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView commandIcon, @NonNull AppCompatTextView commandName,
      @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.commandIcon = commandIcon;
    this.commandName = commandName;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommandMiniInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandMiniInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is a separate step, run once when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_command_mini_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandMiniInfoBinding bind(@NonNull View rootView) {
    int id;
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

      // The card is the root itself, not a child, so it comes from a cast; this runs only after
      // both child lookups succeed.
      MaterialCardView root = (MaterialCardView) rootView;

      return new ItemCommandMiniInfoBinding((MaterialCardView) rootView, commandIcon, commandName,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
