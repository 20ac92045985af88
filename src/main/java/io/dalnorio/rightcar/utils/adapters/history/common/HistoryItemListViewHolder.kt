/*
 * Binds one history card row from a CommonHistoryItemData: text fields, a debt label that takes
 * the place of the secondary value, an optional icon, and a chevron that also decides whether the
 * row is clickable. The listener from create receives the item's savedData, not the item, so
 * whoever receives it must know what savedData holds.
 */
package io.dalnorio.rightcar.utils.adapters.history.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewHistoryItemCardBinding
import io.dalnorio.rightcar.domain.models.inner.views.CommonHistoryItemData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.glide.GlideUtils

class HistoryItemListViewHolder(
    private val binding: ViewHistoryItemCardBinding,
    private val listener: ((Any) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(itemInfo: CommonHistoryItemData) {
        binding.run {
            label.showTextOrGoneView(itemInfo.labelText)
            value.showTextOrGoneView(itemInfo.valueText)
            description.showTextOrGoneView(itemInfo.descriptionText)
            // The secondary label text is built with the row's context; a null labelSecondaryText
            // is passed on as null.
            labelSecondary.showTextOrGoneView(itemInfo.labelSecondaryText?.getReadyText(root.context) ?: null)

            // The debt label and the secondary value never show together: while the debt label is
            // visible, the secondary value is hidden even if valueSecondaryText is set.
            if (itemInfo.isLabelDebtVisible) {
                labelDebtRed.changeVisibility(true)
                valueSecondary.changeVisibility(false)
            } else {
                labelDebtRed.changeVisibility(false)
                valueSecondary.showTextOrGoneView(itemInfo.valueSecondaryText)
            }

            // With a drawable resource the icon is loaded through GlideUtils; without one the icon
            // view is hidden.
            itemInfo.iconImageDrawableRes?.let { drawableRes -> GlideUtils.setDrawableResToImageView(iconDrawable, drawableRes) } ?: iconDrawable.changeVisibility(false)

            // Clickability follows the chevron, so only rows with a chevron react to taps. Both
            // branches set isClickable and isFocusable outright because holders are reused across
            // items with different flags.
            if (itemInfo.isChevronVisible) {
                chevronImg.changeVisibility(true)
                root.apply {
                    isClickable = true
                    isFocusable = true
                    setOnClickListener {
                        listener?.invoke(itemInfo.savedData)
                    }
                }
            } else {
                chevronImg.changeVisibility(false)
                root.apply {
                    isClickable = false
                    isFocusable = false
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, listener: ((Any) -> Unit)?): HistoryItemListViewHolder {
            return HistoryItemListViewHolder(
                ViewHistoryItemCardBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.view_history_item_card,
                            parent,
                            false
                        )
                ), listener
            )
        }
    }
}
