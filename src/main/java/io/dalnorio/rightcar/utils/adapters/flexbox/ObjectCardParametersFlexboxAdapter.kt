/*
 * Lists an object card's parameters in a RecyclerView as either a battery cell or a text cell with
 * an optional icon. getItemViewType chooses the battery type when isBatteryPercent or
 * isFuelPercent is set, and onCreateViewHolder inflates the matching binding. onBindViewHolder
 * hands the same ObjectCardParameterData to whichever holder it gets. updateData diffs the current
 * list against the new one by id and hashCode, then replaces the list and dispatches the changes.
 */
package io.dalnorio.rightcar.utils.adapters.flexbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemObjectCardParameterBatteryBinding
import io.dalnorio.rightcar.databinding.ItemObjectCardParameterTextWithDrawableBinding
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.glide.GlideUtils

class ObjectCardParametersFlexboxAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both holders take ObjectCardParameterData, so no cast is needed; the holder class alone
        // decides how the item is drawn.
        when (holder) {
            is ObjectCardParameterTextBatteryViewHolder ->
                holder.bind(itemsList[position])
            is ObjectCardParameterTextViewHolder ->
                holder.bind(itemsList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than Battery's ordinal 1 gets the text cell, including Text's
        // ordinal 0.
        return when (viewType) {
            Types.Battery.ordinal -> ObjectCardParameterTextBatteryViewHolder(
                ItemObjectCardParameterBatteryBinding.inflate(
                    inflater
                )
            )
            else -> ObjectCardParameterTextViewHolder(
                ItemObjectCardParameterTextWithDrawableBinding.inflate(
                    inflater
                )
            )
        }
    }

    private var itemsList: List<ObjectCardParameterData> = emptyList()

    override fun getItemCount(): Int = itemsList.size

    override fun getItemViewType(position: Int): Int =
        if (itemsList[position].isBatteryPercent || itemsList[position].isFuelPercent) {
            Types.Battery.ordinal
        } else {
            Types.Text.ordinal
        }


    enum class Types {
        Text,
        Battery
    }

    fun updateData(data: List<ObjectCardParameterData>) {

        // The callback reads itemsList before the assignment below, so it compares the old list
        // with data.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].id == data[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        })

        // Copying data into a new ArrayList keeps later changes to the caller's list from altering
        // the adapter's positions.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class ObjectCardParameterTextViewHolder(
        private val binding: ItemObjectCardParameterTextWithDrawableBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(parameter: ObjectCardParameterData) {

            // The first true flag wins, in the order captain, capacity, driver license. An item
            // with both isCaptain and isCapacity shows the captain icon.
            val drawableId = when {
                parameter.isCaptain -> R.drawable.ic_captain_text_primary
                parameter.isCapacity -> R.drawable.ic_round_person_text_primary
                parameter.isDriverLicense -> R.drawable.ic_card_driver_license
                else -> null
            }
            binding.value.changeText(parameter.text)
            // The icon is hidden when no flag matched and shown otherwise, so a recycled cell
            // never keeps an earlier item's icon visibility.
            if (drawableId == null) {
                binding.icon.changeVisibility(false)
            } else {
                binding.icon.changeVisibility(true)
                GlideUtils.setDrawableResToImageView(binding.icon, drawableId)
            }
        }

    }

    inner class ObjectCardParameterTextBatteryViewHolder(
        private val binding: ItemObjectCardParameterBatteryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(parameter: ObjectCardParameterData) {
            // A null percentValue is shown as 0.
            binding.batteryView.showPercents(parameter.percentValue ?: 0)
        }

    }

}
