/*
 * Lists selectable languages and passes the tapped LanguageItemData to the listener. updateData
 * diffs the new list against itemsList, stores a copy and dispatches the changes. Each
 * LanguageItemHolder shows the label and a selection mark driven by isSelected.
 */
package io.dalnorio.rightcar.utils.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemLanguageChangerBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.localization.LanguageItemData

/**
 * Адаптер для списка языков
 *
 * constructor - конструктор
 */
class LanguagesAdapter(val listener: (LanguageItemData) -> Unit) :
    RecyclerView.Adapter<LanguagesAdapter.LanguageItemHolder>() {

    // список данных
    private var itemsList: List<LanguageItemData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageItemHolder {
        val binding = ItemLanguageChangerBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return LanguageItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: LanguageItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    // обновить данные адаптера
    fun updateData(data: List<LanguageItemData>) {
        // создаем calback для DiffUtils
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size
            override fun getNewListSize() = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity is full equality. An item whose equality changes is reported as removed
                // and inserted, not as changed in place.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // A matched item is rebound only when its hash code differs from the new item's.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }

        // This must run before the swap below, because the callback reads the old list through
        // itemsList.
        val result = DiffUtil.calculateDiff(diffCallback)

        itemsList = ArrayList(data)

        // Dispatching after the swap means rebound rows read the new list.
        result.dispatchUpdatesTo(this)
    }

    inner class LanguageItemHolder(private var binding: ItemLanguageChangerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val context: Context = binding.root.context

        fun bind(itemInfo: LanguageItemData) {

            binding.title.setText(itemInfo.label)
            // Shows or hides imageSelected according to isSelected.
            binding.imageSelected.changeVisibility(itemInfo.isSelected)

            // установка обратного вызова
            binding.root.setOnClickListener {
                // The listener receives the item bound most recently, because every bind replaces
                // this click handler.
                listener(itemInfo)
            }
        }
    }
}
