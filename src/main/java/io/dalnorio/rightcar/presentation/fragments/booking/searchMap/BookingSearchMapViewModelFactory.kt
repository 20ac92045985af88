/*
 * Lets Dagger build BookingSearchMapViewModelFactory with a search bundle supplied at runtime
 * rather than taken from the graph. Callers get the generated Factory, pass the bundle to create,
 * and getViewModel then wraps that same bundle in a new view model.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.searchMap

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.models.bundles.BookingSearchObjectsForMapBundle

class BookingSearchMapViewModelFactory @AssistedInject constructor(
    @Assisted(INIT_DATA) val bookingSearchObjectsForMapBundle: BookingSearchObjectsForMapBundle
) : BaseViewModelFactory<BookingSearchMapViewModel>() {

    override fun getViewModel() = BookingSearchMapViewModel(bookingSearchObjectsForMapBundle)

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(INIT_DATA) bookingSearchObjectsForMapBundle: BookingSearchObjectsForMapBundle): BookingSearchMapViewModelFactory
    }

    companion object {
        /**
         * The constructor and create use the same assisted identifier, which is how Dagger pairs
         * the two parameters.
         */
        private const val INIT_DATA = "init_data"
    }
}
