/*
 * QR scanner button state; visible only when isEnabled and isVisibleBtn are true, false by
 * default.
 */
package io.dalnorio.rightcar.data.repositories.local.prefs

data class QrScannerFromPrefs(
    private val isEnabled: Boolean,
    private val isVisibleBtn: Boolean,
) {
    fun isVisibleBtn() = isEnabled && isVisibleBtn

    companion object {
        fun getDefault() = QrScannerFromPrefs(isEnabled = false, isVisibleBtn = false)
    }
}
