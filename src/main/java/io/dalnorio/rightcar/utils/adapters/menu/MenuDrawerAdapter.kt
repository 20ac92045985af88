/*
 * Shows a navigation drawer menu as a list of two row kinds: plain rows with a label, and
 * subscription rows that also show an active or inactive status. Callers pass the rows to
 * updateData, which works out what changed against the current list, stores a copy and tells the
 * RecyclerView which rows to redraw. The RecyclerView then asks getItemViewType for each row's
 * kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the row to
 * that holder's bind.
 */
package io.dalnorio.rightcar.utils.adapters.menu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemMenuSimpleBinding
import io.dalnorio.rightcar.databinding.ItemMenuSubsriberBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.MaterialResourceUtils

class MenuDrawerAdapter : RecyclerView.Adapter<MenuDrawerAdapter.Holder>() {
    private var itemsList: List<MenuItemData> = emptyList()

    /**
     * View type codes; getItemViewType and onCreateViewHolder must use the same values.
     */
    companion object {
        private const val TYPE_SIMPLE = 1
        private const val TYPE_SUBSCRIBER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_SIMPLE -> {
                ItemMenuSimpleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).run { MenuSimpleItemHolder(this) }
            }
            TYPE_SUBSCRIBER -> {
                ItemMenuSubsriberBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                ).run { MenuSubscriberItemHolder(this) }
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The casts hold only because getItemViewType gave this holder a view type that matches the
     * kind of row at the same position.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemInfo = itemsList[position]
        when (holder) {
            is MenuSimpleItemHolder -> holder.bind(itemInfo as MenuSimpleItemData)
            is MenuSubscriberItemHolder -> holder.bind(itemInfo as MenuSubscriberItemData)
        }
    }

    override fun getItemCount(): Int = itemsList.size

    /**
     * Needs no else branch because MenuItemData is sealed, so adding a subclass makes this when
     * fail to compile.
     */
    override fun getItemViewType(position: Int): Int = when (itemsList[position]) {
        is MenuSimpleItemData -> TYPE_SIMPLE
        is MenuSubscriberItemData -> TYPE_SUBSCRIBER
    }

    /**
     * The diff compares the old itemsList with the new data, so it must run before itemsList is
     * replaced.
     */
    fun updateData(data: List<MenuItemData>) {
        val result = DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = itemsList.size

                override fun getNewListSize(): Int = data.size

                // Data class equality compares every property, the listener function included, so
                // a row whose listener object changes counts as a different item.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    itemsList[oldItemPosition] == data[newItemPosition]

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    data[newItemPosition].hashCode() == itemsList[oldItemPosition].hashCode()
            }
        )
        // Copies the list so later changes to the caller's list do not reach the adapter; the copy
        // must be stored before dispatch so rebinds read the new rows.
        itemsList = ArrayList(data)
        result.dispatchUpdatesTo(this)
    }

    /**
     * Shared base type so the adapter can be typed over both holder kinds.
     */
    open class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class MenuSimpleItemHolder(private var binding: ItemMenuSimpleBinding) : Holder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: MenuSimpleItemData) {
            binding.apply {
                menuItemLabel.text = itemInfo.label
                // Set on every bind because holders are reused for other rows.
                root.setOnClickListener { itemInfo.listener.invoke() }
            }
        }
    }


    inner class MenuSubscriberItemHolder(private var binding: ItemMenuSubsriberBinding) : Holder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: MenuSubscriberItemData) {
            binding.apply {
                menuItemLabel.text = itemInfo.label
                root.setOnClickListener { itemInfo.listener.invoke() }
                // Both branches set text and colour, so a reused row never keeps the other state's
                // look.
                if (itemInfo.isSubscribeActive) {
                    statusLabel.changeText(context.resources.getString(R.string.nav_menu_subscription_active))
                    statusLabel.setTextColor(
                        MaterialResourceUtils.getColorFromResource(
                            root,
                            R.color.color_main
                        )
                    )
                } else {
                    statusLabel.changeText(context.resources.getString(R.string.nav_menu_subscription_non_active))
                    statusLabel.setTextColor(
                        MaterialResourceUtils.getColorFromResource(
                            root,
                            R.color.color_text_disabled
                        )
                    )
                }
            }
        }
    }
}
