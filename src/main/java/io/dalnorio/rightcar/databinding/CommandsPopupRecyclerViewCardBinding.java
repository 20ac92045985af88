/*
 * Inflates the commands_popup_recycler_view_card layout, or wraps a root inflated elsewhere, and
 * exposes its RecyclerView child as a typed field beside a LinearLayoutCompat root. Both inflate
 * overloads end in bind, which is the only path that builds an instance, so every binding holds a
 * non-null commandRV.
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

public final class CommandsPopupRecyclerViewCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView commandRV;

  private CommandsPopupRecyclerViewCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView commandRV) {
    this.rootView = rootView;
    this.commandRV = commandRV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandsPopupRecyclerViewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandsPopupRecyclerViewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent, while a non-null
    // parent still supplies layout params; the root is attached by hand below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.commands_popup_recycler_view_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandsPopupRecyclerViewCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.commandRV;
      RecyclerView commandRV = ViewBindings.findChildViewById(rootView, id);
      if (commandRV == null) {
        break missingId;
      }

      return new CommandsPopupRecyclerViewCardBinding((LinearLayoutCompat) rootView, commandRV);
    }
    // id still holds R.id.commandRV here, so the message names that entry in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
