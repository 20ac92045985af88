/*
 * Shows a bottom sheet with a tariff warning before a reservation starts, filled from a
 * TariffWarningBundle passed in the fragment arguments. getInstance stores the bundle, and
 * onViewCreated reads it back to set the title, message and action texts. Tapping the action sends
 * a fragment result that tells the parent to go ahead with the reservation, then closes the sheet.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.reserve

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import io.dalnorio.rightcar.databinding.BottomSheetFragmentTariffWarningBinding
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.models.bundles.TariffWarningBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils

class TariffWarningBottomDialogFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: BottomSheetFragmentTariffWarningBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentTariffWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setInitExpandedState(binding.root, true)
    }

    private fun initViews() {
        // The typed getParcelable overload exists only from API 33, so older versions fall back to
        // the untyped call with a safe cast. In both branches a missing argument, or one of the
        // wrong type, gives null.
        val data = if (BuildConfigUtils.isAtLeastT33()) {
            arguments?.getParcelable(EXTRA_DATA, TariffWarningBundle::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(EXTRA_DATA) as? TariffWarningBundle
        }
        if (data != null) {
            binding.bottomDialogTitle.showTextOrGoneView(data.title.getReadyText(binding.root.context))
            binding.bottomDialogContent.showTextOrGoneView(data.message.getReadyText(binding.root.context))
            // Unlike title and message, action is nullable, so the null-safe call may hand null to
            // showTextOrGoneView.
            binding.bottomDialogAction.showTextOrGoneView(data.action?.getReadyText(binding.root.context))
        } else {
            // Without data the sheet reports a non-fatal and closes itself. The click listener
            // below is still attached, because dismiss does not return early from this method.
            CrashlyticsUtils.sendThrowableNonFatal("TariffWarningBundle null")
            dismiss()
        }
        binding.bottomDialogAction.setOnClickListener {
            // The parent must listen on this exact request key and read the boolean under this
            // exact bundle key. Only a tap on the action sends it, so closing the sheet any other
            // way sends no result.
            setFragmentResult(
                "request_start_reserve_after_tariff_warning_shows",
                bundleOf("bundle_start_reserve_after_tariff_warning_shows" to true)
            )
            dismiss()
        }
    }

    companion object {

        private const val EXTRA_DATA = "extra_data"

        fun getInstance(tariffWarningBundle: TariffWarningBundle): TariffWarningBottomDialogFragment {
            val bundle = Bundle()
            // Keeping the data in arguments, not in constructor parameters, keeps it available
            // when the system recreates the fragment.
            bundle.putParcelable(EXTRA_DATA, tariffWarningBundle)
            return TariffWarningBottomDialogFragment().apply { arguments = bundle }
        }
    }
}
