package io.dalnorio.rightcar.utils.adapters.gravitysnaphelper

import android.view.Gravity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a LinearLayoutManager list to an edge instead of the centre: Gravity.START/END for
 * horizontal lists (mirrored for right-to-left layouts), Gravity.TOP/BOTTOM for vertical ones;
 * Gravity.CENTER behaves like LinearSnapHelper. The item at the edge snaps in when at least half
 * of it is visible, otherwise the next one does. Unless enableSnapLastItem is set, nothing snaps
 * once the list is scrolled to its far end, so the last items stay fully visible. snapListener
 * hears the adapter position snapped to whenever scrolling settles on a new one.
 */
class GravitySnapHelper @JvmOverloads constructor(
    private val gravity: Int,
    private val enableSnapLastItem: Boolean = false,
    private val snapListener: SnapListener? = null
) : LinearSnapHelper() {

    /**
     * Called only after scrolling settles, and only when the snapped position differs from the
     * last one.
     */
    interface SnapListener {
        fun onSnap(position: Int)
    }

    /**
     * Kept so the scroll listener can be taken off this list when attached elsewhere.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Read when attaching only.
     */
    private var isRtl = false
    /**
     * Starts at NO_POSITION, so the first settled snap is always reported.
     */
    private var lastSnappedPosition = RecyclerView.NO_POSITION
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Idle means every scroll, the snap fling included, has finished, so the snapped item
            // is final.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) dispatchSnap()
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Taken off the previous list first, so it stops reporting once the helper moves.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView = recyclerView
        if (recyclerView != null) {
            isRtl = ViewCompat.getLayoutDirection(recyclerView) == ViewCompat.LAYOUT_DIRECTION_RTL
            // No listener, no scroll listener.
            if (snapListener != null) recyclerView.addOnScrollListener(scrollListener)
        }
        // Last, because attaching runs a first snap that already reads isRtl.
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        if (gravity == Gravity.CENTER) {
            // A null from super becomes no movement.
            return super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: IntArray(2)
        }
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            val helper = getHorizontalHelper(layoutManager)
            // The view's offset from the padded edge; e.g. a view starting at 40 px with 16 px
            // padding scrolls by 24 px.
            out[0] = distanceToEdge(targetView, helper, isVisualStartEdge(isHorizontal = true))
        }
        if (layoutManager.canScrollVertically()) {
            val helper = getVerticalHelper(layoutManager)
            out[1] = distanceToEdge(targetView, helper, isVisualStartEdge(isHorizontal = false))
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Other layout managers fall back to centre snapping.
        if (gravity == Gravity.CENTER || layoutManager !is LinearLayoutManager) {
            return super.findSnapView(layoutManager)
        }
        val isHorizontal = layoutManager.canScrollHorizontally()
        val helper = if (isHorizontal) getHorizontalHelper(layoutManager) else getVerticalHelper(layoutManager)
        return findEdgeView(layoutManager, helper, isVisualStartEdge(isHorizontal))
    }

    /**
     * START/TOP snap the lowest visible position; its edge is the left one, unless the list is
     * horizontal and right-to-left.
     */
    private fun isLeadingGravity(): Boolean = gravity == Gravity.START || gravity == Gravity.TOP

    /**
     * OrientationHelper's start edge is always the left one; e.g. START in a right-to-left list
     * gives true xor true = false, the right edge, where position 0 sits.
     */
    private fun isVisualStartEdge(isHorizontal: Boolean): Boolean =
        isLeadingGravity() xor (isHorizontal && isRtl)

    private fun distanceToEdge(view: View, helper: OrientationHelper, toStartEdge: Boolean): Int =
        if (toStartEdge) {
            helper.getDecoratedStart(view) - helper.startAfterPadding
        } else {
            helper.getDecoratedEnd(view) - helper.endAfterPadding
        }

    private fun findEdgeView(
        layoutManager: LinearLayoutManager,
        helper: OrientationHelper,
        toStartEdge: Boolean
    ): View? {
        val isLeading = isLeadingGravity()
        // Leading gravity snaps the lowest visible position, trailing the highest.
        val edgePosition = if (isLeading) {
            layoutManager.findFirstVisibleItemPosition()
        } else {
            layoutManager.findLastVisibleItemPosition()
        }
        if (edgePosition == RecyclerView.NO_POSITION) return null

        // Far end: the list cannot scroll further toward the snapping gravity's opposite side,
        // since the last (or first) item is fully visible.
        val isAtFarEnd = if (isLeading) {
            layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
        } else {
            layoutManager.findFirstCompletelyVisibleItemPosition() == 0
        }
        if (isAtFarEnd && !enableSnapLastItem) return null

        val edgeView = layoutManager.findViewByPosition(edgePosition) ?: return null
        // The part of the view inside the padded area on the snapping side.
        val visibleSize = if (toStartEdge) {
            helper.getDecoratedEnd(edgeView) - helper.startAfterPadding
        } else {
            helper.endAfterPadding - helper.getDecoratedStart(edgeView)
        }
        // Integer half; e.g. a 101 px item snaps in with 50 px showing.
        if (visibleSize >= helper.getDecoratedMeasurement(edgeView) / 2) return edgeView

        // Less than half is showing: the neighbour further in snaps instead, unless this one is
        // the last item there is.
        if (isAtFarEnd) return edgeView
        // A neighbour that is not laid out gives null, so nothing snaps.
        val nextPosition = if (isLeading) edgePosition + 1 else edgePosition - 1
        return layoutManager.findViewByPosition(nextPosition)
    }

    private fun dispatchSnap() {
        val layoutManager = recyclerView?.layoutManager ?: return
        // Null when nothing snaps, e.g. at the far end without enableSnapLastItem, so nothing is
        // reported.
        val snapView = findSnapView(layoutManager) ?: return
        val position = recyclerView?.getChildAdapterPosition(snapView) ?: return
        if (position != RecyclerView.NO_POSITION && position != lastSnappedPosition) {
            lastSnappedPosition = position
            snapListener?.onSnap(position)
        }
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val helper = verticalHelper
        // A helper belongs to one layout manager, so a new one is made when the manager changes.
        if (helper == null || helper.layoutManager != layoutManager) {
            return OrientationHelper.createVerticalHelper(layoutManager).also { verticalHelper = it }
        }
        return helper
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val helper = horizontalHelper
        if (helper == null || helper.layoutManager != layoutManager) {
            return OrientationHelper.createHorizontalHelper(layoutManager).also { horizontalHelper = it }
        }
        return helper
    }
}
