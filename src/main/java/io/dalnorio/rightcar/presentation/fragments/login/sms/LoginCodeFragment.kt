/*
 * Drives the SMS-code step of login: it shows the phone number in the toolbar, takes the code in a
 * pin field and signs in once the field is filled. All state lives in a LoginUnionViewModel scoped
 * to the host activity, and the fragment reacts to its live data. An incoming SMS code is typed
 * into the field, auth info sets the description and resend buttons, the timer toggles between a
 * countdown and the resend buttons, and failed sign-ups open an error dialog with a retry. The
 * view model must be set up before the pin listener or click listeners can fire.
 */
package io.dalnorio.rightcar.presentation.fragments.login.sms

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentLoginCodeBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showKeyboard
import io.dalnorio.rightcar.presentation.activities.login.LoginUnionViewModel
import io.dalnorio.rightcar.presentation.activities.login.LoginViewModelFactory
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.customview.pins.PinField
import io.dalnorio.rightcar.utils.analytics.events.login.LoginScreenAnalyticEvents
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class LoginCodeFragment : BaseFragment() {

    companion object {
        fun newInstance(): LoginCodeFragment = LoginCodeFragment()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentLoginCodeBinding

    /**
     * Obtained from the activity's ViewModelProvider, so it is scoped to the host activity rather
     * than this fragment.
     */
    private lateinit var viewModel: LoginUnionViewModel

    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoginCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first because the listeners below and the pin listener all read the lateinit
        // viewModel.
        initViewModel()
        initSmsInput()
        binding.authResendCodeVariantMain.setOnClickListener {
            viewModel.startSignUpMainRequest()
        }
        binding.authResendCodeVariantAdditional.setOnClickListener {
            viewModel.startSignUpAdditionalRequest()
        }
    }

    private fun initViewModel() {
        // With no attached activity the whole setup is skipped and an Exception("Invalid
        // Activity") is thrown.
        activity?.run {
            viewModel = ViewModelProvider(this, viewModelFactory
            )[LoginUnionViewModel::class.java]

            viewModel.setCurrentScreenLoginSms()

            initToolbar(viewModel.getPhoneNumber())

            // Null or blank codes are ignored; a non-blank one fills the pin field and call() is
            // then invoked on the live data.
            viewModel.lastSmsCode.observe(viewLifecycleOwner, Observer {
                if (!it.isNullOrBlank()) {
                    inputCodeFromSms(it)
                    viewModel.lastSmsCode.call()
                }
            })

            viewModel.authInfoUILiveData.observe(viewLifecycleOwner, Observer { authInfo ->
                val mainVariant = authInfo.nextVariants
                val context = binding.root.context

                binding.authCodeDescription.changeText(authInfo.descriptionMessage)

                // first() throws if nextVariants is empty, so auth info must carry at least one
                // variant; with exactly one, the additional button keeps its previous text.
                binding.authResendCodeVariantMain.changeText(
                           mainVariant.first().getTextButton(context))
                if (authInfo.nextVariants.size > 1) {

                    binding.authResendCodeVariantAdditional.changeText(
                               authInfo.nextVariants[1].getTextButton(context))
                }

                // Reset the pin field only when the verification variant changes
                if (authInfo.currentVariantTag != binding.codeInput.tag) {
                    // The field count is set before clearing so the emptied field matches the new
                    // code length, and the tag records the variant for the next comparison.
                    binding.codeInput.numberOfFields = authInfo.currentCodeLength
                    binding.codeInput.changeText("")
                    binding.codeInput.tag = authInfo.currentVariantTag
                }
            })

            viewModel.smsTimerLiveData.observe(viewLifecycleOwner, Observer {
                // A value of 0 ends the countdown and shows the resend buttons; any other value is
                // treated as seconds remaining.
                if (it == null) return@Observer

                if (it == 0L) {
                    binding.timerForResendCode.changeVisibility(false)
                    val nextVariants = viewModel.authInfoUILiveData.value?.nextVariants
                    if (nextVariants.isNullOrEmpty().not()) {
                        // One variant shows only the main button, two or more show both, and none
                        // hides both.
                        if (nextVariants!!.size == 1) {
                            binding.authResendCodeVariantMain.changeVisibility(true)
                            binding.authResendCodeVariantAdditional.changeVisibility(false)
                        } else {
                            binding.authResendCodeVariantMain.changeVisibility(true)
                            binding.authResendCodeVariantAdditional.changeVisibility(true)
                        }
                    } else {
                        binding.authResendCodeVariantMain.changeVisibility(false)
                        binding.authResendCodeVariantAdditional.changeVisibility(false)
                    }
                } else {
                    // formatElapsedTime renders seconds as a clock, e.g. 75 becomes "01:15", which
                    // is spread into the string pattern as its format argument.
                    val patternTimerEnd = arrayOf(DateUtils.formatElapsedTime(it))
                    binding.authResendCodeVariantMain.changeVisibility(false)
                    binding.authResendCodeVariantAdditional.changeVisibility(false)
                    binding.timerForResendCode.changeVisibility(true)
                    binding.timerForResendCode.changeText(
                               binding.root.context.resources.getString(
                                   R.string.auth_code_resend_text_timer_pattern, *patternTimerEnd))
                }
            })

            viewModel.signUpNegativeResultLiveData.observe(viewLifecycleOwner, Observer {
                it?.run {
                    if (!isSuccess) {
                        // The dialog's retry action restarts the sign-up request through the view
                        // model.
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            this, binding.root, activity, null,
                            { viewModel.startSignUpRequest() },
                            null)
                        // LiveData replays its latest value to new observers, so the result is
                        // cleared once the dialog has been shown.
                        viewModel.clearSignUpNegativeResultLiveData()
                    }
                }
            })
        } ?: throw Exception("Invalid Activity")
    }

    private fun inputCodeFromSms(smsCode: String) {
        binding.codeInput.setText(smsCode)
    }

    private fun initToolbar(phoneNumber: String) {
        binding.toolbarMain.toolbarInner.toolbarTitle.changeVisibility(true)
        binding.toolbarMain.toolbarInner.toolbarTitle.changeText(
            binding.toolbarMain.toolbarInner.toolbarTitle.resources.getString(
                R.string.pattern_phone_title,
                phoneNumber)
        )
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.changeVisibility(true)

        // The analytics event is sent before the back press, while the fragment is still attached.
        binding.toolbarMain.toolbarInner.toolbarBackArrowLeft.setOnClickListener {
            sendFragmentAnalyticEvent(LoginScreenAnalyticEvents.generateLoginSmsOnBackPressedEvent())
            performBackPress()
        }
    }

    private fun initSmsInput() {
        binding.codeInput.onTextCompleteListener = object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                // The entered code is stored in the view model before signIn is called.
                viewModel.updateVerificationCode(enteredText)
                viewModel.signIn()
                return true
            }
        }
        // The keyboard is requested only when an activity is attached; otherwise nothing happens.
        activity?.run {
            showKeyboard(binding.codeInput)
        }
    }
}
