/*
 * Shows a booking's participants in a RecyclerView, one row per participant with a name, a text
 * color and an optional icon for the current user and the owner. A caller passes a whole new list
 * to updateData, which diffs it against the held list, stores a copy and then dispatches row
 * changes. RecyclerView then calls onCreateViewHolder and onBindViewHolder, which looks up the
 * item at the position in the held list and passes it to the holder's bind. The held list is the
 * only state, and only updateData replaces it.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemBookingParticipantBinding
import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeTextColorRes
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.setImageDrawableCustom

class BookingParticipantsAdapter :
    RecyclerView.Adapter<BookingParticipantsAdapter.ParticipantViewHolder>() {

    /**
     * Rows currently shown; the list starts empty, so getItemCount is zero until updateData first
     * runs.
     */
    private var itemsList: List<BookingParticipantInfoDomain> = listOf()

    inner class ParticipantViewHolder(private var binding: ItemBookingParticipantBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(participant: BookingParticipantInfoDomain) {
            binding.apply {
                participantName.changeText(participant.getName())
                val color = participant.getGreenColorRes()
                // Branches are tried in order and only the first match applies, so a participant
                // for whom both amIOwner and amI hold gets the green star, not the person icon.
                when {
                    participant.amIOwner() -> {
                        participantIcon.changeVisibility(true)
                        participantIcon.setImageDrawableCustom(R.drawable.ic_star_green)
                        participantName.changeTextColorRes(color)
                    }
                    participant.amI() -> {
                        participantIcon.changeVisibility(true)
                        participantIcon.setImageDrawableCustom(R.drawable.ic_round_person_green)
                        participantName.changeTextColorRes(color)
                    }
                    participant.isOwner() -> {
                        participantIcon.changeVisibility(true)
                        participantIcon.setImageDrawableCustom(R.drawable.ic_star_dark)
                        participantName.changeTextColorRes(R.color.color_text_primary)
                    }
                    else -> {
                        // Hiding the icon here matters because holders are recycled: without it, a
                        // row reused from an owner would keep its old star.
                        participantIcon.changeVisibility(false)
                        participantName.changeTextColorRes(R.color.color_text_primary)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding = ItemBookingParticipantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ParticipantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        val item = itemsList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = itemsList.size

    fun updateData(data: List<BookingParticipantInfoDomain>) {
        // The diff is calculated before itemsList is reassigned, because the callback reads
        // itemsList as the old list; reassigning first would compare the new list with itself.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            // Rows are matched by getId. For example, going from old [A, B] to new [B, C] removes
            // A, inserts C and keeps B, which is rebound only if its hash code differs.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].getId() == data[newItemPosition].getId()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }

        })
        // A copy is stored so that later changes to the caller's list do not alter the rows. It is
        // assigned before dispatchUpdatesTo so that getItemCount and the binds already read the
        // new list.
        this.itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }
}
