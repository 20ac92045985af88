/*
 * Builds DocumentInfoViewModel instances for the base factory and passes along the
 * DocumentsGateway it receives through constructor injection, so every view model it creates uses
 * that same gateway.
 */
package io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent

import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory

import javax.inject.Inject

class DocumentInfoViewModelFactory @Inject constructor(
    private val documentsGateway: DocumentsGateway,
) : BaseViewModelFactory<DocumentInfoViewModel>()   {

    override fun getViewModel(): DocumentInfoViewModel {
        return DocumentInfoViewModel(documentsGateway)
    }

}
