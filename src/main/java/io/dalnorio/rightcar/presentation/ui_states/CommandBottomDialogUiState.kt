/*
 * Immutable bottom-dialog content: a required title plus optional description, lock-code info and
 * command title.
 */
package io.dalnorio.rightcar.presentation.ui_states

import io.dalnorio.rightcar.domain.models.inner.LockCodeInfoUi

data class CommandBottomDialogUiState(
    val dialogTitle: String,
    val dialogDescription: String?,
    val lockCodeInfoUi: LockCodeInfoUi?,
    val commandTitle: String?,
)
