/*
 * Builds CommandViewModel instances from a per-call CommandDataSealed, supplied through the
 * assisted Factory's create, together with the GatewayNew and RestGateway that Dagger injects;
 * getViewModel passes all three to the view model's constructor.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import io.dalnorio.rightcar.presentation.models.bundles.CommandDataSealed

class CommandViewModelFactory @AssistedInject constructor(
    @Assisted(TAG_COMMAND_DATA) val commandDataSealed: CommandDataSealed,
    private val gatewayNew: GatewayNew,
    private val restGateway: RestGateway
) : BaseViewModelFactory<CommandViewModel>() {

    override fun getViewModel() = CommandViewModel(commandDataSealed, gatewayNew, restGateway)

    @AssistedFactory
    interface Factory {
        // The assisted identifier here must match the one on the constructor parameter so Dagger
        // can pair the two.
        fun create(@Assisted(TAG_COMMAND_DATA) commandDataSealed: CommandDataSealed): CommandViewModelFactory
    }

    companion object {
        private const val TAG_COMMAND_DATA = "command_data"
    }
}
