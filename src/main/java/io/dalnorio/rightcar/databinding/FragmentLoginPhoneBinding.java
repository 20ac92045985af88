/*
 * Wraps the phone-login layout so callers get typed references to its views instead of repeated id
 * lookups. Both inflate overloads build the view tree from R.layout.fragment_login_phone and pass
 * its root to bind. bind finds each required child by id and binds the included toolbar through
 * its own binding class. Only when all of that succeeds does it call the private constructor, so
 * each instance holds a complete, fixed set of final fields, with getRoot returning the
 * FrameLayout root.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;

import io.dalnorio.rightcar.R;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnGetSms;

  @NonNull
  public final CountryCodePicker ccpFullNumber;

  @NonNull
  public final AppCompatEditText etNumber;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatImageView mainBackground;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarLogin;

  @NonNull
  public final AppCompatTextView tvAcceptanceWithDocs;

  @NonNull
  public final AppCompatTextView tvInputPhoneHelper;

  /**
   * Private so that instances come only from bind, after every view has been found non-null; the
   * constructor itself does no checks.
   */
  private FragmentLoginPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnGetSms, @NonNull CountryCodePicker ccpFullNumber,
      @NonNull AppCompatEditText etNumber, @NonNull AppCompatImageView logo,
      @NonNull AppCompatImageView mainBackground, @NonNull ToolbarSimpleLayoutBinding toolbarLogin,
      @NonNull AppCompatTextView tvAcceptanceWithDocs,
      @NonNull AppCompatTextView tvInputPhoneHelper) {
    this.rootView = rootView;
    this.btnGetSms = btnGetSms;
    this.ccpFullNumber = ccpFullNumber;
    this.etNumber = etNumber;
    this.logo = logo;
    this.mainBackground = mainBackground;
    this.toolbarLogin = toolbarLogin;
    this.tvAcceptanceWithDocs = tvAcceptanceWithDocs;
    this.tvInputPhoneHelper = tvInputPhoneHelper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root, which bind
    // needs; a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    // Attachment is done by hand after inflation; with attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of the labeled
    // block, skipping the remaining lookups and the constructor. For example, if btnGetSms is
    // found but ccpFullNumber is not, id still holds R.id.ccpFullNumber at the throw below, so the
    // first missing view is the one reported.
    missingId: {
      id = R.id.btnGetSms;
      MaterialButton btnGetSms = ViewBindings.findChildViewById(rootView, id);
      if (btnGetSms == null) {
        break missingId;
      }

      id = R.id.ccpFullNumber;
      CountryCodePicker ccpFullNumber = ViewBindings.findChildViewById(rootView, id);
      if (ccpFullNumber == null) {
        break missingId;
      }

      id = R.id.etNumber;
      AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.main_background;
      AppCompatImageView mainBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainBackground == null) {
        break missingId;
      }

      id = R.id.toolbarLogin;
      // Looked up as a plain View because the field type is a nested binding; this null check only
      // proves the included root exists.
      View toolbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogin == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarLogin = ToolbarSimpleLayoutBinding.bind(toolbarLogin);

      id = R.id.tvAcceptanceWithDocs;
      AppCompatTextView tvAcceptanceWithDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptanceWithDocs == null) {
        break missingId;
      }

      id = R.id.tvInputPhoneHelper;
      AppCompatTextView tvInputPhoneHelper = ViewBindings.findChildViewById(rootView, id);
      if (tvInputPhoneHelper == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new FragmentLoginPhoneBinding((FrameLayout) rootView, btnGetSms, ccpFullNumber,
          etNumber, logo, mainBackground, binding_toolbarLogin, tvAcceptanceWithDocs,
          tvInputPhoneHelper);
    }
    // Resolves the numeric id to its full resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
