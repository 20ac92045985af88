/*
 * Extends WebView so outside code can follow its scrolling. Each scroll change is handled by the
 * base class first, then forwarded with the same four offsets to the listener in
 * onScrollChangedCallback, if one is set.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ObservableWebView : WebView {

    /**
     * Only one listener is kept: assigning replaces the previous one, and null stops forwarding.
     */
    var onScrollChangedCallback: OnScrollChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onScrollChanged(currentHorizontalScroll: Int, currentVerticalScroll: Int, oldHorizontalScroll: Int, oldCurrentVerticalScroll: Int) {
        super.onScrollChanged(currentHorizontalScroll, currentVerticalScroll, oldHorizontalScroll, oldCurrentVerticalScroll)
        onScrollChangedCallback?.onScrollChanged(currentHorizontalScroll, currentVerticalScroll, oldHorizontalScroll, oldCurrentVerticalScroll)
    }

    interface OnScrollChangeListener {
        fun onScrollChanged(currentHorizontalScroll: Int, currentVerticalScroll: Int, oldHorizontalScroll: Int, oldCurrentVerticalScroll: Int)
    }
}
