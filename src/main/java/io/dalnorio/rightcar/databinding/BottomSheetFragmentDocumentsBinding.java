/*
 * Binds the documents bottom sheet layout to typed fields: a close button, a swipe icon, a title,
 * a helper text, an inner documentsLayout and the documentsRV RecyclerView. inflate builds the
 * layout and passes its root to bind, which finds each of these six views among the root's
 * descendants by id and throws on the first one missing. getRoot returns the outer
 * LinearLayoutCompat.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentDocumentsBinding implements ViewBinding {
  /**
   * The outer layout, which is the view bind received; unlike documentsLayout it is not found by
   * id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton dialogClose;

  @NonNull
  public final AppCompatImageView dialogSwipeIcon;

  /**
   * Found by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayoutCompat documentsLayout;

  @NonNull
  public final RecyclerView documentsRV;

  @NonNull
  public final AppCompatTextView helper;

  @NonNull
  public final AppCompatTextView title;

  private BottomSheetFragmentDocumentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton dialogClose, @NonNull AppCompatImageView dialogSwipeIcon,
      @NonNull LinearLayoutCompat documentsLayout, @NonNull RecyclerView documentsRV,
      @NonNull AppCompatTextView helper, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogSwipeIcon = dialogSwipeIcon;
    this.documentsLayout = documentsLayout;
    this.documentsRV = documentsRV;
    this.helper = helper;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; attachToParent is handled below with addView
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentDocumentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is updated before each search, so a failed check leaves it naming that view. If
    // dialogClose is found but dialogSwipeIcon is not, the message names dialogSwipeIcon and the
    // four later lookups are skipped.
    missingId: {
      id = R.id.dialogClose;
      AppCompatImageButton dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialogSwipeIcon;
      AppCompatImageView dialogSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipeIcon == null) {
        break missingId;
      }

      id = R.id.documentsLayout;
      LinearLayoutCompat documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }

      id = R.id.documentsRV;
      RecyclerView documentsRV = ViewBindings.findChildViewById(rootView, id);
      if (documentsRV == null) {
        break missingId;
      }

      id = R.id.helper;
      AppCompatTextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after all six lookups pass, so a root of
      // another type fails here with ClassCastException.
      return new BottomSheetFragmentDocumentsBinding((LinearLayoutCompat) rootView, dialogClose,
          dialogSwipeIcon, documentsLayout, documentsRV, helper, title);
    }
    // Reached only by a break; the resource name of the failed id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
