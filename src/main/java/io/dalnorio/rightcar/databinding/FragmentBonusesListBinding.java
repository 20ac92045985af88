/*
 * Wraps the fragment_bonuses_list layout in typed references to its views, so callers never look
 * views up by id themselves. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and passes the root to bind. bind resolves each required child by id, binds
 * the toolbar's subtree through ToolbarSimpleLayoutBinding, and hands everything to the private
 * constructor. A tree lacking any required id produces an exception rather than a binding, and
 * because the fields are final and set once, a binding always refers to the one tree it was built
 * from.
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

public final class FragmentBonusesListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so a root of any other
   * class fails with ClassCastException.
   */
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

  /**
   * Holds a nested binding rather than a view: bind finds the toolbar's root by id and lets
   * ToolbarSimpleLayoutBinding resolve its children.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentBonusesListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBonusesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater build the root's layout params
    // from the parent without adding it; attaching is done by hand below. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bonuses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this fixed order, so the id reported is the first absent one: with
    // historyList and swipeRefresh both missing, the message names historyList.
    missingId: {
      id = R.id.blankResultView;
      // findChildViewById returns a generic type, so a view with this id but of an unrelated class
      // fails with ClassCastException at this assignment instead of being treated as missing.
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
      // Kept as a plain View because only its presence is checked here. Any exception from
      // ToolbarSimpleLayoutBinding.bind passes out of this method unchanged.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new FragmentBonusesListBinding((ConstraintLayout) rootView, blankResultView,
          historyList, progressBar, retryButton, retryFlow, retryMessage, retryMessageTitle,
          swipeRefresh, binding_toolbarMain);
    }
    // getResourceName turns the numeric id into a readable resource name for the message; it
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
