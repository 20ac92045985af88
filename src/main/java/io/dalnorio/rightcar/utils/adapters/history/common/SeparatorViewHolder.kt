/*
 * Holds a section separator row in the history list; create inflates the separator layout and bind
 * shows its description text.
 */
package io.dalnorio.rightcar.utils.adapters.history.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemHistorySeparatorBinding

class SeparatorViewHolder(private val binding: ItemHistorySeparatorBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(description: String) {
        // The list's DiffUtil uses this same description string to tell separators apart.
        binding.separatorName.text = description
    }

    companion object {
        /**
         * The row is inflated without attaching it to the parent, because RecyclerView adds the
         * row itself.
         */
        fun create(parent: ViewGroup): SeparatorViewHolder {
            return SeparatorViewHolder(
                ItemHistorySeparatorBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(
                            R.layout.item_history_separator, parent, false
                        )
                )
            )
        }
    }
}
