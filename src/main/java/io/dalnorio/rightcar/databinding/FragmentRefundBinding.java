/*
 * Binds the fragment_refund layout to typed fields: an action button, two text views, a
 * SwipeRefreshLayout, the nested binding of the included toolbar, and the LinearLayoutCompat root.
 * The inflate overloads create the tree and pass it to bind. bind resolves the children in a fixed
 * order, stops at the first one that is absent and throws with that view's resource name. The root
 * field and getRoot() return the same object that was passed to bind.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton refundButtonAction;

  @NonNull
  public final AppCompatTextView refundInfoContentBalance;

  @NonNull
  public final AppCompatTextView refundInfoContentText;

  /**
   * Same object as rootView: bind fills it by casting the root rather than looking it up by ID, so
   * no separate view stands behind it.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  private FragmentRefundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton refundButtonAction,
      @NonNull AppCompatTextView refundInfoContentBalance,
      @NonNull AppCompatTextView refundInfoContentText, @NonNull LinearLayoutCompat root,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.refundButtonAction = refundButtonAction;
    this.refundInfoContentBalance = refundInfoContentBalance;
    this.refundInfoContentText = refundInfoContentText;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params are resolved against parent, but the root is attached only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // before each search, it then holds the first missing ID in the listed order. For example, a
    // layout missing both the button and swipe_refresh reports only refund_button_action.
    missingId: {
      id = R.id.refund_button_action;
      MaterialButton refundButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (refundButtonAction == null) {
        break missingId;
      }

      id = R.id.refund_info_content_balance;
      AppCompatTextView refundInfoContentBalance = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoContentBalance == null) {
        break missingId;
      }

      id = R.id.refund_info_content_text;
      AppCompatTextView refundInfoContentText = ViewBindings.findChildViewById(rootView, id);
      if (refundInfoContentText == null) {
        break missingId;
      }

      // The root is not searched for: it is cast directly, which throws ClassCastException if the
      // inflated root is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The found toolbar view becomes the root of a nested binding, and that binding, not the raw
      // view, is what the toolbarMain field stores.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      return new FragmentRefundBinding((LinearLayoutCompat) rootView, refundButtonAction,
          refundInfoContentBalance, refundInfoContentText, root, swipeRefresh,
          binding_toolbarMain);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/swipe_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
