/*
 * Fills a popup list with server commands, each row showing the command title and its image, and
 * calls the listener with the tapped command. updateData diffs against the current list by title
 * and hash code, then replaces that list with a copy before dispatching.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.CommandsPopupItemBinding
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.utils.glide.GlideUtils

class CommandsPopupAdapter(
    private val listener: (RentCommand.ServerCommand) -> Unit
) : RecyclerView.Adapter<CommandsPopupAdapter.CommandItemViewHolder>() {

    private var itemsList: List<RentCommand.ServerCommand> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandItemViewHolder {
        val binding = CommandsPopupItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommandItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommandItemViewHolder, position: Int) {
        val rentCommand = itemsList[position]
        // The adapter's listener is passed into bind, which sets it on the row root each time so
        // that a recycled row reports the command it now holds.
        holder.bind(rentCommand, listener)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateData(data: List<RentCommand.ServerCommand>) {
        val diffUtilCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].title == data[newItemPosition].title
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        // This is a shallow copy, so later changes to the caller's list do not alter what the
        // adapter reports before the next updateData.
        val listCopy = ArrayList(data)
        itemsList = listCopy

        diffUtilResult.dispatchUpdatesTo(this)
    }

    inner class CommandItemViewHolder(
        private val binding: CommandsPopupItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(rentCommand: RentCommand.ServerCommand, listener: (RentCommand.ServerCommand) -> Unit) {
            binding.root.setOnClickListener {
                listener(rentCommand)
            }

            binding.commandName.setText(rentCommand.title)
            // Unlike in CommandMiniAdapter, the lazy flag is not checked here and the icon is
            // always loaded. When the URL is null, an empty string is passed together with the
            // default drawable.
            GlideUtils.loadInnerServerImageWithDefaultDrawable(
                binding.commandIcon,
                rentCommand.urlDrawable ?: "",
                rentCommand.defaultDrawable
            )
        }
    }
}
