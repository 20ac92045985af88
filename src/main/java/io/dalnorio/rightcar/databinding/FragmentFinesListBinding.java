/*
 * Binds the fines list screen: it inflates the layout or wraps an existing root, then resolves the
 * list, progress bar, empty-result view, retry controls, swipe-to-refresh container and embedded
 * toolbar into typed fields. inflate always ends in bind. bind checks each id in a fixed order and
 * throws on the first one missing, so a returned instance always has every field set.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.BlankResultView;

public final class FragmentFinesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankResultView blankResultView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final Flow retryFlow;

  @NonNull
  public final AppCompatTextView retryMessage;

  @NonNull
  public final AppCompatTextView retryMessageTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Private, and reached only from bind once all nine lookups have returned non-null views.
   */
  private FragmentFinesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankResultView blankResultView, @NonNull RecyclerView historyList,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton retryButton,
      @NonNull Flow retryFlow, @NonNull AppCompatTextView retryMessage,
      @NonNull AppCompatTextView retryMessageTitle, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.blankResultView = blankResultView;
    this.historyList = historyList;
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.retryFlow = retryFlow;
    this.retryMessage = retryMessage;
    this.retryMessageTitle = retryMessageTitle;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only provides LayoutParams. Attaching
    // happens below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fines_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinesListBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that it still names the failed lookup after a break.
    int id;
    // Any null lookup jumps past the return to the error path. Later ids in the order are then
    // never queried.
    missingId: {
      id = R.id.blankResultView;
      BlankResultView blankResultView = ViewBindings.findChildViewById(rootView, id);
      if (blankResultView == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retryFlow;
      // Flow is a ConstraintLayout helper view, so it is found by id through the same child search
      // as the visible widgets.
      Flow retryFlow = ViewBindings.findChildViewById(rootView, id);
      if (retryFlow == null) {
        break missingId;
      }

      id = R.id.retryMessage;
      AppCompatTextView retryMessage = ViewBindings.findChildViewById(rootView, id);
      if (retryMessage == null) {
        break missingId;
      }

      id = R.id.retryMessageTitle;
      AppCompatTextView retryMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (retryMessageTitle == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Looks up the container of the included toolbar as a plain View. The toolbar's inner views
      // are bound by ToolbarSimpleLayoutBinding.bind just below.
      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Assumes the layout root is a ConstraintLayout; any other root fails this cast with
      // ClassCastException.
      return new FragmentFinesListBinding((ConstraintLayout) rootView, blankResultView, historyList,
          progressBar, retryButton, retryFlow, retryMessage, retryMessageTitle, swipeRefresh,
          binding_toolbarMain);
    }
    // For example, if retryFlow is absent, the first four lookups succeed and the message names
    // the id resource retryFlow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
