package io.dalnorio.rightcar.utils.adapters.item_decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Row spacing for wrapping FlexboxLayoutManager lists: every item gets the space below it, so
 * wrapped rows are as far apart as MySpaceItemDecoration keeps items within a row.
 */
class FlexboxItemDecoration(
    private val space: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The last row gets it too, so the list also ends with one space.
        outRect.bottom = space
    }
}
