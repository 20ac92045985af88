/*
 * Shows the user's bonus balance, a promo-code entry field with a send button, and a referral-link
 * card, all driven by BonusesViewModel. onCreateView inflates the binding. onViewCreated then
 * wires the listeners in initViews and creates the view model and its subscriptions in
 * initViewModel. The listeners read the lateinit viewModel only when they fire, so they depend on
 * initViewModel having run first. The host activity must implement OnFragmentInteractionListener,
 * which receives progress-dialog and bonus-history requests. One-shot LiveData events are cleared
 * on the view model after handling, so a re-attached observer does not replay them.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.bonuses

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentBonusesBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.copyToClipboard
import io.dalnorio.rightcar.extensions.hideButtonWithAnimation
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.setTextInputType
import io.dalnorio.rightcar.extensions.shareTextSocial
import io.dalnorio.rightcar.extensions.showButtonWithAnimation
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class BonusesFragment : DaggerFragment() {

    companion object {
        /**
         * Takes no arguments; all screen data comes from the view model.
         */
        fun newInstance() = BonusesFragment()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBonusesBinding
    lateinit var viewModel: BonusesViewModel
    /**
     * Filled by DaggerFragment's injection during onAttach, before initViewModel uses it.
     */
    @Inject lateinit var viewModelFactory: BonusesViewModelFactory

    /**
     * Set in onAttach and nulled in onDetach; every call goes through ?. so callbacks arriving
     * after detach are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBonusesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast: a host that does not implement the interface makes attaching throw.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.toolbarTitle.changeText(resources.getString(R.string.bonuses_toolbar_title))
        binding.toolbarMain.toolbarInner.toolbarTitle.changeVisibility(true)
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.changeVisibility(true)
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.setOnClickListener { performBackPress() }

        // Pull-to-refresh reloads the bonus data. The spinner is stopped later by the
        // progressDialogText observer once the text becomes blank.
        binding.swipeRefresh.initForLoading { viewModel.loadProfileBonusData() }

        val inputTextView = binding.inputTextView
        inputTextView.textAreaTIL.setHint(R.string.bonuses_promocode_hint)
        inputTextView.textAreaET.setTextInputType()
        // On every text change, any inline error is cleared and the whole current field text is
        // passed to the view model.
        inputTextView.textAreaET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideError()
                viewModel.handlePromoCodeText(inputTextView.textAreaET.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.sendPromoCodeButton.setOnClickListener { viewModel.sendPromoCode() }

        binding.referralLinksCopyImage.setOnClickListener { copyReferralCodeToClipboard() }
        binding.referralLinksValue.setOnClickListener { copyReferralCodeToClipboard() }
        binding.referralLinksShareLink.setOnClickListener { shareReferralTextWithChooser() }

        binding.bonusHistoryCard.setOnClickListener { listener?.openBonusesHistory() }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model instance is returned across view
        // recreation.
        viewModel = ViewModelProvider(this, viewModelFactory)[BonusesViewModel::class.java]

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.bonusesScreenUiState.collect { state ->
                val profileBonusData = state.profileBonusData
                // The label goes invisible rather than gone, keeping its layout space; the value
                // and description then receive null text.
                if (profileBonusData == null) {
                    binding.bonusesLabel.changeVisibilityInvisible()
                } else {
                    binding.bonusesLabel.changeVisibility(true)
                }
                binding.bonusesValue.changeText(profileBonusData?.getBonusesCountWithoutZerosWithPlurals(binding.root.context))
                binding.bonusesDescription.changeText(profileBonusData?.getBonusDescription())
                // The send button's visibility follows isButtonSendPromoCodeEnabled from each
                // emitted state.
                if (state.isButtonSendPromoCodeEnabled) {
                    binding.sendPromoCodeButton.showButtonWithAnimation()
                } else {
                    binding.sendPromoCodeButton.hideButtonWithAnimation()
                }

                val referralLinkItemData = state.referralLinkItemData
                // Without referral data the whole card is hidden. Its nullable program and
                // statistic parts only blank their own fields.
                if (referralLinkItemData != null) {
                    binding.referralLinksCardLayout.changeVisibility(true)
                    binding.referralLinksDescription.changeText(referralLinkItemData.program?.description)
                    binding.referralLinksValue.changeText(referralLinkItemData.code)
                    binding.referralLinksStatisticTotalAmountValue.changeText(
                        referralLinkItemData.statistic?.getTotalAmountWithoutZerosWithPlurals(
                            binding.root.context
                        )
                    )
                    binding.referralLinksStatisticUsersCountValue.changeText(
                        referralLinkItemData.statistic?.getUsersCountWithPlurals(
                            binding.root.context
                        )
                    )
                } else {
                    binding.referralLinksCardLayout.changeVisibility(false)
                }
            }
        }

        // Non-blank text shows the host's progress dialog. Null or blank text means loading ended,
        // so it also stops the swipe spinner. For example, a null stringInner gives null text,
        // isNullOrBlank is true, and the dialog is hidden.
        viewModel.progressDialogText.observe(viewLifecycleOwner, { stringInner ->
            val text = stringInner?.getReadyText(binding.root.context)
            if (!text.isNullOrBlank()) {
                listener?.showProgressDialog(text)
            } else {
                binding.swipeRefresh.isRefreshing = false
                listener?.hideProgressDialog()
            }
        })

        // Shows a snackbar whose retry reloads the bonus data, then clears the error so it is
        // shown only once.
        viewModel.profileBonusDataLoadingErrors.observe(viewLifecycleOwner, { nrn ->
            nrn?.also {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    it,
                    binding.root,
                    activity,
                    onClickListenerUpdate = { viewModel.loadProfileBonusData() },
                )
                viewModel.clearProfileBonusDataLoadingErrors()
            }
        })

        // Retry here also calls loadProfileBonusData.
        viewModel.referralLinksListDataLoadingErrors.observe(viewLifecycleOwner, { nrn ->
            nrn?.also {
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    it,
                    binding.root,
                    activity,
                    onClickListenerUpdate = { viewModel.loadProfileBonusData() },
                )
                viewModel.clearProfileBonusDataLoadingErrors()
            }
        })

        viewModel.sendPromoCodeLoadingErrors.observe(viewLifecycleOwner, { nrn ->
            nrn?.also {
                // Network problems get a snackbar whose retry re-sends the promo code. Any other
                // failure appears as an inline error on the promo field.
                if (nrn.isNetworkProblem) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        nrn,
                        binding.root,
                        activity,
                        onClickListenerUpdate = { viewModel.sendPromoCode() },
                    )
                } else {
                    // Falls back to an empty message when the failure or its message is null.
                    val error = nrn.failure?.getExceptionMessage(binding.root.context)?.message ?: ""
                    setError(error)
                }
                viewModel.clearSendPromoCodeLoadingErrors()
            }
        })

        // Only a true value acts; resetting it afterwards stops a redelivered true from hiding the
        // keyboard again.
        viewModel.needHideKeyboardEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                activity?.hideKeyBoard()
                viewModel.clearNeedHideKeyboardEvent()
            }
        }

        // Setting empty text fires the TextWatcher, which clears the error and reports "" to
        // handlePromoCodeText.
        viewModel.needClearPromoCodeEvent.observe(viewLifecycleOwner) {
            if (it == true) {
                with(binding.inputTextView.textAreaET) {
                    setText("")
                    clearFocus()
                }
                viewModel.clearNeedClearPromoCodeEvent()
            }
        }
    }

    /**
     * Turns on error mode before setting the message on the TextInputLayout.
     */
    private fun setError(text: String) {
        with(binding.inputTextView.textAreaTIL) {
            isErrorEnabled = true
            error = text
        }
    }

    /**
     * Only switches the error off when it is on, so ordinary keystrokes with no error change
     * nothing.
     */
    private fun hideError() {
        if (binding.inputTextView.textAreaTIL.isErrorEnabled) {
            binding.inputTextView.textAreaTIL.isErrorEnabled = false
        }
    }

    /**
     * Reads the current state snapshot; when there is no referral data or code, nothing is copied.
     */
    private fun copyReferralCodeToClipboard() {
        viewModel.bonusesScreenUiState.value.referralLinkItemData?.code?.let { code ->
            activity?.copyToClipboard(
                code,
                binding.root.context.resources.getString(R.string.referral_program_code_message_after_copy)
            )
        }
    }

    /**
     * The share text is built from the referral item with the current context; a null anywhere in
     * the chain skips sharing.
     */
    private fun shareReferralTextWithChooser() {
        viewModel.bonusesScreenUiState.value.referralLinkItemData?.getReferralTextForShare(
            requireContext()
        )?.let { text ->
            activity?.shareTextSocial(text)
        }
    }

    /**
     * The host must provide this; the fragment checks for it in onAttach.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()

        fun openBonusesHistory()
    }
}
