/*
 * Lists model parameters as label and value rows, with no click handling. updateData diffs the
 * incoming list against itemsList, stores a copy and dispatches the changes. Each
 * ParameterViewHolder then writes one parameter's label and value into its row.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.databinding.ItemModelParameterBinding
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelParameterInfo
import io.dalnorio.rightcar.extensions.changeText

class ModelParametersAdapter : RecyclerView.Adapter<ModelParametersAdapter.ParameterViewHolder>() {

    // список данных
    private var itemsList: List<ModelParameterInfo> = emptyList()

    // обновить данные адаптера
    fun updateData(data: List<ModelParameterInfo>) {
        // создаем calback для DiffUtils

        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows are matched by label, so a parameter whose value changes under the same
                // label is rebound in place.
                return itemsList[oldItemPosition].label == data[newItemPosition].label
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // A matched row is rebound only when its hash code differs from the new item's.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }

        // The diff must run while itemsList still holds the old list, which the callback reads.
        val result = DiffUtil.calculateDiff(diffCallback)

        // Stored as a copy so that changes to the caller's list go through updateData.
        itemsList = ArrayList(data)

        // Dispatching after the swap means rebound rows read the new entries.
        result.dispatchUpdatesTo(this)
    }

    // создание нового ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParameterViewHolder {

        val binding =
            ItemModelParameterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParameterViewHolder(binding)
    }

    // Замена содержимого существующего ViewHolder
    override fun onBindViewHolder(holder: ParameterViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    override fun getItemCount(): Int = itemsList.size

    inner class ParameterViewHolder(private val binding: ItemModelParameterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(parameterInfo: ModelParameterInfo) {

            binding.label.changeText(parameterInfo.label)
            binding.value.changeText(parameterInfo.value)
        }
    }

}
