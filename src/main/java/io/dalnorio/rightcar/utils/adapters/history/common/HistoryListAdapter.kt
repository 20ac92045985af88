/*
 * Feeds a paged list of UiModel items into a RecyclerView that mixes separators, history cards and
 * booking rows. getItemViewType maps each item to a view type, onCreateViewHolder builds the
 * holder for that type, and onBindViewHolder casts the holder back by the item's class, so all
 * three must stay in step. History and booking rows share the one optional listener.
 */
package io.dalnorio.rightcar.utils.adapters.history.common

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class HistoryListAdapter(private val listener: ((Any) -> Unit)? = null) : PagingDataAdapter<UiModel, RecyclerView.ViewHolder>(UIMODEL_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // Any view type other than the history and booking types gets a separator holder.
        UiModel.HistoryItem.viewType -> HistoryItemListViewHolder.create(parent, listener)
        // The Any-typed listener fits the booking holder's parameter, because a function that
        // accepts Any also accepts a booking.
        UiModel.BookingItem.viewType -> BookingMiniItemHolder.create(parent, listener)
        else -> SeparatorViewHolder.create(parent)
    }

    override fun getItemViewType(position: Int): Int {
        when (getItem(position)) {
            is UiModel.SeparatorItem -> return UiModel.SeparatorItem.viewType
            is UiModel.HistoryItem -> return UiModel.HistoryItem.viewType
            is UiModel.BookingItem -> return UiModel.BookingItem.viewType
            // A null item, such as a paging placeholder, has no view type, so it throws here.
            null -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let {
            // Each branch casts the holder to the class onCreateViewHolder built for that item's
            // view type. Booking rows in this list are always bound with isHistory set to true.
            when (it) {
                is UiModel.SeparatorItem -> (holder as SeparatorViewHolder).bind(it.description)
                is UiModel.HistoryItem -> (holder as HistoryItemListViewHolder).bind(it.info)
                is UiModel.BookingItem -> (holder as BookingMiniItemHolder).bind(it.bookingItem, true)
            }
        }
    }

    companion object {
        private val UIMODEL_COMPARATOR = object : DiffUtil.ItemCallback<UiModel>() {
            override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
                // Items match only within the same kind: history and booking items by getId,
                // separators by their description text. Two separators with equal text therefore
                // count as the same row.
                return (oldItem is UiModel.HistoryItem && newItem is UiModel.HistoryItem && oldItem.info.getId() == newItem.info.getId()) ||
                        (oldItem is UiModel.BookingItem && newItem is UiModel.BookingItem && oldItem.bookingItem.getId() == newItem.bookingItem.getId()) ||
                        (oldItem is UiModel.SeparatorItem && newItem is UiModel.SeparatorItem && oldItem.description == newItem.description)
            }

            // Contents are compared with UiModel equality, so a changed field makes the row
            // rebind.
            override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean =
                oldItem == newItem
        }
    }
}
