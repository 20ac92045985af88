/*
 * Wraps the fragment_history_push_notifications_list layout in an object with typed fields for its
 * list, loading, retry, empty-result, refresh and toolbar views. The inflate overloads turn the
 * layout into views and pass the root to bind. bind checks the ten ids one by one and stops at the
 * first missing one with a NullPointerException naming it. When all are found, it converts the
 * toolbar view into its nested binding and calls the private constructor. getRoot then returns the
 * top ConstraintLayout.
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

public final class FragmentHistoryPushNotificationsListBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot. It is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlankResultView blankResultView;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView loadTypeRV;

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

  /**
   * A nested binding rather than a view, created in bind from the toolbarMain child by
   * ToolbarSimpleLayoutBinding.bind.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Private: every instance comes from bind after each view has been found, so no argument here is
   * null.
   */
  private FragmentHistoryPushNotificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankResultView blankResultView, @NonNull RecyclerView historyList,
      @NonNull RecyclerView loadTypeRV, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton retryButton, @NonNull Flow retryFlow,
      @NonNull AppCompatTextView retryMessage, @NonNull AppCompatTextView retryMessageTitle,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.blankResultView = blankResultView;
    this.historyList = historyList;
    this.loadTypeRV = loadTypeRV;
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
  public static FragmentHistoryPushNotificationsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryPushNotificationsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, while the
    // non-null parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_history_push_notifications_list, parent, false);
    // parent is dereferenced when attachToParent is true, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryPushNotificationsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Labeled so that any failed lookup can jump past the return to the error path with id still
    // set.
    missingId: {
      id = R.id.blankResultView;
      // Yields null when no descendant of rootView carries this id, which sends control to the
      // error path.
      BlankResultView blankResultView = ViewBindings.findChildViewById(rootView, id);
      if (blankResultView == null) {
        break missingId;
      }

      id = R.id.historyList;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.loadTypeRV;
      RecyclerView loadTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (loadTypeRV == null) {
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

      id = R.id.toolbarMain;
      // Found as a plain View because it is converted into a binding rather than stored directly.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast throws ClassCastException unless the layout's top view is a ConstraintLayout.
      return new FragmentHistoryPushNotificationsListBinding((ConstraintLayout) rootView,
          blankResultView, historyList, loadTypeRV, progressBar, retryButton, retryFlow,
          retryMessage, retryMessageTitle, swipeRefresh, binding_toolbarMain);
    }
    // Reached only after a break. For example, if progressBar is missing but the first three views
    // exist, id is R.id.progressBar, and the message reads "Missing required view with ID: "
    // followed by that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
