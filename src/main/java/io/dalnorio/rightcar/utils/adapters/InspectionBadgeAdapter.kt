/*
 * Shows inspection-kind badges in a RecyclerView and passes a tapped badge's SwitchInspectionInfo
 * to the constructor's listener. Callers push each new list through updateData, which diffs it
 * against itemsList, stores a copy and dispatches the changes. RecyclerView then creates and binds
 * BadgeInspectionViewHolder rows, and each row colours its card by whether its item is active.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.InspectionBadgeItemBinding
import io.dalnorio.rightcar.domain.models.inspection.SwitchInspectionInfo
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.utils.MaterialResourceUtils

/**
 * Адаптер для адаптации списка бейджей, отвечающих за вид осмотра
 *
 * constructor - конструктор
 * listener - обратный вызов для реализации колбека для нажатого торца
 */
class InspectionBadgeAdapter(private val listener: (SwitchInspectionInfo) -> Unit) :
    RecyclerView.Adapter<InspectionBadgeAdapter.BadgeInspectionViewHolder>() {

    // список данных
    private var itemsList: List<SwitchInspectionInfo> = emptyList()

    // создание нового ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeInspectionViewHolder {

        // Passing the parent with attachToRoot false gives the item RecyclerView layout params
        // while leaving attachment to the RecyclerView.
        val binding =
            InspectionBadgeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BadgeInspectionViewHolder(binding)
    }

    override fun getItemCount() = itemsList.size

    // Замена содержимого существующего ViewHolder
    override fun onBindViewHolder(holder: BadgeInspectionViewHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    // обновить данные адаптера
    fun updateData(data: List<SwitchInspectionInfo>) {
        // создаем calback для DiffUtils
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = itemsList.size

            override fun getNewListSize(): Int = data.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows are matched by getFieldName(), so a badge keeping its field name is treated
                // as the same row even when its state changes.
                return itemsList[oldItemPosition].getFieldName() == data[newItemPosition].getFieldName()
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // A matched badge is rebound only when its hash code differs from the new item's.
                return itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
            }
        }

        // The diff must run before itemsList is replaced, because the callback reads the old list
        // through itemsList.
        val result = DiffUtil.calculateDiff(diffCallback)

        // The copy keeps later changes to the caller's list from reaching the adapter without a
        // diff.
        itemsList = ArrayList(data)

        // Dispatching after the swap means the rows rebound in response read the new list.
        result.dispatchUpdatesTo(this)
    }

    /**
     * Вьюхолдер на основе View Binding
     *
     * binding - обьект биндинг макета
     */
    inner class BadgeInspectionViewHolder(private var binding: InspectionBadgeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(switchInspectionInfo: SwitchInspectionInfo) {
            // For an active badge, the stroke and the text are both color_accent; for an inactive
            // one, the stroke is color_button_disabled and the text is color_text_secondary.
            val strokeColorRes =
                if (switchInspectionInfo.isActive()) R.color.color_accent else R.color.color_button_disabled
            val textColorRes =
                if (switchInspectionInfo.isActive()) R.color.color_accent else R.color.color_text_secondary

            binding.cardView.strokeColor =
                MaterialResourceUtils.getColorFromResource(binding.cardView, strokeColorRes)
            binding.text.setTextColor(MaterialResourceUtils.getColorFromResource(binding.cardView, textColorRes))

            binding.text.changeText(switchInspectionInfo.getTitle())

            // Each bind replaces the listener from whatever item this recycled holder showed
            // before.
            binding.root.setOnClickListener { listener(switchInspectionInfo) }
        }
    }
}
