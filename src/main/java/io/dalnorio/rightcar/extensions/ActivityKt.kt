/*
 * Extension functions on Activity and Context that hide and show the soft keyboard, copy and share
 * text, launch map and browser intents, set transitions and the status bar color, register
 * broadcast receivers and build the drawer menu. Several of them check the SDK level and call the
 * newer platform API or its older form. isKeyboardOpen uses convertDpToPx to scale its threshold
 * to the screen density. initDrawerMenu builds a list of menu entries whose listeners all share
 * the activity's doublePressMenu flag. The first tap on any entry blocks every entry until a
 * main-looper callback clears the flag.
 */
package io.dalnorio.rightcar.extensions

import android.app.Activity
import android.app.ComponentCaller
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.menu.MenuItemData
import io.dalnorio.rightcar.utils.adapters.menu.MenuSimpleItemData
import io.dalnorio.rightcar.utils.adapters.menu.MenuSubscriberItemData

/**
 * Makes the intent the activity's current one. From API 35 the caller is passed through the
 * two-argument overload; on older levels the caller is dropped.
 */
fun Activity.applyIntent(
    intent: Intent,
    caller: ComponentCaller?,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        setIntent(intent, caller)
    } else {
        setIntent(intent)
    }
}


/**
 * Hides the keyboard through the window token of the focused view; when nothing has focus the
 * token passed is null, and the flags value 0 requests no extra hide behaviour.
 */
fun Activity.hideKeyBoard() {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = this.currentFocus
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

/**
 * The text goes on the clipboard as a plain-text clip labelled "Copied Text".
 */
fun Activity.copyToClipboard(
    textForCopy: String,
    toastText: String? = null,
) {
    val clip = ClipData.newPlainText("Copied Text", textForCopy)
    val clipboardManager: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(clip)
    // A toast appears only for a non-null, non-blank toastText, so null, "" or "  " copy silently.
    toastText
        ?.takeIf { text -> text.isNotBlank() }
        ?.let { text -> Toast.makeText(this, text, Toast.LENGTH_SHORT).show() }
}

fun Activity.shareTextSocial(textForShare: String) {
    val i = Intent()
    i.action = Intent.ACTION_SEND
    i.putExtra(Intent.EXTRA_TEXT, textForShare)
    i.type = "text/plain"
    // The chooser has a null title and is shown on every share, so no default target is reused.
    this.startActivity(Intent.createChooser(i, null))
}

fun Activity.showKeyboard(view: View) {
    // The input method is asked to show only if the view actually took focus; otherwise nothing
    // happens.
    if (view.requestFocus()) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, 1)
    }
}

/**
 * Unlike showKeyboard, this toggles the input method whether or not focus was granted, so calling
 * it while the keyboard is already up can hide it.
 */
fun Activity.showKeyboardForced(view: View) {
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .toggleSoftInput(2, 2)
}

/**
 * Compares the full display height with the height of the window's visible frame; the keyboard is
 * treated as open when the part hidden at the bottom exceeds the scaled threshold below.
 */
fun Activity.isKeyboardOpen(): Boolean {
    val r = Rect()

    val activityRoot = window.decorView
    activityRoot.getWindowVisibleDisplayFrame(r)

    // Despite its name this is the height of the visible frame, not a difference; the gap is taken
    // below.
    val heightDiff = r.bottom - r.top


    // This reads the default display height, not getScreenHeight, so the window-metrics path is
    // not used here.
    val defaultDisplay = windowManager.defaultDisplay
    val screenHeight = defaultDisplay.height

    // The threshold is 100 dp converted to pixels, so a gap above it is read as keyboard open. On
    // a 2400 px screen with a 1500 px visible frame the gap is 900, so this returns true; scaling
    // by density keeps system bars on dense screens from crossing it.
    val isKeyboardOpened = (screenHeight - heightDiff) > convertDpToPx(100f)
    return isKeyboardOpened
}

fun Activity.getRootView(): View {
    // Returns the content frame that holds the layout set by the activity, not the decor view.
    return findViewById(android.R.id.content)
}

fun Activity.isKeyboardClosed(): Boolean {
    return !isKeyboardOpen()
}

