/*
 * Binds the fragment_registration layout to a RecyclerView, a send-documents button, a Space, the
 * nested binding of the simple toolbar, and the LinearLayoutCompat root, which is exposed both as
 * root and through getRoot(). inflate builds the tree and delegates to bind. bind resolves each
 * child by ID in turn and either returns a fully populated binding or throws, naming the first ID
 * it could not find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton registrationSendDocumentsButton;

  @NonNull
  public final Space registrationSpace;

  /**
   * Refers to the same view as rootView; bind obtains it by casting, not by an ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentRegistrationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialButton registrationSendDocumentsButton,
      @NonNull Space registrationSpace, @NonNull LinearLayoutCompat root,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.registrationSendDocumentsButton = registrationSendDocumentsButton;
    this.registrationSpace = registrationSpace;
    this.root = root;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params suited to that
    // parent; addView then attaches it only on request. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first null breaks out with id still holding that view's
      // ID, so the exception names only the first missing view.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.registrationSendDocumentsButton;
      MaterialButton registrationSendDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (registrationSendDocumentsButton == null) {
        break missingId;
      }

      id = R.id.registration_space;
      Space registrationSpace = ViewBindings.findChildViewById(rootView, id);
      if (registrationSpace == null) {
        break missingId;
      }

      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar view is wrapped in ToolbarSimpleLayoutBinding, so toolbarMain is typed as that
      // binding rather than as a View.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // rootView is cast here a second time; both casts yield the same object, so the rootView and
      // root fields stay identical.
      return new FragmentRegistrationBinding((LinearLayoutCompat) rootView, recyclerView,
          registrationSendDocumentsButton, registrationSpace, root, binding_toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
