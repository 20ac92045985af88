/*
 * Holds a typed reference to the single title text view of the help_title_layout layout, whose top
 * view is a LinearLayoutCompat. The inflate overloads create the layout and pass its top view to
 * bind, which finds the title by ID and builds the instance, or throws naming the ID if it is
 * absent.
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

import io.dalnorio.rightcar.R;

public final class HelpTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView helpTroubleTitle;

  /**
   * Unlike the other bindings in this package, there is no public root alias, so the top view is
   * reached only through getRoot.
   */
  private HelpTitleLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView helpTroubleTitle) {
    this.rootView = rootView;
    this.helpTroubleTitle = helpTroubleTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this layout's LinearLayoutCompat rather than
    // parent, which bind then casts.
    View root = inflater.inflate(R.layout.help_title_layout, parent, false);
    // A true flag calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpTitleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.help_trouble_title;
      AppCompatTextView helpTroubleTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTroubleTitle == null) {
        break missingId;
      }

      // The top view is cast only after the title was found. A top view of another type fails with
      // ClassCastException, not the missing-ID message.
      return new HelpTitleLayoutBinding((LinearLayoutCompat) rootView, helpTroubleTitle);
    }
    // Reached only when the title lookup breaks out of the block, with id still holding
    // R.id.help_trouble_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
