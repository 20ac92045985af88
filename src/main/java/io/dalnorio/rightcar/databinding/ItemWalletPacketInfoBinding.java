/*
 * Wraps the card layout item_wallet_packet_info and exposes its bonusesText, packetCost and
 * packetCostSingle text views along with the card. inflate creates the tree and delegates to bind,
 * and bind also serves callers that already have the root view. bind looks the three text views up
 * in order and throws NullPointerException with the first absent id. Only when all three are found
 * does it cast the root and construct the binding, so returned instances are always complete.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class ItemWalletPacketInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView bonusesText;

  @NonNull
  public final AppCompatTextView packetCost;

  @NonNull
  public final AppCompatTextView packetCostSingle;

  @NonNull
  public final MaterialCardView root;

  /**
   * root and rootView both refer to the card, because bind passes it twice.
   */
  private ItemWalletPacketInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView bonusesText, @NonNull AppCompatTextView packetCost,
      @NonNull AppCompatTextView packetCostSingle, @NonNull MaterialCardView root) {
    this.rootView = rootView;
    this.bonusesText = bonusesText;
    this.packetCost = packetCost;
    this.packetCostSingle = packetCostSingle;
    this.root = root;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the card returned by getRoot is detached until the caller adds it.
   */
  @NonNull
  public static ItemWalletPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does that when requested, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_wallet_packet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletPacketInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go bonusesText, packetCost, packetCostSingle. If packetCost is missing, id is
      // R.id.packetCost at the break and packetCostSingle is not searched.
      id = R.id.bonusesText;
      AppCompatTextView bonusesText = ViewBindings.findChildViewById(rootView, id);
      if (bonusesText == null) {
        break missingId;
      }

      id = R.id.packetCost;
      AppCompatTextView packetCost = ViewBindings.findChildViewById(rootView, id);
      if (packetCost == null) {
        break missingId;
      }

      id = R.id.packetCostSingle;
      AppCompatTextView packetCostSingle = ViewBindings.findChildViewById(rootView, id);
      if (packetCostSingle == null) {
        break missingId;
      }

      // The cast happens only after all three children exist. A root that is not a
      // MaterialCardView then throws ClassCastException instead of the missing-view error.
      MaterialCardView root = (MaterialCardView) rootView;

      return new ItemWalletPacketInfoBinding((MaterialCardView) rootView, bonusesText, packetCost,
          packetCostSingle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
