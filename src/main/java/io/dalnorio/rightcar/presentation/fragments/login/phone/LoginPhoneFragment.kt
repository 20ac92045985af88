/*
 * Shows the phone-number step of login: the user picks a country, types a number and taps a
 * button, and the number is passed to a view model scoped to the host activity, which starts a
 * sign-up request. The country picker turns the submit button on and off through its validity
 * listener, and on submit the full number is read back from the picker. Observers on the view
 * model show an error snackbar whose retry submits again, and swap the logo and toolbar when
 * keyboard-state events arrive. The binding exists only between onCreateView and onDestroyView, so
 * every method that uses it must run inside that window.
 */
package io.dalnorio.rightcar.presentation.fragments.login.phone

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.hbb20.CountryCodePicker
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentLoginPhoneBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.hideToolbar
import io.dalnorio.rightcar.extensions.hideView
import io.dalnorio.rightcar.extensions.showToolbar
import io.dalnorio.rightcar.extensions.showView
import io.dalnorio.rightcar.presentation.activities.login.LoginUnionViewModel
import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.utils.getCCPDialogTitleCustom
import io.dalnorio.rightcar.utils.analytics.events.login.LoginScreenAnalyticEvents
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class LoginPhoneFragment : BaseFragment() {
    companion object {
        fun newInstance(): LoginPhoneFragment = LoginPhoneFragment()
    }

    private var _binding: FragmentLoginPhoneBinding? = null
    /**
     * Set only in sendSignUpRequest, so reading it before the first submit throws.
     */
    lateinit var phone: String

    /**
     * Throws outside the view lifecycle, when _binding is null.
     */
    private val binding
        get() = _binding!!

    private lateinit var viewModel: LoginUnionViewModel

    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory

    /**
     * Starts as true, so a first keyboard event of true changes nothing and only a false one swaps
     * the logo and toolbar.
     */
    private var isKeyBoardOpenLastState = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentLoginPhoneBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbarLogin.toolbarInner.toolbarTitleCenter.apply {
                text = this.resources.getString(R.string.login_title)
                changeVisibility(true)
            }
            initCcp()
            initContractLinks()
        }
        // Must run before the click listener below is attached, because sendSignUpRequest needs
        // viewModel to be set.
        initViewModel()

        binding.btnGetSms.setOnClickListener {
            sendSignUpRequest()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun sendSignUpRequest() {
        with(binding) {
            phone = getNumberFromCCP()
            // A null fullNumber becomes "", so no request is sent then.
            if (phone.isNotBlank()) {
                viewModel.setPhoneNumber(phone)
                viewModel.startSignUpRequest(true)
            }
        }
    }

    private fun initCcp() = with(binding) {
        // Linking the edit text lets the picker build fullNumber and check validity from the
        // country code plus the typed digits.
        ccpFullNumber.registerCarrierNumberEditText(etNumber)
        ccpFullNumber.apply {
            setOnCountryChangeListener {
                sendFragmentAnalyticEvent(
                    LoginScreenAnalyticEvents.generateLoginPhoneChangeCountryEvent(this.selectedCountryName)
                )
                // After a country change the field is linked again, then cleared and focused, so
                // digits typed for the old country are not kept.
                registerCarrierNumberEditText(etNumber)
                etNumber.apply {
                    setText(getString(R.string.empty))
                    isFocusableInTouchMode = true
                    requestFocus()
                }
            }
            // The button is enabled only while the picker reports a valid number.
            setPhoneNumberValidityChangeListener { btnGetSms.isEnabled = it }
            setCustomDialogTextProvider(object : CountryCodePicker.CustomDialogTextProvider {
                override fun getCCPDialogTitle(language: CountryCodePicker.Language?, defaultTitle: String?) =
                    getCCPDialogTitleCustom(language, defaultTitle)

                // Falls back to "" when the picker gives no default text.
                override fun getCCPDialogSearchHintText(
                    language: CountryCodePicker.Language?,
                    defaultSearchHintText: String?
                ) = defaultSearchHintText ?: ""

                override fun getCCPDialogNoResultACK(
                    language: CountryCodePicker.Language?,
                    defaultNoResultACK: String?
                ) = defaultNoResultACK ?: ""
            })
        }
    }

    private fun getNumberFromCCP() = binding.ccpFullNumber.fullNumber ?: ""

    private fun initContractLinks() = with(binding) {
        val startPart = getText(R.string.login_phone_screen_confirm_text_start)
        val endPart = getText(R.string.login_phone_screen_confirm_text_end)
        // The two parts are joined by one space, so the link starts at startPart.length + 1. For
        // example, a start part of 5 chars makes the link cover index 6 to the end, which is the
        // whole end part.
        val fullText = "$startPart $endPart"
        val spannable = SpannableString(fullText).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    viewModel.prepareDocumentsList()
                }
            }, startPart.length + 1, fullText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvAcceptanceWithDocs.run {
            text = spannable
            // Without LinkMovementMethod the ClickableSpan never receives clicks.
            movementMethod = LinkMovementMethod.getInstance()
            changeVisibility(true)
        }
    }

    /**
     * true hides the logo and shows the toolbar, and false does the reverse.
     */
    private fun changeIconAndToolbarVisibility(isToolbarMustBeVisible: Boolean) {
        if (isToolbarMustBeVisible) {
            binding.logo.hideView()
            binding.toolbarLogin.toolbar.showToolbar()
        } else {
            binding.logo.showView()
            binding.toolbarLogin.toolbar.hideToolbar()
        }
    }

    private fun keyboardIsOpen(isKeyboardOpen: Boolean) {
        // Acts only when the state really changes and the fragment is past CREATED.
        if (isKeyBoardOpenLastState != isKeyboardOpen && lifecycle.currentState > Lifecycle.State.CREATED) {
            isKeyBoardOpenLastState = isKeyboardOpen
            changeIconAndToolbarVisibility(isKeyboardOpen)
        }
    }

    private fun initViewModel() {
        (activity ?: throw Exception("Invalid Activity")).let {
            viewModel = ViewModelProvider(it, viewModelFactory)[LoginUnionViewModel::class.java].apply {
                setCurrentScreenLoginPhone()
                updateVerificationCode("")
            }
        }

        with(viewModel) {
            signUpNegativeResultLiveData.observe(viewLifecycleOwner) { result ->
                if (result != null) {
                    if (!result.isSuccess) {
                        with(binding) {
                            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                result,
                                root,
                                activity,
                                onClickListenerUpdate = { sendSignUpRequest() },
                            )
                        }
                    }
                    // Cleared after handling, because LiveData hands its latest value to a new
                    // observer, and a recreated view would show the error again.
                    viewModel.clearSignUpNegativeResultLiveData()
                }
            }

            changeKeyBoardStateEvent.observe(viewLifecycleOwner) {
                // A null value means the event was already used.
                it ?: return@observe
                if (lifecycle.currentState > Lifecycle.State.CREATED) {
                    // The event is cleared only when handled here, so otherwise it stays pending.
                    viewModel.clearChangeKeyBoardStateEvent()
                    keyboardIsOpen(it)
                }
            }
        }
    }
}
