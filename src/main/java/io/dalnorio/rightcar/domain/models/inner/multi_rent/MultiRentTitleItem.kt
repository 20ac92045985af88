/*
 * Row types for a multi-rent title list: each rented object is a selectable item whose id is its
 * text, and a single add-more entry has a constant id.
 */
package io.dalnorio.rightcar.domain.models.inner.multi_rent

sealed class MultiRentTitleItem {

    abstract val id: String

    data class ObjectItem(
            val text: String = "",
            val objectId: String,
            val isSelected: Boolean = false,
    ): MultiRentTitleItem() {
        override val id: String
            get() = text
    }

    data object AddMoreItem: MultiRentTitleItem() {
        override val id: String
            get() = "just for adapter"
    }
}
