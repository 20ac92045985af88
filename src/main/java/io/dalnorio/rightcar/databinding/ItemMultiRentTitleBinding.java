/*
 * Binds the item_multi_rent_title layout to a holder exposing its root card twice, as rootView and
 * card, plus one text view. inflate builds the tree and calls bind. bind checks the root type
 * first, then looks up the text view and reports its id if it is missing.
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

public final class ItemMultiRentTitleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView text;

  private ItemMultiRentTitleBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.card = card;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiRentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are made from the root's XML attributes and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiRentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes LayoutInflater return the layout root itself. When attachToParent is
    // true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_multi_rent_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiRentTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of the wrong type throws ClassCastException
      // before a missing text view could be reported.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.text;
      // The text view is the only child checked; if it is absent, id holds R.id.text at the break.
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemMultiRentTitleBinding((MaterialCardView) rootView, card, text);
    }
    // The id left at the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
