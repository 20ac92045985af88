/*
 * Gives a pull-to-refresh layout the loader color and the large spinner, and passes each refresh
 * gesture to an optional click listener, with the layout as the view.
 */
package io.dalnorio.rightcar.extensions

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.dalnorio.rightcar.R

fun SwipeRefreshLayout.initForLoading(onClickListener: View.OnClickListener? = null){
    this.setColorSchemeResources(R.color.color_swipe_refresh_loader)
    this.setSize(SwipeRefreshLayout.LARGE)

    this.setOnRefreshListener {
        onClickListener?.onClick(this)
    }
}
