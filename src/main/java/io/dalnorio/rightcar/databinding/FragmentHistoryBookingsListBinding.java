/*
 * Wraps the fragment_history_bookings_list layout in an object with one typed field per required
 * view, so callers avoid repeated id lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each child by id in a fixed order, and the first absent one
 * aborts with an exception naming it. Otherwise the private constructor stores the views, and
 * getRoot returns the top ConstraintLayout. No state is shared beyond the final fields, which are
 * set once and never reassigned.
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

public final class FragmentHistoryBookingsListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its type matches the cast in bind, so the layout's
   * top element must be a ConstraintLayout.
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
   * Holds a binding rather than a view: bind passes the toolbar view to
   * ToolbarSimpleLayoutBinding.bind, and the toolbar's children are reached through this object.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Private, so bind is the only way to get an instance. It only stores references and relies on
   * bind having already found every view.
   */
  private FragmentHistoryBookingsListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHistoryBookingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBookingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because attaching here would make
    // inflate return the parent instead of the layout root that bind needs. The parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_history_bookings_list, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBookingsListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup first stores its id in id. A break therefore leaves id naming exactly the view
    // that was not found, and only the successful path reaches the return that skips the throw.
    missingId: {
      id = R.id.blankResultView;
      // findChildViewById searches the root's descendants and yields null when none has this id.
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
      // Looked up as a plain View, because only the binding built from it is kept.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentHistoryBookingsListBinding((ConstraintLayout) rootView, blankResultView,
          historyList, loadTypeRV, progressBar, retryButton, retryFlow, retryMessage,
          retryMessageTitle, swipeRefresh, binding_toolbarMain);
    }
    // Reached only through a break. For example, if loadTypeRV is absent but blankResultView and
    // historyList exist, id still holds R.id.loadTypeRV, and getResourceName turns it into its
    // package:type/entry name for the message. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
