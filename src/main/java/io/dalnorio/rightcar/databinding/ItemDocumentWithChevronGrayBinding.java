/*
 * Holds typed references to the chevron image and title text inside a card-rooted document item.
 * The inflate overloads create the card and delegate to bind, which resolves chevronImg and then
 * title by id. Either the holder is returned with both references set, or bind throws naming the
 * first id it could not find.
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

public final class ItemDocumentWithChevronGrayBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView chevronImg;

  @NonNull
  public final AppCompatTextView title;

  private ItemDocumentWithChevronGrayBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView chevronImg, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.chevronImg = chevronImg;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentWithChevronGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentWithChevronGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params; attaching happens below, once, when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_document_with_chevron_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentWithChevronGrayBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break leaves id pointing at the view that was
    // absent; a missing title with a present chevron reports R.id.title.
    missingId: {
      id = R.id.chevronImg;
      AppCompatImageView chevronImg = ViewBindings.findChildViewById(rootView, id);
      if (chevronImg == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDocumentWithChevronGrayBinding((MaterialCardView) rootView, chevronImg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
