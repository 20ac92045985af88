/*
 * Creates BookingCreateViewModel instances that pair a per-screen BookingPreCreateInfoBundle,
 * supplied at runtime through the assisted Factory, with the injected use cases.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.create

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle

class BookingCreateViewModelFactory @AssistedInject constructor(
    @Assisted(INIT_DATA) val bookingPreCreateInfoBundle: BookingPreCreateInfoBundle,
    private val useCase: BookingCreateUseCase,
    private val uiStateUseCase: BookingCreateUiStateUseCase
) : BaseViewModelFactory<BookingCreateViewModel>() {

    companion object {
        /**
         * The same key labels the constructor parameter and the Factory.create parameter, which is
         * how Dagger matches the runtime bundle to its slot.
         */
        private const val INIT_DATA = "init_data"
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(INIT_DATA)
            bookingPreCreateInfoBundle: BookingPreCreateInfoBundle
        ): BookingCreateViewModelFactory
    }

    /**
     * Every call builds a new view model from the same bundle and use cases.
     */
    override fun getViewModel() = BookingCreateViewModel(
        bundle = bookingPreCreateInfoBundle,
        useCase = useCase,
        uiStateUseCase = uiStateUseCase
    )
}
