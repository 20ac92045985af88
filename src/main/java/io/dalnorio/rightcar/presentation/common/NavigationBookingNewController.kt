/*
 * Drives navigation inside the booking activity. The main booking fragment is the root, and the
 * search, map-result and create screens replace it in one container, each pushed on the back
 * stack. Each fragment open is skipped when its tag is already found, and the same tags let
 * callers reach live fragments to hand them results. Support and create-result dialogs are bottom
 * sheets, while booking view and payment screens start separate activities.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.presentation.activities.booking.main.BookingActivity
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity
import io.dalnorio.rightcar.presentation.activities.payments.PaymentsActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.booking.create.BookingCreateFragment
import io.dalnorio.rightcar.presentation.fragments.booking.main.BookingMainFragment
import io.dalnorio.rightcar.presentation.fragments.booking.search.BookingSearchFragment
import io.dalnorio.rightcar.presentation.fragments.booking.searchMap.BookingSearchMapFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.createResult.BookingCreateResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import io.dalnorio.rightcar.presentation.models.bundles.BookingCreateResultBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingSearchObjectsForMapBundle
import javax.inject.Inject

class NavigationBookingNewController @Inject constructor(activity: BookingActivity) :
    BaseNavigationController(activity) {

    /**
     * This stores the activity as a public property because the constructor parameter is otherwise
     * passed only to the base class. The activity launches below use it as context.
     */
    val activity = activity
    private val _fragmentManager = activity.supportFragmentManager
    private val containerViewId = R.id.container

    companion object {
        /**
         * These tags are public. TAG_BOOKING_MAIN is also the back-stack entry name that the
         * search screens push and goToMainScreen pops to.
         */
        const val TAG_BOOKING_MAIN = "booking_main"
        const val TAG_BOOKING_PRE_RESERVE_OBJECT = "booking_pre_reserve_object"
        const val TAG_BOOKING_SEARCH = "booking_search"
        const val TAG_BOOKING_SEARCH_MAP = "booking_search_map"

        private const val TAG_SUPPORT_BOTTOM = "support-bottom"
    }

    /**
     * The root is added without a back-stack entry, so it stays under every later screen. The tag
     * check keeps it from being added twice when the fragment is already present, for example
     * after the manager restores its fragments.
     */
    fun initNavigationWithBookingMain() {
        if (_fragmentManager.findFragmentByTag(TAG_BOOKING_MAIN) == null) {
            val fragment = BookingMainFragment.newInstance()

            _fragmentManager.beginTransaction()
                .add(containerViewId, fragment, TAG_BOOKING_MAIN)
                .commit()
        }
    }

    fun openBookingSearchScreen() {
        if (_fragmentManager.findFragmentByTag(TAG_BOOKING_SEARCH) == null) {
            val fragment = BookingSearchFragment.newInstance()

            _fragmentManager.beginTransaction()
                .apply {
                    // Entering slides left. The last two animations play when Back pops this
                    // entry, sliding the other way.
                    setCustomAnimations(
                        R.anim.fragment_slide_left_enter,
                        R.anim.fragment_slide_left_exit,
                        R.anim.fragment_slide_right_enter,
                        R.anim.fragment_slide_right_exit
                    )

                    replace(containerViewId, fragment, TAG_BOOKING_SEARCH)
                    // The entry is named after the main screen, not the search screen, so
                    // goToMainScreen's pop by that name reaches it.
                    addToBackStack(TAG_BOOKING_MAIN)
                }.commit()
        }
    }

    fun openBookingSearchMapResultScreen(
        bookingSearchObjectsForMapBundle: BookingSearchObjectsForMapBundle
    ) {
        if (_fragmentManager.findFragmentByTag(TAG_BOOKING_SEARCH_MAP) == null) {
            val fragment = BookingSearchMapFragment.newInstance(bookingSearchObjectsForMapBundle)

            _fragmentManager.beginTransaction()
                .apply {
                    setCustomAnimations(
                        R.anim.fragment_slide_left_enter,
                        R.anim.fragment_slide_left_exit,
                        R.anim.fragment_slide_right_enter,
                        R.anim.fragment_slide_right_exit
                    )

                    replace(containerViewId, fragment, TAG_BOOKING_SEARCH_MAP)
                    // This uses the same entry name as the search screen, so consecutive search
                    // and map entries are popped together by goToMainScreen.
                    addToBackStack(TAG_BOOKING_MAIN)
                }.commit()
        }
    }

    fun openBookingCreateScreen(bookingPreCreateInfoBundle: BookingPreCreateInfoBundle) {
        if (_fragmentManager.findFragmentByTag(TAG_BOOKING_PRE_RESERVE_OBJECT) == null) {
            val fragment = BookingCreateFragment.newInstance(bookingPreCreateInfoBundle)

            _fragmentManager.beginTransaction()
                .apply {
                    setCustomAnimations(
                        R.anim.fragment_slide_left_enter,
                        R.anim.fragment_slide_left_exit,
                        R.anim.fragment_slide_right_enter,
                        R.anim.fragment_slide_right_exit
                    )

                    replace(containerViewId, fragment, TAG_BOOKING_PRE_RESERVE_OBJECT)
                    // This entry is unnamed. goToMainScreen still removes it when it lies above a
                    // TAG_BOOKING_MAIN entry, because popping clears everything above the match.
                    addToBackStack(null)
                }.commit()
        }
    }

    /**
     * This pops from the top down to the most recent entry named TAG_BOOKING_MAIN. Being
     * inclusive, it also pops entries directly beneath with that name. Example: with search, map
     * and create stacked, all three go and the main fragment shows again. If no entry has that
     * name, nothing is popped.
     */
    fun goToMainScreen() {
        _fragmentManager.popBackStack(TAG_BOOKING_MAIN, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun showBookingCreateResultBottomDialog(data: BookingCreateResultBundle) {
        // The tag here is a literal rather than a constant. The check and the show must use the
        // same string to prevent a second sheet.
        if (_fragmentManager.findFragmentByTag("booking_create_result-bottom") == null) {
            BookingCreateResultBottomFragment.newInstance(data)
                .show(_fragmentManager, "booking_create_result-bottom")
        }
    }

    /**
     * Hands an object picked from a map cluster to the open map fragment. It does nothing when no
     * fragment has that tag or the fragment is another type.
     */
    fun updateDataAfterSelectObjectInCluster(objectInfoMiniDomain: ObjectInfoMiniDomain, clusterInfo: FreeMarker.FreeObjectsCluster) {
        (_fragmentManager
            .findFragmentByTag(TAG_BOOKING_SEARCH_MAP) as? BookingSearchMapFragment)
            ?.handleOnClusterBottomDialogResult(objectInfoMiniDomain, clusterInfo)
    }

    /**
     * show() adds the sheet as a dialog fragment under its tag and leaves the container and the
     * booking back stack untouched.
     */
    fun openSupportBottomDialog(contacts: ContactsResponse) {
        if (_fragmentManager.findFragmentByTag(TAG_SUPPORT_BOTTOM) == null) {
            SupportBottomSheetFragment.newInstance(contacts).show(_fragmentManager, TAG_SUPPORT_BOTTOM)
        }
    }

    fun openBookingViewScreen(bookingId: String) {
        activity.startActivity(BookingRentalActivity.newInstance(activity, bookingId))
    }

    fun openChangePaymentMethodScreen() {
        activity.startActivity(PaymentsActivity.newInstance(activity, "booking_create"))
    }

    /**
     * This targets the same activity as openBookingViewScreen, but builds the intent from an
     * invite key instead of a booking id.
     */
    fun openBookingInviteViewScreen(inviteKey: String) {
        activity.startActivity(BookingRentalActivity.newInstanceForInvite(activity, inviteKey))
    }

}
