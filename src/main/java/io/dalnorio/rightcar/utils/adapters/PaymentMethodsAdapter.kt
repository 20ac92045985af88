/*
 * Shows payment methods in a RecyclerView, choosing a card layout or a generic layout for each
 * item according to isPaymentTypeCard(). getItemViewType turns each item into a Type ordinal,
 * onCreateViewHolder inflates the matching binding from that ordinal, and onBindViewHolder hands
 * the item to that holder's bind. Both holders fill in the name, the preferred marker and the
 * icon, and connect the overflow button to showPopupMenu. That menu is built from the item's
 * menuItems and sends the chosen action to the delete or set-preferred callback given to the
 * constructor. The list only changes through updateData, which diffs the old list against the new
 * one before replacing it.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.databinding.ItemPaymentMethodCardBinding
import io.dalnorio.rightcar.databinding.ItemPaymentMethodOtherBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.presentation.models.PaymentMethodMenuAction
import io.dalnorio.rightcar.utils.glide.GlideUtils

class PaymentMethodsAdapter(
    private val listenerDelete: (PaymentMethodResponse) -> Unit,
    private val listenerSetPreferred: (PaymentMethodResponse) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole in updateData and never changed in place, so positions read in bind and
     * getItemViewType always refer to the last dispatched list.
     */
    private var itemsList: List<PaymentMethodResponse> = listOf()

    /**
     * Only the ordinals serve as view types, and both producer and consumer use .ordinal, so
     * reordering the constants keeps them consistent.
     */
    enum class Type {
        Card,
        Other
    }

    inner class ItemPaymentMethodCardHolder(
        private val binding: ItemPaymentMethodCardBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentMethodResponse) {
            val context = binding.root.context
            binding.cardName.changeText(item.getReadyPaymentMethodName(context))
            binding.expiredCardInfo.changeText(item.getReadyBankCardExpiredText(context))
            binding.isPreferred.changeVisibility(item.isPreferred())
            // A null link is passed as an empty string, with the default bank-card drawable
            // supplied as the fallback.
            GlideUtils.loadImageWithDefaultDrawable(
                binding.paymentIcon,
                item.getImageLink().orEmpty(),
                R.drawable.ic_default_bank_card,
                DiskCacheStrategy.ALL
            )
            binding.menuBtn.also { btn ->
                val menuItems = item.menuItems

                // Holders are recycled, so the else branch must make the button visible again in
                // case it was hidden for an earlier item.
                if (menuItems.isEmpty()) {
                    binding.menuBtn.changeVisibilityInvisible()
                } else {
                    btn.changeVisibility(true)
                    btn.setOnClickListener {
                        showPopupMenu(btn, item)
                    }
                }
            }
        }
    }

    inner class ItemPaymentMethodOtherHolder(
        private val binding: ItemPaymentMethodOtherBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentMethodResponse) {
            val context = binding.root.context
            binding.paymentName.changeText(item.getReadyPaymentMethodName(context))
            binding.isPreferred.changeVisibility(item.isPreferred())
            // This generic row uses the broken-image drawable as its fallback instead of the
            // bank-card one.
            GlideUtils.loadImageWithDefaultDrawable(
                binding.paymentIcon,
                item.getImageLink().orEmpty(),
                R.drawable.ic_img_broken,
                DiskCacheStrategy.ALL
            )

            binding.menuBtn.also { btn ->
                val menuItems = item.menuItems

                if (menuItems.isEmpty()) {
                    binding.menuBtn.changeVisibilityInvisible()
                } else {
                    btn.changeVisibility(true)
                    btn.setOnClickListener {
                        showPopupMenu(btn, item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than Card's ordinal gets the generic layout, so viewType 1
        // (Other.ordinal) creates ItemPaymentMethodOtherHolder.
        return if (viewType == Type.Card.ordinal) {
            val binding = ItemPaymentMethodCardBinding.inflate(inflater, parent, false)
            ItemPaymentMethodCardHolder(binding)
        } else {
            val binding = ItemPaymentMethodOtherBinding.inflate(inflater, parent, false)
            ItemPaymentMethodOtherHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is no else branch because onCreateViewHolder only ever returns one of these two
        // holder types.
        when (holder) {
            is ItemPaymentMethodCardHolder -> holder.bind(itemsList[position])
            is ItemPaymentMethodOtherHolder -> holder.bind(itemsList[position])
        }
    }

    override fun getItemCount() = itemsList.size

    override fun getItemViewType(position: Int): Int {
        val item = itemsList[position]
        // For example, a card item gives Type.Card and returns 0, and every other item returns 1.
        val type = if (item.isPaymentTypeCard()) Type.Card else Type.Other
        return type.ordinal
    }

    fun updateData(data: List<PaymentMethodResponse>) {
        // calculateDiff runs synchronously on the calling thread; rows are matched by getId and
        // treated as unchanged when their hashCodes are equal.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size
            override fun getNewListSize() = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                itemsList[oldItemPosition].getId() == data[newItemPosition].getId()

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })

        // The swap has to come after the diff, whose callbacks read the old itemsList, and before
        // dispatch, because the notifications trigger binds that read the new list.
        itemsList = data.toMutableList()
        diff.dispatchUpdatesTo(this)
    }

    private fun showPopupMenu(
        anchorView: View,
        paymentMethod: PaymentMethodResponse
    ) {
        val menuItems = paymentMethod.menuItems
        if (menuItems.isEmpty()) return
        val context = anchorView.context
        val menu = PopupMenu(context, anchorView)
        // Every entry goes into group 1 with menuId as its item id and its list index as its
        // order, so the popup keeps the order of menuItems.
        menuItems.forEachIndexed { index, menuItem ->
            menu.menu.add(
                1,
                menuItem.menuId,
                index,
                menuItem.getActionTitle(context)
            )
        }
        // The clicked id is looked up again in menuItems, and an id that matches no entry does
        // nothing; returning false reports the click as not consumed.
        menu.setOnMenuItemClickListener {
            menuItems
                .firstOrNull { item -> item.menuId == it.itemId }
                ?.let { chosenItem ->
                    when (chosenItem) {
                        PaymentMethodMenuAction.DELETE -> listenerDelete(paymentMethod)
                        PaymentMethodMenuAction.SET_PREFERRED -> listenerSetPreferred(paymentMethod)
                    }
                }
            false
        }
        menu.show()
    }
}
