/*
 * Wraps the fragment_instruction_page_screen layout in an object holding a RecyclerView and a
 * ToolbarView under a LinearLayoutCompat root. inflate builds the views and passes the root to
 * bind, which requires both ids and throws naming the first one missing.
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

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentInstructionPageScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarView toolbarView;

  private FragmentInstructionPageScreenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstructionPageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstructionPageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view. Attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instruction_page_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstructionPageScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The break target: id holds the id being searched, so a break reports that view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayoutCompat.
      return new FragmentInstructionPageScreenBinding((LinearLayoutCompat) rootView, recyclerView,
          toolbarView);
    }
    // If recyclerView is absent, id is R.id.recyclerView and toolbarView is never looked up. If
    // only toolbarView is absent, id names toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
