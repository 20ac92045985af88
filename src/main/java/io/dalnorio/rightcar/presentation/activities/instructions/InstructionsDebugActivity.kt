/*
 * Debug screen for checking instructions. It has a toolbar with a back arrow and two radio groups,
 * one for vehicle type and one for lock type. initViews preselects the mechanic lock and the
 * scooter vehicle. The open button then maps each group's checked button to that button's tag.
 * When no listed button matches, it falls back to an empty string and sends a non-fatal
 * Crashlytics report.
 */
package io.dalnorio.rightcar.presentation.activities.instructions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.dalnorio.rightcar.databinding.ActivityInstructionsDebugBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.utils.CrashlyticsUtils

class InstructionsDebugActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityInstructionsDebugBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInstructionsDebugBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.text = "Проверка инструкций"

            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }

        // One button per group is preselected, so the else branches below are reached only if the
        // checked id later differs from every listed button.
        binding.lockTypeRadioGroup.check(binding.lockTypeMechanicRB.id)
        binding.vehicleTypeRadioGroup.check(binding.vehicleScooterRB.id)

        binding.openInstructionsActivity.setOnClickListener {
            // Each branch expects the button's tag to be a String; the cast throws if the tag is
            // missing or has another type.
            val selectedVehicleType = when (binding.vehicleTypeRadioGroup.checkedRadioButtonId) {
                binding.vehicleScooterRB.id -> {
                    binding.vehicleScooterRB.tag as String
                }

                binding.vehicleBicycleRB.id -> {
                    binding.vehicleBicycleRB.tag as String
                }

                binding.vehicleBoatRB.id -> {
                    binding.vehicleBoatRB.tag as String
                }

                else -> {
                    // A checked id of -1, which RadioGroup returns when nothing is selected, lands
                    // here and is reported without crashing the screen.
                    CrashlyticsUtils.sendThrowableNonFatal("selectedVehicleType error")

                    ""
                }
            }

            val selectedLockType = when (binding.lockTypeRadioGroup.checkedRadioButtonId) {
                binding.lockTypeMechanicRB.id -> {
                    binding.lockTypeMechanicRB.tag as String
                }

                binding.lockTypeElectricRB.id -> {
                    binding.lockTypeElectricRB.tag as String
                }

                binding.lockTypeStationRB.id -> {
                    binding.lockTypeStationRB.tag as String
                }

                binding.lockTypeVirtualStationRB.id -> {
                    binding.lockTypeVirtualStationRB.tag as String
                }

                binding.lockTypeDummyRB.id -> {
                    binding.lockTypeDummyRB.tag as String
                }

                else -> {
                    CrashlyticsUtils.sendThrowableNonFatal("selectedLockType error")

                    ""
                }
            }

            // True only when the chosen lock tag has the same content as the mechanic button's
            // tag, compared as strings.
            val isLinker = selectedLockType.contentEquals(binding.lockTypeMechanicRB.tag.toString())
        }
    }

    companion object {

        fun newInstance(context: Context) =
            Intent(context, InstructionsDebugActivity::class.java)
    }
}
