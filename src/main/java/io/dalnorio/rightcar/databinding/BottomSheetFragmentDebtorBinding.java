/*
 * Binds the debtor bottom sheet layout's action button, title, content text and swipe icon to
 * typed fields. inflate creates the layout, adds it to a parent if asked, and passes the root to
 * bind, which looks up each child by id and throws on the first one absent. The root is returned
 * by getRoot and is also held as dialogLayout.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class BottomSheetFragmentDebtorBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton dialogAction;

  @NonNull
  public final AppCompatTextView dialogContent;

  /**
   * Same object as the root; bind sets it with a cast instead of finding it by id.
   */
  @NonNull
  public final LinearLayoutCompat dialogLayout;

  @NonNull
  public final AppCompatImageView dialogSwipeIcon;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private BottomSheetFragmentDebtorBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton dialogAction, @NonNull AppCompatTextView dialogContent,
      @NonNull LinearLayoutCompat dialogLayout, @NonNull AppCompatImageView dialogSwipeIcon,
      @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAction = dialogAction;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.dialogSwipeIcon = dialogSwipeIcon;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentDebtorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentDebtorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes layout parameters; the view is added below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_debtor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentDebtorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run dialogAction, dialogContent, dialogSwipeIcon, dialogTitle. If dialogContent is
    // missing, the break leaves id at R.id.dialogContent and the later two views are never
    // searched.
    missingId: {
      id = R.id.dialogAction;
      MaterialButton dialogAction = ViewBindings.findChildViewById(rootView, id);
      if (dialogAction == null) {
        break missingId;
      }

      id = R.id.dialogContent;
      AppCompatTextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // The cast between lookups does not change id, so a later failure still reports the view
      // being sought; a root that is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat dialogLayout = (LinearLayoutCompat) rootView;

      id = R.id.dialogSwipeIcon;
      AppCompatImageView dialogSwipeIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogSwipeIcon == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new BottomSheetFragmentDebtorBinding((LinearLayoutCompat) rootView, dialogAction,
          dialogContent, dialogLayout, dialogSwipeIcon, dialogTitle);
    }
    // Turns the stored id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
