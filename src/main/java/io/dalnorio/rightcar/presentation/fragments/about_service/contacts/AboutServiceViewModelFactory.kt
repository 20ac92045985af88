/*
 * Creates AboutServiceViewModel from the two injected dependencies. Each getViewModel call builds
 * a new instance, and each new instance starts its contacts and documents load in its init block.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.contacts

import io.dalnorio.rightcar.data.repositories.SupportRepository
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class AboutServiceViewModelFactory @Inject constructor(
    private val documentsGateway: DocumentsGateway,
    private val supportRepository: SupportRepository
) : BaseViewModelFactory<AboutServiceViewModel>() {

    override fun getViewModel(): AboutServiceViewModel = AboutServiceViewModel(documentsGateway, supportRepository)
}
