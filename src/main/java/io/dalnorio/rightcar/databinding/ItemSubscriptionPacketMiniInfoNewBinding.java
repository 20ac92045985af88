/*
 * Binds the item_subscription_packet_mini_info_new layout. Its field names, view types and lookup
 * order match ItemSubscriptionPacketMiniInfoBinding, but it inflates a different layout resource:
 * a ConstraintLayout root with a MaterialCardView, two text views and an image view. The inflate
 * overloads end in bind, which throws on the first missing child, so every binding it returns has
 * all four views.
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

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemSubscriptionPacketMiniInfoNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final AppCompatTextView packetAmount;

  @NonNull
  public final AppCompatTextView packetLabel;

  @NonNull
  public final AppCompatImageView theBestChoiceIcon;

  /**
   * Private, so the only way to build one is through bind, after all four views have been found.
   */
  private ItemSubscriptionPacketMiniInfoNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardLayout, @NonNull AppCompatTextView packetAmount,
      @NonNull AppCompatTextView packetLabel, @NonNull AppCompatImageView theBestChoiceIcon) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.packetAmount = packetAmount;
    this.packetLabel = packetLabel;
    this.theBestChoiceIcon = theBestChoiceIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPacketMiniInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPacketMiniInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attachToParent alone decides whether the view is added;
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_packet_mini_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPacketMiniInfoNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The IDs are checked in a fixed order: cardLayout, packetAmount, packetLabel,
    // theBestChoiceIcon. The first null lookup breaks out with id still holding that ID, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.packetAmount;
      AppCompatTextView packetAmount = ViewBindings.findChildViewById(rootView, id);
      if (packetAmount == null) {
        break missingId;
      }

      id = R.id.packetLabel;
      AppCompatTextView packetLabel = ViewBindings.findChildViewById(rootView, id);
      if (packetLabel == null) {
        break missingId;
      }

      id = R.id.theBestChoiceIcon;
      AppCompatImageView theBestChoiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (theBestChoiceIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemSubscriptionPacketMiniInfoNewBinding((ConstraintLayout) rootView, cardLayout,
          packetAmount, packetLabel, theBestChoiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message names the first view that was missing, using its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
