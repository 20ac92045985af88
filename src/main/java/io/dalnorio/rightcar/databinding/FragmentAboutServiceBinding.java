/*
 * Wraps the about-service layout, whose root is a LinearLayoutCompat, and gives typed access to
 * ten child views: three section layouts each paired with a RecyclerView, a logo, two text views
 * and a ToolbarView. inflate builds the layout without attaching it, adds it to the parent only
 * when asked, and hands the new root to bind. bind looks up each child by ID in a fixed order. It
 * either returns a binding whose fields are all non-null or throws naming the first missing ID.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentAboutServiceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. The constructor's type means bind must cast the incoming
   * view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat contactLayout;

  @NonNull
  public final RecyclerView contactsRV;

  @NonNull
  public final LinearLayoutCompat documentsLayout;

  @NonNull
  public final RecyclerView documentsRV;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView poweredBy;

  @NonNull
  public final LinearLayoutCompat socialLayout;

  @NonNull
  public final RecyclerView socialRV;

  @NonNull
  public final ToolbarView toolbarView;

  @NonNull
  public final AppCompatTextView versionApp;

  private FragmentAboutServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat contactLayout, @NonNull RecyclerView contactsRV,
      @NonNull LinearLayoutCompat documentsLayout, @NonNull RecyclerView documentsRV,
      @NonNull AppCompatImageView logo, @NonNull AppCompatTextView poweredBy,
      @NonNull LinearLayoutCompat socialLayout, @NonNull RecyclerView socialRV,
      @NonNull ToolbarView toolbarView, @NonNull AppCompatTextView versionApp) {
    this.rootView = rootView;
    this.contactLayout = contactLayout;
    this.contactsRV = contactsRV;
    this.documentsLayout = documentsLayout;
    this.documentsRV = documentsRV;
    this.logo = logo;
    this.poweredBy = poweredBy;
    this.socialLayout = socialLayout;
    this.socialRV = socialRV;
    this.toolbarView = toolbarView;
    this.versionApp = versionApp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from. The root's own
    // layout attributes are then not turned into LayoutParams until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent. The attach step is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_about_service, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException. The Nullable parent is only usable with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutServiceBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in the order below. The first null result breaks out with id still holding
    // that view's ID and skips the constructor.
    missingId: {
      id = R.id.contactLayout;
      LinearLayoutCompat contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.contactsRV;
      RecyclerView contactsRV = ViewBindings.findChildViewById(rootView, id);
      if (contactsRV == null) {
        break missingId;
      }

      id = R.id.documentsLayout;
      LinearLayoutCompat documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }

      id = R.id.documentsRV;
      RecyclerView documentsRV = ViewBindings.findChildViewById(rootView, id);
      if (documentsRV == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.poweredBy;
      AppCompatTextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      id = R.id.socialLayout;
      LinearLayoutCompat socialLayout = ViewBindings.findChildViewById(rootView, id);
      if (socialLayout == null) {
        break missingId;
      }

      id = R.id.socialRV;
      RecyclerView socialRV = ViewBindings.findChildViewById(rootView, id);
      if (socialRV == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.versionApp;
      AppCompatTextView versionApp = ViewBindings.findChildViewById(rootView, id);
      if (versionApp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. Binding any other view fails
      // with ClassCastException, and it does so only after all ten child lookups have succeeded.
      return new FragmentAboutServiceBinding((LinearLayoutCompat) rootView, contactLayout,
          contactsRV, documentsLayout, documentsRV, logo, poweredBy, socialLayout, socialRV,
          toolbarView, versionApp);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
