/*
 * Binds the item_push_history_load_type_info layout to a holder exposing its root card, as both
 * rootView and root, plus one text view. inflate builds the tree and passes the root to bind. bind
 * casts the root first, then looks up the text view, and throws naming its id if it is missing.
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

public final class ItemPushHistoryLoadTypeInfoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatTextView text;

  private ItemPushHistoryLoadTypeInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView root, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // getRoot and the root field return the same card.
    return rootView;
  }

  @NonNull
  public static ItemPushHistoryLoadTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from its XML attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushHistoryLoadTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root rather than the parent. attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_push_history_load_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushHistoryLoadTypeInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // The cast precedes the lookup, so a root of the wrong type throws ClassCastException before
      // a missing text view is checked.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.text;
      // text is the only child looked up; if it is missing, id holds R.id.text at the break.
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemPushHistoryLoadTypeInfoBinding((MaterialCardView) rootView, root, text);
    }
    // getResourceName turns the id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
