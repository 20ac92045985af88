/*
 * Runs a given action only while a flag, initially true, is set; dialogDismiss and dialogActive
 * toggle that flag.
 */
package io.dalnorio.rightcar.utils.managers

class ReCaptchaDialogCancelListener {
    private var isDialogShowed: Boolean = true

    fun runIfDialogShowed(function: () -> Unit) {
        if (isDialogShowed) function()
    }

    fun dialogDismiss() {
        isDialogShowed = false
    }

    fun dialogActive() {
        isDialogShowed = true
    }
}
