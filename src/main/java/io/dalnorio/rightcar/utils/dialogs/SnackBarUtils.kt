/*
 * Builds and shows Material snackbars in the app's background, text and action colours, taking the
 * message as a string or a string resource. showSnackBar delegates construction to getSnackBar and
 * sends a non-fatal report to Crashlytics whenever no snackbar could be built.
 */
package io.dalnorio.rightcar.utils.dialogs

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.MaterialResourceUtils

object SnackBarUtils {

    /**
     * Requires the view's layout params to be FrameLayout.LayoutParams, otherwise the cast throws;
     * the params are reassigned so the new gravity takes effect.
     */
    private fun setPositionTop(view: View) {
        val layoutParams = view.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP
        view.layoutParams = layoutParams
    }

    private fun getSnackBar(
        view: View,
        text: String? = null,
        @StringRes textRes: Int? = null,
        @BaseTransientBottomBar.Duration length: Int,
        listener: View.OnClickListener? = null,
        actionText: String? = null
    ): Snackbar? {
        // With no message, null is returned here without a report; a view without a parent gets a
        // non-fatal report before null is returned.
        if (text.isNullOrEmpty() && textRes == null) {
            return null
        } else if (view.parent == null) {
            CrashlyticsUtils.sendThrowableNonFatal("view.parent = ${view.parent}, text = $text")
            return null
        }
        // A non-empty text wins over textRes; the !! holds because the check above ensures textRes
        // is non-null whenever text is null or empty.
        val snackBar = if (!text.isNullOrEmpty())
            Snackbar.make(view, text, length)
        else Snackbar.make(view, textRes!!, length)
        val v = snackBar.view
        v.requestFocusFromTouch()
        v.setBackgroundColor(
            MaterialResourceUtils.getColorFromResource(
                view,
                R.color.snackbar_color_background
            )
        )
        (snackBar.view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as? TextView)?.run {
            setTextColor(
                MaterialResourceUtils.getColorFromResource(
                    view,
                    R.color.snackbar_color_text
                )
            )
        }
        snackBar.setActionTextColor(
            MaterialResourceUtils.getColorFromResource(
                view,
                R.color.snackbar_color_action_text
            )
        )
        // An action is added only when a listener is given, labelled "Ok" if actionText is null or
        // empty.
        if (listener != null) {
            if (actionText.isNullOrEmpty())
                snackBar.setAction("Ok", listener)
            else
                snackBar.setAction(actionText, listener)
        }
        return snackBar
    }

    fun showSnackBar(
        view: View,
        text: String? = null,
        @StringRes textRes: Int? = null,
        @BaseTransientBottomBar.Duration length: Int? = Snackbar.LENGTH_SHORT,
        listener: View.OnClickListener? = null,
        actionText: String? = null
    ) {
        // A null length falls back to LENGTH_SHORT; a parentless view is reported twice, once
        // inside getSnackBar and once here.
        val snackBar = getSnackBar(view, text, textRes, length ?: Snackbar.LENGTH_SHORT, listener, actionText)
        if (snackBar != null)
            snackBar.show()
        else
            CrashlyticsUtils.sendThrowableNonFatal(Throwable("SnackBarUtils is null $text"))
    }

}
