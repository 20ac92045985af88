/*
 * Drives the courier activity's screens, dialogs and outgoing activity launches. The main screen
 * is placed in R.id.container with commitNow and no back-stack entry. The edit, map and QR-scanner
 * screens are pushed with back-stack entries so Back returns to the screen before them. A
 * camera-permission bottom sheet is shown and dismissed by a shared literal tag, and a command
 * sheet is guarded by its type. The subscription activity is started in buy or show mode, each
 * followed by a slide transition. Fragment openers skip work when their tag is already held; the
 * activity launches have no such check.
 */
package io.dalnorio.rightcar.presentation.common

import android.view.View
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.courier.CourierSubscriptionActiveDomain
import io.dalnorio.rightcar.extensions.addAnimationTransition
import io.dalnorio.rightcar.presentation.activities.courier.main.CourierActivity
import io.dalnorio.rightcar.presentation.activities.courier.subscriptions.CourierSubscriptionActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.presentation.fragments.courier.main.CourierMainFragment
import io.dalnorio.rightcar.presentation.fragments.courier.map.CourierMapFragment
import io.dalnorio.rightcar.presentation.fragments.courier.object_edit.CourierDataEditFragment
import io.dalnorio.rightcar.presentation.fragments.courier.qr_scan.CourierQrScannerFragment
import io.dalnorio.rightcar.presentation.models.bundles.CommandDataSealed
import io.dalnorio.rightcar.presentation.models.bundles.CourierMapObjectsBundle
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundleSealed
import javax.inject.Inject

/**
 * The activity is kept as a public property because the launch methods need it as a Context and as
 * the receiver of addAnimationTransition.
 */
