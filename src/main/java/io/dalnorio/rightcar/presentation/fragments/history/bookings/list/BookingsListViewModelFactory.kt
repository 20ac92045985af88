/*
 * Builds a BookingsListViewModel whose SavedStateHandle is tied to the given owner. Dagger injects
 * the RestGateway, while the owner and the custom payment flag are supplied at runtime through
 * Factory.create.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway

class BookingsListViewModelFactory @AssistedInject constructor(
    @Assisted(OWNER_SAVED_STATE) private val owner: SavedStateRegistryOwner,
    @Assisted(IS_CUSTOM_PAYMENT_ENABLED) private val isEnabledCustomPayment: Boolean,
    private val gateway: RestGateway
) :
    AbstractSavedStateViewModelFactory(owner, null) {

    /**
     * Dagger generates this interface, so callers never call the constructor directly.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(OWNER_SAVED_STATE) owner: SavedStateRegistryOwner,
            @Assisted(IS_CUSTOM_PAYMENT_ENABLED) isEnabledCustomPayment: Boolean
        ): BookingsListViewModelFactory
    }

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Only BookingsListViewModel, or a supertype of it, is accepted. Any other requested class
        // throws.
        if (!modelClass.isAssignableFrom(BookingsListViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return BookingsListViewModel(gateway, handle, isEnabledCustomPayment) as T
    }

    companion object {
        /**
         * These identifiers must match between the constructor and Factory.create so that each
         * assisted argument reaches its parameter.
         */
        private const val OWNER_SAVED_STATE = "owner"
        private const val IS_CUSTOM_PAYMENT_ENABLED = "is_custom_payment_enabled"
    }

}
