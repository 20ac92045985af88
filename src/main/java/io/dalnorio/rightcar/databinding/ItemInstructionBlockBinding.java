/*
 * Binds the item_instruction_block layout, a ConstraintLayout holding a picture and a text, to
 * typed fields. The inflate overloads create the tree from the layout resource and hand it to
 * bind. bind finds instructionPicture and then instructionText by ID and builds the binding
 * through the private constructor. A missing child ends in a NullPointerException that names its
 * resource ID, so a layout without one of these IDs fails as soon as it is bound.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ItemInstructionBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView instructionPicture;

  @NonNull
  public final AppCompatTextView instructionText;

  private ItemInstructionBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView instructionPicture, @NonNull AppCompatTextView instructionText) {
    this.rootView = rootView;
    this.instructionPicture = instructionPicture;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstructionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstructionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params.
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_instruction_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstructionBlockBinding bind(@NonNull View rootView) {
    // id keeps the view ID last looked up, so a missing view can be named in the error.
    int id;
    // A null lookup skips the constructor and jumps past this block. id still holds the ID that
    // failed, for example R.id.instructionText when the picture was found but the text was not.
    missingId: {
      id = R.id.instructionPicture;
      AppCompatImageView instructionPicture = ViewBindings.findChildViewById(rootView, id);
      if (instructionPicture == null) {
        break missingId;
      }

      id = R.id.instructionText;
      AppCompatTextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new ItemInstructionBlockBinding((ConstraintLayout) rootView, instructionPicture,
          instructionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
