/*
 * Binds the fine detail screen's layout to typed fields: text views, a MaterialButton, several
 * containers, a NestedScrollView and an included toolbar bound through its own class. inflate
 * builds the tree from fragment_fine_inner_detail and hands it to bind. bind looks up all twenty
 * views in a fixed order and either returns the full binding or throws, naming the first id it
 * could not find. Every field is required and none is optional, so removing any of these ids from
 * the layout makes bind throw.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.dalnorio.rightcar.R;

public final class FragmentFineInnerDetailBinding implements ViewBinding {
  /**
   * This is the inflated root itself, which getRoot returns; bind requires it to be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView costValue;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView debtLabel;

  /**
   * The only MaterialButton bound here. This class sets no listener on it, so click handling falls
   * to whoever holds the binding.
   */
  @NonNull
  public final MaterialButton debtorKiller;

  @NonNull
  public final AppCompatTextView fineDescriptionLabel;

  /**
   * This container is bound as its own view, so a caller can act on it as one unit as well as on
   * the description text views.
   */
  @NonNull
  public final LinearLayoutCompat fineDescriptionLayout;

  @NonNull
  public final AppCompatTextView fineDescriptionValue;

  /**
   * The views inside this scroll container are still looked up from rootView, not from this view.
   */
  @NonNull
  public final NestedScrollView fineDetailScroll;

  @NonNull
  public final ConstraintLayout fineInvoiceCard;

  @NonNull
  public final AppCompatTextView fineLabel;

  @NonNull
  public final AppCompatTextView paidByAccountLabel;

  @NonNull
  public final AppCompatTextView paidByAccountValue;

  @NonNull
  public final AppCompatTextView paidByAmountLabel;

  @NonNull
  public final AppCompatTextView paidByBonusesLabel;

  @NonNull
  public final AppCompatTextView paidByBonusesValue;

  @NonNull
  public final AppCompatTextView paidByCardLabel;

  @NonNull
  public final AppCompatTextView paidByCardValue;

  @NonNull
  public final ConstraintLayout paidByInfoLayout;

  @NonNull
  public final AppCompatTextView paidByTitleLabel;

  /**
   * This is the nested binding for the included toolbar, whose id in the layout is toolbar_main
   * with an underscore.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  /**
   * Only bind calls this. The arguments follow the same order as the lookups there, and each one
   * is stored as it comes, with no checks.
   */
  private FragmentFineInnerDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView costValue, @NonNull AppCompatTextView dateValue,
      @NonNull AppCompatTextView debtLabel, @NonNull MaterialButton debtorKiller,
      @NonNull AppCompatTextView fineDescriptionLabel,
      @NonNull LinearLayoutCompat fineDescriptionLayout,
      @NonNull AppCompatTextView fineDescriptionValue, @NonNull NestedScrollView fineDetailScroll,
      @NonNull ConstraintLayout fineInvoiceCard, @NonNull AppCompatTextView fineLabel,
      @NonNull AppCompatTextView paidByAccountLabel, @NonNull AppCompatTextView paidByAccountValue,
      @NonNull AppCompatTextView paidByAmountLabel, @NonNull AppCompatTextView paidByBonusesLabel,
      @NonNull AppCompatTextView paidByBonusesValue, @NonNull AppCompatTextView paidByCardLabel,
      @NonNull AppCompatTextView paidByCardValue, @NonNull ConstraintLayout paidByInfoLayout,
      @NonNull AppCompatTextView paidByTitleLabel, @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.costValue = costValue;
    this.dateValue = dateValue;
    this.debtLabel = debtLabel;
    this.debtorKiller = debtorKiller;
    this.fineDescriptionLabel = fineDescriptionLabel;
    this.fineDescriptionLayout = fineDescriptionLayout;
    this.fineDescriptionValue = fineDescriptionValue;
    this.fineDetailScroll = fineDetailScroll;
    this.fineInvoiceCard = fineInvoiceCard;
    this.fineLabel = fineLabel;
    this.paidByAccountLabel = paidByAccountLabel;
    this.paidByAccountValue = paidByAccountValue;
    this.paidByAmountLabel = paidByAmountLabel;
    this.paidByBonusesLabel = paidByBonusesLabel;
    this.paidByBonusesValue = paidByBonusesValue;
    this.paidByCardLabel = paidByCardLabel;
    this.paidByCardValue = paidByCardValue;
    this.paidByInfoLayout = paidByInfoLayout;
    this.paidByTitleLabel = paidByTitleLabel;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Returns the view that bind received, typed as LinearLayoutCompat.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFineInnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout attributes have no container
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFineInnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's own root rather than parent.
    // Attaching, when asked for, is done below and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_fine_inner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFineInnerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks up the view and breaks out on null, so after a break id names the
    // first missing view in this order. For example, if paidByCardLabel and toolbar_main are both
    // absent, the message names paidByCardLabel, and toolbar_main is never looked up.
    missingId: {
      id = R.id.costValue;
      AppCompatTextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      AppCompatTextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.debtLabel;
      AppCompatTextView debtLabel = ViewBindings.findChildViewById(rootView, id);
      if (debtLabel == null) {
        break missingId;
      }

      // The view is typed as MaterialButton. If the view with this id has a type that does not
      // fit, it fails with ClassCastException at this assignment instead of taking the missing-id
      // path.
      id = R.id.debtorKiller;
      MaterialButton debtorKiller = ViewBindings.findChildViewById(rootView, id);
      if (debtorKiller == null) {
        break missingId;
      }

      id = R.id.fineDescriptionLabel;
      AppCompatTextView fineDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.fineDescriptionLayout;
      LinearLayoutCompat fineDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.fineDescriptionValue;
      AppCompatTextView fineDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (fineDescriptionValue == null) {
        break missingId;
      }

      id = R.id.fineDetailScroll;
      NestedScrollView fineDetailScroll = ViewBindings.findChildViewById(rootView, id);
      if (fineDetailScroll == null) {
        break missingId;
      }

      id = R.id.fineInvoiceCard;
      ConstraintLayout fineInvoiceCard = ViewBindings.findChildViewById(rootView, id);
      if (fineInvoiceCard == null) {
        break missingId;
      }

      id = R.id.fineLabel;
      AppCompatTextView fineLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineLabel == null) {
        break missingId;
      }

      id = R.id.paidByAccountLabel;
      AppCompatTextView paidByAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByAccountLabel == null) {
        break missingId;
      }

      id = R.id.paidByAccountValue;
      AppCompatTextView paidByAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByAccountValue == null) {
        break missingId;
      }

      id = R.id.paidByAmountLabel;
      AppCompatTextView paidByAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByAmountLabel == null) {
        break missingId;
      }

      id = R.id.paidByBonusesLabel;
      AppCompatTextView paidByBonusesLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByBonusesLabel == null) {
        break missingId;
      }

      id = R.id.paidByBonusesValue;
      AppCompatTextView paidByBonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByBonusesValue == null) {
        break missingId;
      }

      id = R.id.paidByCardLabel;
      AppCompatTextView paidByCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByCardLabel == null) {
        break missingId;
      }

      id = R.id.paidByCardValue;
      AppCompatTextView paidByCardValue = ViewBindings.findChildViewById(rootView, id);
      if (paidByCardValue == null) {
        break missingId;
      }

      id = R.id.paidByInfoLayout;
      ConstraintLayout paidByInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidByInfoLayout == null) {
        break missingId;
      }

      id = R.id.paidByTitleLabel;
      AppCompatTextView paidByTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (paidByTitleLabel == null) {
        break missingId;
      }

      // The found view is wrapped by ToolbarSimpleLayoutBinding before the binding is built, so it
      // is the last step that can fail.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // Reached only when all twenty lookups succeed. The root cast throws ClassCastException if
      // the root of fragment_fine_inner_detail is not a LinearLayoutCompat.
      return new FragmentFineInnerDetailBinding((LinearLayoutCompat) rootView, costValue, dateValue,
          debtLabel, debtorKiller, fineDescriptionLabel, fineDescriptionLayout,
          fineDescriptionValue, fineDetailScroll, fineInvoiceCard, fineLabel, paidByAccountLabel,
          paidByAccountValue, paidByAmountLabel, paidByBonusesLabel, paidByBonusesValue,
          paidByCardLabel, paidByCardValue, paidByInfoLayout, paidByTitleLabel, binding_toolbarMain
          );
    }
    // getResourceName turns the id back into a name of the form package:id/entry, for example one
    // ending in id/dateValue when dateValue is missing. The error is then raised as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
