/*
 * Creates PushNotificationsListViewModel with a SavedStateHandle taken from the given
 * SavedStateRegistryOwner. The owner arrives at runtime through Factory.create, and Dagger
 * supplies the RestGateway. No default arguments are passed, so the handle holds only what the
 * registry restored.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway

class PushNotificationsListViewModelFactory @AssistedInject constructor(
    @Assisted(tag)
    private val owner: SavedStateRegistryOwner,
    private val gateway: RestGateway,
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {
        // Accepts PushNotificationsListViewModel or any supertype of it; any other class throws.
        if (!modelClass.isAssignableFrom(PushNotificationsListViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")

        return PushNotificationsListViewModel(
            gateway = gateway,
            savedStateHandle = handle,
        ) as T
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) owner: SavedStateRegistryOwner): PushNotificationsListViewModelFactory
    }

    companion object {
        private const val tag = "owner"
    }
}
