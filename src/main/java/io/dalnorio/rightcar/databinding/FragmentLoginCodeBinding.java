/*
 * Wraps the fragment_login_code layout. It exposes the code description, two resend buttons, a
 * LinePinField for entering the code, a background image, a resend timer text and a nested toolbar
 * binding. Either inflate overload inflates the layout and hands it to bind. bind resolves each
 * child by id and builds the holder only when all are found. If one is missing, bind throws with
 * that id's resource name.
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

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.pins.LinePinField;

public final class FragmentLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView authCodeDescription;

  @NonNull
  public final MaterialButton authResendCodeVariantAdditional;

  @NonNull
  public final MaterialButton authResendCodeVariantMain;

  /**
   * Typed as the custom LinePinField, so the view under codeInput in the layout must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final LinePinField codeInput;

  @NonNull
  public final AppCompatImageView mainBackground;

  @NonNull
  public final AppCompatTextView timerForResendCode;

  /**
   * A binding built over the toolbarMain view, so toolbar children are reached through its fields
   * rather than through further lookups.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Reachable only from bind, which has already checked that none of these arguments is null.
   */
  private FragmentLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authCodeDescription,
      @NonNull MaterialButton authResendCodeVariantAdditional,
      @NonNull MaterialButton authResendCodeVariantMain, @NonNull LinePinField codeInput,
      @NonNull AppCompatImageView mainBackground, @NonNull AppCompatTextView timerForResendCode,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.authCodeDescription = authCodeDescription;
    this.authResendCodeVariantAdditional = authResendCodeVariantAdditional;
    this.authResendCodeVariantMain = authResendCodeVariantMain;
    this.codeInput = codeInput;
    this.mainBackground = mainBackground;
    this.timerForResendCode = timerForResendCode;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no layout params until the
    // view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the returned view the layout root, while a non-null
    // parent still sets the type of the layout params.
    View root = inflater.inflate(R.layout.fragment_login_code, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id still holding the failed id. For example, a layout
    // lacking codeInput exits with id equal to R.id.codeInput, and no later lookups run.
    missingId: {
      id = R.id.authCodeDescription;
      AppCompatTextView authCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (authCodeDescription == null) {
        break missingId;
      }

      id = R.id.authResendCodeVariantAdditional;
      MaterialButton authResendCodeVariantAdditional = ViewBindings.findChildViewById(rootView, id);
      if (authResendCodeVariantAdditional == null) {
        break missingId;
      }

      id = R.id.authResendCodeVariantMain;
      MaterialButton authResendCodeVariantMain = ViewBindings.findChildViewById(rootView, id);
      if (authResendCodeVariantMain == null) {
        break missingId;
      }

      id = R.id.codeInput;
      // The generic lookup casts the found view to LinePinField here, so a plain view under this
      // id throws ClassCastException rather than reaching the error path.
      LinePinField codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.mainBackground;
      AppCompatImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.timerForResendCode;
      AppCompatTextView timerForResendCode = ViewBindings.findChildViewById(rootView, id);
      if (timerForResendCode == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Errors from the nested bind come straight out of that call, not through the message below.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      return new FragmentLoginCodeBinding((ConstraintLayout) rootView, authCodeDescription,
          authResendCodeVariantAdditional, authResendCodeVariantMain, codeInput, mainBackground,
          timerForResendCode, binding_toolbarMain);
    }
    // Converts the id to its package:type/entry name, so the example above ends in id/codeInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
