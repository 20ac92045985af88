/*
 * Binds the fragment_courier_data_edit layout: a ConstraintLayout root with two input blocks built
 * on the same included binding, a QR scanner image button, a SIM info action button and a custom
 * ToolbarView. bind looks up the five child ids in order and wraps each input block in its own
 * DefaultInputTextWithClearBinding as soon as it is found. It reports the first absent id by
 * resource name. Both inflate overloads funnel into bind, so the same checks guard freshly
 * inflated and already existing views.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentCourierDataEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both input blocks share one binding type, so the views inside each are reached through that
   * block's own binding rather than by id from the root.
   */
  @NonNull
  public final DefaultInputTextWithClearBinding inputTextViewNumber;

  @NonNull
  public final DefaultInputTextWithClearBinding inputTextViewSerialIoT;

  @NonNull
  public final ImageButton qrScanner;

  @NonNull
  public final MaterialButton simInfoAction;

  /**
   * The lookup result is assigned straight to ToolbarView, so a view of another class under this
   * id fails with a ClassCastException instead of a null.
   */
  @NonNull
  public final ToolbarView toolbarView;

  private FragmentCourierDataEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultInputTextWithClearBinding inputTextViewNumber,
      @NonNull DefaultInputTextWithClearBinding inputTextViewSerialIoT,
      @NonNull ImageButton qrScanner, @NonNull MaterialButton simInfoAction,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.inputTextViewNumber = inputTextViewNumber;
    this.inputTextViewSerialIoT = inputTextViewSerialIoT;
    this.qrScanner = qrScanner;
    this.simInfoAction = simInfoAction;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourierDataEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourierDataEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view is added only by the explicit addView below. That
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_courier_data_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourierDataEditBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.inputTextViewNumber;
      View inputTextViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTextViewNumber == null) {
        break missingId;
      }
      // The nested bind runs before the next id is checked, so any failure inside the number block
      // surfaces ahead of a missing serial block, scanner, action button or toolbar.
      DefaultInputTextWithClearBinding binding_inputTextViewNumber = DefaultInputTextWithClearBinding.bind(inputTextViewNumber);

      id = R.id.inputTextViewSerialIoT;
      View inputTextViewSerialIoT = ViewBindings.findChildViewById(rootView, id);
      if (inputTextViewSerialIoT == null) {
        break missingId;
      }
      // The serial block gets its own binding instance, separate from the number block's, even
      // though both are built by the same bind method.
      DefaultInputTextWithClearBinding binding_inputTextViewSerialIoT = DefaultInputTextWithClearBinding.bind(inputTextViewSerialIoT);

      id = R.id.qrScanner;
      ImageButton qrScanner = ViewBindings.findChildViewById(rootView, id);
      if (qrScanner == null) {
        break missingId;
      }

      id = R.id.simInfoAction;
      MaterialButton simInfoAction = ViewBindings.findChildViewById(rootView, id);
      if (simInfoAction == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws here.
      return new FragmentCourierDataEditBinding((ConstraintLayout) rootView,
          binding_inputTextViewNumber, binding_inputTextViewSerialIoT, qrScanner, simInfoAction,
          toolbarView);
    }
    // For example, if both input blocks and the scanner are found but simInfoAction is not, id
    // holds R.id.simInfoAction. The toolbar is then never looked up, and the message names only
    // simInfoAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
