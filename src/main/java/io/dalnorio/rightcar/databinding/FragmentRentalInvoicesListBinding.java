/*
 * Binds the fragment_rental_invoices_list layout: a ConstraintLayout root holding a RecyclerView
 * and the simple toolbar, which is exposed as a nested binding. inflate builds the tree and
 * delegates to bind. bind requires both children and throws, naming the first one missing.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class FragmentRentalInvoicesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView invoicesRV;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentRentalInvoicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView invoicesRV, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.invoicesRV = invoicesRV;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentalInvoicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentalInvoicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached; it is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rental_invoices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentalInvoicesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // invoicesRV is checked before toolbarMain, so if both are absent the error names
      // invoicesRV.
      id = R.id.invoicesRV;
      RecyclerView invoicesRV = ViewBindings.findChildViewById(rootView, id);
      if (invoicesRV == null) {
        break missingId;
      }

      // This layout uses the camel-case toolbarMain ID, as the invoice detail layout does, rather
      // than toolbar_main.
      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new FragmentRentalInvoicesListBinding((ConstraintLayout) rootView, invoicesRV,
          binding_toolbarMain);
    }
    // getResourceName turns the int ID still held in id into a readable package:id/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
