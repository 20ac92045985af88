/*
 * Shows a bottom sheet where the user picks an hour and a minute from two scrolling lists, limited
 * to the range from minHour:minMinute to maxHour:maxMinute. The hour list is built once. Each hour
 * tap updates selectedHour and rebuilds the minute list, whose range depends on whether that hour
 * sits on a bound. The confirm button passes the current selectedHour and selectedMinute to
 * onTimeSelected and then closes the sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import io.dalnorio.rightcar.databinding.DialogTimePickerCustomBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.adapters.TimePickerAdapter
import java.util.Locale

class CustomTimePickerBottomSheet(
    private val title: String,
    private val minHour: Int,
    private val minMinute: Int,
    private val maxHour: Int,
    private val maxMinute: Int,
    private val selectedHourInit: Int,
    private val selectedMinuteInit: Int,
    private val onTimeSelected: (Int, Int) -> Unit
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogTimePickerCustomBinding
    /**
     * Holds the current choice. Hour taps change it and confirm reads it. It starts from the
     * initial values passed to the constructor.
     */
    private var selectedHour: Int = selectedHourInit
    private var selectedMinute: Int = selectedMinuteInit

    /**
     * Used by the fragment manager when it recreates the sheet after rotation or process restore.
     * The bounds and the callback cannot be restored, so such a sheet closes itself in onCreate.
     */
    constructor() : this("", 0, 0, 0, 0, 0, 0, { _, _ -> })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTimePickerCustomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitExpandedStateFull(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.title.changeText(title)
        setupHourList()
        setupMinuteList(selectedHour)

        // The callback gets whatever the two lists last set, so it needs no further check against
        // the bounds.
        binding.buttonConfirm.setOnClickListener {
            onTimeSelected(selectedHour, selectedMinute)
            dismiss()
        }
    }

    private fun setupHourList() {
        // The range includes both ends, so minHour 9 and maxHour 18 give ten rows, 09 through 18.
        val hours = (minHour..maxHour).toList()
        // Labels are zero-padded to two digits, and a tap parses the label back to an Int ("09"
        // becomes 9).
        val adapter = TimePickerAdapter(hours.map { "%02d".format(Locale.getDefault(), it) }) { hourStr ->
            selectedHour = hourStr.toInt()
            setupMinuteList(selectedHour)
        }

        binding.recyclerHours.layoutManager = LinearLayoutManager(context)
        binding.recyclerHours.adapter = adapter
        binding.recyclerHours.isNestedScrollingEnabled = false

        // Отмечаем выбранный час
        val selectedIndex = hours.indexOf(selectedHourInit)
        // The highlight comes from selectedHourInit, because this runs only once when the view is
        // set up.
        adapter.selectedIndex = selectedIndex

        // Центрируем элемент
        binding.recyclerHours.post {
            val layoutManager = binding.recyclerHours.layoutManager as LinearLayoutManager
            val centerOffset = (binding.recyclerHours.height / 2) - 24.toDp(binding.root.context)
            layoutManager.scrollToPositionWithOffset(selectedIndex, centerOffset)
        }
    }

    private fun setupMinuteList(hour: Int) {
        // With bounds 9:30 to 18:15, hour 9 gives 30..59, hour 18 gives 0..15 and hour 12 gives
        // 0..59.
        val minutes = when {
            // When minHour equals maxHour the list runs minMinute..maxMinute so both bounds
            // apply.
            hour == minHour && hour == maxHour -> (minMinute..maxMinute).toList()
            hour == minHour -> (minMinute..59).toList()
            hour == maxHour -> (0..maxMinute).toList()
            else -> (0..59).toList()
        }

        // Each call installs a new adapter, so the minute list and its highlight reset whenever
        // the hour changes.
        val adapter = TimePickerAdapter(minutes.map { "%02d".format(Locale.getDefault(), it) }) { minStr ->
            selectedMinute = minStr.toInt()
        }

        binding.recyclerMinutes.layoutManager = LinearLayoutManager(context)
        binding.recyclerMinutes.adapter = adapter
        binding.recyclerMinutes.isNestedScrollingEnabled = false

        // Отмечаем выбранную минуту, иначе первую в списке
        val selectedIndex = minutes.indexOf(if (hour == selectedHourInit) selectedMinuteInit else 0).coerceAtLeast(0)
        // Resetting the selection here means a minute from the previous hour's list never survives
        // into a range that excludes it.
        selectedMinute = minutes[selectedIndex]
        adapter.selectedIndex = selectedIndex

        // Центрируем элемент
        binding.recyclerMinutes.postDelayed( {
            val layoutManager = binding.recyclerMinutes.layoutManager as? LinearLayoutManager
            layoutManager?.let {
                val centerOffset = (binding.recyclerMinutes.height / 2) - 24.toDp(binding.root.context)
                it.scrollToPositionWithOffset(selectedIndex, centerOffset)
            }
        }, 50)
    }
}
