/*
 * A participant strip that shows a count, a label and a horizontally spaced list of participants.
 * updateParticipants hides the whole view when the list is empty. Otherwise it finds the current
 * user, moves that user to the front of the list, colours the label and count with the user's
 * green colour, and shows the show-more button only for owners. Taps on that button go to the
 * optional Listener stored by setClickListener.
 */
package io.dalnorio.rightcar.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ViewBookingParticipantsBinding
import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeTextColorRes
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.BookingParticipantsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MyOuterHorizontalSpaceItemDecoration
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration

class ViewBookingParticipants @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewBookingParticipantsBinding
    private lateinit var adapterParticipants: BookingParticipantsAdapter
    /**
     * Stays null until setClickListener is called, so show-more taps before that are ignored.
     */
    private var onClickListener: Listener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_booking_participants, this, true)
        binding = ViewBookingParticipantsBinding.bind(this)
        adapterParticipants = BookingParticipantsAdapter()

        val spaceItemDecoration = MySpaceItemDecoration(
            8.toDp(binding.root.context),
            MySpaceItemDecoration.Orientation.HORIZONTAL
        )
        // Adds 16 dp before the first item and after the last, while the space decoration adds 8
        // dp between items.
        val outerItemDecoration = MyOuterHorizontalSpaceItemDecoration(
            16.toDp(binding.root.context),
            16.toDp(binding.root.context)
        )

        with(binding.participantsRV) {
            adapter = adapterParticipants
            addItemDecoration(outerItemDecoration)
            addItemDecoration(spaceItemDecoration)
            isNestedScrollingEnabled = false
        }

        binding.showMore.setOnClickListener {
            onClickListener?.showMore()
        }
    }

    fun setClickListener(listener: Listener) {
        onClickListener = listener
    }

    fun updateParticipants(participants: List<BookingParticipantInfoDomain>) {
        // binding.root is this view itself, so an empty list hides the whole strip.
        binding.root.changeVisibility(participants.isNotEmpty())
        // The early return leaves the earlier count, colours and adapter data in place while the
        // strip is hidden.
        if (participants.isEmpty()) return
        binding.count.changeText(participants.size.toString())
        // find returns the first match, so if several entries report amI only that first one is
        // moved to the front.
        val iAmParticipant = participants.find { it.amI() }
        if (iAmParticipant == null) {
            // With no current user, primary colours are restored, show-more is hidden and the list
            // keeps its given order.
            binding.label.changeTextColorRes(R.color.color_text_primary)
            binding.count.changeTextColorRes(R.color.color_text_primary)
            binding.showMore.changeVisibility(false)
            adapterParticipants.updateData(participants)
        } else {
            val greenColor = iAmParticipant.getGreenColorRes()

            // Current user is shown first in the list
            val modifiedList = participants.toMutableList()
            // The caller's list is copied first, so it is not reordered; for example, [A, Me, B]
            // becomes [Me, A, B].
            modifiedList.remove(iAmParticipant)
            modifiedList.add(0, iAmParticipant)

            binding.label.changeTextColorRes(greenColor)
            binding.count.changeTextColorRes(greenColor)
            // Show-more appears only when the current user is the owner.
            binding.showMore.changeVisibility(iAmParticipant.isOwner())
            adapterParticipants.updateData(modifiedList)
        }
    }

    interface Listener {
        fun showMore()
    }
}
