/*
 * Room for the line is reserved in getItemOffsets and the line is painted into that room in
 * onDraw. Both skip the same children, those without an adapter position and the last item, so
 * every reserved gap gets exactly one bar and no bar lands where no gap was made.
 */
package io.dalnorio.rightcar.utils.adapters.item_decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A 1 dp divider of the given colour between neighbouring items (none after the last). For a
 * VERTICAL list the line is inset by insetStart on the left and insetEnd on the right; for a
 * HORIZONTAL list by insetStart at the top and insetEnd at the bottom.
 */
class MyDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val insetStart: Int,
    private val insetEnd: Int,
    @ColorRes colorRes: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Thickness in whole pixels: the screen density rounded, and never below 1. For example, a
     * density of 2.625 gives 3 px.
     */
    private val dividerSize = context.resources.displayMetrics.density.roundToInt().coerceAtLeast(1)

    /**
     * The colour is resolved once, when the decoration is built. FILL makes drawRect paint a solid
     * bar.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, colorRes)
        style = Paint.Style.FILL
    }

    /**
     * Only one side of the rect is set: bottom in a vertical list, right otherwise. The gap always
     * follows the item, whichever way the list runs.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION covers children whose adapter position is unknown, such as one being
        // removed. state.itemCount is the count for the current layout pass.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return

        // Any orientation value other than VERTICAL is handled as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = dividerSize
        } else {
            outRect.right = dividerSize
        }
    }

    /**
     * onDraw paints beneath the children, into the gaps that getItemOffsets left.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastPosition = state.itemCount - 1
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == lastPosition) continue

            if (orientation == LinearLayoutManager.VERTICAL) {
                // Adding translationY makes the bar follow an item while it animates. For example,
                // with bottom 300, translationY -20 and 3 px, the bar spans 280 to 283.
                val top = child.bottom + child.translationY
                canvas.drawRect(
                    (parent.paddingLeft + insetStart).toFloat(),
                    top,
                    (parent.width - parent.paddingRight - insetEnd).toFloat(),
                    top + dividerSize,
                    paint
                )
            } else {
                // This is the horizontal counterpart: the bar starts at the child's translated
                // right edge and spans the padded height less both insets.
                val left = child.right + child.translationX
                canvas.drawRect(
                    left,
                    (parent.paddingTop + insetStart).toFloat(),
                    left + dividerSize,
                    (parent.height - parent.paddingBottom - insetEnd).toFloat(),
                    paint
                )
            }
        }
    }
}
