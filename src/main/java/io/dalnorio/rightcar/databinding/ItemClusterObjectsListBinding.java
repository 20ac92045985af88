/*
 * Holds a typed reference to the ViewObjectInfoCustom inside a card-rooted list item. The inflate
 * overloads create the card and hand it to bind, which finds that single child by id and either
 * returns the holder or throws.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ViewObjectInfoCustom;

public final class ItemClusterObjectsListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The only child exposed; the card itself is reached through getRoot.
   */
  @NonNull
  public final ViewObjectInfoCustom objectInfoSharingView;

  private ItemClusterObjectsListBinding(@NonNull MaterialCardView rootView,
      @NonNull ViewObjectInfoCustom objectInfoSharingView) {
    this.rootView = rootView;
    this.objectInfoSharingView = objectInfoSharingView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClusterObjectsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClusterObjectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; addView then attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cluster_objects_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClusterObjectsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.objectInfoSharingView;
      ViewObjectInfoCustom objectInfoSharingView = ViewBindings.findChildViewById(rootView, id);
      if (objectInfoSharingView == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before any
      // wrong root type.
      return new ItemClusterObjectsListBinding((MaterialCardView) rootView,
          objectInfoSharingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
