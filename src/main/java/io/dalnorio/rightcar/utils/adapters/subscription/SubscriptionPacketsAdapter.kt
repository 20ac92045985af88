/*
 * Shows subscription packets as cards and sizes them to the parent width when there are one to
 * three of them. The view type comes from the list size, not the position, so all rows share one
 * type at a time, and onCreateViewHolder picks a width rule from it. With four or more packets,
 * the width inflated from the layout is kept. updateData diffs the new UI states by info.id and
 * stores a copy before dispatching. bind colours the selected card and passes taps to each state's
 * callback.
 */
package io.dalnorio.rightcar.utils.adapters.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemSubscriptionPacketMiniInfoBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.ui_states.SubscriptionItemDataUiState
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class SubscriptionPacketsAdapter :
    RecyclerView.Adapter<SubscriptionPacketsAdapter.SubscriptionPacketItemHolder>() {

    /**
     * These view types encode how many packets the list holds; onCreateViewHolder uses them only
     * to choose a width rule.
     */
    companion object {
        private const val TYPE_SINGLE = 1
        private const val TYPE_TWICE = 2
        private const val TYPE_TRIPLE = 3
        private const val TYPE_MULTI = 4
    }

    private var itemsList: List<SubscriptionItemDataUiState> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SubscriptionPacketItemHolder {

        val binding = ItemSubscriptionPacketMiniInfoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // For up to three packets the item width is derived from the parent width
        when (viewType) {
            TYPE_SINGLE -> {
                val params = binding.root.layoutParams
                // The parent width is read once, when the holder is made; binding never changes
                // the width afterwards.
                val width = parent.measuredWidth
                val spacing = 16.toDp(binding.root.context)
                // Example: for a parent of 1080 px with a spacing of 48 px, 1080 - 240 = 840, so
                // the card is 420 px wide. A lone card therefore takes less than half the width.
                val widthAllChild = width - (spacing * 5)
                val widthChild = widthAllChild / 2
                params.width = widthChild
                binding.root.layoutParams = params
                return SubscriptionPacketItemHolder(binding)
            }
            TYPE_TWICE -> {
                val params = binding.root.layoutParams
                val width = parent.measuredWidth
                val spacing = 8.toDp(binding.root.context)
                // Uses the same rule as the single case but with half the spacing. For example,
                // with a spacing of 24 px, 1080 - 5 * 24 = 960, which gives two cards of 480 px
                // each.
                val widthAllChild = width - (spacing * 5)
                val widthChild = widthAllChild / 2
                params.width = widthChild
                binding.root.layoutParams = params
                return SubscriptionPacketItemHolder(binding)
            }
            TYPE_TRIPLE -> {
                val params = binding.root.layoutParams
                val width = parent.measuredWidth
                val spacing = 8.toDp(binding.root.context)
                // Three cards share the width minus six spacings. For example, 1080 - 6 * 24 = 936
                // gives 312 px each; integer division drops any remainder.
                val widthAllChild = width - (spacing * 6)
                val widthChild = widthAllChild / 3
                params.width = widthChild
                binding.root.layoutParams = params
                return SubscriptionPacketItemHolder(binding)
            }
            // With four or more packets, the card keeps the width from its layout.
            TYPE_MULTI -> return SubscriptionPacketItemHolder(binding)
        }


        // Reached only for a view type outside the four constants, which getItemViewType never
        // returns.
        return SubscriptionPacketItemHolder(binding)
    }

    /**
     * Maps one packet to TYPE_SINGLE, two to TYPE_TWICE and three to TYPE_TRIPLE. Any other size,
     * including zero, maps to TYPE_MULTI.
     */
    override fun getItemViewType(position: Int): Int =
        when (itemsList.size) {
            1 -> TYPE_SINGLE
            2 -> TYPE_TWICE
            3 -> TYPE_TRIPLE
            else -> TYPE_MULTI
        }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: SubscriptionPacketItemHolder, position: Int) {
        val item = itemsList[position]
        holder.bind(item)
    }

    fun updateData(data: List<SubscriptionItemDataUiState>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity is matched by info.id and contents by the hash code of the whole state,
                // so a changed packet with the same id is redrawn in place.
                return itemsList[oldItemPosition].info.id == data[newItemPosition].info.id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })
        // The copy is stored before dispatch so that rebinds started by the updates read the new
        // list.
        itemsList = data.toMutableList()
        diffResult.dispatchUpdatesTo(this@SubscriptionPacketsAdapter)
    }

    inner class SubscriptionPacketItemHolder(private val binding: ItemSubscriptionPacketMiniInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            subscriptionItemDataUiState: SubscriptionItemDataUiState,
        ) = with(binding) {

            val info = subscriptionItemDataUiState.info

            // The icon and colours are set in both branches because holders are recycled.
            // Otherwise a card would keep the look of the packet it showed before.
            if (info.isBest()) theBestChoiceIcon.changeVisibility(true)
            else theBestChoiceIcon.changeVisibilityInvisible()

            val context = root.context


            packetAmount.changeText(info.clearAmountWithCurrency)
            packetLabel.changeText(info.getName())

            // The selected packet gets the accent colour on its border, amount and label; all
            // others get the disabled text colour.
            if (info.isSelected) {
                val color = MaterialResourceUtils.getColorFromResource(
                    context, R.color.color_accent
                )
                cardLayout.setStrokeColor(color)
                packetAmount.setTextColor(color)
                packetLabel.setTextColor(color)
            } else {
                val color =
                    MaterialResourceUtils.getColorFromResource(
                        context,
                        R.color.color_text_disabled
                    )
                cardLayout.setStrokeColor(color)
                packetAmount.setTextColor(color)
                packetLabel.setTextColor(color)
            }

            // The listener is replaced on each bind, so a recycled card invokes the current
            // state's callback.
            cardLayout.setOnClickListener {
                subscriptionItemDataUiState.onSubscriptionClick.invoke()
            }

        }
    }

}
