/*
 * Makes eight fragments of the booking and rental flow injectable and pulls in the repository
 * binding they can share. BookingRentalRepositoryModule is installed wherever this module is, so
 * the component holding both must carry @PerBookingRentalScope. The contributed fragment
 * subcomponents are children of that component, so every fragment injected from the same parent
 * receives the one BookingRentalRepository instance kept there.
 */
package io.dalnorio.rightcar.di.modules

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalnorio.rightcar.presentation.fragments.booking.inviteView.BookingInviteViewFragment
import io.dalnorio.rightcar.presentation.fragments.booking.rentStop.BookingRentalStopPhotosFragment
import io.dalnorio.rightcar.presentation.fragments.booking.rental.BookingRentalFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.cancel.BookingCancelConfirmationBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishConfirmationBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.finish.BookingFinishResultBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.invite.BookingInviteBottomFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants.BookingParticipantsBottomFragment

/**
 * Without this include BookingRentalRepository has no binding here, and any of these fragments
 * that injects it fails at compile time unless another ancestor module binds it.
 */
@Module(includes = [BookingRentalRepositoryModule::class])
abstract class BookingRentalModule {

    @ContributesAndroidInjector
    abstract fun bindBookingCancelConfirmationBottomFragment(): BookingCancelConfirmationBottomFragment

    @ContributesAndroidInjector
    abstract fun bindBookingFinishConfirmationBottomFragment(): BookingFinishConfirmationBottomFragment

    @ContributesAndroidInjector
    abstract fun bindBookingFinishResultBottomFragment(): BookingFinishResultBottomFragment

    @ContributesAndroidInjector
    abstract fun bindBookingInviteBottomFragment(): BookingInviteBottomFragment

    @ContributesAndroidInjector
    abstract fun bindBookingInviteViewFragment(): BookingInviteViewFragment

    @ContributesAndroidInjector
    abstract fun bindBookingParticipantsBottomFragment(): BookingParticipantsBottomFragment

    @ContributesAndroidInjector
    abstract fun bindBookingRentalFragment(): BookingRentalFragment

    @ContributesAndroidInjector
    abstract fun bindBookingRentalStopPhotosFragment(): BookingRentalStopPhotosFragment
}
