/*
 * Shows booking card parameters in a RecyclerView as three kinds of cell: time, text label and
 * participant count. updateData drops items whose readyForShow is false, diffs the rest against
 * the current list by key and hashCode, then swaps in the new list and dispatches the changes.
 * getItemViewType maps each item's sealed subtype to a Types ordinal, onCreateViewHolder inflates
 * the matching binding, and onBindViewHolder casts the item back by holder class. These three
 * methods must keep the same mapping.
 */
package io.dalnorio.rightcar.utils.adapters.flexbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemBookingMiniCardParameterParticipantsCountBinding
import io.dalnorio.rightcar.databinding.ItemBookingMiniCardParameterTextBinding
import io.dalnorio.rightcar.databinding.ItemBookingMiniCardParameterTimeBinding
import io.dalnorio.rightcar.domain.models.objects.utils.BookingCardParticipantsCount
import io.dalnorio.rightcar.domain.models.objects.utils.BookingCardTextLabel
import io.dalnorio.rightcar.domain.models.objects.utils.BookingCardTimeInfo
import io.dalnorio.rightcar.domain.models.objects.utils.BookingMiniCardParameterSealed
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeTextColorRes
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class BookingMiniCardParametersFlexboxAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only because each holder was created for the view type of the same
        // subtype. A holder bound with an item of another subtype would throw ClassCastException.
        when (holder) {
            is BookingMiniCardParameterTimeViewHolder ->
                holder.bind(itemsList[position] as BookingCardTimeInfo)
            is BookingMiniCardParameterTextViewHolder ->
                holder.bind(itemsList[position] as BookingCardTextLabel)
            is BookingMiniCardParameterParticipantsCountViewHolder ->
                holder.bind(itemsList[position] as BookingCardParticipantsCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type outside the three ordinals falls back to the text cell.
        return when (viewType) {
            Types.TEXT.ordinal -> BookingMiniCardParameterTextViewHolder(
                ItemBookingMiniCardParameterTextBinding.inflate(
                    inflater
                )
            )
            Types.TIME.ordinal -> BookingMiniCardParameterTimeViewHolder(
                ItemBookingMiniCardParameterTimeBinding.inflate(
                    inflater
                )
            )
            Types.PARTICIPANTS.ordinal -> BookingMiniCardParameterParticipantsCountViewHolder(
                ItemBookingMiniCardParameterParticipantsCountBinding.inflate(
                    inflater
                )
            )
            else -> BookingMiniCardParameterTextViewHolder(
                ItemBookingMiniCardParameterTextBinding.inflate(
                    inflater
                )
            )
        }
    }

    private var itemsList: List<BookingMiniCardParameterSealed> = emptyList()

    override fun getItemCount(): Int = itemsList.size

    /**
     * The when has no else, so it must cover every subtype of the sealed type. Adding a subtype
     * stops this from compiling until a branch is added here, and the other two methods need
     * matching branches.
     */
    override fun getItemViewType(position: Int): Int =
        when (itemsList[position]) {
            is BookingCardParticipantsCount -> Types.PARTICIPANTS.ordinal
            is BookingCardTextLabel -> Types.TEXT.ordinal
            is BookingCardTimeInfo -> Types.TIME.ordinal
        }


    /**
     * Ordinals serve as view type numbers: TEXT is 0, TIME is 1, PARTICIPANTS is 2. Reordering the
     * entries changes these numbers, but every method reads them through ordinal, so they stay
     * consistent.
     */
    private enum class Types {
        TEXT,
        TIME,
        PARTICIPANTS
    }

    fun updateData(data: List<BookingMiniCardParameterSealed>) {

        // Filtering happens before the diff, so items that are not ready never get a position and
        // never reach bind.
        val filteredData = data.filter { it.readyForShow() }

        // calculateDiff runs synchronously here, before the assignment below, so itemsList inside
        // the callback is still the old list.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = filteredData.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].key == filteredData[newItemPosition].key
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Equal hash codes count as unchanged content, and such items are not rebound.
                return itemsList[oldItemPosition].hashCode() == filteredData[newItemPosition].hashCode()
            }
        })

        // The new list must be in place before dispatchUpdatesTo, because the notifications it
        // sends lead to binds that read itemsList.
        itemsList = ArrayList(filteredData)
        diffResult.dispatchUpdatesTo(this)
    }

    inner class BookingMiniCardParameterParticipantsCountViewHolder(
        private val binding: ItemBookingMiniCardParameterParticipantsCountBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(parameter: BookingCardParticipantsCount) {
            // A null participant value is shown as an empty string.
            binding.bookingCardParameterLabel.changeText(parameter.value ?: "")
        }

    }

    inner class BookingMiniCardParameterTextViewHolder(
        private val binding: ItemBookingMiniCardParameterTextBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(parameter: BookingCardTextLabel) = binding.root.run {
            // Running in the root's context makes the Context the receiver, which getReadyText
            // takes as this.
            context.run {
                binding.bookingCardParameterLabel.showTextOrGoneView(parameter.value.getReadyText(this))
                binding.bookingCardParameterLabel.changeTextColorRes(
                    if (parameter.isRedColor) {
                        R.color.color_red
                    } else {
                        R.color.color_text_primary
                    }
                )
            }
        }

    }

    inner class BookingMiniCardParameterTimeViewHolder(
        private val binding: ItemBookingMiniCardParameterTimeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(parameter: BookingCardTimeInfo) = binding.root.run {
            context.run {
                binding.bookingCardParameterLabel.showTextOrGoneView(parameter.valueTime.getReadyText(this))
                // Active time cells get green stroke and text; inactive ones get the stroke color
                // and primary text. Both branches set both values, so a recycled cell never keeps
                // the other state.
                if (parameter.isActive) {
                    binding.root.setStrokeColor(MaterialResourceUtils.getColorFromResource(this, R.color.color_green))
                    binding.bookingCardParameterLabel.changeTextColorRes(R.color.color_green)
                } else {
                    binding.root.setStrokeColor(MaterialResourceUtils.getColorFromResource(this, R.color.color_stroke))
                    binding.bookingCardParameterLabel.changeTextColorRes(R.color.color_text_primary)
                }
                // The helper line receives utcOffset through showTextOrGoneView.
                binding.bookingCardParameterHelper.showTextOrGoneView(parameter.utcOffset)
            }
        }

    }

}
