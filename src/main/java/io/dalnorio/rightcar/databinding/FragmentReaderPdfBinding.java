/*
 * Binds the PDF reader screen: a PdfRendererView and a reader toolbar under a ConstraintLayout
 * root. bind finds both views by id in order and throws, naming the first one missing. The inflate
 * overloads create the tree and pass its root to bind.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rajat.pdfviewer.PdfRendererView;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarReaderFileView;

public final class FragmentReaderPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view comes from the pdfviewer library; no document is loaded into it here.
   */
  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final ToolbarReaderFileView toolbarView;

  private FragmentReaderPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull PdfRendererView pdfView, @NonNull ToolbarReaderFileView toolbarView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReaderPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReaderPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind. Manual attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_reader_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderPdfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pdfView;
      // The search covers rootView's descendants only. A view of another class carrying this id
      // throws ClassCastException.
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarReaderFileView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Unlike the other screens, this root is a ConstraintLayout; any other root type makes the
      // cast throw ClassCastException.
      return new FragmentReaderPdfBinding((ConstraintLayout) rootView, pdfView, toolbarView);
    }
    // With pdfView present and toolbarView absent, the message ends in id/toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
