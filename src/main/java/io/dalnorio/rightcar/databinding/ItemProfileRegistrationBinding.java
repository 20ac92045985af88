/*
 * Binds the item_profile_registration layout to a holder: a LinearLayoutCompat root with a
 * MaterialButton and a content text view. inflate builds the tree and always finishes in bind.
 * bind finds both children beneath the root and throws NullPointerException naming the first
 * missing one.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class ItemProfileRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final AppCompatTextView content;

  /**
   * Private; bind calls it only after both children are found.
   */
  private ItemProfileRegistrationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button, @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root as LinearLayoutCompat rather than the interface's View.
    return rootView;
  }

  @NonNull
  public static ItemProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no LayoutParams come from the root's XML attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned View as the layout root for bind. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_profile_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileRegistrationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    // button is checked first, then content. If button is missing, id stays at R.id.button and
    // content is skipped. If only content is missing, id holds R.id.content.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat follows both lookups; a different root type throws
      // ClassCastException here.
      return new ItemProfileRegistrationBinding((LinearLayoutCompat) rootView, button, content);
    }
    // The error names the resource of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
