/*
 * Shows a horizontal-or-linear list of wallet packets as cards whose width depends on how many
 * packets there are: one, two or three cards get a width computed from the parent's measured
 * width, while four or more keep the layout's own width. updateData is the only way items enter
 * the adapter; it diffs the old list against the new one by id, swaps in a copy, dispatches the
 * changes, and scrolls the supplied layout manager to the first selected packet when the list's
 * hash differs. Each bound card picks one of four looks from its selected flag and whether
 * bonusNonZero is blank, and forwards clicks to the listener.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletPacketInfoResponse
import io.dalnorio.rightcar.databinding.ItemWalletPacketInfoBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.MaterialResourceUtils

/**
 * The layout manager is used only to scroll to the selected packet after an update; the listener
 * receives the packet whose card was tapped.
 */
class WalletPacketsAdapter(
    private val layoutManager: LinearLayoutManager,
    private val listener: (WalletPacketInfoResponse) -> Unit
) : RecyclerView.Adapter<WalletPacketsAdapter.TariffMiniItemHolder>() {

    /**
     * View types come from the total list size, not from the item, so at any moment every position
     * reports the same type.
     */
    companion object {
        private const val TYPE_SINGLE = 1
        private const val TYPE_TWICE = 2
        private const val TYPE_THREE = 3
        private const val TYPE_MULTI = 4
    }

    /**
     * Starts empty, so getItemCount is zero until the first updateData call; it is replaced
     * wholesale, never edited in place.
     */
    private var itemsList: List<WalletPacketInfoResponse> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffMiniItemHolder {
        val binding = ItemWalletPacketInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Inflating with the parent and attachToRoot false gives the root non-null layout params,
        // which are edited in place. Example with the parent measuring 1080 and 8.toDp returning
        // 24: TYPE_TWICE yields (1080 - 120) / 2 = 480 and TYPE_THREE yields (1080 - 144) / 3 =
        // 312.
        return when (viewType) {
            TYPE_SINGLE -> {
                val layoutParams = binding.root.layoutParams
                // One card spans the parent minus twice the value of 16.toDp, e.g. 1080 - 48 * 2 =
                // 984 when 16.toDp returns 48.
                layoutParams.width = parent.measuredWidth - 16.toDp(binding.root.context) * 2
                binding.root.layoutParams = layoutParams
                TariffMiniItemHolder(binding)
            }
            TYPE_TWICE -> {
                val layoutParams = binding.root.layoutParams
                layoutParams.width =
                    (parent.measuredWidth - 8.toDp(binding.root.context) * 5) / 2
                binding.root.layoutParams = layoutParams
                TariffMiniItemHolder(binding)
            }
            TYPE_THREE -> {
                val layoutParams = binding.root.layoutParams
                layoutParams.width =
                    (parent.measuredWidth - 8.toDp(binding.root.context) * 6) / 3
                binding.root.layoutParams = layoutParams
                TariffMiniItemHolder(binding)
            }
            else -> {
                // Four or more items keep the layout's own width
                TariffMiniItemHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: TariffMiniItemHolder, position: Int) {
        with(holder) {
            // The listener is passed on every bind so the click handler always refers to the
            // packet currently at this position.
            bind(itemsList[position], listener)
        }
    }

    override fun getItemCount(): Int = itemsList.size

    override fun getItemViewType(position: Int): Int {
        // Example: a list of 2 makes every position TYPE_TWICE, so onCreateViewHolder halves the
        // width for every card.
        return when (itemsList.size) {
            1 -> TYPE_SINGLE
            2 -> TYPE_TWICE
            3 -> TYPE_THREE
            else -> TYPE_MULTI
        }
    }

    fun updateData(data: List<WalletPacketInfoResponse>) {
        // Hashes are taken before itemsList is replaced; equal hashes mean no scroll happens even
        // though the diff is still dispatched.
        val hasChanged = itemsList.hashCode() != data.hashCode()

        val diffResult =
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = itemsList.size
                override fun getNewListSize(): Int = data.size

                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean =
                    itemsList[oldItemPosition].id == data[newItemPosition].id

                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int
                ): Boolean =
                    (itemsList[oldItemPosition].clearAmountWithCurrency == data[newItemPosition].clearAmountWithCurrency
                            && itemsList[oldItemPosition].bonus == data[newItemPosition].bonus
                            && itemsList[oldItemPosition].isSelected == data[newItemPosition].isSelected)

            })

        // Copied into a new ArrayList so later changes to the caller's list do not alter what the
        // adapter shows; assigned before dispatch so getItemCount already returns the new size
        // when notifications arrive.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)

        if (hasChanged) {
            // Takes the first selected packet; with none selected indexOfFirst returns -1 and
            // nothing scrolls.
            val index = itemsList.indexOfFirst { it.isSelected }
            if (index != -1)
                layoutManager.scrollToPosition(index)
        }
    }

    inner class TariffMiniItemHolder(private val binding: ItemWalletPacketInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each branch sets the visibility of all three text views plus the card's elevation and
         * stroke color, which is needed because recycled holders keep whatever the previous packet
         * set.
         */
        fun bind(packetInfo: WalletPacketInfoResponse, listener: (WalletPacketInfoResponse) -> Unit) {
            val bonusNonZero = packetInfo.bonusNonZero
            when {
                // Selected with a bonus: the amount goes into packetCost and the bonus line is
                // shown, both in the selected colors. The check uses bonusNonZero, but the
                // displayed text is formatted from bonus.
                packetInfo.isSelected && !bonusNonZero.isBlank() -> {
                        binding.packetCost.apply {
                            changeVisibility(true)
                            text = packetInfo.amountFull
                            setTextColor(
                                MaterialResourceUtils.getColorFromResource(
                                    this,
                                    R.color.wallet_selected_title_color
                                )
                            )
                        }
                        binding.bonusesText.apply {
                            changeVisibility(true)
                            text = context.resources.getString(
                                R.string.wallet_balance_packet_bonuses_pattern, packetInfo.bonus
                            )
                            setTextColor(
                                MaterialResourceUtils.getColorFromResource(
                                    this,
                                    R.color.wallet_selected_cost_color
                                )
                            )
                        }
                        // packetCostSingle is hidden here because the amount is already shown in
                        // packetCost.
                        binding.packetCostSingle.changeVisibility(false)
                        binding.root.apply {
                            elevation =
                                resources.getDimension(R.dimen.wallet_item_selected_elevation)
                            setStrokeColor(
                                MaterialResourceUtils.getColorFromResource(
                                    this,
                                    R.color.wallet_selected_stroke_color
                                )
                            )
                        }
                }
                // Reached only for a selected packet whose bonusNonZero is blank.
                packetInfo.isSelected -> {
                    binding.packetCost.apply {
                        // packetCost and bonusesText become invisible rather than removed, so the
                        // card keeps their space while packetCostSingle carries the amount.
                        changeVisibilityInvisible()
                    }
                    binding.bonusesText.apply {
                        changeVisibilityInvisible()
                    }
                    binding.packetCostSingle.apply {
                        text = packetInfo.amountFull
                        setTextColor(
                            MaterialResourceUtils.getColorFromResource(
                                this,
                                R.color.wallet_selected_title_color
                            )
                        )
                        changeVisibility(true)
                    }
                    binding.root.apply {
                        elevation =
                            resources.getDimension(R.dimen.wallet_item_selected_elevation)
                        setStrokeColor(
                            MaterialResourceUtils.getColorFromResource(
                                this,
                                R.color.wallet_selected_stroke_color
                            )
                        )
                    }
                }
                // Unselected with a bonus: same views as the first branch, but with the regular
                // colors, elevation and stroke.
                !packetInfo.isSelected && !bonusNonZero.isBlank() -> {
                    binding.packetCost.apply {
                        text = packetInfo.amountFull
                        setTextColor(
                            MaterialResourceUtils.getColorFromResource(
                                this,
                                R.color.wallet_title_color
                            )
                        )
                        changeVisibility(true)
                    }
                    binding.bonusesText.apply {
                        text = context.resources.getString(
                            R.string.wallet_balance_packet_bonuses_pattern, packetInfo.bonus
                        )
                        setTextColor(
                            MaterialResourceUtils.getColorFromResource(
                                this,
                                R.color.wallet_cost_color
                            )
                        )
                        changeVisibility(true)
                    }
                    binding.packetCostSingle.changeVisibility(false)
                    binding.root.apply {
                        elevation =
                            resources.getDimension(R.dimen.wallet_item_elevation)
                        setStrokeColor(
                            MaterialResourceUtils.getColorFromResource(
                                this,
                                R.color.wallet_stroke_color
                            )
                        )
                    }
                }
                // Reached only for an unselected packet whose bonusNonZero is blank, and mirrors
                // the second branch with the regular colors.
                !packetInfo.isSelected -> {
                    binding.packetCost.apply {
                        changeVisibilityInvisible()
                    }
                    binding.bonusesText.apply {
                        changeVisibilityInvisible()
                    }
                    binding.packetCostSingle.apply {
                        text = packetInfo.amountFull
                        setTextColor(
                            MaterialResourceUtils.getColorFromResource(
                                this,
                                R.color.wallet_title_color
                            )
                        )
                        changeVisibility(true)
                    }
                    binding.root.apply {
                        elevation =
                            resources.getDimension(R.dimen.wallet_item_elevation)
                        setStrokeColor(
                            MaterialResourceUtils.getColorFromResource(
                                this,
                                R.color.wallet_stroke_color
                            )
                        )
                    }
                }
            }

            // The listener is set again on each bind, replacing the previous one, so a recycled
            // card never reports the packet it showed before.
            binding.root.setOnClickListener { listener.invoke(packetInfo) }
        }
    }
}
