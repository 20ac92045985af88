package io.dalnorio.rightcar.utils.adapters.item_decoration

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Space at the outer edges of a horizontal list: spaceLeft before the first item and spaceRight
 * after the last one (sides swapped for right-to-left layouts). Space between items is left to
 * MySpaceItemDecoration.
 */
class MyOuterHorizontalSpaceItemDecoration(
    private val spaceLeft: Int,
    private val spaceRight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // In a right-to-left list position 0 sits on the right, so the sides swap.
        val isRtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL

        // A single item is both first and last and gets both spaces.
        if (position == 0) {
            if (isRtl) outRect.right = spaceLeft else outRect.left = spaceLeft
        }
        if (position == state.itemCount - 1) {
            if (isRtl) outRect.left = spaceRight else outRect.right = spaceRight
        }
    }
}
