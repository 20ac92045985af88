/*
 * Binds the item_subscription_packet_mini_info layout, which has a ConstraintLayout root holding a
 * MaterialCardView, two text views and an image view. Both inflate overloads inflate the layout
 * and call bind. bind looks up the four children in order and throws on the first one it cannot
 * find, so every binding it returns has all four fields set.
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

public final class ItemSubscriptionPacketMiniInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Material Components card view found by ID in the layout, as distinct from the
   * ConstraintLayout root.
   */
  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final AppCompatTextView packetAmount;

  @NonNull
  public final AppCompatTextView packetLabel;

  @NonNull
  public final AppCompatImageView theBestChoiceIcon;

  private ItemSubscriptionPacketMiniInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSubscriptionPacketMiniInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPacketMiniInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent without attaching it; attaching below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_subscription_packet_mini_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPacketMiniInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in id. For example, if
    // cardLayout, packetAmount and packetLabel are found but theBestChoiceIcon is not, the
    // exception names theBestChoiceIcon.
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
      return new ItemSubscriptionPacketMiniInfoBinding((ConstraintLayout) rootView, cardLayout,
          packetAmount, packetLabel, theBestChoiceIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing integer ID into a readable name for the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
