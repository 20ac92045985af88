package io.dalnorio.rightcar.presentation.widgets.map.marker

import android.graphics.Bitmap

/**
 * Renderer that keeps track of one selected item and builds bitmaps from vector resources for its
 * pins.
 */
interface SelectableMarkerRenderer<Item : SomeClusterItem> {
    val pinBitmapDescriptorsCache: Map<Int, Bitmap>

    /**
     * Store the selected item.
     */
    var selectedItem: Item?

    /**
     * Get a bitmap for a vector image resource
     */
    fun getVectorResourceAsBitmap(vectorResourceId: Int): Bitmap

    /**
     * Selects the item by setting its marker selected.
     * Should be overridden to modify the appearance of the selected marker.
     */
    fun selectItem(item: Item)
}
