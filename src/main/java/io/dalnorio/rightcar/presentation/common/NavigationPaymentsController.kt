/*
 * Builds the payment screens inside the payments activity: the methods list, the wallet, refunds,
 * the card-adding form and the Billing3ds screen. Base screens are added with commitNow and no
 * back stack entry, so they are in place when the call returns. Forward steps replace the
 * container's content with slide animations and push a back stack entry, so Back returns to the
 * previous screen. Card adding first tries to open a URL through CustomTabUtils and falls back to
 * the in-app form. None of these openers checks for an existing tag, so every call creates and
 * adds a new fragment.
 */
package io.dalnorio.rightcar.presentation.common

import android.net.Uri
import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard.BankCardAddingFragment
import io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list.PaymentMethodsFragment
import io.dalnorio.rightcar.presentation.fragments.payments.refund.RefundFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.WalletFragment
import io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure.Billing3dsFragment
import io.dalnorio.rightcar.utils.browser.CustomTabUtils
import javax.inject.Inject

class NavigationPaymentsController @Inject constructor(activity: PaymentsActivity) :
    BaseNavigationController(activity) {

    private val mActivity: PaymentsActivity = activity
    private val mFragmentManager: FragmentManager = activity.supportFragmentManager

    /**
     * withHotFix is passed straight to the fragment's factory. commitNow runs the add
     * synchronously, which the fragment library allows only when no back stack entry is added.
     */
    fun addBankCardsFragment(withHotFix: Boolean = false) {
        mFragmentManager.beginTransaction()
            .add(
                R.id.container,
                PaymentMethodsFragment.newInstance(withHotFix),
                FRAGMENT_BANK_CARDS_LIST
            )
            .commitNow()
    }

    fun addWalletFragment() {
        // Added with no tag, so findFragmentByTag cannot find this wallet fragment later.
        mFragmentManager.beginTransaction()
            .add(R.id.container, WalletFragment.newInstance())
            .commitNow()
    }

    fun openAddingBankCardSolution(url: String) {
        openBrowser(url)
    }

    fun openRefundFragment(accountId: String?) {
        val fragment = RefundFragment.newInstance(accountId)

        // The custom animations are enter, exit, pop-enter and pop-exit in that order. The new
        // screen slides in going forward, and the pop pair plays when Back pops this entry.
        mFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_slide_left_enter,
                R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter,
                R.anim.fragment_slide_right_exit
            )
            .replace(R.id.container, fragment, FRAGMENT_REFUND)
            .addToBackStack(null)
            .commit()
    }

    fun updateBankCardsList() {
    }

    fun openBankCardsFragment() {
        val fragment = PaymentMethodsFragment.newInstance()

        mFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_slide_left_enter,
                R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter,
                R.anim.fragment_slide_right_exit
            )
            .replace(R.id.container, fragment, FRAGMENT_BANK_CARDS_LIST)
            .addToBackStack(null)
            .commit()
    }

    private fun openBrowser(url: String) {
        val uri = Uri.parse(url)

        // Falls back to the in-app card form when the browser can't be opened
        CustomTabUtils.launchUri(mActivity, uri) { success, _ ->
            if (!success)
                openBankCardAddingFragment()
        }
    }

    /**
     * isReplaceFragment true, the default and the value the browser fallback uses, pushes the form
     * over the current screen with a back stack entry. false adds it synchronously as a base
     * screen with no back stack entry.
     */
    fun openBankCardAddingFragment(isReplaceFragment: Boolean = true) {
        val fragment = BankCardAddingFragment.newInstance()

        val transaction = mFragmentManager.beginTransaction()


        if (isReplaceFragment) {
            transaction.setCustomAnimations(
                R.anim.fragment_slide_left_enter,
                R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter,
                R.anim.fragment_slide_right_exit
            )
                .replace(R.id.container, fragment, FRAGMENT_BANK_CARD_ADD)
                .addToBackStack(null)
                .commit()
        } else {
            transaction.setCustomAnimations(
                R.anim.fragment_slide_left_enter,
                R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter,
                R.anim.fragment_slide_right_exit
            )
                .add(R.id.container, fragment, FRAGMENT_BANK_CARD_ADD)
                .commitNow()
        }
    }

    fun openBilling3dsFragment(redirectUrl: String) {
        // redirectUrl goes only to the fragment factory; the step is pushed like the other forward
        // steps, so Back returns to the screen that opened it.
        val fragment = Billing3dsFragment.newInstance(redirectUrl)

        mFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_slide_left_enter,
                R.anim.fragment_slide_left_exit,
                R.anim.fragment_slide_right_enter,
                R.anim.fragment_slide_right_exit
            )
            .replace(R.id.container, fragment, FRAGMENT_BANK_CARD_ADD)
            .addToBackStack(null)
            .commit()
    }

    companion object {
        const val FRAGMENT_BANK_CARDS_LIST = "bank_cards_list"
        const val FRAGMENT_BANK_CARD_ADD = "bank_card_add"
        const val FRAGMENT_REFUND = "refund"
    }
}
