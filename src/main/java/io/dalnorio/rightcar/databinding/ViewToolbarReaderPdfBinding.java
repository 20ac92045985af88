/*
 * Binds the three child views of the PDF-reader toolbar layout to typed fields, so callers reach
 * them without repeated lookups. inflate places the layout's views inside the given parent and
 * then calls bind on that same parent, so the parent becomes the binding's root. bind looks up
 * each required id in turn and either builds the binding or fails with the name of the first id it
 * could not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ViewToolbarReaderPdfBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton actionBack;

  @NonNull
  public final AppCompatImageButton actionDownload;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ViewToolbarReaderPdfBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton actionBack, @NonNull AppCompatImageButton actionDownload,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionDownload = actionDownload;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarReaderPdfBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check makes a null parent fail here with
    // the message "parent" rather than deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored: because a parent is given, the inflated views are attached to
    // it, and bind then searches the parent for them.
    inflater.inflate(R.layout.view_toolbar_reader_pdf, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewToolbarReaderPdfBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view; e.g. if
    // actionBack is found but actionDownload is not, the exception names actionDownload and
    // toolbarTitle is never searched.
    missingId: {
      id = R.id.actionBack;
      AppCompatImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.actionDownload;
      AppCompatImageButton actionDownload = ViewBindings.findChildViewById(rootView, id);
      if (actionDownload == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ViewToolbarReaderPdfBinding(rootView, actionBack, actionDownload, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
