/*
 * Binds the help screen: it inflates or wraps the layout and exposes a support card, a
 * RecyclerView and an embedded app-bar toolbar as typed fields. inflate always finishes in bind,
 * which either returns a binding with all three set or throws naming the first missing id.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardForSupport;

  @NonNull
  public final RecyclerView rvHelp;

  /**
   * Typed as a nested binding, so the toolbar's own views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  private FragmentHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardForSupport, @NonNull RecyclerView rvHelp,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.cardForSupport = cardForSupport;
    this.rvHelp = rvHelp;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block, with id still holding the failed id,
    // so the return inside the block runs only when all three views were found.
    missingId: {
      id = R.id.card_for_support;
      MaterialCardView cardForSupport = ViewBindings.findChildViewById(rootView, id);
      if (cardForSupport == null) {
        break missingId;
      }

      id = R.id.rv_help;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      // Fetches only the included toolbar's container; ToolbarWithAppbarLayoutBinding.bind
      // resolves what is inside it.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new FragmentHelpBinding((LinearLayoutCompat) rootView, cardForSupport, rvHelp,
          binding_toolbarMain);
    }
    // For example, if rv_help is missing, card_for_support was already found, and the exception
    // names the rv_help id resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
