/*
 * Binds the item_invoice_load_state_footer_view layout, a LinearLayoutCompat holding an error
 * title, an error message, a progress bar and a retry button, to typed fields. Both inflate
 * overloads produce the view tree and finish in bind. bind resolves each child by ID in a fixed
 * order and builds the binding only when all four exist. Any absent child makes bind throw a
 * NullPointerException carrying the resource name of that ID, and the lookups after it are not
 * tried.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class ItemInvoiceLoadStateFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView errorTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  private ItemInvoiceLoadStateFooterViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatTextView errorTitle,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceLoadStateFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the footer is returned detached and without
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceLoadStateFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if given, only shapes the layout params, and the
    // manual addView needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invoice_load_state_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceLoadStateFooterViewBinding bind(@NonNull View rootView) {
    // id keeps the view ID last looked up, so a missing view can be named in the error.
    int id;
    // Order of lookups is errorMessage, errorTitle, progressBar, retryButton. For example, a
    // missing progressBar breaks out with id set to R.id.progressBar, and retryButton is never
    // looked up.
    missingId: {
      id = R.id.errorMessage;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup is generic, so a view with this ID that is not a ProgressBar fails with
      // ClassCastException at this assignment rather than returning null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ItemInvoiceLoadStateFooterViewBinding((LinearLayoutCompat) rootView, errorMessage,
          errorTitle, progressBar, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
