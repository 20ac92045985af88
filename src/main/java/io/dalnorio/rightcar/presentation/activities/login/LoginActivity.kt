/*
 * Runs the phone-number login flow: it shows the login phone fragment, then turns LiveData events
 * from LoginUnionViewModel into Android work such as SMS retrieval, captcha, app attestation,
 * dialogs, toasts, analytics and navigation to the next activity. Most observers follow one
 * pattern: skip an empty value, ask the view model to clear the event, then act. The SMS and
 * attestation managers are built in onCreate before the observers are attached. The captcha
 * manager is built only when the view model emits a phone credential. Outcomes from SMS, captcha
 * and attestation go back to the view model through its update and handle methods.
 */
package io.dalnorio.rightcar.presentation.activities.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.ActivityBaseBinding
import io.dalnorio.rightcar.presentation.activities.registration.RegistrationActivity
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBetweenActivities
import io.dalnorio.rightcar.presentation.common.NavigationLoginController
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.location.LocationRequiredBottomFragment
import io.dalnorio.rightcar.sms.SmsReceiveListener
import io.dalnorio.rightcar.sms.SmsReceiveManager
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.KeyboardEventListener
import io.dalnorio.rightcar.utils.analytics.events.login.LoginScreenAnalyticEvents
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.managers.ReCaptchaDialogCancelListener
import io.dalnorio.rightcar.utils.managers.attestation.AttestationAppManager
import io.dalnorio.rightcar.utils.managers.captcha.CaptchaManager
import io.dalnorio.rightcar.utils.performance.PerformanceUtils
import io.dalnorio.rightcar.utils.permissions.PermissionState
import io.dalnorio.rightcar.utils.permissions.getNotificationPermissionSettingsIntent
import io.dalnorio.rightcar.utils.permissions.launchSinglePermissionForPushNotification
import io.dalnorio.rightcar.utils.permissions.registerPermission
import javax.inject.Inject

class LoginActivity : BaseActivity() {

    /**
     * Swaps the fragments shown inside the activity: the phone entry, the SMS code and the
     * documents bottom sheet.
     */
    @Inject
    lateinit var navigationController: NavigationLoginController

    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory

    /**
     * Assigned in initViewModel. The SMS listener and keyboard callbacks read it, so they can only
     * run safely after initViewModel has finished.
     */
    private lateinit var viewModel: LoginUnionViewModel

    private lateinit var binding: ActivityBaseBinding

    /**
     * Set only when initCaptchaManager emits a credential, so it may still be unset when the
     * activity is destroyed.
     */
    private lateinit var captchaManager: CaptchaManager

    private lateinit var attestationAppManager: AttestationAppManager

    private lateinit var smsReceiveManager: SmsReceiveManager

    /**
     * Flags whether a captcha dialog is in progress. It is marked active just before
     * generateCaptcha and cleared in each of that call's three callbacks; onResume reads the flag.
     */
    private val reCaptchaDialogCancelListener = ReCaptchaDialogCancelListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The binding must be inflated first, because the trace is attached to its root view.
        PerformanceUtils.addTraceForTheFirstFrameDoneRendering(binding.root, "login_activity")

        navigationController.openLoginPhoneFragment()

        // Both managers are created before initViewModel, because observers attached there call
        // smsReceiveManager and attestationAppManager directly.
        initSmsReceiveManager()
        initAttestationManager()
        initViewModel()
        checkNotificationPermissions()

