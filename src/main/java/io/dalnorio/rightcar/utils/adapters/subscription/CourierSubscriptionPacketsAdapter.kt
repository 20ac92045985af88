/*
 * Shows courier subscription packets as cards. The border and text colour mark the selected
 * packet, and an icon marks the best one. updateData diffs the incoming UI states against the
 * stored list by info.id, stores a copy and dispatches the changes. bind draws each state and
 * passes card taps to that state's own onSubscriptionClick. The adapter never changes isSelected
 * itself, so a new selection shows only after updateData is called with new states.
 */
package io.dalnorio.rightcar.utils.adapters.subscription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemSubscriptionPacketMiniInfoNewBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.presentation.ui_states.CourierSubscriptionItemDataUiState
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class CourierSubscriptionPacketsAdapter :
    RecyclerView.Adapter<CourierSubscriptionPacketsAdapter.SubscriptionPacketItemHolder>() {

    private var itemsList: List<CourierSubscriptionItemDataUiState> = listOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SubscriptionPacketItemHolder {
        val binding = ItemSubscriptionPacketMiniInfoNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return SubscriptionPacketItemHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: SubscriptionPacketItemHolder, position: Int) {
        val item = itemsList[position]
        holder.bind(item)
    }

    fun updateData(data: List<CourierSubscriptionItemDataUiState>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            // A row keeps its identity while info.id matches, so a packet whose other fields
            // change is redrawn in place rather than removed and inserted. Contents are compared
            // by the hash code of the whole UI state.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].info.id == data[newItemPosition].info.id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })
        // The copy is stored before dispatch so that rebinds started by the updates read the new
        // list.
        itemsList = data.toMutableList()
        diffResult.dispatchUpdatesTo(this@CourierSubscriptionPacketsAdapter)
    }

    inner class SubscriptionPacketItemHolder(private val binding: ItemSubscriptionPacketMiniInfoNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            subscriptionItemDataUiState: CourierSubscriptionItemDataUiState,
        ) = with(binding) {

            val info = subscriptionItemDataUiState.info

            // Both branches are needed because holders are recycled. Without them, a reused card
            // would keep the icon state of the packet it showed before.
            if (info.isBest) theBestChoiceIcon.changeVisibility(true)
            else theBestChoiceIcon.changeVisibilityInvisible()

            val context = root.context

            packetAmount.changeText(info.getAmount())
            packetLabel.changeText(info.name)

            // For the same recycling reason, colours are set in both branches. The selected packet
            // gets the accent colour on its border, amount and label, and every other packet gets
            // the disabled text colour.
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

            // The listener is replaced on every bind, so a recycled card calls the current state's
            // callback, not the old one.
            cardLayout.setOnClickListener {
                subscriptionItemDataUiState.onSubscriptionClick.invoke()
            }
        }
    }
}
