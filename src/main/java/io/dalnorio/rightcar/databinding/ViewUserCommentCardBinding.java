/*
 * Binds the comment card's chevron image, action text and inner linear layout to typed fields.
 * inflate attaches the card layout to the given parent and binds that parent as root. bind looks
 * up the three ids in order and either returns a binding with all three set or throws naming the
 * first one absent.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewUserCommentCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView chevronImg;

  @NonNull
  public final AppCompatTextView commentActionText;

  /**
   * Holds the view found under R.id.layout; the constructor's layout parameter is stored here.
   */
  @NonNull
  public final LinearLayoutCompat layout_2;

  private ViewUserCommentCardBinding(@NonNull View rootView,
      @NonNull AppCompatImageView chevronImg, @NonNull AppCompatTextView commentActionText,
      @NonNull LinearLayoutCompat layout) {
    this.rootView = rootView;
    this.chevronImg = chevronImg;
    this.commentActionText = commentActionText;
    this.layout_2 = layout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent supplied, the inflated views are added to it, so the parent is what bind
    // searches next.
    inflater.inflate(R.layout.view_user_comment_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUserCommentCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view; e.g. a root
    // holding chevronImg but not commentActionText fails on commentActionText, and layout is never
    // searched.
    missingId: {
      id = R.id.chevronImg;
      AppCompatImageView chevronImg = ViewBindings.findChildViewById(rootView, id);
      if (chevronImg == null) {
        break missingId;
      }

      id = R.id.commentActionText;
      AppCompatTextView commentActionText = ViewBindings.findChildViewById(rootView, id);
      if (commentActionText == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      return new ViewUserCommentCardBinding(rootView, chevronImg, commentActionText, layout);
    }
    // The numeric id is resolved to its resource name so the exception says which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
