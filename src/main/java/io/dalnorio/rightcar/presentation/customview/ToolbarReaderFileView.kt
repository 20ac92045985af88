/*
 * Toolbar for a file reader screen with a title, a back button and a download button. Each
 * button's click listener is attached once during construction and calls whichever callback was
 * last passed to its setter, so taps before a callback is set do nothing. Callers control each
 * button's visibility and set the title from a StringInner.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.StringInner

class ToolbarReaderFileView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // ui
    private val titleStartView: TextView
    private val actionBackView: ImageButton
    private val actionDownloadView: ImageButton

    // listeners
    private var onToolbarBackClick: (() -> Unit)? = null
    private var onToolbarDownloadClick: (() -> Unit)? = null

    init {
        inflate(context, R.layout.view_toolbar_reader_pdf, this)
        titleStartView = findViewById<TextView>(R.id.toolbarTitle)!!
        actionBackView = findViewById<ImageButton>(R.id.actionBack)!!
        // Each findViewById is forced with !!, so the layout must define all three ids or
        // construction fails.
        actionDownloadView = findViewById<ImageButton>(R.id.actionDownload)!!

        actionBackView.setOnClickListener { onToolbarBackClick?.invoke() }
        actionDownloadView.setOnClickListener { onToolbarDownloadClick?.invoke() }
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        onToolbarBackClick = listener
    }

    fun setBackVisible(isVisible: Boolean) {
        // Hiding uses changeVisibilityInvisible here, unlike setDownloadVisible, which hides
        // through changeVisibility(false).
        if (isVisible) {
            actionBackView.changeVisibility(true)
        } else {
            actionBackView.changeVisibilityInvisible()
        }
    }

    fun setOnDownloadClickListener(listener: () -> Unit) {
        onToolbarDownloadClick = listener
    }

    fun setDownloadVisible(isVisible: Boolean) {
        if (isVisible) {
            actionDownloadView.changeVisibility(true)
        } else {
            actionDownloadView.changeVisibility(false)
        }
    }

    fun setTitleText(title: StringInner) {
        // The title is resolved with this view's context before showTextOrGoneView receives it.
        titleStartView.showTextOrGoneView(title.getReadyText(context))
    }
}
