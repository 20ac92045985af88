/*
 * Shows a fixed list of time strings and highlights the one at selectedIndex with primary text
 * colour and a selected background, while the rest get secondary colour and a transparent
 * background. Tapping a value reports it to onItemClick and then makes its position the selection,
 * and the selectedIndex setter refreshes both the old and the new row.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemTimePickerValueBinding
import io.dalnorio.rightcar.extensions.changeTextColorRes

class TimePickerAdapter(
    private val items: List<String>,
    private val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<TimePickerAdapter.ViewHolder>() {

    /**
     * -1 means nothing is selected. Example: changing from 2 to 5 refreshes rows 2 and 5; changing
     * from -1 to 5 refreshes only row 5.
     */
    var selectedIndex = -1
        set(value) {
            val previous = field
            field = value
            if (previous != -1) notifyItemChanged(previous)
            notifyItemChanged(field)
        }

    inner class ViewHolder(val binding: ItemTimePickerValueBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(value: String, isSelection: Boolean) {
            binding.textView.text = value
            binding.textView.setOnClickListener {
                onItemClick(value)
                // The callback runs before the selection moves, so it still reads the previous
                // selectedIndex.
                selectedIndex = position
            }
            binding.textView.changeTextColorRes(if (isSelection) R.color.color_text_primary else R.color.color_text_secondary)
            binding.textView.setBackgroundResource(if (isSelection) R.drawable.selected_item_background else android.R.color.transparent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimePickerValueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position == selectedIndex)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
