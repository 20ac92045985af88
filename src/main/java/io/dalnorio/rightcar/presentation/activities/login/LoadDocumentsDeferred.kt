/*
 * Suspending extension on LoginUnionViewModel; returns documentsGateway.loadDocumentsForMain()
 * result unchanged.
 */
package io.dalnorio.rightcar.presentation.activities.login

suspend fun LoginUnionViewModel.loadDocumentsDeferred() =
    documentsGateway.loadDocumentsForMain()
