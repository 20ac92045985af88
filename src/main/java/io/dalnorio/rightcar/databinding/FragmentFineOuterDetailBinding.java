/*
 * Inflates or wraps the fine-detail screen's layout and holds typed references to its views, so
 * callers can reach each one through a field instead of searching the tree. Both inflate overloads
 * inflate the layout, optionally attach it to a parent, and then pass the root to bind. bind looks
 * up every required child in a fixed order and stops at the first one that is absent. It returns a
 * fully populated binding, or it throws before any instance exists, so no partial binding is ever
 * produced. The embedded toolbar is exposed as its own binding object rather than as a plain view.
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
import io.dalnorio.rightcar.presentation.customview.MediaGalleryView;

public final class FragmentFineOuterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView costValue;

  @NonNull
  public final AppCompatTextView dateValue;

  @NonNull
  public final AppCompatTextView debtLabel;

  @NonNull
  public final MaterialButton debtorKiller;

  @NonNull
  public final AppCompatTextView fineAddressLabel;

  @NonNull
  public final LinearLayoutCompat fineAddressLayout;

  @NonNull
  public final AppCompatTextView fineAddressValue;

  @NonNull
  public final AppCompatTextView fineArticleDescriptionLabel;

  @NonNull
  public final LinearLayoutCompat fineArticleDescriptionLayout;

  @NonNull
  public final AppCompatTextView fineArticleDescriptionValue;

  @NonNull
  public final AppCompatTextView fineArticleNumberLabel;

  @NonNull
  public final LinearLayoutCompat fineArticleNumberLayout;

  @NonNull
  public final AppCompatTextView fineArticleNumberValue;

  @NonNull
  public final AppCompatTextView fineDateLabel;

  @NonNull
  public final LinearLayoutCompat fineDateLayout;

  @NonNull
  public final AppCompatTextView fineDateValue;

  @NonNull
  public final NestedScrollView fineDetailScroll;

  @NonNull
  public final ConstraintLayout fineInvoiceCard;

  @NonNull
  public final AppCompatTextView fineLabel;

  @NonNull
  public final MediaGalleryView mediaGalleryView;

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
   * Holds a nested binding rather than a view: bind finds the toolbar container and lets
   * ToolbarSimpleLayoutBinding.bind resolve the views inside it.
   */
  @NonNull
  public final ToolbarSimpleLayoutBinding toolbarMain;

  private FragmentFineOuterDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView costValue, @NonNull AppCompatTextView dateValue,
      @NonNull AppCompatTextView debtLabel, @NonNull MaterialButton debtorKiller,
      @NonNull AppCompatTextView fineAddressLabel,
      @NonNull LinearLayoutCompat fineAddressLayout, @NonNull AppCompatTextView fineAddressValue,
      @NonNull AppCompatTextView fineArticleDescriptionLabel,
      @NonNull LinearLayoutCompat fineArticleDescriptionLayout,
      @NonNull AppCompatTextView fineArticleDescriptionValue,
      @NonNull AppCompatTextView fineArticleNumberLabel,
      @NonNull LinearLayoutCompat fineArticleNumberLayout,
      @NonNull AppCompatTextView fineArticleNumberValue, @NonNull AppCompatTextView fineDateLabel,
      @NonNull LinearLayoutCompat fineDateLayout, @NonNull AppCompatTextView fineDateValue,
      @NonNull NestedScrollView fineDetailScroll, @NonNull ConstraintLayout fineInvoiceCard,
      @NonNull AppCompatTextView fineLabel, @NonNull MediaGalleryView mediaGalleryView,
      @NonNull AppCompatTextView paidByAccountLabel,
      @NonNull AppCompatTextView paidByAccountValue, @NonNull AppCompatTextView paidByAmountLabel,
      @NonNull AppCompatTextView paidByBonusesLabel,
      @NonNull AppCompatTextView paidByBonusesValue, @NonNull AppCompatTextView paidByCardLabel,
      @NonNull AppCompatTextView paidByCardValue, @NonNull ConstraintLayout paidByInfoLayout,
      @NonNull AppCompatTextView paidByTitleLabel,
      @NonNull ToolbarSimpleLayoutBinding toolbarMain) {
    this.rootView = rootView;
    this.costValue = costValue;
    this.dateValue = dateValue;
    this.debtLabel = debtLabel;
    this.debtorKiller = debtorKiller;
    this.fineAddressLabel = fineAddressLabel;
    this.fineAddressLayout = fineAddressLayout;
    this.fineAddressValue = fineAddressValue;
    this.fineArticleDescriptionLabel = fineArticleDescriptionLabel;
    this.fineArticleDescriptionLayout = fineArticleDescriptionLayout;
    this.fineArticleDescriptionValue = fineArticleDescriptionValue;
    this.fineArticleNumberLabel = fineArticleNumberLabel;
    this.fineArticleNumberLayout = fineArticleNumberLayout;
    this.fineArticleNumberValue = fineArticleNumberValue;
    this.fineDateLabel = fineDateLabel;
    this.fineDateLayout = fineDateLayout;
    this.fineDateValue = fineDateValue;
    this.fineDetailScroll = fineDetailScroll;
    this.fineInvoiceCard = fineInvoiceCard;
    this.fineLabel = fineLabel;
    this.mediaGalleryView = mediaGalleryView;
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

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view passed to bind, which is the same view that inflate created or attached.
    return rootView;
  }

  @NonNull
  public static FragmentFineOuterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the layout_
    // attributes on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFineOuterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachToRoot is false, so the parent only supplies LayoutParams
    // for the root. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_fine_outer_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups work on the same inflated tree whether or not
    // it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFineOuterDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks to the error path after this block. The return at the end is
    // reached only when all 31 lookups have succeeded, and no lookup after the first failure is
    // attempted.
    missingId: {
      id = R.id.costValue;
      // findChildViewById searches the children of rootView rather than rootView itself. The
      // result is cast to the declared type, so a view with this id but a different class fails
      // here with ClassCastException.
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

      id = R.id.debtorKiller;
      MaterialButton debtorKiller = ViewBindings.findChildViewById(rootView, id);
      if (debtorKiller == null) {
        break missingId;
      }

      id = R.id.fineAddressLabel;
      AppCompatTextView fineAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineAddressLabel == null) {
        break missingId;
      }

      id = R.id.fineAddressLayout;
      LinearLayoutCompat fineAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineAddressLayout == null) {
        break missingId;
      }

      id = R.id.fineAddressValue;
      AppCompatTextView fineAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (fineAddressValue == null) {
        break missingId;
      }

      id = R.id.fineArticleDescriptionLabel;
      AppCompatTextView fineArticleDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.fineArticleDescriptionLayout;
      LinearLayoutCompat fineArticleDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.fineArticleDescriptionValue;
      AppCompatTextView fineArticleDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleDescriptionValue == null) {
        break missingId;
      }

      id = R.id.fineArticleNumberLabel;
      AppCompatTextView fineArticleNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleNumberLabel == null) {
        break missingId;
      }

      id = R.id.fineArticleNumberLayout;
      LinearLayoutCompat fineArticleNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleNumberLayout == null) {
        break missingId;
      }

      id = R.id.fineArticleNumberValue;
      AppCompatTextView fineArticleNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (fineArticleNumberValue == null) {
        break missingId;
      }

      id = R.id.fineDateLabel;
      AppCompatTextView fineDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (fineDateLabel == null) {
        break missingId;
      }

      id = R.id.fineDateLayout;
      LinearLayoutCompat fineDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (fineDateLayout == null) {
        break missingId;
      }

      id = R.id.fineDateValue;
      AppCompatTextView fineDateValue = ViewBindings.findChildViewById(rootView, id);
      if (fineDateValue == null) {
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

      id = R.id.mediaGalleryView;
      MediaGalleryView mediaGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryView == null) {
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

      // The toolbar comes from an included layout, so only its container is fetched here, as a
      // plain View. Its inner views are resolved by the nested bind call.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Called only after the null check above. Any failure inside the toolbar's own lookups
      // surfaces from that call, not from this method's error path.
      ToolbarSimpleLayoutBinding binding_toolbarMain = ToolbarSimpleLayoutBinding.bind(toolbarMain);

      // The cast requires the layout's root element to be a LinearLayoutCompat. The arguments must
      // stay in the constructor's parameter order, since many neighbouring parameters share the
      // AppCompatTextView type and a swap would still compile.
      return new FragmentFineOuterDetailBinding((LinearLayoutCompat) rootView, costValue, dateValue,
          debtLabel, debtorKiller, fineAddressLabel, fineAddressLayout, fineAddressValue,
          fineArticleDescriptionLabel, fineArticleDescriptionLayout, fineArticleDescriptionValue,
          fineArticleNumberLabel, fineArticleNumberLayout, fineArticleNumberValue, fineDateLabel,
          fineDateLayout, fineDateValue, fineDetailScroll, fineInvoiceCard, fineLabel,
          mediaGalleryView, paidByAccountLabel, paidByAccountValue, paidByAmountLabel,
          paidByBonusesLabel, paidByBonusesValue, paidByCardLabel, paidByCardValue,
          paidByInfoLayout, paidByTitleLabel, binding_toolbarMain);
    }
    // Turns the saved numeric id into its "package:type/entry" name. For example, if fineDateValue
    // is absent, the first 15 lookups succeed, id still holds R.id.fineDateValue, and the message
    // ends with ":id/fineDateValue".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