        // Forwards each keyboard show or hide to the view model as a boolean.
        KeyboardEventListener(this) { visible ->
            viewModel.startChangeKeyBoardStateEvent(visible)
        }
    }

    override fun onResume() {
        super.onResume()

        // If the flag is still set when the activity resumes, no captcha callback has fired, so
        // the return is reported as a cancellation. The flag is cleared first so the next resume
        // does not report it again.
        reCaptchaDialogCancelListener.runIfDialogShowed {
            reCaptchaDialogCancelListener.dialogDismiss()
            viewModel.handleVerifyCaptchaCancelResult()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The isInitialized check is needed because captchaManager is assigned lazily and may
        // never have been set.
        if (::captchaManager.isInitialized) captchaManager.shutDown()
        // No check is needed here, because initSmsReceiveManager always runs in onCreate.
        smsReceiveManager.unRegisterSmsReceiver()
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. When the user comes back from system settings, the
     * permission is checked again.
     */
    private val notificationPermissionSettingsResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        checkNotificationPermissions()
    }

    private fun checkNotificationPermissions() {
        notificationPermission.launchSinglePermissionForPushNotification()
    }

    /**
     * Maps the permission outcome to the shared bottom dialog. Granted closes any open dialog,
     * Denied shows it with the normal button text, and PermanentlyDenied shows it with a button
     * that opens system settings.
     */
    private val notificationPermission = registerPermission { result ->
        when (result) {
            PermissionState.Granted -> {
                hideNotificationPermissionDialog()
            }

            PermissionState.Denied -> {
                showNotificationPermissionDialog(
                    onClickListener = {

                    },
                    isCancelableDialog = true,
                    isPermanentlyDenied = false
                )
            }

            // Only this case can reach settings, because after a permanent denial the system no
            // longer shows its own prompt. The settings result then triggers
            // checkNotificationPermissions again.
            PermissionState.PermanentlyDenied -> {
                showNotificationPermissionDialog(
                    onClickListener = {
                        notificationPermissionSettingsResult.launch(
                            getNotificationPermissionSettingsIntent()
                        )
                    },
                    isCancelableDialog = true,
                    isPermanentlyDenied = true
                )
            }
        }
    }

    private fun initAttestationManager() {
        attestationAppManager = AttestationAppManager(this)
    }

    private fun initSmsReceiveManager() {
        // A received message, which may be null, is passed to the view model. A timeout is only
        // reported to Crashlytics as a non-fatal error.
        smsReceiveManager = SmsReceiveManager(this, object : SmsReceiveListener {
            override fun receiveSms(message: String?) {
                viewModel.updateReceivedSms(message)
            }

            override fun timeOut() {
                CrashlyticsUtils.sendThrowableNonFatal("SmsReceiveListener timeOut")
            }
        })
    }

    private fun initViewModel() {
        // Obtained through ViewModelProvider, so the same instance is kept across configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginUnionViewModel::class.java)

        viewModel.openDocumentsScreenIntent.observe(this) { args ->
            args ?: return@observe

            viewModel.clearOpenDocumentsScreenIntent()

            navigationController.openDocumentsBottomFragment(args)
        }

        // A text that is null or blank once resolved hides the progress dialog. For example, an
        // empty string hides it, while any non-blank text shows or updates it.
        viewModel.progressDialogText.observe(this) { progressDialogText ->
            val text = progressDialogText?.getReadyText(this)

            if (text.isNullOrBlank()) {
                hideProgressDialog()
            } else {
                showProgressDialog(text)
            }
        }

        // Only the arrival of any non-null value matters here; the value itself is not read.
        viewModel.initSmsListenerEvent.observe(this) {
            it ?: return@observe

            viewModel.clearInitSmsListenerEvent()

            smsReceiveManager.initAutomaticSmsReceiver()
        }

        viewModel.initCaptchaManager.observe(this) { userPhoneCredential ->
            userPhoneCredential ?: return@observe

            viewModel.clearInitCaptchaManagerEvent()

            // Each emission builds a new manager; the previous instance, if any, is just replaced.
            captchaManager = CaptchaManager(this, userPhoneCredential)
        }

        // Only an explicit true opens the SMS fragment; false and null are both ignored.
        viewModel.openSmsFragmentEvent.observe(this) { openSmsFragment ->
            if (openSmsFragment != true) {
                return@observe
            }

            viewModel.clearOpenSmsFragmentEvent()

            navigationController.openSmsFragment()
        }

        // The request tag is captured before the error is cleared. A later tap on the snackbar can
        // then still ask the view model to rerun the matching request.
        viewModel.currentRequestError.observe(this) { errorData ->
            val currentError = errorData ?: return@observe

            val networkError = currentError.failureAsNetworkResult

            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                networkError,
                binding.root,
                this,
                onClickListener = { action ->
                    viewModel.applyRequestErrorCallback(currentError.requestTag)
                }
            )

            viewModel.clearCurrentError(currentError.requestTag)
        }

        viewModel.openNextActivityEvent.observe(this) { nextActivity ->
            nextActivity ?: return@observe

            viewModel.clearOpenNextActivityEvent()

            // Both branches send the analytics event, start the next screen and call finish, so
            // pressing back does not return to login.
            when (nextActivity) {
                is ActivityNext.Main -> {
                    sendAnalyticEvent(
                        LoginScreenAnalyticEvents.generateLoginSmsOpenNextScreenEvent(
                            isRegistrationNext = false
                        )
                    )

                    startActivity(
                        NavigationBetweenActivities.getIntentForFlowActivity(
                            this,
                            nextActivity.isCourierEnabled,
                            nextActivity.nextObjectRentFlowType
                        )
                    )

                    finish()
                }

                is ActivityNext.Registration -> {
                    sendAnalyticEvent(
                        LoginScreenAnalyticEvents.generateLoginSmsOpenNextScreenEvent(
                            isRegistrationNext = true
                        )
                    )

                    startActivity(
                        RegistrationActivity.newInstance(
                            this,
                            isLoginBack = true
                        )
                    )

                    finish()
                }
            }
        }

        viewModel.showToastErrorEvent.observe(this) { errorText ->
            if (errorText.isNullOrBlank()) {
                return@observe
            }

            viewModel.clearShowToastErrorEvent()

            // Any exception thrown while showing the toast is reported as non-fatal instead of
            // crashing the login screen.
            try {
                Toast.makeText(this, errorText, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                CrashlyticsUtils.sendThrowableNonFatal(e)
            }
        }

        viewModel.sendAnalyticsCustomEvent.observe(this) { event ->
            event ?: return@observe

            viewModel.clearSendAnalyticsCustomEvent()

            sendAnalyticEvent(event)
        }

        // This event is not cleared. Because LiveData delivers its latest value again to a new
        // observer, the same id can be sent again after the activity is recreated.
        viewModel.userIdLiveData.observe(this) { userId ->
            if (userId.isNullOrBlank()) {
                return@observe
            }

            sendUserId(userId)
        }

        viewModel.generateRecaptchaStateEvent.observe(this) { verificationCode ->
            if (verificationCode.isNullOrBlank()) {
                return@observe
            }

            viewModel.clearGenerateRecaptchaStateEvent()

            // The flag is set before the call so that onResume can detect a captcha screen that
            // was left without any callback firing.
            reCaptchaDialogCancelListener.dialogActive()
            captchaManager.generateCaptcha(
                onSuccessListener = { tokenResponse ->
                    reCaptchaDialogCancelListener.dialogDismiss()
                    viewModel.handleVerifyCaptchaSuccessResult(
                        responseToken = tokenResponse
                    )
                },
                onFailureListener = { errorText ->
                    reCaptchaDialogCancelListener.dialogDismiss()
                    viewModel.handleVerifyCaptchaFailureResult(
                        errorText = errorText
                    )
                },
                onCanceledListener = {
                    reCaptchaDialogCancelListener.dialogDismiss()
                    viewModel.handleVerifyCaptchaCancelResult()
                }
            )
        }

        // The emitted string serves as the request hash for attestation. Each of the three
        // outcomes returns that hash to the view model so it can match the result.
        viewModel.generateVerifyAttestationAppEvent.observe(this) { verificationCode ->
            if (verificationCode.isNullOrBlank()) {
                return@observe
            }

            viewModel.clearGenerateVerifyAttestationAppEvent()

            // Inside the success callback, verificationCode is the callback's own second argument
            // and shadows the outer one. It is passed to the view model as resultToken.
            attestationAppManager.startAttestation(
                requestHash = verificationCode,
                onSuccessListener = { requestHash, verificationCode ->
                    viewModel.handleVerifyAttestationAppSuccessResult(
                        requestHash = requestHash,
                        resultToken = verificationCode
                    )
                },
                onCanceledListener = { requestHash, errorText ->
                    viewModel.handleVerifyAttestationAppCancelResult(
                        requestHash = requestHash,
                        cancelText = errorText
                    )
                },
                onFailureListener = { requestHash, errorText ->
                    viewModel.handleVerifyAttestationAppErrorResult(
                        requestHash = requestHash,
                        errorText = errorText
                    )
                }
            )

        }
    }

    /**
     * Uses the same fragment tag as showNotificationPermissionDialog, so it finds only the dialog
     * opened from that method.
     */
    private fun hideNotificationPermissionDialog() {
        val dialog =
            supportFragmentManager.findFragmentByTag("bottom-location-required_permission")

        if (dialog is LocationRequiredBottomFragment) {
            dialog.dismiss()
        }
    }

    /**
     * Returns early if a fragment with the tag already exists, so repeated denials do not stack
     * dialogs. The button text depends on isPermanentlyDenied.
     */
    private fun showNotificationPermissionDialog(
        onClickListener: View.OnClickListener,
        isPermanentlyDenied: Boolean = false,
        isCancelableDialog: Boolean = false
    ) {
        val dialog =
            supportFragmentManager.findFragmentByTag("bottom-location-required_permission")

        if (dialog != null) {
            return
        }

        LocationRequiredBottomFragment.newInstance(
            R.string.bottom_dialog_notification_permission_title,
            R.string.bottom_dialog_notification_permission_content,
            if (isPermanentlyDenied) {
                R.string.bottom_dialog_notification_permission_denied_btn_text
            } else {
                R.string.bottom_dialog_notification_permission_btn_text
            },
            null,
            isCancelableDialog,
            onClickListener,
            { },
        ).show(
            supportFragmentManager,
            "bottom-location-required_permission"
        )
    }

    companion object {
        /**
         * Plain intent that adds the login screen on top of the current task.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }

        /**
         * NEW_TASK together with CLEAR_TASK removes the existing task's activities, so login
         * becomes the root and back leaves the app.
         */
        fun getIntentForSplashScreen(context: Context): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