class NavigationCourierController @Inject constructor(val activity: CourierActivity) :
    BaseNavigationController(activity) {
    private val fragmentManager = activity.supportFragmentManager

    companion object {
        private const val FRAGMENT_START_SCREEN = "fragment_start_screen"
        private const val FRAGMENT_DATA_EDIT_SCREEN = "fragment_data_edit_screen"
        private const val FRAGMENT_MAP_SCREEN = "fragment_map_screen"
        private const val FRAGMENT_QR_SCANNER_SCREEN = "fragment_qr_scanner_screen"
        private const val TAG_COMMAND_SENDER_BOTTOM = "command_sender_bottom_dialog"
    }

    /**
     * This is the root screen: it has no back-stack entry, so Back from here leaves the fragment
     * stack empty. commitNow makes it findable as soon as the call returns.
     */
    fun initWithMainFragment() {
        val targetFragment = fragmentManager.findFragmentByTag(FRAGMENT_START_SCREEN)
        if (targetFragment == null) {
            val openFragment = CourierMainFragment.newInstance()
            fragmentManager.beginTransaction().add(R.id.container, openFragment, FRAGMENT_START_SCREEN).commitNow()
        }
    }

    /**
     * replace removes the current content of the container, for example the main screen, and the
     * back-stack entry named after the edit tag lets Back reverse that replace and bring the
     * previous screen back.
     */
    fun openCourierDataChangeVehicleFragment(bundleSealed: CourierObjectChangeBundleSealed) {
        val targetFragment = fragmentManager.findFragmentByTag(FRAGMENT_DATA_EDIT_SCREEN)
        if (targetFragment == null) {
            val openFragment = CourierDataEditFragment.newInstance(bundleSealed)
            fragmentManager.beginTransaction().replace(R.id.container, openFragment, FRAGMENT_DATA_EDIT_SCREEN).addToBackStack(FRAGMENT_DATA_EDIT_SCREEN).commit()
        }
    }

    /**
     * Unlike the edit and map screens, the scanner is added over the current screen, so the screen
     * below stays attached while the scanner is open. Back removes only the scanner.
     */
    fun openQrScanner() {
        val targetFragment = fragmentManager.findFragmentByTag(FRAGMENT_QR_SCANNER_SCREEN)
        if (targetFragment == null) {
            val openFragment = CourierQrScannerFragment.newInstance()
            fragmentManager.beginTransaction().add(R.id.container, openFragment, FRAGMENT_QR_SCANNER_SCREEN).addToBackStack(FRAGMENT_QR_SCANNER_SCREEN).commit()
        }
    }

    /**
     * isPermanentlyDenied only swaps the button text. isCancelableDialog and onClickListener are
     * passed straight to the sheet's factory.
     */
    fun showCameraPermissionDialog(
        onClickListener: View.OnClickListener,
        isPermanentlyDenied: Boolean = false,
        isCancelableDialog: Boolean = false
    ) {
        // The sheet class and tag are shared in name with a location dialog, but here they are
        // filled with the camera permission strings. hideCameraPermissionDialog must look up the
        // same literal tag.
        val targetFragment = fragmentManager.findFragmentByTag("bottom-location-required_permission")
        if (targetFragment == null) {
            val openFragment = LocationRequiredBottomFragment.newInstance(
                R.string.bottom_dialog_camera_permission_title,
                R.string.bottom_dialog_camera_permission_content,
                if (isPermanentlyDenied) R.string.bottom_dialog_camera_permission_denied_btn_text else R.string.bottom_dialog_camera_permission_btn_text,
                null,
                isCancelableDialog,
                onClickListener
            )
            openFragment.show(fragmentManager, "bottom-location-required_permission")
        }
    }

    fun hideCameraPermissionDialog() {
        val targetFragment = fragmentManager.findFragmentByTag("bottom-location-required_permission")
        // The type check means only a LocationRequiredBottomFragment under this tag is dismissed;
        // when none is shown, the call does nothing.
        if (targetFragment is LocationRequiredBottomFragment) {
            targetFragment.dismiss()
        }
    }

    /**
     * Starts the subscription activity in buy mode for the given object, passing "courier_main" as
     * sourceEvent. No guard applies, so each call starts another activity.
     */
    fun openCourierSubscriptionsActivityForBuy(objectId: String) {
        activity.startActivity(
            CourierSubscriptionActivity.newInstanceForBuySubscription(
                context = activity,
                objectId = objectId,
                sourceEvent = "courier_main"
            )
        )
        // Called right after startActivity, with the right-slide in and left-slide out animation
        // resources.
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
    }

    /**
     * Same launch path as the buy variant, but the active subscription is passed to the show-mode
     * factory instead of an object id.
     */
    fun openCourierSubscriptionsActivityForShow(activeSubscription: CourierSubscriptionActiveDomain) {
        activity.startActivity(
            CourierSubscriptionActivity.newInstanceForShowActive(
                context = activity,
                activeSubscription = activeSubscription,
                sourceEvent = "courier_main"
            )
        )
        activity.addAnimationTransition(R.anim.slide_in_right_300, R.anim.slide_out_left_300)
    }

    /**
     * Like the edit screen, the map replaces the container's content and can be undone with Back
     * through its own named entry.
     */
    fun openCourierMapScreen(courierObjects: CourierMapObjectsBundle) {
        val targetFragment = fragmentManager.findFragmentByTag(FRAGMENT_MAP_SCREEN)
        if (targetFragment == null) {
            val openFragment = CourierMapFragment.newInstance(courierObjects)
            fragmentManager.beginTransaction()
                .replace(R.id.container, openFragment, FRAGMENT_MAP_SCREEN)
                .addToBackStack(FRAGMENT_MAP_SCREEN)
                .commit()
        }
    }

    fun openCommandSenderDialog(commandDataSealed: CommandDataSealed) {
        val targetFragment = fragmentManager.findFragmentByTag(TAG_COMMAND_SENDER_BOTTOM)

        // Only a CommandBottomSheetFragment under this tag blocks opening; the same tag string is
        // used by the booking rental controller, but in a different activity's manager.
        if (targetFragment is CommandBottomSheetFragment) {
            //if fragment is visible stop opening new one
            return
        }
        val openFragment = CommandBottomSheetFragment.newInstance(commandDataSealed)
        openFragment.show(fragmentManager, TAG_COMMAND_SENDER_BOTTOM)
    }
}
