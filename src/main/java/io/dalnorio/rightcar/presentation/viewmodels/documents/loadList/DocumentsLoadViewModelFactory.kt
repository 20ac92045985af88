/*
 * Builds the DocumentsLoadViewModel for the base factory and hands it the injected
 * DocumentsGateway.
 */
package io.dalnorio.rightcar.presentation.viewmodels.documents.loadList

import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.presentation.base.BaseViewModelFactory
import javax.inject.Inject

class DocumentsLoadViewModelFactory @Inject constructor(private val documentsGateway: DocumentsGateway) :
        BaseViewModelFactory<DocumentsLoadViewModel>() {

    /**
     * Each call creates a new view model that shares the same gateway.
     */
    override fun getViewModel(): DocumentsLoadViewModel = DocumentsLoadViewModel(documentsGateway)
}
