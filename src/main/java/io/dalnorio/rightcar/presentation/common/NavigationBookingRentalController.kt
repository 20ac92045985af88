/*
 * Places the booking rental activity's screens and bottom-sheet dialogs through the activity's
 * support FragmentManager. Full screens go into R.id.container. The invite view or the rental info
 * is placed first with commitNow, and the stop-photos screen is stacked on top under a back-stack
 * entry that closeBookingRentalStopPhotosScreen later pops. Dialogs are shown with
 * DialogFragment.show under fixed tags. Each open method first looks up its tag and does nothing
 * when a matching fragment is already held, so a second call after the first has been committed
 * adds no duplicate.
 */
package io.dalnorio.rightcar.presentation.common

import androidx.fragment.app.FragmentManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.domain.models.inner.navigation.BookingFinishResultSealed
import io.dalnorio.rightcar.presentation.activities.booking.rental.BookingRentalActivity
import io.dalnorio.rightcar.presentation.base.BaseNavigationController
import io.dalnorio.rightcar.presentation.fragments.booking.inviteView.BookingInviteViewFragment
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosFragment
import io.dalnorio.rightcar.presentation.fragments.booking.rental.BookingRentalFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.cancel.BookingCancelConfirmationBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishConfirmationBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants.BookingParticipantsBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands.CommandBottomSheetFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support.SupportBottomSheetFragment
import io.dalnorio.rightcar.presentation.models.bundles.BookingParticipantsBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingRentalStopPhotosBundle
import io.dalnorio.rightcar.presentation.models.bundles.CommandBookingData
import javax.inject.Inject

/**
 * Built by injection from the rental activity, which is also handed to the base controller.
 */
