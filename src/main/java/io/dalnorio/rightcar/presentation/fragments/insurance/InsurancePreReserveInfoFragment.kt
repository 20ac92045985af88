/*
 * Shows an insurance offer handed in through fragment arguments, lets the user switch it on or
 * off, and returns the chosen state to the hosting activity as its result. newInstance packs an
 * InsuranceInfo and a starting active flag into the arguments, and onViewCreated reads them back.
 * It then wires the toolbar and the action button and builds a RentalInsuranceInfoViewModel
 * through the injected factory. The view model's live data fills in the labels, cost, benefits and
 * rules link, and changes to the switch flow back into the view model. viewModel is set only in
 * onViewCreated, so getCurrentInsuranceActiveState and the action button rely on that having run
 * first.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentInsurancePreReserveBinding
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import java.net.MalformedURLException
import javax.inject.Inject
import timber.log.Timber

class InsurancePreReserveInfoFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelInnerFactory: RentalInsuranceInfoViewModelFactory.Factory

    private lateinit var binding: FragmentInsurancePreReserveBinding
    private lateinit var viewModel: RentalInsuranceInfoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInsurancePreReserveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // checkNotNull throws IllegalStateException when there are no arguments or the stored
        // value is missing or is not an InsuranceInfo, so the fragment has to be created through
        // newInstance.
        val insuranceInfoFromIntent = checkNotNull(arguments?.let { args ->
            // The typed getParcelable overload is only available from API 33 on
            if (BuildConfigUtils.isAtLeastT33()) {
                args.getParcelable(EXTRA_INSURANCE_INFO, InsuranceInfo::class.java)
            } else {
                args.getParcelable<Parcelable>(EXTRA_INSURANCE_INFO) as? InsuranceInfo
            }
        })

        // Falls back to false when there are no arguments or the flag was never stored.
        val isInsuranceActive = arguments?.getBoolean(EXTRA_IS_INSURANCE_ACTIVE, false) ?: false

        initViews()
        initViewModels(insuranceInfoFromIntent, isInsuranceActive)
    }

    /**
     * Reads the state from the view model rather than from the switch; calling this before
     * onViewCreated throws because viewModel is still uninitialized.
     */
    fun getCurrentInsuranceActiveState(): Boolean {
        return viewModel.isInsuranceActive()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.text = root.context.resources.getString(R.string.fragment_insurance_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }

        // Finishes the whole hosting activity with RESULT_OK, putting the view model's current
        // flag under the same key used for the arguments, so the caller reads the result with that
        // key.
        binding.insuranceAction.setOnClickListener {
            activity?.let {
                val activityResult = Intent()
                val isInsuranceActive = viewModel.isInsuranceActive()
                activityResult.putExtra(EXTRA_IS_INSURANCE_ACTIVE, isInsuranceActive)
                it.setResult(Activity.RESULT_OK, activityResult)
                it.finish()
            }
        }
    }

    private fun initViewModels(
        insuranceInfoFromIntent: InsuranceInfo,
        isInsuranceActive: Boolean
    ) {
        val factory = viewModelInnerFactory.create(
            insuranceInfo = insuranceInfoFromIntent,
            isInsuranceActive = isInsuranceActive,
        )
        viewModel = ViewModelProvider(this, factory)
            .get(RentalInsuranceInfoViewModel::class.java)
        // Setting the switch here happens before the listener further down is attached, so this
        // starting value is not forwarded to handleInsuranceCheckedState.
        binding.insuranceSwitch.isChecked = isInsuranceActive

        viewModel.rentalInsuranceInfoLiveData.observe(viewLifecycleOwner) { insuranceInfo ->
            insuranceInfo?.let { info ->
                val rulesLink = info.rulesLink ?: ""
                val linkText = binding.root.context.resources.getString(R.string.fragment_insurance_rules_link)
                // A null rulesLink has become an empty string above, so the link is hidden both
                // when it is null and when it is blank.
                binding.insuranceDocumentLink.changeVisibility(!rulesLink.isBlank())
                binding.insuranceDocumentLink.setOnClickListener {
                    // A MalformedURLException is reported as non-fatal and logged, and the tap
                    // then does nothing more.
                    try {
                        startActivity(
                            ReaderActivity.getReaderDocumentView(
                                binding.root.context,
                                DocumentWithContent(
                                    title = linkText,
                                    fileLink = rulesLink,
                                )
                            )
                        )
                    } catch (throwable: MalformedURLException) {
                        CrashlyticsUtils.sendThrowableNonFatal(throwable)
                        Timber.e(throwable)
                    }
                }

                binding.insuranceLabel.changeText(
                    info.getProductCostLabel(binding.root.context)
                )
                binding.insuranceCost.changeText(
                    info.getClearAmountWithCurrency()
                )
                // The returned pair fills the two benefit lines, first then second.
                info.getProductTypeBenefits(binding.root.context).let { product ->
                    binding.insuranceTextBenefitOne.changeText(product.first)
                    binding.insuranceTextBenefitTwo.changeText(product.second)
                }
                // Each emission replaces the listener instead of adding another, and every toggle
                // passes the new state to the view model, which the action button reads later.
                binding.insuranceSwitch.setOnCheckedChangeListener { _, isActive ->
                    viewModel.handleInsuranceCheckedState(isActive)
                }
            }
        }
    }

    companion object {
        /**
         * The active-flag key below is used both in the arguments bundle and in the result intent
         * sent back to the activity.
         */
        private const val EXTRA_INSURANCE_INFO =
            "insurance_info"
        private const val EXTRA_IS_INSURANCE_ACTIVE =
            "insurance_is_active"
        fun newInstance(
            insuranceInfo: InsuranceInfo,
            isInsuranceActive: Boolean,
        ) = InsurancePreReserveInfoFragment().apply {
            val args = Bundle()
            args.putParcelable(EXTRA_INSURANCE_INFO, insuranceInfo)
            args.putBoolean(EXTRA_IS_INSURANCE_ACTIVE, isInsuranceActive)
            arguments = args
        }
    }
}
