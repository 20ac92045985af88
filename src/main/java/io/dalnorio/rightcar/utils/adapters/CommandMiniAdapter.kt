/*
 * Lists rent commands as small name-and-icon rows and hands a tapped command to the constructor's
 * listener. updateData matches old and new commands by title and compares their contents by hash
 * code. It then stores a shallow copy of the new list and dispatches the diff. Binding picks the
 * text and icon source by command kind: server commands carry a plain title and possibly a remote
 * image, while acceptance and insurance commands use string and drawable resources.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemCommandMiniInfoBinding
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.glide.GlideUtils

class CommandMiniAdapter(
    private val listener: (RentCommand) -> Unit
) :
    RecyclerView.Adapter<CommandMiniAdapter.CommandMiniItemHolder>() {

    private var itemsList: List<RentCommand> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommandMiniItemHolder {
        val binding = ItemCommandMiniInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommandMiniItemHolder(binding)
    }

    override fun onBindViewHolder(holder: CommandMiniItemHolder, position: Int) {
        val rentCommand = itemsList[position]
        holder.bind(rentCommand)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    fun updateData(data: List<RentCommand>) {
        val diffUtilCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size
            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Commands with the same title are treated as one item, so retitling a command
                // shows up as a removal plus an insertion.
                return itemsList[oldItemPosition].title == data[newItemPosition].title
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        val listCopy = ArrayList(data)
        itemsList = listCopy

        diffUtilResult.dispatchUpdatesTo(this)
    }

    inner class CommandMiniItemHolder(
        private val binding: ItemCommandMiniInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(rentCommand: RentCommand) {
            // Set on every bind so that a recycled holder reports the command it currently shows.
            itemView.setOnClickListener {
                listener(rentCommand)
            }

            when (rentCommand) {
                is RentCommand.ServerCommand -> {
                    binding.commandName.setText(rentCommand.title)
                    // The icon is hidden only for a lazy command with a null or blank URL. For
                    // example, isLazyDrawable true with a URL of "  " hides it, while
                    // isLazyDrawable false with a null URL shows it and loads an empty string
                    // together with the default drawable.
                    if (rentCommand.isLazyDrawable && rentCommand.urlDrawable.isNullOrBlank()) {
                        binding.commandIcon.changeVisibility(false)
                    } else {
                        binding.commandIcon.changeVisibility(true)
                        GlideUtils.loadInnerServerImageWithDefaultDrawable(
                            binding.commandIcon,
                            rentCommand.urlDrawable ?: "",
                            rentCommand.defaultDrawable
                        )
                    }
                }

                is RentCommand.AcceptanceCommand -> {
                    binding.commandName.setText(rentCommand.titleRes)
                    GlideUtils.setDrawableResToImageView(
                        binding.commandIcon,
                        rentCommand.drawableRes
                    )
                    // Each branch sets visibility explicitly because holders are recycled. A
                    // holder that last hid the icon for a lazy server command would otherwise stay
                    // hidden.
                    binding.commandIcon.changeVisibility(true)
                }

                is RentCommand.InsuranceCommand -> {
                    binding.commandName.setText(rentCommand.titleRes)
                    GlideUtils.setDrawableResToImageView(
                        binding.commandIcon,
                        rentCommand.drawableRes
                    )
                    binding.commandIcon.changeVisibility(true)
                }
            }
        }
    }
}
