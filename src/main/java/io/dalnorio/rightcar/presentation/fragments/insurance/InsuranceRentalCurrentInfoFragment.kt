/*
 * Shows the details of a rental's current insurance. It reads an InsuranceInfo from the fragment
 * arguments, builds a view model for it through an injected factory, and updates the rules link
 * and the two benefit lines from the view model's LiveData. The host activity must implement
 * OnFragmentInteractionListener, which shows or hides a progress dialog driven by the view model's
 * progressDialogText. Create the fragment through newInstance, because onViewCreated fails when
 * the insurance argument is absent.
 */
package io.dalnorio.rightcar.presentation.fragments.insurance

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentInsuranceRentalCurrentBinding
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.activities.reader.ReaderActivity
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.StringInner
import timber.log.Timber
import java.net.MalformedURLException
import javax.inject.Inject

class InsuranceRentalCurrentInfoFragment : DaggerFragment() {

    /**
     * Callbacks the host activity must provide; onAttach rejects any context that does not
     * implement them.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    private lateinit var viewModel: RentalInsuranceInfoViewModel
    private lateinit var binding: FragmentInsuranceRentalCurrentBinding
    /**
     * Null before onAttach and after onDetach, so every call on it is a safe call that is skipped
     * while the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Its create takes the InsuranceInfo and returns the factory handed to ViewModelProvider,
     * which binds the view model to that insurance.
     */
    @Inject
    lateinit var viewModelInnerFactory: RentalInsuranceInfoViewModelFactory.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the listener fails here at attach time, rather than silently dropping the
        // progress dialog calls later.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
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
        binding = FragmentInsuranceRentalCurrentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val insuranceInfo =
            arguments?.run {
                // On API 33 and above this uses the typed getParcelable. Older versions use the
                // deprecated untyped call with a safe cast, so a value of another type becomes
                // null.
                if (BuildConfigUtils.isAtLeastT33()) {
                    getParcelable(EXTRA_INSURANCE_INFO, InsuranceInfo::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>(EXTRA_INSURANCE_INFO) as? InsuranceInfo
                }
            }
        // Throws IllegalArgumentException when there are no arguments or they hold no
        // InsuranceInfo.
        requireNotNull(insuranceInfo)

        initViews()
        initViewModels(insuranceInfo)
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.text = root.context.resources.getString(R.string.fragment_insurance_title)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }
    }

    private fun initViewModels(insurance: InsuranceInfo) {
        // The provider is scoped to this fragment, so the same view model comes back across
        // configuration changes, and the insurance passed to create matters only when the model is
        // first built.
        val model = ViewModelProvider(
            this,
            viewModelInnerFactory.create(insurance)
        )[RentalInsuranceInfoViewModel::class.java]

        this.viewModel = model

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched afterwards. A null emission leaves the views unchanged.
        viewModel.rentalInsuranceInfoLiveData.observe(viewLifecycleOwner) { info ->
            info?.run {
                // A null or blank link hides the link view, so its click listener cannot fire.
                val rules = rulesLink.orEmpty()
                val title =
                    binding.root.context.resources.getString(R.string.fragment_insurance_rules_link)

                binding.insuranceDocumentLink.apply {
                    changeVisibility(rules.isNotBlank())
                    setOnClickListener {
                        // A MalformedURLException from building the reader intent is logged and
                        // reported as non-fatal, and the user stays on this screen. Other
                        // exceptions are not caught.
                        try {
                            startActivity(
                                ReaderActivity.getReaderDocumentView(
                                    requireContext(),
                                    DocumentWithContent(
                                        title = title,
                                        fileLink = rules
                                    )
                                )
                            )
                        } catch (ex: MalformedURLException) {
                            CrashlyticsUtils.sendThrowableNonFatal(ex)
                            Timber.e(ex)
                        }
                    }
                }
                // The first and second texts of the returned pair fill the two benefit lines in
                // that order.
                val benefits = this.getProductTypeBenefits(binding.root.context)
                binding.insuranceTextBenefitOne.changeText(benefits.first)
                binding.insuranceTextBenefitTwo.changeText(benefits.second)
            }
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) { progressDialogText: StringInner? ->
            progressDialogText?.getReadyText(binding.root.context)?.takeIf { it.isNotBlank() }?.let {
                listener?.showProgressDialog(it)
            } ?: listener?.hideProgressDialog()
        }
    }

    companion object {
        private const val EXTRA_INSURANCE_INFO = "insurance_info"

        fun newInstance(insuranceInfo: InsuranceInfo): InsuranceRentalCurrentInfoFragment {
            val fragment = InsuranceRentalCurrentInfoFragment()
            // Stores the insurance in the arguments bundle, under the key onViewCreated reads; the
            // bundle is kept when the fragment is recreated.
            fragment.arguments = bundleOf(
                EXTRA_INSURANCE_INFO to insuranceInfo
            )
            return fragment
        }
    }
}
