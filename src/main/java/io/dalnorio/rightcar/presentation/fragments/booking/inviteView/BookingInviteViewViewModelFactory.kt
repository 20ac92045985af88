/*
 * Builds a BookingInviteViewViewModel through Dagger assisted injection. The invite key comes in
 * at runtime through Factory.create, the two use cases come from the graph, and getViewModel
 * passes all three to the view model.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.inviteView

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

class BookingInviteViewViewModelFactory @AssistedInject constructor(
    @Assisted(INVITE_KEY_TAG) private val inviteKey: String,
    private val useCase: BookingInviteViewUseCase,
    private val uiStateUseCase: BookingInviteViewUiStateUseCase
) : BaseViewModelFactory<BookingInviteViewViewModel>() {

    override fun getViewModel(): BookingInviteViewViewModel {
        return BookingInviteViewViewModel(
            inviteKey,
            useCase,
            uiStateUseCase
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted(INVITE_KEY_TAG) inviteKey: String): BookingInviteViewViewModelFactory
    }

    companion object {
        private const val INVITE_KEY_TAG = "invite_key"
    }
}
