/*
 * Shows the insurance attached to a rental: a toolbar with title and back arrow, links to the
 * rules and policy documents, and two benefit texts. newInstance puts an InsuranceInfo into the
 * arguments, and onViewCreated reads it back and builds RentalInsuranceInfoViewModel through the
 * injected assisted factory. Two LiveData observers then drive the screen. The insurance stream
 * fills the links and benefits. The progress text stream shows or hides a progress dialog on the
 * host, which onAttach requires to implement OnFragmentInteractionListener. The binding is
 * inflated in onCreateView and must exist before onViewCreated touches any view.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentInsuranceRentalHistoryBinding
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

class InsuranceRentalHistoryInfoFragment : DaggerFragment() {

    private lateinit var binding: FragmentInsuranceRentalHistoryBinding
    private lateinit var viewModel: RentalInsuranceInfoViewModel

    /**
     * Host callback, set in onAttach and cleared in onDetach; callers use ?. so dialog requests
     * while detached are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var viewModelInnerFactory: RentalInsuranceInfoViewModelFactory.Factory

    /**
     * Must be implemented by the hosting activity or context, otherwise attaching this fragment
     * fails.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)

        fun hideProgressDialog()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            // Fails fast at attach time instead of silently losing progress dialog calls later.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsuranceRentalHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Evaluates to null when there are no arguments or the stored value is not an
        // InsuranceInfo.
        val insurance = arguments?.run {
            // The typed getParcelable(key, Class) overload is only available on newer API levels,
            // so older ones use the untyped call plus a safe cast.
            if (BuildConfigUtils.isAtLeastT33()) {
                getParcelable(EXTRA_INSURANCE_INFO, InsuranceInfo::class.java)
            } else {
                getParcelable<android.os.Parcelable>(EXTRA_INSURANCE_INFO) as? InsuranceInfo
            }
        }
        // Throws NullPointerException when the argument is missing, and smart-casts insurance to
        // non-null for initViewModels below.
        insurance!!
        initViews()
        initViewModels(insurance)
    }

    private fun initViews() {
        // Shadows the binding field with the inner toolbar binding for the apply block.
        val binding = binding.toolbarMain.toolbarInner
        binding.apply {
            toolbarTitle.text =
                root.context.resources.getString(R.string.fragment_insurance_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }
    }

    private fun initViewModels(insuranceInfo: InsuranceInfo) {
        // Passes false explicitly, the same value as the factory's default.
        val factory = viewModelInnerFactory.create(insuranceInfo, false)
        // Scoped to this fragment, so an existing view model is reused after recreation and the
        // new factory, with its insuranceInfo, is then not used.
        viewModel = ViewModelProvider(this, factory)[RentalInsuranceInfoViewModel::class.java]
        with(viewModel) {
            // Bound to the view lifecycle, so updates stop once the view is destroyed. A null
            // value leaves the views unchanged.
            rentalInsuranceInfoLiveData.observe(viewLifecycleOwner) { insurance ->
                insurance?.run {
                    // A missing link becomes an empty string, which initLink treats as blank and
                    // hides.
                    val rulesLink = rulesLink ?: ""
                    val policyLink = policeLink ?: ""
                    val documentTitleRules =
                        binding.root.context.resources.getString(R.string.fragment_insurance_rules_link)
                    val documentTitlePolicy =
                        binding.root.context.resources.getString(R.string.fragment_insurance_police_link)
                    initLink(binding.insuranceDocumentLink, documentTitleRules, rulesLink)
                    initLink(binding.insurancePoliceLink, documentTitlePolicy, policyLink)
                    // The first value fills benefit one and the second fills benefit two.
                    val (basicInfo, optionalInfo) = getProductTypeBenefits(binding.root.context)
                    binding.insuranceTextBenefitOne.changeText(basicInfo)
                    binding.insuranceTextBenefitTwo.changeText(optionalInfo)
                }
            }
            progressDialogText.observe(viewLifecycleOwner) { innerText ->
                val message = innerText?.getReadyText(binding.root.context).orEmpty()
                if (message.isNotBlank()) {
                    listener?.showProgressDialog(message)
                } else {
                    listener?.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Shows the view only for a non-blank link. A click opens ReaderActivity with the title and
     * link wrapped in DocumentWithContent. Only MalformedURLException is caught, reported as
     * non-fatal and logged, and any other exception propagates.
     */
    private fun initLink(linkTextView: TextView, documentTitle: String, documentLink: String) {
        linkTextView.apply {
            this.changeVisibility(documentLink.isNotBlank())
            setOnClickListener {
                try {
                    startActivity(
                        ReaderActivity.getReaderDocumentView(
                            requireContext(),
                            DocumentWithContent(
                                title = documentTitle,
                                fileLink = documentLink
                            )
                        )
                    )
                } catch (e: MalformedURLException) {
                    CrashlyticsUtils.sendThrowableNonFatal(e)
                    Timber.e(e)
                }
            }
        }
    }

    companion object {
        /**
         * Shared by newInstance and onViewCreated, so both must use this same key.
         */
        private const val EXTRA_INSURANCE_INFO: String = "insurance_info"

        fun newInstance(insuranceInfo: InsuranceInfo) = InsuranceRentalHistoryInfoFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INSURANCE_INFO, insuranceInfo)
                }
            }
    }
}
