/*
 * Uses Dagger assisted injection so the fragment can supply ContactsResponse at runtime through
 * Factory.create. The resulting factory hands the base class a SupportViewModel built from those
 * contacts.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.support

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class SupportViewModelFactory @AssistedInject constructor(
    @Assisted(tag) val contacts: ContactsResponse
) : BaseViewModelFactory<SupportViewModel>() {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(tag) contacts: ContactsResponse): SupportViewModelFactory
    }

    companion object {
        private const val tag = "tagged"
    }

    override fun getViewModel(): SupportViewModel {
        return SupportViewModel(contacts)
    }
}
