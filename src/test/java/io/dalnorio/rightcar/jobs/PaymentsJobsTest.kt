/*
 * Robolectric tests for the payment screens reached through the main screen's drawer menu: payment
 * methods and cards, the bank page, the wallet with packets and auto top-up, refunds, bonuses and
 * subscriptions. Each test seeds Host.backend state if needed, then calls fromMenu, wallet or
 * paymentMethods, which sign in, tap the drawer row, follow to the screen it opens and wait for
 * its loads. The tests then tap views and check both what seen() returns (the activity, its
 * dialogs and sheets) and the requests and state the backend recorded. Bank-page flows read the
 * page the WebView loaded and hand its Continue link to the WebViewClient, while markPaid decides
 * whether the bank has confirmed. setUp clears the request log before each test and tearDown
 * resets Host after it.
 */
package io.dalnorio.rightcar.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import io.dalnorio.rightcar.Host
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.activities.payments.bonuses.BonusesActivity
import io.dalnorio.rightcar.presentation.activities.subscription.SubscriptionActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Jobs 41-46: payment methods and bank cards, the bank's card page, the wallet with packets, 3-D Secure
 * and auto top-up, the refund, bonuses and subscriptions, all opened from the main screen's drawer menu.
 * The device is a phone-sized screen, so that the drawer lays out all of its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PaymentsJobsTest {

    /** The stand-in's request log outlives a test: each test reads only its own requests. */
    @Before
    fun setUp() = Host.backend.clearRequests()

    /**
     * Runs after every test, failed ones included.
     */
    @After
    fun tearDown() = Host.reset()


    /** What the user sees: the activity's texts and those of the dialogs and sheets shown over it. */
    private fun seen(activity: Activity): List<String> =
        Host.texts(activity) + ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { Host.texts(it.window!!.decorView) }

    /** Waits until this screen shows no "please wait" progress dialog (its loads are done). */
    private fun waitLoaded(screen: Activity) {
        // The progress dialog is recognised only by this text.
        val wait = screen.getString(R.string.message_please_waiting)
        // A dialog belongs to this screen when walking its context through
        // ContextWrapper.baseContext reaches the activity itself, so progress dialogs of the main
        // screen behind it do not count.
        fun ownDialogs() = ShadowDialog.getShownDialogs().filter { d -> d.isShowing && generateSequence(d.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === screen } }
        // A screen with no own dialog at all counts as loaded at once.
        Host.idleUntil { ownDialogs().none { d -> Host.texts(d.window!!.decorView).contains(wait) } }
    }

    /**
     * Matches a substring of any seen text, so a message inside a longer text also counts.
     */
    private fun waitSeen(activity: Activity, text: String) = Host.idleUntil { seen(activity).any { text in it } }

    /** Signs in, taps the menu button of the map and the drawer row with this label; returns the screen it opens. */
    private fun fromMenu(label: Int): Activity = openFromMenu(SignIn.signIn().also { while (shadowOf(it).nextStartedActivity != null) Unit }, label)

    /**
     * Takes an already signed-in main screen, so one session can open several menu screens, as
     * job46 does.
     */
    private fun openFromMenu(main: Activity, label: Int): Activity {
        // The menu button is tapped only once shown.
        Host.idleUntil { main.findViewById<View>(R.id.mapMenuCard)?.isShown == true }
        main.findViewById<View>(R.id.mapMenuCard).performClick()
        // Rows are matched against the label's resolved string, so the test follows the app's own
        // wording.
        val text = main.getString(label)
        val menu = main.findViewById<RecyclerView>(R.id.menuRecyclerView)
        var row: View? = null
        // A row matches only when a TextView's whole text equals the label.
        Host.idleUntil { row = menu.all().firstOrNull { (it as? TextView)?.text?.toString() == text }; row != null }
        // Walks up from the matched text to the ancestor that is a direct child of the list, the
        // row itself, and taps that.
        generateSequence(row) { it.parent as? View }.first { it.parent === menu }.performClick()
        return Host.follow(main)
    }

    /** The wallet screen (Payments from the menu) once its balance, packets and cards are loaded. */
    private fun wallet(): Activity = fromMenu(R.string.nav_menu_payments_wallet).also { screen ->
        assertTrue(screen is PaymentsActivity)
        // The wallet is ready when its card row is shown and the debtor statistics have been
        // requested.
        Host.idleUntil { screen.findViewById<View>(R.id.walletPaymentsMaterialCard)?.isShown == true && Host.backend.requests("api/v2/debtor-statistic").isNotEmpty() }
        // It then waits for its own progress dialog to close.
        waitLoaded(screen)
    }

    /** From the wallet, the card row opens the payment methods list. */
    private fun paymentMethods(): Activity = wallet().also { screen ->
        screen.findViewById<View>(R.id.walletPaymentsMaterialCard).performClick()
        // With no cards the screen shows its empty state instead of the list, so either counts as
        // loaded.
        Host.idleUntil { screen.findViewById<View>(R.id.paymentMethodsRV)?.isShown == true || screen.findViewById<View>(R.id.layoutEmpty)?.isShown == true }
    }

    /**
     * Must run before the screen opens, since the cards are read when it loads.
     */
    private fun addCards(vararg pans: String) = synchronized(Host.backend) {
        // Appends to the cards already in the state.
        val cards = Host.backend.state().getAsJsonArray("cards")
        pans.forEachIndexed { i, pan ->
            cards.add(JsonObject().apply {
                // Ids run c0, c1, … and only the first is main; for example addCards("…1111",
                // "…2222") gives main card c0 ending 1111 and card c1 ending 2222.
                addProperty("id", "c$i"); addProperty("pan", pan); addProperty("is_main", i == 0); addProperty("expired", "12/30")
                // The pay-system icon is served from Host.backend's own base URL.
                add("pay_system", JsonObject().apply { addProperty("name", "VISA"); addProperty("icon", Host.backend.baseUrl() + "media/visa.png") })
                addProperty("removal_allowed", true)
            })
        }
    }

    /**
     * The first account in the state; callers read or change it under Host.backend's monitor.
     */
    private fun account(): JsonObject = Host.backend.state().getAsJsonArray("accounts")[0].asJsonObject

    /** Taps the ⋮ button of the payment method row that shows this text and picks the menu entry. */
    private fun rowMenu(screen: Activity, rowText: String, entry: Int) {
        // The list of payment methods on the screen.
        val rv = screen.findViewById<RecyclerView>(R.id.paymentMethodsRV)
        var row: View? = null
        // Only rows currently laid out are searched, and a row matches when any TextView in it
        // shows exactly rowText.
        Host.idleUntil { row = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { r -> r.all().any { (it as? TextView)?.text?.toString() == rowText } }; row != null }
        row!!.findViewById<View>(R.id.menuBtn).performClick()
        // The ⋮ tap opens a popup, which ShadowPopupMenu records as the latest.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The entry is matched by its title against the resolved string.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == screen.getString(entry) }
        // The popup's click listener is called directly with the chosen item, as a tap on it
        // would.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    }

    private fun preferredRows(screen: Activity): List<String> {
        val rv = screen.findViewById<RecyclerView>(R.id.paymentMethodsRV)
        // A row counts as preferred when its isPreferred mark is visible.
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.isPreferred).visibility == View.VISIBLE }
            .map { r -> (r.findViewById<TextView?>(R.id.cardName) ?: r.findViewById(R.id.paymentName)).text.toString() }
    }

    /** The bank page's "Continue" link (read off the page the WebView loaded), as the user taps it. */
    @Suppress("DEPRECATION")
    private fun tapContinueOnBankPage(screen: Activity) {
        // The bank page is hosted in the screen's WebView.
        val web = screen.findViewById<WebView>(R.id.webview)
        // The loaded URL is fetched with java.net.URL, giving the HTML the WebView would show.
        val page = java.net.URL(shadowOf(web).lastLoadedUrl).readText()
        // The first anchor with id result holds the Continue link; !! fails the test if the page
        // has none.
        val link = Regex("<a id=\"result\" href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        // Passing the link to shouldOverrideUrlLoading is how the app sees the user's tap; this
        // String overload is deprecated, hence the @Suppress.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link)
    }

    @Test
    fun job41_setAnotherCardMainThenPreferTheWallet() {
        // Card c0 ending 1111 is main, and c1 ending 2222 is not.
        addCards("4242 **** **** 1111", "4242 **** **** 2222")
        // The screen opens after the cards are added.
        val screen = paymentMethods()
        val second = screen.getString(R.string.bank_card_name_pattern, "VISA", "2222")
        // At first only the main card carries the preferred mark.
        Host.idleUntil { preferredRows(screen) == listOf(screen.getString(R.string.bank_card_name_pattern, "VISA", "1111")) }
        rowMenu(screen, second, R.string.payment_method_menu_set_main)
        // The mark moves to the second card.
        Host.idleUntil { preferredRows(screen) == listOf(second) }
        // c1 is the card ending 2222.
        assertEquals("c1", Host.backend.requests("api/v1/set-main-bank-card").last().p("id"))
        // Making a card main also makes cards the preferred payment type.
        assertEquals("card", Host.backend.requests("api/v3/profile/preferred-payment-type").last().p("payment_type"))

        // the wallet's row shows no name, only its icon
        rowMenu(screen, "", R.string.payment_method_menu_set_main)
        // The wallet's empty name is the only preferred row now.
        Host.idleUntil { preferredRows(screen) == listOf("") }
        // Preferring the wallet sends payment type account.
        assertEquals("account", Host.backend.requests("api/v3/profile/preferred-payment-type").last().p("payment_type"))
    }

    @Test
    fun job41_deleteACardAfterConfirming() {
        addCards("4242 **** **** 1111", "4242 **** **** 2222")
        val screen = paymentMethods()
        val second = screen.getString(R.string.bank_card_name_pattern, "VISA", "2222")
        rowMenu(screen, second, R.string.payment_method_menu_card_delete)
        // The confirmation names the card by its last digits.
        waitSeen(screen, screen.getString(R.string.bank_card_delete_dialog_title, "2222"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The list reloads after deletion, so at least two loads are needed before the card's row
        // must be gone.
        Host.idleUntil { Host.backend.requests("api/v3/profile/payment-methods").size >= 2 && Host.texts(screen).none { it == second } }
        // The non-main card c1 is deleted.
        assertEquals("c1", Host.backend.requests("api/v1/delete-bank-card").last().p("id"))
        // The backend's own list shrinks from two cards to one.
        assertEquals(1, synchronized(Host.backend) { Host.backend.state().getAsJsonArray("cards").size() })
    }

    @Test
    fun job41_mainCardCannotBeRemoved() {
        // A single card, which is thus the main one.
        addCards("4242 **** **** 1111")
        val screen = paymentMethods()
        rowMenu(screen, screen.getString(R.string.bank_card_name_pattern, "VISA", "1111"), R.string.payment_method_menu_card_delete)
        waitSeen(screen, screen.getString(R.string.bank_card_delete_dialog_title, "1111"))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The server refuses and its message is shown.
        waitSeen(screen, "The main card cannot be removed.")
        // The card stays on the backend.
        assertEquals(1, synchronized(Host.backend) { Host.backend.state().getAsJsonArray("cards").size() })
    }

    @Test
    fun job42_addCardOnTheBankPage() {
        val screen = paymentMethods()
        // With no cards, the empty state's button starts adding a card.
        screen.findViewById<View>(R.id.layoutEmpty).findViewById<View>(R.id.primaryButton).performClick()
        // Ready when the backend holds a pending card payment and the WebView has loaded a page.
        Host.idleUntil { Host.backend.pendingPayment("card") != null && screen.findViewById<WebView?>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } != null }
        val payment = Host.backend.pendingPayment("card")!!
        // The WebView shows exactly the URL of that payment.
        assertEquals(payment["url"].asString, shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        // the bank has not confirmed yet: no card
        tapContinueOnBankPage(screen)
        // Continuing before the bank confirms shows the waiting message.
        waitSeen(screen, "The payment is waiting for the bank")
        // No card is created while the payment is unconfirmed.
        assertEquals(0, synchronized(Host.backend) { Host.backend.state().getAsJsonArray("cards").size() })
    }

    @Test
    fun job42_cardAppearsOnceTheBankConfirms() {
        val screen = paymentMethods()
        screen.findViewById<View>(R.id.layoutEmpty).findViewById<View>(R.id.primaryButton).performClick()
        Host.idleUntil { screen.findViewById<WebView?>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } != null }
        // Marked paid before Continue, so the app finds the payment confirmed.
        Host.backend.markPaid(Host.backend.pendingPayment("card")!!["id"].asLong)
        tapContinueOnBankPage(screen)
        waitSeen(screen, "Payment received")
        // back on the list after the bank's answer
        Host.idleUntil { screen.findViewById<View>(R.id.paymentMethodsRV)?.isShown == true }
        // The new card's last digits are 4242.
        waitSeen(screen, screen.getString(R.string.bank_card_name_pattern, "VISA", "4242"))
    }

    @Test
    fun job43_buyAPacketThrough3dSecure() {
        val screen = wallet()
        // The seeded account starts empty.
        waitSeen(screen, screen.getString(R.string.wallet_balance_title_pattern, "0 ₽"))
        // The top-up button buys a packet and opens the bank page.
        screen.findViewById<View>(R.id.walletBalanceButtonAdd).performClick()
        Host.idleUntil { screen.findViewById<WebView?>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } != null }
        val payment = Host.backend.pendingPayment("packet")!!
        // The packet bought is p500.
        assertEquals("p500", Host.backend.requests("api/v2/account-packet-buy").last().p("id"))
        assertEquals(payment["url"].asString, shadowOf(screen.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // The bank confirms before the user continues.
        Host.backend.markPaid(payment["id"].asLong)
        tapContinueOnBankPage(screen)
        waitSeen(screen, "Payment received")
        // back on the wallet, which reloads the balance
        waitSeen(screen, screen.getString(R.string.wallet_balance_title_pattern, "500 ₽"))
    }

    @Test
    fun job43_turnOnAutoTopUp() {
        val screen = wallet()
        // The auto top-up switch on the wallet.
        val switch = screen.findViewById<android.widget.CompoundButton>(R.id.walletAutoPaySwitch)
        Host.idleUntil { switch.isShown }
        // Starts off, as seeded.
        assertTrue(!switch.isChecked)
        switch.performClick()
        Host.idleUntil { Host.backend.requests("api/v1/settings").isNotEmpty() }
        // Turning on sends accountAutoFillUp=1.
        assertEquals("1", Host.backend.requests("api/v1/settings").last().p("SettingsForm[accountAutoFillUp]"))
        // The switch is read only after the screen's progress dialog closes.
        waitLoaded(screen)
        assertTrue(switch.isChecked)
        // The backend saved the setting.
        assertTrue(synchronized(Host.backend) { account().getAsJsonObject("auto_fill_up")["value"].asBoolean })
    }

    @Test
    fun job43_autoTopUpStaysOffWhenTheServerFails() {
        val screen = wallet()
        val switch = screen.findViewById<android.widget.CompoundButton>(R.id.walletAutoPaySwitch)
        // The next settings request answers 500.
        Host.backend.respondNext("api/v1/settings", 500)
        switch.performClick()
        Host.idleUntil { Host.backend.requests("api/v1/settings").isNotEmpty() }
        waitLoaded(screen)
        // After the failure the switch shows off again.
        assertTrue(!switch.isChecked)
        // The backend kept the setting off.
        assertTrue(synchronized(Host.backend) { !account().getAsJsonObject("auto_fill_up")["value"].asBoolean })
    }

    @Test
    fun job44_refundTheWalletBalance() {
        // Set before the wallet opens, so its first load shows 700.
        synchronized(Host.backend) { account().addProperty("balance", "700") }
        val screen = wallet()
        screen.findViewById<View>(R.id.walletRefundMaterialCard).performClick()
        // The refund screen shows the balance to return.
        waitSeen(screen, screen.getString(R.string.refund_text_balance_pattern, "700"))
        waitSeen(screen, "The balance will be returned to your main card within 10 days.")
        screen.findViewById<View>(R.id.refund_button_action).performClick()
        // The request is confirmed on screen.
        waitSeen(screen, "Refund requested")
        // The backend zeroed the balance before the dialog is closed.
        assertEquals("0", synchronized(Host.backend) { account()["balance"].asString })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // back on the wallet, which reloads the balance
        waitSeen(screen, screen.getString(R.string.wallet_balance_title_pattern, "0 ₽"))
    }

    @Test
    fun job44_emptyWalletHasNothingToRefund() {
        // The seeded balance is 0.
        val screen = wallet()
        screen.findViewById<View>(R.id.walletRefundMaterialCard).performClick()
        waitSeen(screen, screen.getString(R.string.refund_text_balance_pattern, "0"))
        screen.findViewById<View>(R.id.refund_button_action).performClick()
        // The server refuses an empty refund.
        waitSeen(screen, "There is nothing to refund.")
    }

    @Test
    fun job45_promoCodeAddsBonusesToTheHistory() {
        val screen = fromMenu(R.string.nav_menu_bonuses)
        // The bonuses row opens BonusesActivity.
        assertTrue(screen is BonusesActivity)
        // FRIEND100 appears once the screen's data has loaded.
        waitSeen(screen, "FRIEND100")
        screen.findViewById<EditText>(R.id.textAreaET).setText("welcome")
        // The send button appears only after text is typed, so the test waits for it.
        Host.idleUntil { screen.findViewById<View>(R.id.sendPromoCodeButton).isShown }
        screen.findViewById<View>(R.id.sendPromoCodeButton).performClick()
        // The bonus is reloaded at least once after the code is used.
        Host.idleUntil { Host.backend.requests("api/v3/profile/bonus").size >= 2 }
        // The code is sent as typed, in lower case.
        assertEquals("welcome", Host.backend.requests("api/v1/use-promo-code").last().p("promo_code"))
        // The backend's bonus value is exactly 200.
        assertEquals(200.0, synchronized(Host.backend) { Host.backend.state().getAsJsonObject("bonus")["value"].asDouble }, 0.0)
        // The screen shows the new value.
        Host.idleUntil { screen.findViewById<TextView>(R.id.bonusesValue).text.contains("200") }
        screen.findViewById<View>(R.id.bonusHistoryCard).performClick()
        // The history lists the code in upper case.
        waitSeen(screen, "Promo code WELCOME")
        waitSeen(screen, "Welcome bonus")
    }

    @Test
    fun job45_unknownPromoCodeIsShownUnderTheField() {
        val screen = fromMenu(R.string.nav_menu_bonuses)
        waitSeen(screen, "FRIEND100")
        screen.findViewById<EditText>(R.id.textAreaET).setText("NOPE")
        Host.idleUntil { screen.findViewById<View>(R.id.sendPromoCodeButton).isShown }
        screen.findViewById<View>(R.id.sendPromoCodeButton).performClick()
        // The server's error is shown on the input field, not in a dialog.
        Host.idleUntil { screen.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.inputTextView).error?.toString() == "Unknown promo code." }
    }

    @Test
    fun job45_blankPromoCodeCannotBeSent() {
        val screen = fromMenu(R.string.nav_menu_bonuses)
        waitSeen(screen, "FRIEND100")
        // Spaces only.
        screen.findViewById<EditText>(R.id.textAreaET).setText("   ")
        // Gives the screen time to react to the text before checking the button.
        waitLoaded(screen)
        // Blank text never shows the send button.
        assertTrue(!screen.findViewById<View>(R.id.sendPromoCodeButton).isShown)
        // No promo code request was made.
        assertTrue(Host.backend.requests("api/v1/use-promo-code").isEmpty())
    }

    /** On the subscription screen: the buy button, then the confirming sheet's button. */
    private fun buySelected(screen: Activity) {
        // The buy button opens a confirming sheet.
        screen.findViewById<View>(R.id.subscriptionBuyButton).performClick()
        // The sheet is a dialog; it is ready once its confirm button is shown.
        Host.idleUntil { ShadowDialog.getShownDialogs().any { it.findViewById<View?>(R.id.subscriptionBuyConfirmButton)?.isShown == true } }
        // Taps the first confirm button found among shown dialogs.
        ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<View?>(R.id.subscriptionBuyConfirmButton) }.first().performClick()
        // Buying ends on the bank-processing message.
        waitSeen(screen, "The payment is being processed by the bank")
    }

    @Test
    fun job46_buyingASubscriptionWaitsForTheBank() {
        val screen = fromMenu(R.string.nav_menu_subscription)
        // The subscription row opens SubscriptionActivity.
        assertTrue(screen is SubscriptionActivity)
        // Both plans are listed before buying.
        waitSeen(screen, "Monthly")
        waitSeen(screen, "Yearly")
        buySelected(screen)
        // The first plan, id 1, is bought.
        assertEquals("1", Host.backend.requests("api/v3/profile/subscriptions-buy").last().p("id"))
        // The pending payment refers to that plan.
        assertEquals("1", Host.backend.pendingPayment("subscription")!!["ref"].asString)
        // No subscription is active before the bank confirms.
        assertEquals(0, synchronized(Host.backend) { Host.backend.state().getAsJsonArray("activeSubscriptions").size() })
    }

    @Test
    fun job46_paidSubscriptionShowsAndItsProlongationTurnsOn() {
        // Drains every queued started intent, so later lookups see only intents started after this
        // point.
        val main = SignIn.signIn().also { while (shadowOf(it).nextStartedActivity != null) Unit }
        val buying = openFromMenu(main, R.string.nav_menu_subscription)
        waitSeen(buying, "Monthly")
        buySelected(buying)
        // The bank confirms the subscription payment.
        Host.backend.markPaid(Host.backend.pendingPayment("subscription")!!["id"].asLong)
        // Closing the buying screen returns to the main screen, which later opens a fresh one.
        buying.finish()
        // the menu takes a second tap only a second after the first
        repeat(15) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }

        // Opened again from the same signed-in main screen, after 15 × 100 ms = 1.5 s of
        // main-looper time.
        val screen = openFromMenu(main, R.string.nav_menu_subscription)
        // The paid plan shows as Monthly with its prolongation button.
        Host.idleUntil { screen.findViewById<View>(R.id.subscriptionProlongationActivateButton)?.isShown == true &&
            screen.findViewById<TextView>(R.id.subscriptionNameValue).text.toString() == "Monthly" }
        // The plan's discount is listed.
        waitSeen(screen, "-10 % on minutes")
        screen.findViewById<View>(R.id.subscriptionProlongationActivateButton).performClick()
        // Activation is confirmed by a toast.
        Host.idleUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == screen.getString(R.string.subscription_after_activate_prolongation_dialog_success_text) }
        // Prolongation is turned on for subscription 1.
        assertEquals("1", Host.backend.requests("api/v3/profile/subscriptions-prolongation-active").last().p("id"))
        // The activate button gives way to a cancel button.
        Host.idleUntil { screen.findViewById<View>(R.id.subscriptionProlongationCancelButton).isShown }
    }

    @Test
    fun job42_goingBackRightAfterTheBankAnswersStaysOnTheCardList() {
        // Cast to FragmentActivity so find<> can reach the card-adding fragment.
        val screen = paymentMethods() as androidx.fragment.app.FragmentActivity
        screen.findViewById<View>(R.id.layoutEmpty).findViewById<View>(R.id.primaryButton).performClick()
        Host.idleUntil { screen.findViewById<WebView?>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } != null }
        // The bank confirms before Continue.
        Host.backend.markPaid(Host.backend.pendingPayment("card")!!["id"].asLong)
        tapContinueOnBankPage(screen)
        waitSeen(screen, "Payment received")
        // the user taps back at once, before the bank page would close by itself
        screen.find<io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard.BankCardAddingFragment>()!!
            .binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.performClick()
        // Back on the card list.
        Host.idleUntil { screen.findViewById<View>(R.id.paymentMethodsRV)?.isShown == true }
        // Lets 30 × 100 ms = 3 s of main-looper time pass, so any delayed close of the bank page
        // would have run.
        repeat(30) { org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }
        // The list is still shown after that time.
        assertTrue(screen.findViewById<View>(R.id.paymentMethodsRV).isShown)
        // The new card ending 4242 is listed.
        waitSeen(screen, screen.getString(R.string.bank_card_name_pattern, "VISA", "4242"))
    }
}
