/*
 * Configures Android WebViews and loads HTML strings into them. Both init functions turn on
 * JavaScript, fading scrollbars, no overscroll and text autosizing through setUseTextAutoSize.
 * They differ only in wide viewport and overview mode. loadDataCustom skips null or empty content,
 * and if loadDataWithBaseURL throws, it reports the error and retries with plain loadData.
 */
package io.dalnorio.rightcar.extensions

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

import io.dalnorio.rightcar.utils.CrashlyticsUtils

fun WebView.initMobileMode() {
    this.settings.javaScriptEnabled = true
    // Wide viewport together with overview mode lets the page zoom out to fit its content to the
    // screen width.
    this.settings.useWideViewPort = true
    this.settings.loadWithOverviewMode = true
    this.isScrollbarFadingEnabled = true
    this.overScrollMode = View.OVER_SCROLL_NEVER
    this.setUseTextAutoSize(true)
}

fun WebView.initAnotherMode() {
    this.settings.javaScriptEnabled = true
    this.settings.useWideViewPort = false
    // With both off, the page keeps its normal scale instead of being fitted to the screen.
    this.settings.loadWithOverviewMode = false
    this.isScrollbarFadingEnabled = true
    this.overScrollMode = View.OVER_SCROLL_NEVER
    this.setUseTextAutoSize(true)
}

fun WebView.setUseTextAutoSize(useAlgorithm: Boolean) {
    settings.layoutAlgorithm = if (useAlgorithm) WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING else WebSettings.LayoutAlgorithm.NORMAL
}

fun WebView.loadDataCustom(contentForView: String?) {
    if (!contentForView.isNullOrEmpty()) {
        try {
            // A null base URL makes the page load with an about:blank origin.
            this.loadDataWithBaseURL(null, contentForView, "text/html", "UTF-8", null)
        } catch (e: Exception) {
            // Fall back to plain loadData if loading with a base URL fails
            CrashlyticsUtils.sendThrowableNonFatal(e)
            this.loadData(contentForView, "text/html", "UTF-8")
        }
    }
}
