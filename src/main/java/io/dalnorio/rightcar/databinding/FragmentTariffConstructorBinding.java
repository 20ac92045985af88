/*
 * Binds the tariff constructor layout: two RecyclerViews with their label texts, several further
 * text views, a card, a reserve button and an included toolbar with an app bar. Callers go through
 * inflate, which creates the layout and calls bind, or call bind on an existing view. bind looks
 * each child up in a fixed order, casts the root, binds the toolbar through its own binding class
 * and only then calls the private constructor. Any failed lookup ends in a NullPointerException
 * naming the missing id. The root is exposed twice, privately through getRoot and publicly as
 * root.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentTariffConstructorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView constructorMileageLabel;

  @NonNull
  public final RecyclerView constructorMileageRV;

  @NonNull
  public final AppCompatTextView constructorTimesLabel;

  @NonNull
  public final RecyclerView constructorTimesRV;

  @NonNull
  public final MaterialButton reserveBtn;

  /**
   * Same object as rootView, set by bind from one cast of the passed view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView tariffConstructorSomeDescriptionCard;

  @NonNull
  public final AppCompatTextView tariffConstructorSomeDescriptionText;

  @NonNull
  public final AppCompatTextView tariffFreeReserveDescription;

  @NonNull
  public final AppCompatTextView tariffFullAmount;

  @NonNull
  public final AppCompatTextView tariffOverrunDescription;

  /**
   * Unlike the toolbars of the other screen bindings, this one is a
   * ToolbarWithAppbarLayoutBinding, bound from the view with id toolbarMain.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  /**
   * Private, so every instance comes from bind, which passes only views it actually found.
   */
  private FragmentTariffConstructorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView constructorMileageLabel,
      @NonNull RecyclerView constructorMileageRV,
      @NonNull AppCompatTextView constructorTimesLabel, @NonNull RecyclerView constructorTimesRV,
      @NonNull MaterialButton reserveBtn, @NonNull ConstraintLayout root,
      @NonNull MaterialCardView tariffConstructorSomeDescriptionCard,
      @NonNull AppCompatTextView tariffConstructorSomeDescriptionText,
      @NonNull AppCompatTextView tariffFreeReserveDescription,
      @NonNull AppCompatTextView tariffFullAmount,
      @NonNull AppCompatTextView tariffOverrunDescription,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.constructorMileageLabel = constructorMileageLabel;
    this.constructorMileageRV = constructorMileageRV;
    this.constructorTimesLabel = constructorTimesLabel;
    this.constructorTimesRV = constructorTimesRV;
    this.reserveBtn = reserveBtn;
    this.root = root;
    this.tariffConstructorSomeDescriptionCard = tariffConstructorSomeDescriptionCard;
    this.tariffConstructorSomeDescriptionText = tariffConstructorSomeDescriptionText;
    this.tariffFreeReserveDescription = tariffFreeReserveDescription;
    this.tariffFullAmount = tariffFullAmount;
    this.tariffOverrunDescription = tariffOverrunDescription;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffConstructorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffConstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params, since inflation never attaches; the check below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tariff_constructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffConstructorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first miss. When several views are absent,
    // only the first is named; with both constructorMileageLabel and reserveBtn missing, the error
    // reports constructorMileageLabel.
    missingId: {
      id = R.id.constructorMileageLabel;
      AppCompatTextView constructorMileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (constructorMileageLabel == null) {
        break missingId;
      }

      id = R.id.constructorMileageRV;
      RecyclerView constructorMileageRV = ViewBindings.findChildViewById(rootView, id);
      if (constructorMileageRV == null) {
        break missingId;
      }

      id = R.id.constructorTimesLabel;
      AppCompatTextView constructorTimesLabel = ViewBindings.findChildViewById(rootView, id);
      if (constructorTimesLabel == null) {
        break missingId;
      }

      id = R.id.constructorTimesRV;
      RecyclerView constructorTimesRV = ViewBindings.findChildViewById(rootView, id);
      if (constructorTimesRV == null) {
        break missingId;
      }

      id = R.id.reserveBtn;
      MaterialButton reserveBtn = ViewBindings.findChildViewById(rootView, id);
      if (reserveBtn == null) {
        break missingId;
      }

      // The cast sits between lookups but leaves id unchanged, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tariffConstructorSomeDescriptionCard;
      MaterialCardView tariffConstructorSomeDescriptionCard = ViewBindings.findChildViewById(rootView, id);
      if (tariffConstructorSomeDescriptionCard == null) {
        break missingId;
      }

      id = R.id.tariffConstructorSomeDescriptionText;
      AppCompatTextView tariffConstructorSomeDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tariffConstructorSomeDescriptionText == null) {
        break missingId;
      }

      id = R.id.tariffFreeReserveDescription;
      AppCompatTextView tariffFreeReserveDescription = ViewBindings.findChildViewById(rootView, id);
      if (tariffFreeReserveDescription == null) {
        break missingId;
      }

      id = R.id.tariffFullAmount;
      AppCompatTextView tariffFullAmount = ViewBindings.findChildViewById(rootView, id);
      if (tariffFullAmount == null) {
        break missingId;
      }

      id = R.id.tariffOverrunDescription;
      AppCompatTextView tariffOverrunDescription = ViewBindings.findChildViewById(rootView, id);
      if (tariffOverrunDescription == null) {
        break missingId;
      }

      id = R.id.toolbarMain;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Reached only after the toolbar view was found, so the nested binding is built from a
      // non-null view.
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      // rootView is cast again for the first argument, giving the same object that was passed as
      // root.
      return new FragmentTariffConstructorBinding((ConstraintLayout) rootView,
          constructorMileageLabel, constructorMileageRV, constructorTimesLabel, constructorTimesRV,
          reserveBtn, root, tariffConstructorSomeDescriptionCard,
          tariffConstructorSomeDescriptionText, tariffFreeReserveDescription, tariffFullAmount,
          tariffOverrunDescription, binding_toolbarMain);
    }
    // getResourceName returns the full package:type/entry name, so the message names e.g.
    // id/tariffFullAmount instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
