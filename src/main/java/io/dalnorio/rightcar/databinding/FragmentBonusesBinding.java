/*
 * Binds the bonuses screen layout and exposes its parts. These are a bonus balance card, a promo
 * code card with an input and a send button, and a referral card with link, copy and share
 * controls plus two label/value statistic pairs. There is also a history card, a swipe-to-refresh
 * container and a toolbar. inputTextView and toolbarMain are nested bindings built from included
 * views rather than views. inflate creates the root detached, optionally adds it to the parent and
 * passes it to bind. bind checks twenty-two child IDs in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import io.dalnorio.rightcar.R;

public final class FragmentBonusesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, since bind passes the
   * cast rootView for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView bonusHistoryCard;

  @NonNull
  public final MaterialCardView bonusesCardLayout;

  @NonNull
  public final AppCompatTextView bonusesDescription;

  @NonNull
  public final AppCompatTextView bonusesLabel;

  @NonNull
  public final AppCompatTextView bonusesValue;

  /**
   * Nested binding built by DefaultInputTextWithClearBinding.bind from the view found under ID
   * inputTextView. Code that needs the input's inner views goes through this object rather than
   * looking them up again.
   */
  @NonNull
  public final DefaultInputTextWithClearBinding inputTextView;

  @NonNull
  public final MaterialCardView promoCodeCardLayout;

  @NonNull
  public final AppCompatTextView promoCodeText;

  @NonNull
  public final MaterialCardView referralLinksCardLayout;

  @NonNull
  public final AppCompatImageButton referralLinksCopyImage;

  @NonNull
  public final AppCompatTextView referralLinksDescription;

  @NonNull
  public final AppCompatTextView referralLinksLabel;

  @NonNull
  public final MaterialButton referralLinksShareLink;

  @NonNull
  public final AppCompatTextView referralLinksStatisticTotalAmountLabel;

  @NonNull
  public final AppCompatTextView referralLinksStatisticTotalAmountValue;

  @NonNull
  public final AppCompatTextView referralLinksStatisticUsersCountLabel;

  @NonNull
  public final AppCompatTextView referralLinksStatisticUsersCountValue;

  @NonNull
  public final AppCompatTextView referralLinksValue;

  /**
   * Not looked up by ID. bind assigns it directly from the cast rootView, so it always refers to
   * the same object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final MaterialButton sendPromoCodeButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Nested binding created from the view found under R.id.toolbar_main. Its inner views are
   * reached through its own fields.
   */
  @NonNull
  public final ToolbarWithAppbarLayoutBinding toolbarMain;

  @NonNull
  public final AppCompatTextView walletPaymentsCardsTitle;

  /**
   * Parameter order must match the call at the end of bind. Many neighbouring parameters share the
   * type AppCompatTextView, so swapping two would compile but attach the wrong views to the
   * fields.
   */
  private FragmentBonusesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView bonusHistoryCard, @NonNull MaterialCardView bonusesCardLayout,
      @NonNull AppCompatTextView bonusesDescription, @NonNull AppCompatTextView bonusesLabel,
      @NonNull AppCompatTextView bonusesValue,
      @NonNull DefaultInputTextWithClearBinding inputTextView,
      @NonNull MaterialCardView promoCodeCardLayout, @NonNull AppCompatTextView promoCodeText,
      @NonNull MaterialCardView referralLinksCardLayout,
      @NonNull AppCompatImageButton referralLinksCopyImage,
      @NonNull AppCompatTextView referralLinksDescription,
      @NonNull AppCompatTextView referralLinksLabel,
      @NonNull MaterialButton referralLinksShareLink,
      @NonNull AppCompatTextView referralLinksStatisticTotalAmountLabel,
      @NonNull AppCompatTextView referralLinksStatisticTotalAmountValue,
      @NonNull AppCompatTextView referralLinksStatisticUsersCountLabel,
      @NonNull AppCompatTextView referralLinksStatisticUsersCountValue,
      @NonNull AppCompatTextView referralLinksValue, @NonNull LinearLayoutCompat root,
      @NonNull MaterialButton sendPromoCodeButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ToolbarWithAppbarLayoutBinding toolbarMain,
      @NonNull AppCompatTextView walletPaymentsCardsTitle) {
    this.rootView = rootView;
    this.bonusHistoryCard = bonusHistoryCard;
    this.bonusesCardLayout = bonusesCardLayout;
    this.bonusesDescription = bonusesDescription;
    this.bonusesLabel = bonusesLabel;
    this.bonusesValue = bonusesValue;
    this.inputTextView = inputTextView;
    this.promoCodeCardLayout = promoCodeCardLayout;
    this.promoCodeText = promoCodeText;
    this.referralLinksCardLayout = referralLinksCardLayout;
    this.referralLinksCopyImage = referralLinksCopyImage;
    this.referralLinksDescription = referralLinksDescription;
    this.referralLinksLabel = referralLinksLabel;
    this.referralLinksShareLink = referralLinksShareLink;
    this.referralLinksStatisticTotalAmountLabel = referralLinksStatisticTotalAmountLabel;
    this.referralLinksStatisticTotalAmountValue = referralLinksStatisticTotalAmountValue;
    this.referralLinksStatisticUsersCountLabel = referralLinksStatisticUsersCountLabel;
    this.referralLinksStatisticUsersCountValue = referralLinksStatisticUsersCountValue;
    this.referralLinksValue = referralLinksValue;
    this.root = root;
    this.sendPromoCodeButton = sendPromoCodeButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbarMain = toolbarMain;
    this.walletPaymentsCardsTitle = walletPaymentsCardsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. Layout params for the root are then not built from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBonusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params here. Attaching
    // happens separately so the flag alone decides whether the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBonusesBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup. When a lookup returns null, the break
    // leaves this labelled block with id naming that view, and the code after the block reports
    // it. Views are checked in this fixed order, so if several are missing, only the earliest one
    // here appears in the message.
    missingId: {
      id = R.id.bonusHistoryCard;
      MaterialCardView bonusHistoryCard = ViewBindings.findChildViewById(rootView, id);
      if (bonusHistoryCard == null) {
        break missingId;
      }

      id = R.id.bonusesCardLayout;
      MaterialCardView bonusesCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCardLayout == null) {
        break missingId;
      }

      id = R.id.bonusesDescription;
      AppCompatTextView bonusesDescription = ViewBindings.findChildViewById(rootView, id);
      if (bonusesDescription == null) {
        break missingId;
      }

      id = R.id.bonusesLabel;
      AppCompatTextView bonusesLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusesLabel == null) {
        break missingId;
      }

      id = R.id.bonusesValue;
      AppCompatTextView bonusesValue = ViewBindings.findChildViewById(rootView, id);
      if (bonusesValue == null) {
        break missingId;
      }

      id = R.id.inputTextView;
      // Typed as plain View because only the included layout's outer view is checked here. The
      // nested binding built next handles whatever lies inside it.
      View inputTextView = ViewBindings.findChildViewById(rootView, id);
      if (inputTextView == null) {
        break missingId;
      }
      // Built immediately, before the remaining twenty lookups. This bind call therefore runs even
      // when a later view is missing and the method throws.
      DefaultInputTextWithClearBinding binding_inputTextView = DefaultInputTextWithClearBinding.bind(inputTextView);

      id = R.id.promoCodeCardLayout;
      MaterialCardView promoCodeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeCardLayout == null) {
        break missingId;
      }

      id = R.id.promoCodeText;
      AppCompatTextView promoCodeText = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeText == null) {
        break missingId;
      }

      id = R.id.referralLinksCardLayout;
      MaterialCardView referralLinksCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksCardLayout == null) {
        break missingId;
      }

      id = R.id.referralLinksCopyImage;
      AppCompatImageButton referralLinksCopyImage = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksCopyImage == null) {
        break missingId;
      }

      id = R.id.referralLinksDescription;
      AppCompatTextView referralLinksDescription = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksDescription == null) {
        break missingId;
      }

      id = R.id.referralLinksLabel;
      AppCompatTextView referralLinksLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksLabel == null) {
        break missingId;
      }

      id = R.id.referralLinksShareLink;
      MaterialButton referralLinksShareLink = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksShareLink == null) {
        break missingId;
      }

      id = R.id.referralLinksStatisticTotalAmountLabel;
      AppCompatTextView referralLinksStatisticTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksStatisticTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.referralLinksStatisticTotalAmountValue;
      AppCompatTextView referralLinksStatisticTotalAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksStatisticTotalAmountValue == null) {
        break missingId;
      }

      id = R.id.referralLinksStatisticUsersCountLabel;
      AppCompatTextView referralLinksStatisticUsersCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksStatisticUsersCountLabel == null) {
        break missingId;
      }

      id = R.id.referralLinksStatisticUsersCountValue;
      AppCompatTextView referralLinksStatisticUsersCountValue = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksStatisticUsersCountValue == null) {
        break missingId;
      }

      id = R.id.referralLinksValue;
      AppCompatTextView referralLinksValue = ViewBindings.findChildViewById(rootView, id);
      if (referralLinksValue == null) {
        break missingId;
      }

      // Takes no ID and does not update id, so it can never trigger the missing-view path. If
      // rootView is not a LinearLayoutCompat, the cast throws ClassCastException here, before the
      // last four lookups run.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.sendPromoCodeButton;
      MaterialButton sendPromoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Only the toolbar include's outer view is null-checked. Its nested binding is created on
      // the next line, before walletPaymentsCardsTitle is looked up.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarWithAppbarLayoutBinding binding_toolbarMain = ToolbarWithAppbarLayoutBinding.bind(toolbarMain);

      id = R.id.walletPaymentsCardsTitle;
      AppCompatTextView walletPaymentsCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (walletPaymentsCardsTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field. Both it and root end up pointing at
      // the same LinearLayoutCompat, and every other argument is non-null because each lookup
      // above was checked.
      return new FragmentBonusesBinding((LinearLayoutCompat) rootView, bonusHistoryCard,
          bonusesCardLayout, bonusesDescription, bonusesLabel, bonusesValue, binding_inputTextView,
          promoCodeCardLayout, promoCodeText, referralLinksCardLayout, referralLinksCopyImage,
          referralLinksDescription, referralLinksLabel, referralLinksShareLink,
          referralLinksStatisticTotalAmountLabel, referralLinksStatisticTotalAmountValue,
          referralLinksStatisticUsersCountLabel, referralLinksStatisticUsersCountValue,
          referralLinksValue, root, sendPromoCodeButton, swipeRefresh, binding_toolbarMain,
          walletPaymentsCardsTitle);
    }
    // Only reachable through a break, so id is the first of the twenty-two IDs whose lookup
    // returned null. Its resource name is put in the message so a failed bind names the exact view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
