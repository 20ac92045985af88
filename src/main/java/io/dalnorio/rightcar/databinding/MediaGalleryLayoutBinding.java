/*
 * Binds the media_gallery_layout tree, rooted at a MaterialCardView, to typed fields: two text
 * labels, a ViewPager2 and a WormDotsIndicator. inflate creates the tree and passes its root to
 * bind, which looks up those four children in order and only then calls the private constructor.
 * The root field is not looked up: bind casts rootView itself, so root and getRoot return the same
 * object. A missing child makes bind throw with that child's resource name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import io.dalnorio.rightcar.R;

public final class MediaGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView labelRight1;

  @NonNull
  public final AppCompatTextView labelRight2;

  /**
   * Holds the same view as rootView; bind assigns it from rootView, not from a child lookup.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  private MediaGalleryLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView labelRight1, @NonNull AppCompatTextView labelRight2,
      @NonNull MaterialCardView root, @NonNull ViewPager2 viewPager2,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.labelRight1 = labelRight1;
    this.labelRight2 = labelRight2;
    this.root = root;
    this.viewPager2 = viewPager2;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  /**
   * Returns the root typed as MaterialCardView rather than View, the same object held in root.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated tree; attachToRoot false makes inflate return it instead
    // of parent.
    View root = inflater.inflate(R.layout.media_gallery_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaGalleryLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's ID for the error message.
    int id;
    // Each null lookup breaks to the lines after this block, so the first missing child in field
    // order is the one reported.
    missingId: {
      id = R.id.labelRight1;
      AppCompatTextView labelRight1 = ViewBindings.findChildViewById(rootView, id);
      if (labelRight1 == null) {
        break missingId;
      }

      id = R.id.labelRight2;
      AppCompatTextView labelRight2 = ViewBindings.findChildViewById(rootView, id);
      if (labelRight2 == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot reach the error path; it throws ClassCastException if
      // rootView is not a MaterialCardView.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.wormDotsIndicator;
      WormDotsIndicator wormDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root behind getRoot and once as the public
      // root field.
      return new MediaGalleryLayoutBinding((MaterialCardView) rootView, labelRight1, labelRight2,
          root, viewPager2, wormDotsIndicator);
    }
    // With viewPager2 absent, for example, the message ends in package:id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
