package io.dalnorio.rightcar.utils.dialogs.kt

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.DialogPleaseWaitingBinding
import timber.log.Timber

object DialogUtilsKt {

    /**
     * Shows a non-cancelable "please wait" dialog. A null or blank message shows the default
     * waiting text. A current dialog that is still showing is reused with the new text, any other
     * is dismissed and replaced, so dialogs never stack.
     */
    fun createProgressDialog(
        context: Context,
        message: String? = null,
        currentDialog: AlertDialog? = null
    ): AlertDialog {
        val text = message?.takeIf { it.isNotBlank() }
            ?: context.getString(R.string.message_please_waiting)

        // Reused only when it is showing and holds the progress text view.
        currentDialog?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.progress_text)?.let {
            it.text = text
            // Returns from createProgressDialog itself, not only from let.
            return currentDialog
        }
        // Reached for a null, hidden or unsuitable dialog; dismissed first so no two dialogs stay
        // open.
        safetyDismissDialog(currentDialog)

        val binding = DialogPleaseWaitingBinding.inflate(LayoutInflater.from(context))
        binding.progressText.text = text

        return MaterialAlertDialogBuilder(context)
            .setView(binding.root)
            .setCancelable(false)
            .create()
            .apply {
                // setCancelable blocks back; this also blocks taps outside.
                setCanceledOnTouchOutside(false)
                show()
            }
    }

    /**
     * Dismisses a showing dialog; null or already hidden dialogs are ignored, and a window that is
     * already gone (the activity finished) does not crash the app.
     */
    fun safetyDismissDialog(dialog: AlertDialog?) {
        try {
            if (dialog?.isShowing == true) {
                dialog.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }
}
