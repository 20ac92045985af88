/*
 * Lists a booking's participants in full rows showing a name, a number, an owner icon and a ban
 * action whose clicks go to the constructor callback. updateData diffs the new list against the
 * held one, stores a copy and dispatches the changes. onBindViewHolder then passes the item at
 * each position to the holder's bind, which sets every view in that row.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemBookingParticipantFullBinding
import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeTextColorRes
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.showTextOrGoneView

class BookingParticipantsFullAdapter(
    private val onBanClickCallback: (BookingParticipantInfoDomain) -> Unit
) :
    RecyclerView.Adapter<BookingParticipantsFullAdapter.ParticipantViewHolder>() {

    /**
     * Rows currently shown; the list is empty until updateData runs, and only updateData replaces
     * it.
     */
    private var itemsList: List<BookingParticipantInfoDomain> = listOf()

    inner class ParticipantViewHolder(private var binding: ItemBookingParticipantFullBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(participant: BookingParticipantInfoDomain) {
            binding.apply {
                participantName.changeText(participant.getName())
                // Owner rows get the green name and the owner icon and never show the ban action.
                // Other rows show the ban action only when canBeBanned is true. Each branch sets
                // all three views, so a recycled holder keeps nothing from its previous
                // participant.
                if (participant.isOwner()) {
                    participantName.changeTextColorRes(participant.getGreenColorRes())
                    ownerIcon.changeVisibility(true)
                    actionBan.changeVisibility(false)
                } else {
                    participantName.changeTextColorRes(R.color.color_text_primary)
                    ownerIcon.changeVisibility(false)
                    actionBan.changeVisibility(participant.canBeBanned())
                }

                // A null number is passed as an empty string, so the extension always receives
                // non-null text.
                participantNumber.showTextOrGoneView(participant.getNumber() ?: "")

                // The listener is set on every bind, replacing the one left from the holder's
                // previous item, so a click reports the participant currently shown. It is set
                // even when the button is hidden.
                actionBan.setOnClickListener {
                    onBanClickCallback.invoke(participant)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val binding = ItemBookingParticipantFullBinding.inflate(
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
        // The diff matches items by getId and compares contents by hashCode. It must be calculated
        // while itemsList still holds the old list.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].getId() == data[newItemPosition].getId()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }

        })
        // The copy is stored before dispatch so that the row count and the binds triggered by the
        // dispatch read the new list.
        this.itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
    }
}
