/*
 * Binds the profile screen: a toolbar, the user name and logo, email and phone cards, a
 * manage-account button and a list. bind looks up all seven views by id in a fixed order, stops at
 * the first one not found, and otherwise passes them to the private constructor. The inflate
 * overloads build the tree and delegate to bind, so each instance holds every view non-null.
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

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;
import io.dalnorio.rightcar.presentation.customview.MaterialCardPrimary;
import io.dalnorio.rightcar.presentation.customview.ToolbarView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardPrimary emailCard;

  @NonNull
  public final MaterialButton manageAccount;

  @NonNull
  public final MaterialCardPrimary phoneCard;

  @NonNull
  public final AppCompatImageView profileLogo;

  @NonNull
  public final AppCompatTextView profileUserName;

  @NonNull
  public final RecyclerView registrationRecycler;

  @NonNull
  public final ToolbarView toolbarView;

  private FragmentProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardPrimary emailCard, @NonNull MaterialButton manageAccount,
      @NonNull MaterialCardPrimary phoneCard, @NonNull AppCompatImageView profileLogo,
      @NonNull AppCompatTextView profileUserName, @NonNull RecyclerView registrationRecycler,
      @NonNull ToolbarView toolbarView) {
    this.rootView = rootView;
    this.emailCard = emailCard;
    this.manageAccount = manageAccount;
    this.phoneCard = phoneCard;
    this.profileLogo = profileLogo;
    this.profileUserName = profileUserName;
    this.registrationRecycler = registrationRecycler;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the profile layout's root. The parent, when given,
    // supplies layout params only until the manual addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emailCard;
      // The assignment's type picks the generic return type. A view with this id but of another
      // class fails with ClassCastException, not with the missing-view exception.
      MaterialCardPrimary emailCard = ViewBindings.findChildViewById(rootView, id);
      if (emailCard == null) {
        break missingId;
      }

      id = R.id.manageAccount;
      MaterialButton manageAccount = ViewBindings.findChildViewById(rootView, id);
      if (manageAccount == null) {
        break missingId;
      }

      id = R.id.phoneCard;
      MaterialCardPrimary phoneCard = ViewBindings.findChildViewById(rootView, id);
      if (phoneCard == null) {
        break missingId;
      }

      id = R.id.profileLogo;
      AppCompatImageView profileLogo = ViewBindings.findChildViewById(rootView, id);
      if (profileLogo == null) {
        break missingId;
      }

      id = R.id.profileUserName;
      AppCompatTextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.registrationRecycler;
      // Only the list reference is bound. Its adapter and layout manager are not touched here.
      RecyclerView registrationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (registrationRecycler == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      ToolbarView toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, this cast throws ClassCastException even after
      // every child is found.
      return new FragmentProfileBinding((LinearLayoutCompat) rootView, emailCard, manageAccount,
          phoneCard, profileLogo, profileUserName, registrationRecycler, toolbarView);
    }
    // The lookup order sets which id is reported. If phoneCard and toolbarView are both missing,
    // phoneCard is checked first, so the message names phoneCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