fun Activity.openGoogleMaps(coords: Pair<String, String>, label: String) {
    // Coordinates stay strings and are placed as first,second. For example ("55.75","37.62") and
    // label "Office" give geo:0,0?q=55.75,37.62(Office).
    val navigation = "geo:0,0?q=${coords.first},${coords.second}($label)"
    val gmmIntentUri = Uri.parse(navigation)
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        .apply {
            // Limiting the intent to one package means no other map app can take it.
            setPackage("com.google.android.apps.maps")
        }
    // Make sure Google Maps is installed before making the intent.
    packageManager?.let {
        if (mapIntent.resolveActivity(it) != null) {
            startActivity(mapIntent)
        }
    }
}

fun Activity.openMapsIntent(position: LatLngNew) {
    // Delegates with the default empty label.
    openMapsIntent(position.latitude, position.longitude)
}

fun Activity.openMapsIntent(latitude: Double, lontitude: Double, label: String = "") {
    // Any app that handles geo URIs may open it. With 10.5, 20.25 and the default label the URI is
    // geo:10.5,20.25?q=10.5,20.25(), with empty parentheses.
    val uri = Uri.parse("geo:$latitude,$lontitude?q=$latitude,$lontitude($label)")
    val intent = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(intent)
    } catch (e: Exception) {
        Toast
            .makeText(
                this,
                resources.getString(R.string.error_map_application_not_found),
                Toast.LENGTH_SHORT
            )
            .show()
        CrashlyticsUtils.sendThrowableNonFatal(e)
    }
}

fun Activity.openUrl(urlString: String) {
    val uri = Uri.parse(urlString)
    // There is no chooser and no catch here, so an exception from startActivity reaches the
    // caller, unlike openMapsIntent.
    startActivity(Intent(Intent.ACTION_VIEW, uri))
}

fun Activity.addAnimationTransition(
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int,
    withCloseCurrentActivity: Boolean = false,
) {
    // From API 34 the override is registered for the open or close transition chosen by
    // withCloseCurrentActivity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(
            if (withCloseCurrentActivity) Activity.OVERRIDE_TRANSITION_CLOSE else Activity.OVERRIDE_TRANSITION_OPEN,
            enterAnim,
            exitAnim,
        )
    } else {
        // The older call sets only the next pending transition and ignores
        // withCloseCurrentActivity, so it must come right after startActivity or finish.
        overridePendingTransition(enterAnim, exitAnim)
    }
}

fun Activity.openYandexMaps(coords: Pair<String, String>) {
    // Creates an Intent that will load a map
    val url = Uri.parse("yandexmaps://maps.yandex.ru/?pt=${coords.second},${coords.first}&z=12&l=map")
    val intent = Intent(Intent.ACTION_VIEW, url)
    // Make sure Yandex Maps is installed before making the intent.
    packageManager?.let {
        // No package is set, so any activity that matches the scheme counts; an empty list means
        // nothing is launched and no message is shown.
        val list = it.queryIntentActivities(intent, 0)
        if (list.isNotEmpty()) {
            startActivity(intent)
        }
    }
}


fun Activity.openUrl(parse: Uri) {
    val help = Intent()
    help.action = Intent.ACTION_VIEW
    help.data = parse
    // This overload always shows a chooser titled with the select_browser string, unlike the
    // String overload.
    startActivity(Intent.createChooser(help, resources.getString(R.string.select_browser)))
}

fun Activity.setStatusBarColor(@ColorRes color: Int) {
    // The argument must be a color resource id; ContextCompat resolves it to an ARGB int before it
    // is assigned.
    this.window.statusBarColor = ContextCompat.getColor(this, color)
}

fun Activity.getScreenHeight(): Int {
    return when {
        // The flagged newer levels use the bounds of the current window metrics; older levels fall
        // back to the default display height.
        BuildConfigUtils.isMoreThanQ29 -> this.windowManager.currentWindowMetrics.bounds.height()
        else -> {
            this.windowManager.defaultDisplay.height
        }
    }
}

fun Context.convertDpToPx(
    dp: Float
): Float {
    // Scales dp by the display density; 100 dp at density 2.75 gives 275 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        this.resources.displayMetrics
    )
}

