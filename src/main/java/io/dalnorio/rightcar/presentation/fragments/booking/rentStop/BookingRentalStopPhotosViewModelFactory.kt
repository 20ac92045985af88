/*
 * Builds the view model for the rental stop photos screen through assisted injection: the caller
 * passes the bundle to Factory.create, Dagger supplies both repositories, and getViewModel hands
 * all three to a new view model on each call.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.rentStop

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.BookingRentalRepository
import io.dalnorio.rightcar.data.repositories.BookingRepository
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.models.bundles.BookingRentalStopPhotosBundle

class BookingRentalStopPhotosViewModelFactory @AssistedInject constructor(
    @Assisted(INIT_DATA) val bundleData: BookingRentalStopPhotosBundle,
    private val bookingRepository: BookingRepository,
    private val bookingRentalRepository: BookingRentalRepository
) :
    BaseViewModelFactory<BookingRentalStopPhotosViewModel>() {

    companion object {
        /**
         * The same qualifier on the constructor parameter and on create is what lets Dagger match
         * the runtime bundle to bundleData.
         */
        private const val INIT_DATA = "init_data"
    }

    override fun getViewModel(): BookingRentalStopPhotosViewModel {
        return BookingRentalStopPhotosViewModel(
            bundleData,
            bookingRepository,
            bookingRentalRepository
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(INIT_DATA) bundleData: BookingRentalStopPhotosBundle): BookingRentalStopPhotosViewModelFactory
    }
}
