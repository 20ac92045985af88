/*
 * Renders Tariffs as cards, styling each by its isSelected flag and filling name, cost and extra
 * text differently for packet, constructor and other tariffs. Callers push lists through
 * updateData, which diffs the stored list against the new one by tariff id and hash code, stores a
 * copy, dispatches the changes, and scrolls the supplied LinearLayoutManager to the selected
 * position only when the list hash changed. Clicks on a card, or on the info icon of a selected
 * card, report the tariff and its current adapter position to the listener.
 */
package io.dalnorio.rightcar.utils.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ItemTariffMiniInfoNewBinding
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.utils.MaterialResourceUtils
import io.dalnorio.rightcar.utils.time.other.TariffsTimeUtils

/**
 * layoutManager must be the one attached to the RecyclerView showing this adapter, because
 * updateData scrolls it directly; listener receives the clicked tariff and its adapter position.
 */
class TariffMiniAdapterNew(
    private val layoutManager: LinearLayoutManager,
    private val listener: (Tariffs, Int) -> Unit
) : RecyclerView.Adapter<TariffMiniAdapterNew.TariffMiniItemHolder>() {

    /**
     * Holds a private copy of the last list given to updateData; it starts empty, so the first
     * update diffs from zero items and inserts every tariff.
     */
    private var itemsList: List<Tariffs> = emptyList()

    fun updateData(data: List<Tariffs>, positionSelected: Int) {
        // Computed before itemsList is replaced, from List hash codes, which depend on the
        // elements and their order; an equal list still goes through the diff but skips the
        // scroll.
        val isNewData = this.itemsList.hashCode() != data.hashCode()
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = this@TariffMiniAdapterNew.itemsList.size
            override fun getNewListSize(): Int = data.size
            // Identity is the tariff id, so a tariff whose fields change keeps its row and is
            // rebound rather than removed and reinserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@TariffMiniAdapterNew.itemsList[oldItemPosition].getTariffId() == data[newItemPosition].getTariffId()

            // Content equality rests on Tariffs.hashCode: rows whose hash codes match are not
            // rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                this@TariffMiniAdapterNew.itemsList[oldItemPosition].hashCode() == data[newItemPosition].hashCode()
        })
        // The copy is taken after calculateDiff, which has already read the old list through the
        // callback, and before dispatchUpdatesTo, so rebinds caused by the notifications read the
        // new items; later changes to the caller's list do not reach the adapter.
        itemsList = ArrayList(data)
        diffResult.dispatchUpdatesTo(this)
        if (isNewData) {
            // Example: going from [A, B] to [A, B, C] with positionSelected 2 gives different list
            // hashes, so the list scrolls to C; passing an equal list again leaves the scroll
            // position alone.
            layoutManager.scrollToPosition(positionSelected)
        }
    }

    inner class TariffMiniItemHolder(private val binding: ItemTariffMiniInfoNewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tariffInfo: Tariffs) {

            // adapterPosition is read when the click happens, not at bind time, so the reported
            // index follows moves made by later diffs.
            binding.root.setOnClickListener {  listener.invoke(tariffInfo, adapterPosition)  }


            // Both branches set all five text colours, the icon visibility and the card
            // background, because a recycled holder keeps whatever its previous bind left.
            if (tariffInfo.isSelected) {
                val colorPrimaryTextWhite = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_text_white)
                val colorPrimary = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_icons)

                binding.tariffName.setTextColor(colorPrimaryTextWhite)
                binding.valueOfTariffCostPrefix.setTextColor(colorPrimaryTextWhite)
                binding.valueOfTariffCost.setTextColor(colorPrimaryTextWhite)
                binding.unitsOfTariffCost.setTextColor(colorPrimaryTextWhite)
                binding.additionalDescription.setTextColor(colorPrimaryTextWhite)

                binding.tariffInfoIcon.changeVisibility(true)
                // Set only for selected cards; unselected cards hide the icon rather than clearing
                // this listener.
                binding.tariffInfoIcon.setOnClickListener {  listener.invoke(tariffInfo, adapterPosition) }

                binding.root.setCardBackgroundColor(colorPrimary)
            } else {
                val colorPrimaryText = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_text_primary)
                val colorPrimaryTextWhite = MaterialResourceUtils.getColorFromResource(binding.root, R.color.color_background)

                binding.tariffName.setTextColor(colorPrimaryText)
                binding.valueOfTariffCostPrefix.setTextColor(colorPrimaryText)
                binding.valueOfTariffCost.setTextColor(colorPrimaryText)
                binding.unitsOfTariffCost.setTextColor(colorPrimaryText)
                binding.additionalDescription.setTextColor(colorPrimaryText)

                binding.tariffInfoIcon.changeVisibility(false)

                binding.root.setCardBackgroundColor(colorPrimaryTextWhite)
            }

            if (tariffInfo.isPacketType()) {
                binding.tariffName.text = tariffInfo.getTariffName()

                binding.valueOfTariffCostPrefix.changeVisibility(false)
                binding.valueOfTariffCost.text = tariffInfo.getClearAmountWithoutCurrency()
                binding.unitsOfTariffCost.text = tariffInfo.getTariffAmountUnits()

                binding.additionalDescription.changeText(tariffInfo.getPacketAdditionalText(binding.root.context))
            } else if (tariffInfo.isConstructorType()) {
                binding.tariffName.text = tariffInfo.getTariffConstructorLabel()

                binding.valueOfTariffCostPrefix.changeVisibility(true)

                // Both stay null when there is no minimal amount info, and setting null text
                // leaves the cost and units empty.
                var amountValueWithoutCurrency: String? = null
                var amountValueCurrency: String? = null

                if (tariffInfo.tariffConstructorMinimalAmountInfo != null) {
                    amountValueWithoutCurrency = tariffInfo.tariffConstructorMinimalAmountInfo?.getAmountValue()
                    amountValueCurrency = tariffInfo.tariffConstructorMinimalAmountInfo?.getAmountCurrency()
                }

                binding.valueOfTariffCost.text = amountValueWithoutCurrency
                binding.unitsOfTariffCost.text = amountValueCurrency
                // A missing minimal time variant is passed as 0 seconds when building the
                // description.
                binding.additionalDescription.changeText(
                    TariffsTimeUtils.getConstructorMinimalTimeVariantDescription(tariffInfo.tariffConstructorMinimalTimeVariantInSeconds ?: 0L).getReadyText(binding.root.context)
                )
                // This overrides the visibility chosen by the selection branch above, so a
                // constructor tariff never shows the info icon, even when selected.
                binding.tariffInfoIcon.changeVisibility(false)
            } else {
                binding.tariffName.text = tariffInfo.getTariffName()

                binding.valueOfTariffCostPrefix.changeVisibility(false)
                binding.valueOfTariffCost.text = tariffInfo.getClearAmountWithoutCurrency()
                binding.unitsOfTariffCost.text = tariffInfo.getTariffAmountUnits()

                // Start-trip text wins when both start trip and park are enabled; with neither,
                // the line is cleared so a recycled card drops its old text. Missing tariff data
                // puts an empty string into the format.
                when {
                    tariffInfo.isStartTripEnable() -> {
                        val additionalText = binding.root.context.resources.getString(
                            R.string.object_info_selected_state_tariff_minutes_additional_text,
                            tariffInfo.getTariffData()?.getFullStartTripValue() ?: ""
                        )

                        binding.additionalDescription.changeText(additionalText)
                    }
                    tariffInfo.isParkEnable() -> {
                        val additionalText = binding.root.context.resources.getString(
                            R.string.object_info_car_selected_state_tariff_minutes_additional_text,
                            tariffInfo.getTariffData()?.getFullParkValue() ?: ""
                        )

                        binding.additionalDescription.changeText(additionalText)
                    }
                    else -> binding.additionalDescription.changeText("")
                }
            }
        }

    }

    override fun getItemCount(): Int = itemsList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffMiniItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = ItemTariffMiniInfoNewBinding.inflate(inflater, parent, false)

        return TariffMiniItemHolder(binding)
    }

    override fun onBindViewHolder(holder: TariffMiniItemHolder, position: Int) {
        holder.bind(itemsList[position])
    }
}