fun Activity.registerReceiverNew(receiver: BroadcastReceiver, intentFilter: IntentFilter, isExported: Boolean) {
    // From API 33 the exported flag must be given explicitly; older levels register without a flag
    // and isExported is ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val flag = if (isExported) {
            ContextCompat.RECEIVER_EXPORTED
        } else {
            ContextCompat.RECEIVER_NOT_EXPORTED
        }
        registerReceiver(receiver, intentFilter, flag)
    } else {
        registerReceiver(receiver, intentFilter)
    }
}

/**
 * Returns a MutableList in fixed order: the subscription entry first, only when
 * isSubscriptionsEnabled is true, then each entry whose visibility boolean resource is true. Every
 * listener checks and sets the shared doublePressMenu flag before navigating, so a second tap on
 * any entry within 1000 ms is ignored.
 */
fun BaseActivity.initDrawerMenu(
    navigationController: BaseNavigationController,
    isPaymentsWalletEnabled: Boolean,
    isSubscriptionsEnabled: Boolean = false,
    isSubscriptionsActive: Boolean = false,
) = mutableListOf<MenuItemData>().apply {
    if (isSubscriptionsEnabled) add(
        MenuSubscriberItemData(
            label = resources.getString(R.string.nav_menu_subscription),
            listener = {
                if (!doublePressMenu) {
                    doublePressMenu = true
                    navigationController.moveToSubscriptionActivity(this@initDrawerMenu, "menu")
                    // The flag is cleared on the main looper 1000 ms later whatever the navigation
                    // did; without this reset the menu would stay locked.
                    Handler(Looper.getMainLooper()).postDelayed({
                        doublePressMenu = false
                    }, 1000)
                }
            },
            isSubscribeActive = isSubscriptionsActive,
        )
    )
    if (resources.getBoolean(R.bool.menu_item_push_notifications_is_visible))
        add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_push_notifications),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToThePushNotificationsHistoryFragment(this@initDrawerMenu, "menu")
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 1000)
                    }
                },
            )
        )

    if (resources.getBoolean(R.bool.menu_item_history_is_visible))
        add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_history),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToTheBoShHistoryScreen(this@initDrawerMenu, "menu")
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 1000)
                    }
                },
            )
        )

    if (resources.getBoolean(R.bool.menu_item_payments_is_visible))
        add(
            MenuSimpleItemData(
                label = resources.getString(if (isPaymentsWalletEnabled) R.string.nav_menu_payments_wallet else R.string.nav_menu_payments_bank_cards),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToPaymentsMainScreen(this@initDrawerMenu, "menu")
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 1000)
                    }
                },
            )
        )

    if (resources.getBoolean(R.bool.menu_item_bonuses_is_visible))
        add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_bonuses),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToBonusesActivity(this@initDrawerMenu, "menu")
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 1000)
                    }
                },
            )
        )

    if (resources.getBoolean(R.bool.menu_item_how_to_use_is_visible))
        add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_how_to_use),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToTheHowToUseActivity(this@initDrawerMenu, "menu")
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 1000)
                    }
                },
            )
        )

    if (resources.getBoolean(R.bool.menu_item_help_is_visible))
        add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_help),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToTheFaqActivity(this@initDrawerMenu, "menu")
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 1000)
                    }
                },
            )
        )

    if (resources.getBoolean(R.bool.menu_item_fines_is_visible))
        add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_fines),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToFinesActivity(this@initDrawerMenu, "menu")
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 1000)
                    }
                },
            )
        )

    if (resources.getBoolean(R.bool.menu_item_localization_is_visible))
        add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_localization),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        // Unlike the other entries, this call passes no "menu" source argument.
                        navigationController.moveToLocalizationActivity(this@initDrawerMenu)
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 1000)
                    }
                },
            )
        )

    if (resources.getBoolean(R.bool.menu_item_about_service_is_visible))
        add(
            MenuSimpleItemData(
                label = resources.getString(R.string.nav_menu_about),
                listener = {
                    if (!doublePressMenu) {
                        doublePressMenu = true
                        navigationController.moveToTheAboutUsActivity(this@initDrawerMenu, "menu")
                        Handler(Looper.getMainLooper()).postDelayed({
                            doublePressMenu = false
                        }, 1000)
                    }
                },
            )
        )
}
