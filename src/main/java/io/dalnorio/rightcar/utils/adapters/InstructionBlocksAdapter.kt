/*
 * Displays instruction blocks, each made of text and an image, with no click handling. updateData
 * diffs the new list against itemsList by plain equality, stores a copy and dispatches the
 * changes. Each InstructionBlockItemHolder then fills its text and loads its picture.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemInstructionBlockBinding
import io.dalnorio.rightcar.domain.models.common.instructions.InstructionBlockInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.glide.GlideUtils

/**
 * Адаптер для отображения блоков инструкции
 *
 * constructor - конструктор
 */
class InstructionBlocksAdapter :
    RecyclerView.Adapter<InstructionBlocksAdapter.InstructionBlockItemHolder>() {

    // список данных
    private var itemsList: List<InstructionBlockInfoDomain> = emptyList()

    /**
     * attachToRoot is false so that RecyclerView attaches the inflated row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionBlockItemHolder {
        val binding = ItemInstructionBlockBinding.inflate(LayoutInflater.from(parent.context),
            parent,
            false)
        return InstructionBlockItemHolder(binding)
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: InstructionBlockItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    // обновить данные адаптера
    fun updateData(data: List<InstructionBlockInfoDomain>) {
        // создаем calback для DiffUtils
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = itemsList.size
            override fun getNewListSize() = data.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Identity is full equality. A block whose text changes is therefore reported as a
                // removal plus an insertion, so its row is replaced rather than rebound in place.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // DiffUtil calls this only for pairs already judged the same, and the check is the
                // same equality, so it always returns true.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }
        }

        // This must run before itemsList is reassigned, because the callback reads the old list.
        val result = DiffUtil.calculateDiff(diffCallback)

        itemsList = ArrayList(data)

        result.dispatchUpdatesTo(this)
    }

    inner class InstructionBlockItemHolder(private val binding: ItemInstructionBlockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(info: InstructionBlockInfoDomain) {

            binding.instructionText.changeText(info.textContent)

            // Loads imageMediaContent into instructionPicture, with ic_img_broken as the fallback
            // drawable.
            GlideUtils.loadImageContentToImageView(binding.instructionPicture,
                info.imageMediaContent,
                R.drawable.ic_img_broken)
        }
    }
}
