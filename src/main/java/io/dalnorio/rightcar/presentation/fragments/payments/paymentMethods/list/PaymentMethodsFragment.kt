package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.payments.paymentMethods.PaymentMethodResponse
import io.dalnorio.rightcar.databinding.FragmentPaymentMethodsBinding
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.adapters.PaymentMethodsAdapter
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

/**
 * The user's payment methods: an empty state with an add-card button, or the list where a method
 * can be made preferred or a card deleted. Opened at the end of registration (withHotFix) it also
 * offers to leave the payments screen. The host activity must implement
 * OnFragmentInteractionListener.
 */
class PaymentMethodsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: PaymentMethodsViewModelFactory
    lateinit var viewModel: PaymentMethodsViewModel

    private lateinit var binding: FragmentPaymentMethodsBinding
    private lateinit var paymentMethodsAdapter: PaymentMethodsAdapter
    private var listener: OnFragmentInteractionListener? = null

    /**
     * The host must implement OnFragmentInteractionListener. Any other host fails here with a
     * RuntimeException, before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * From here on the listener is null, so every listener?. call below does nothing after detach.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view itself.
        binding = FragmentPaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first: it creates paymentMethodsAdapter, which showPaymentMethods
        // needs once the state collector starts delivering.
        initViews()
        initViewModel()
    }

    /**
     * The list is reloaded on every resume, so a card added on another screen shows up on return.
     */
    override fun onResume() {
        super.onResume()
        viewModel.handleOnResumeFragment()
    }

    override fun onPause() {
        viewModel.handleOnPauseFragment()
        super.onPause()
    }

    private fun initViews() {
        binding.toolbarMain.apply {
            setTitleText(getString(R.string.payment_methods_toolbar_title))
            setBackVisible(true)
            setOnBackClickListener { performBackPress() }
        }

        // The spinner is stopped at once, and a pull runs the same reload as onResume.
        binding.swipeRefresh.initForLoading {
            binding.swipeRefresh.isRefreshing = false
            viewModel.handleOnResumeFragment()
        }

        // The view model is told about the card first, then the confirmation dialog opens.
        // continueDeleteCard runs only on the positive button.
        paymentMethodsAdapter = PaymentMethodsAdapter(
            listenerDelete = { paymentMethod ->
                viewModel.handleAdapterActionDelete(paymentMethod)
                showDeleteConfirmationDialog(paymentMethod)
            },
            listenerSetPreferred = { paymentMethod ->
                viewModel.handleAdapterActionSetPreferred(paymentMethod)
            }
        )
        binding.layoutWithData.paymentMethodsRV.apply {
            // A layout manager that is already set, for example from the layout, is kept; only a
            // missing one gets a vertical LinearLayoutManager.
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context)
            }
            adapter = paymentMethodsAdapter
        }

        // Both layouts carry their own add button with the same action, since only one of them is
        // visible at a time.
        binding.layoutEmpty.primaryButton.setOnClickListener { viewModel.handleAddBankCardAction() }
        binding.layoutWithData.primaryButton.setOnClickListener { viewModel.handleAddBankCardAction() }

        // Only after registration is there a way onwards (skip / go to the map): the payments
        // screen is then the only one left in its task, so leaving it means finishing it.
        val withHotFix = arguments?.getBoolean(EXTRA_WITH_HOT_FIX, false) ?: false
        binding.layoutEmpty.additionalButton.visibility = if (withHotFix) View.VISIBLE else View.GONE
        binding.layoutWithData.additionalButton.visibility = if (withHotFix) View.VISIBLE else View.GONE
        binding.layoutEmpty.additionalButton.setOnClickListener { requireActivity().finish() }
        binding.layoutWithData.additionalButton.setOnClickListener { requireActivity().finish() }

        // Starts with null so both layouts are hidden until the first state arrives.
        showPaymentMethods(null)
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the view model outlives a configuration change but not the
        // fragment itself.
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentMethodsViewModel::class.java]

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.paymentMethodsUiState.collect { uiState ->
                showPaymentMethods(uiState.paymentMethods)
            }
        }

        // Cleared before use, so the adding screen is opened once per tap.
        viewModel.startAddNewBankCardEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                viewModel.clearStartAddNewBankCardEvent()
                listener?.openAddBankCardFragment()
            }
        }

        // The error is cleared before it is handled, so it is shown once and not again when the
        // observer re-attaches to a new view.
        viewModel.currentRequestError.observe(viewLifecycleOwner) { requestError ->
            if (requestError != null) {
                // Only the error with this requestTag is cleared. Others stay pending.
                viewModel.clearCurrentError(requestError.requestTag)

                // An invalidated token logs the user out instead of showing a snackbar.
                if (requestError.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        requestError.failureAsNetworkResult,
                        binding.root,
                        activity,
                        {
                            // Passed as the snackbar's callback, tied to the tag of the error just
                            // shown.
                            viewModel.applyRequestErrorCallback(requestError.requestTag)
                        }
                    )
                }
            }
        }

        // A null or blank text hides the progress dialog; any other text shows it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { uiText ->
            val text = uiText?.getReadyText(binding.root.context)
            if (text.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(text)
            }
        }
    }

    /**
     * Null means not loaded yet, and neither layout is shown; an empty list shows the empty state.
     */
    private fun showPaymentMethods(paymentMethods: List<PaymentMethodResponse>?) {
        // Worked states: null hides both layouts, an empty list shows only layoutEmpty, and a
        // one-card list shows only layoutWithData.
        binding.layoutEmpty.root.visibility =
            if (paymentMethods?.isEmpty() == true) View.VISIBLE else View.GONE
        binding.layoutWithData.root.visibility =
            if (paymentMethods.isNullOrEmpty()) View.GONE else View.VISIBLE

        // On null the adapter keeps its previous items.
        if (paymentMethods != null) {
            paymentMethodsAdapter.updateData(paymentMethods)
        }
    }

    private fun showDeleteConfirmationDialog(paymentMethod: PaymentMethodResponse) {
        val context = requireContext()
        MaterialDialogsHelper.createAndShowAlertDialog(
            context = context,
            message = paymentMethod.getReadyBankCardDeleteText(context),
            positiveButtonText = getString(R.string.bank_card_delete_dialog_positive),
            negativeButtonText = getString(R.string.bank_card_delete_dialog_negative),
            isDialogCancelable = true,
            onDialogPositiveClick = { viewModel.continueDeleteCard(paymentMethod) }
        )
    }

    /**
     * Everything the fragment needs from its host activity. onAttach enforces that the host
     * implements it.
     */
    interface OnFragmentInteractionListener {
        fun openAddBankCardFragment()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun logout()
    }

    companion object {
        private const val EXTRA_WITH_HOT_FIX = "with_hot_fix"

        /**
         * The flag travels in the arguments, so it survives recreation of the fragment. The
         * default false hides both additionalButtons.
         */
        fun newInstance(withHotFix: Boolean = false) =
            PaymentMethodsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(EXTRA_WITH_HOT_FIX, withHotFix)
                }
            }
    }
}