class NavigationBookingRentalController @Inject constructor(
    val activity: BookingRentalActivity
) : BaseNavigationController(activity) {
    /**
     * Every transaction and dialog below goes through this one manager, taken from the activity
     * when the controller is created.
     */
    private val _fragmentManager = activity.supportFragmentManager
    /**
     * Only the full-screen fragments use this container; bottom sheets are shown by
     * DialogFragment.show and are not placed in it.
     */
    private val containerViewId = R.id.container

    /**
     * The three screen tags are public; the four dialog tags are private. The cancel,
     * finish-confirm and finish-result dialogs use literal tags instead, which must be spelled the
     * same in their lookup and show calls.
     */
    companion object {
        const val TAG_BOOKING_INVITE_VIEW = "booking_invite_view"
        const val TAG_BOOKING_RENTAL = "booking_rental"
        const val TAG_BOOKING_RENTAL_STOP_PHOTOS = "booking_rental_stop_photos"

        private const val TAG_SUPPORT_BOTTOM = "support-bottom"
        private const val TAG_BOOKING_INVITE_BOTTOM = "invite-bottom"
        private const val TAG_BOOKING_PARTICIPANTS_BOTTOM = "participants-bottom"
        private const val TAG_COMMAND_SENDER_BOTTOM = "command_sender_bottom_dialog"
    }

    /**
     * The invite view is added with no back-stack entry, so Back does not remove it on its own.
     * commitNow runs the transaction at once, so a lookup made right after this call already finds
     * the fragment. The null check also skips the add when the manager already holds this tag, for
     * example after the activity is recreated.
     */
    fun initNavigationWithInviteView(inviteKey: String) {
        val targetFragment = _fragmentManager.findFragmentByTag(TAG_BOOKING_INVITE_VIEW)

        if (targetFragment == null) {
            val openFragment = BookingInviteViewFragment.newInstance(inviteKey)

            _fragmentManager
                .beginTransaction()
                .add(containerViewId, openFragment, TAG_BOOKING_INVITE_VIEW)
                .commitNow()
        }
    }

    /**
     * With withReplace true, every fragment in the container is removed before the rental screen
     * is added. For example, after initNavigationWithInviteView, a call with true leaves only the
     * rental screen. With false, the rental screen is added beside whatever is already in the
     * container. Neither branch records a back-stack entry, so Back cannot bring back a replaced
     * screen.
     */
    fun initNavigationWithRentalInfo(withReplace: Boolean = false) {
        val targetFragment = _fragmentManager.findFragmentByTag(TAG_BOOKING_RENTAL)

        if (targetFragment == null) {
            val openFragment = BookingRentalFragment.newInstance()

            if (withReplace) {
                _fragmentManager.beginTransaction()
                    .replace(containerViewId, openFragment, TAG_BOOKING_RENTAL)
                    .commitNow()
            } else {
                _fragmentManager.beginTransaction()
                    .add(containerViewId, openFragment, TAG_BOOKING_RENTAL)
                    .commitNow()
            }
        }
    }

    /**
     * The screen is added over the rental screen instead of replacing it, so the rental fragment
     * stays underneath. The back-stack entry is named TAG_BOOKING_RENTAL. Plain commit is used
     * because commitNow does not allow addToBackStack, so the fragment becomes findable only once
     * the scheduled transaction has run.
     */
    fun addBookingRentalStopPhotosFragment(bookingRentalStopPhotosBundle: BookingRentalStopPhotosBundle) {
        val targetFragment = _fragmentManager.findFragmentByTag(TAG_BOOKING_RENTAL_STOP_PHOTOS)

        if (targetFragment == null) {
            val openFragment =
                BookingRentalStopPhotosFragment.newInstance(bookingRentalStopPhotosBundle)

            _fragmentManager.beginTransaction()
                .add(containerViewId, openFragment, TAG_BOOKING_RENTAL_STOP_PHOTOS)
                .addToBackStack(TAG_BOOKING_RENTAL)
                .commit()
        }
    }

    /**
     * This method and the next two dialog openers share one pattern: a null lookup result means no
     * fragment holds the tag, and only then is a new sheet created and shown under that same tag.
     */
    fun openSupportBottomDialog(contacts: ContactsResponse) {
        val targetFragment = _fragmentManager.findFragmentByTag(TAG_SUPPORT_BOTTOM)

        if (targetFragment == null) {
            val openFragment = SupportBottomSheetFragment.newInstance(contacts)
            openFragment.show(_fragmentManager, TAG_SUPPORT_BOTTOM)
        }
    }

    fun openBookingInviteBottomDialog(bookingId: String) {
        val targetFragment = _fragmentManager.findFragmentByTag(TAG_BOOKING_INVITE_BOTTOM)

        if (targetFragment == null) {
            val openFragment = BookingInviteBottomFragment.newInstance(bookingId)
            openFragment.show(_fragmentManager, TAG_BOOKING_INVITE_BOTTOM)
        }
    }

    fun openBookingParticipantsBottomDialog(bookingParticipantsBundle: BookingParticipantsBundle) {
        val targetFragment = _fragmentManager.findFragmentByTag(TAG_BOOKING_PARTICIPANTS_BOTTOM)

        if (targetFragment == null) {
            val openFragment = BookingParticipantsBottomFragment.newInstance(bookingParticipantsBundle)
            openFragment.show(_fragmentManager, TAG_BOOKING_PARTICIPANTS_BOTTOM)
        }
    }

    /**
     * This guard tests the fragment's type, not null, so only a CommandBottomSheetFragment under
     * this tag blocks a new one.
     */
    fun openCommandSenderBottomFragment(commandBookingData: CommandBookingData) {
        val targetFragment = _fragmentManager.findFragmentByTag(TAG_COMMAND_SENDER_BOTTOM)

        if (targetFragment is CommandBottomSheetFragment) {
            //if fragment is visible stop opening new one
            return
        }
        val openFragment = CommandBottomSheetFragment.newInstance(commandBookingData)
        openFragment.show(_fragmentManager, TAG_COMMAND_SENDER_BOTTOM)
    }

    /**
     * The flag goes to the sheet's factory. The literal tag "cancel_confirm" is the only link
     * between the lookup and the show call.
     */
    fun openCancelConfirmationDialog(isPaymentRequiredStatus: Boolean) {
        val targetFragment = _fragmentManager.findFragmentByTag("cancel_confirm")

        if (targetFragment is BookingCancelConfirmationBottomFragment) {
            return
        }

        val openFragment =
            BookingCancelConfirmationBottomFragment.newInstance(isPaymentRequiredStatus)
        openFragment.show(_fragmentManager, "cancel_confirm")
    }

    fun openFinishConfirmationDialog() {
        val targetFragment = _fragmentManager.findFragmentByTag("finish_confirm")

        if (targetFragment is BookingFinishConfirmationBottomFragment) {
            return
        }

        val openFragment =
            BookingFinishConfirmationBottomFragment.newInstance()
        openFragment.show(_fragmentManager, "finish_confirm")
    }

    /**
     * The sealed finish result picks what the result sheet receives. The sheet is shown at most
     * once under "finish_result" while it is held.
     */
    fun openFinishResultDialog(bookingFinishResultSealed: BookingFinishResultSealed) {
        val targetFragment = _fragmentManager.findFragmentByTag("finish_result")

        if (targetFragment is BookingFinishResultBottomFragment) {
            return
        }

        val openFragment =
            BookingFinishResultBottomFragment.newInstance(bookingFinishResultSealed)
        openFragment.show(_fragmentManager, "finish_result")
    }

    /**
     * POP_BACK_STACK_INCLUSIVE pops every entry down to and including the one named
     * TAG_BOOKING_RENTAL. That name is the one given in addBookingRentalStopPhotosFragment, so the
     * pop removes the stop-photos fragment and leaves the rental screen showing. When no
     * stop-photos fragment is found, nothing is popped.
     */
    fun closeBookingRentalStopPhotosScreen() {
        val targetFragment = _fragmentManager.findFragmentByTag(TAG_BOOKING_RENTAL_STOP_PHOTOS)

        if (targetFragment != null) {
            _fragmentManager.popBackStack(
                TAG_BOOKING_RENTAL,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }
}
