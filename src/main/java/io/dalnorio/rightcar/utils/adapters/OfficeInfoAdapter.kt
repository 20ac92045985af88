/*
 * Lists an office's working hours, one row per day, with each row's open and close times formatted
 * into a string resource. updateData is the only entry point for data: it computes a DiffUtil diff
 * between the current and new lists, stores a copy of the new list, and dispatches the minimal
 * updates. Each holder writes the day name and the formatted interval through changeText.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.OfficeTimeOfWorkItemNewBinding
import io.dalnorio.rightcar.domain.models.geofence.Hours
import io.dalnorio.rightcar.extensions.changeText

class OfficeInfoAdapter : RecyclerView.Adapter<OfficeInfoAdapter.HoursHolder>() {

    private var itemsList: List<Hours> = emptyList()

    fun updateData(data: List<Hours>) {
        // Computed before itemsList is reassigned, since the callbacks read the old list through
        // that field.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemsList.size
            }

            override fun getNewListSize(): Int {
                return data.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // The day value identifies a row, so two entries with the same day in one list can
                // confuse the matching.
                return itemsList[oldItemPosition].day == data[newItemPosition].day
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows are rebound only when the Hours values differ under equals.
                return itemsList[oldItemPosition] == data[newItemPosition]
            }
        })

        itemsList = data.toMutableList()
        diff.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HoursHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = OfficeTimeOfWorkItemNewBinding.inflate(layoutInflater, parent, false)
        return HoursHolder(binding)
    }

    override fun getItemCount(): Int = itemsList.size

    override fun onBindViewHolder(holder: HoursHolder, position: Int) {
        holder.bind(itemsList[position])
    }

    inner class HoursHolder(private val binding: OfficeTimeOfWorkItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(hour: Hours) {
            binding.dayName.changeText(hour.day)
            // A null open or close time becomes an empty string, so the pattern still formats
            // without throwing.
            binding.timeOfWork.changeText(
                itemView.resources.getString(
                    R.string.pattern_office_intervals,
                    hour.open.orEmpty(), hour.close.orEmpty()
                )
            )
        }
    }
}
