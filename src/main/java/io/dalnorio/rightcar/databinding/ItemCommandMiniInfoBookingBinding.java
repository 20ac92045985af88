/*
 * Holds typed references to the command icon and name inside a card-rooted booking item, along
 * with the card itself. Both inflate overloads end in bind, which resolves the icon and then the
 * name by id; the holder exists only when both are found, otherwise bind throws naming the first
 * missing id.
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

public final class ItemCommandMiniInfoBookingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView commandIcon;

  @NonNull
  public final AppCompatTextView commandName;

  /**
   * Set to the root card in bind, so this field and getRoot return one object.
   */
  @NonNull
  public final MaterialCardView root;

  private ItemCommandMiniInfoBookingBinding(@NonNull MaterialCardView rootView,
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
  public static ItemCommandMiniInfoBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommandMiniInfoBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView below does it only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_command_mini_info_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommandMiniInfoBookingBinding bind(@NonNull View rootView) {
    int id;
    // If commandIcon is absent the block exits at once, commandName is not searched, and the error
    // reports commandIcon.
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

      MaterialCardView root = (MaterialCardView) rootView;

      // The two casts of rootView yield the same card; a root that is not a MaterialCardView fails
      // at the earlier cast with ClassCastException.
      return new ItemCommandMiniInfoBookingBinding((MaterialCardView) rootView, commandIcon,
          commandName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
