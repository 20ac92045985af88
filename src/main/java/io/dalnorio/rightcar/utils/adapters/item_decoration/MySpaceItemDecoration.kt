package io.dalnorio.rightcar.utils.adapters.item_decoration

import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts space between neighbouring items only: after every item but the last, to its end side in a
 * HORIZONTAL list (mirrored for right-to-left layouts) or below it in a VERTICAL one. The outer
 * edges get nothing; see MyOuterHorizontalSpaceItemDecoration for those.
 */
class MySpaceItemDecoration(
    private val space: Int,
    private val orientation: Orientation
) : RecyclerView.ItemDecoration() {

    enum class Orientation {
        HORIZONTAL,
        VERTICAL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed have no position and get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val isLast = position == state.itemCount - 1
        // A list of one item gets no offset at all.
        if (isLast) return

        when (orientation) {
            Orientation.HORIZONTAL -> {
                // In a right-to-left list the end side is the left one.
                if (ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    outRect.left = space
                } else {
                    outRect.right = space
                }
            }
            Orientation.VERTICAL -> outRect.bottom = space
        }
    }
}
