/*
 * Drives a two-step phone login and the data loading that follows it. A sign-up request is gated
 * by an atomic flag and passed to an attestation-and-captcha manager. The manager's callbacks ask
 * the view for attestation or reCAPTCHA tokens, fetch a server nonce, and finally call signUp with
 * the stored phone, while each handleVerify* result is fed back so the manager can pick its next
 * step. A successful sign-up opens the SMS screen and starts a countdown. signIn with the entered
 * code then runs a fixed chain of profile, subscriptions, notifications and adverts loads before
 * choosing the next activity. Results reach the view through one-shot events and LiveData, and
 * failed requests are reported under string keys that the init block maps back to the methods that
 * restart them.
 */
package io.dalnorio.rightcar.presentation.activities.login

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.dalnorio.rightcar.data.dto.common.auth.SignupResponse
import io.dalnorio.rightcar.data.repositories.AdvertsRepository
import io.dalnorio.rightcar.data.repositories.NotificationRepository
import io.dalnorio.rightcar.data.repositories.ProfileRepository
import io.dalnorio.rightcar.data.repositories.RentalFlowsRepository
import io.dalnorio.rightcar.data.repositories.Repository
import io.dalnorio.rightcar.data.repositories.local.prefs.UserPreferences
import io.dalnorio.rightcar.data.repositories.remote.DocumentsGateway
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.domain.entities.setup.SetupAttestationCaptcha
import io.dalnorio.rightcar.domain.models.AuthInfoUI
import io.dalnorio.rightcar.domain.models.AuthVariantSealed
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.domain.models.inner.ResultTokenWithErrorData
import io.dalnorio.rightcar.extensions.postValueIfDiff
import io.dalnorio.rightcar.extensions.getSmsCodeFromMessage
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.presentation.base.SingleLiveEvent
import io.dalnorio.rightcar.presentation.models.bundles.DocumentsBottomDialogBundle
import io.dalnorio.rightcar.utils.analytics.events.login.LoginScreenAnalyticEvents
import io.dalnorio.rightcar.utils.managers.AttestationAndCaptchaManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

class LoginUnionViewModel(
    internal val gatewayNew: GatewayNew,
	internal val documentsGateway: DocumentsGateway,
    private val userPreferences: UserPreferences,
    private val repository: Repository,
    internal val profileRepository: ProfileRepository,
    internal val advertsRepository: AdvertsRepository,
    private val rentalFlowsRepository: RentalFlowsRepository,
	internal val notificationRepository: NotificationRepository
) : BaseViewModel() {
    /**
     * Cache of the login documents: null until the first successful load, after which
     * prepareDocumentsList reuses it without a request.
     */
    private var documentsList: List<DocumentWithContent>? = null
    /**
     * Set by loadProfile, true when the profile's isDocuments is false or missing, and read by
     * handleSuccessLoading to route to registration.
     */
    private var isProfileDocumentNeed = false
    /**
     * Chosen by startSignUpMainRequest or startSignUpAdditionalRequest from the current auth info
     * and reset to null after each successful sign-up, so a choice lasts for one request.
     */
    internal var selectedCodeReceiveVariant: AuthVariantSealed? = null
    /**
     * Only feeds the sign-up analytics events; toggled by the setCurrentScreen* methods.
     */
    private var isCurrentScreenSms: Boolean = false
    /**
     * Running count of send-SMS taps from the phone screen, reported with each tap's analytics
     * event and never reset in this view model.
     */
    private var countOfClickSendSmsBtnFromLoginPhone = 0L

    /**
     * Current countdown subscription; startTimer disposes it before replacing it.
     */
    private var mSubscribe: Disposable? = null
    /**
     * Stop signal for the countdown: emitting on it ends the interval through takeUntil. A
     * PublishSubject does not replay, so a past emission cannot stop a timer started later.
     */
    private val subject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Countdown start in seconds. updateAuthInfoUI overwrites it from each new AuthInfoUI, so 60
     * applies only until the first sign-up response.
     */
    private var codeTimeReset = 60
    /**
     * Phone and code entered by the user. Both are the defaults for signIn, which the auth retry
     * callback calls without arguments.
     */
    private var phone = ""
    private var verificationCode = ""

    /**
     * These callbacks drive sign-up: each one either asks the view for a token or fetches a nonce.
     * Once attestation and captcha results are both ready, the last one sends signUp with the
     * phone held at that moment.
     */
    private val attestationAndCaptchaManager = AttestationAndCaptchaManager(
        onServerNonceUpdateNeed = { getServerNonce() },
        onAttestationAppResultUpdateNeed = { requestHash ->
            startGenerateVerifyAttestationAppEvent(requestHash)
        },
        onReCaptchaUpdateNeed = { reCaptchaKey ->
            startGenerateRecaptchaStateEvent(reCaptchaKey)
        },
        onSignUpAttestationFullReady = { attestationResult, captchaResult ->
            signUp(phone, captchaResult, attestationResult)
        }
    )
    /**
     * True while one sign-up attempt is in flight. Only startSignUpRequest sets it. It is released
     * on a blank phone, a nonce failure, a captcha cancel and at the end of signUp, so taps in
     * between are ignored.
     */
    private val isSignUpActivated = AtomicBoolean(false)


    private val _openDocumentsScreenIntent = SingleLiveEvent<DocumentsBottomDialogBundle>()
    val openDocumentsScreenIntent: SingleLiveEvent<DocumentsBottomDialogBundle>
        get() = _openDocumentsScreenIntent
    private val _openSmsFragmentEvent = SingleLiveEvent<Boolean>()
    val openSmsFragmentEvent: SingleLiveEvent<Boolean>
        get() = _openSmsFragmentEvent
    private val _openNextActivityEvent = SingleLiveEvent<ActivityNext>()
    internal val openNextActivityEvent: SingleLiveEvent<ActivityNext>
        get() = _openNextActivityEvent
    private val _changeKeyBoardStateEvent = SingleLiveEvent<Boolean>()
    val changeKeyBoardStateEvent: SingleLiveEvent<Boolean>
        get() = _changeKeyBoardStateEvent
    private val _generateRecaptchaStateEvent = SingleLiveEvent<String>()
    val generateRecaptchaStateEvent: SingleLiveEvent<String>
        get() = _generateRecaptchaStateEvent
    private val _generateVerifyAttestationAppEvent = SingleLiveEvent<String>()
    val generateVerifyAttestationAppEvent: SingleLiveEvent<String>
        get() = _generateVerifyAttestationAppEvent
    private val _showToastErrorEvent = SingleLiveEvent<String>()
    val showToastErrorEvent: SingleLiveEvent<String>
        get() = _showToastErrorEvent
    private val _initSmsListenerEvent = SingleLiveEvent<Boolean>()
    val initSmsListenerEvent: SingleLiveEvent<Boolean>
        get() = _initSmsListenerEvent
    private val _initCaptchaManager = SingleLiveEvent<String?>()
    val initCaptchaManager: SingleLiveEvent<String?>
        get() = _initCaptchaManager
    private val _signUpNegativeResultLiveData = SingleLiveEvent<NetworkResultNew<SignupResponse>>()
    val signUpNegativeResultLiveData: SingleLiveEvent<NetworkResultNew<SignupResponse>>
        get() = _signUpNegativeResultLiveData
	/**
	 * Receives the profile's externalId after each successful profile load, or an empty string
	 * when it is absent.
	 */
	val userIdLiveData = SingleLiveEvent<String?>()

    /**
     * Seconds left in the countdown, posted by startTimer from codeTimeReset down to 0.
     */
    var smsTimerLiveData = MutableLiveData<Long>()
    /**
     * Last code pulled from an incoming SMS; updateReceivedSms posts only new, non-blank codes.
     */
    var lastSmsCode = SingleLiveEvent<String?>()
    private val _authInfoUILiveData: MutableLiveData<AuthInfoUI> = MutableLiveData()
    val authInfoUILiveData: MutableLiveData<AuthInfoUI>
        get() = _authInfoUILiveData

    init {
        // Keys match the tags passed to addNewRequestError and addError, so retrying a failed
        // request restarts the chain from that step. For example, notifications resumes at
        // loadNotifications and then goes on to adverts.
        val callbacks = mapOf(
            "profile" to { loadProfile() },
            "subscriptions_active" to { loadSubscriptions() },
            "notifications" to { loadNotifications() },
            "adverts" to { loadAdverts() },
            "documents" to { prepareDocumentsList() },
            "auth" to { signIn() }
        )
        networkErrorResultsManager.updateRequestCallbacks(callbacks)

        // Opening the login flow removes any stored session. Both launches are asynchronous and
        // run side by side, so their order of completion is not fixed.
        clearLocalSessionDataIfNeed()
        initializeCaptchaKey()
    }

    fun updateReceivedSms(message: String?) {
        // getSmsCodeFromMessage extracts the code. Null messages and messages without a code leave
        // lastSmsCode unchanged.
        val currentLastSms = message?.getSmsCodeFromMessage()
        if (currentLastSms.isNullOrBlank()) return
        // The check reads value, which a pending postValue has not yet updated.
        if (currentLastSms != lastSmsCode.value) {
            lastSmsCode.postValue(currentLastSms)
        }
    }

    fun prepareDocumentsList() {
        // A cached list counts as a successful request for analytics and opens the dialog at once.
        // With no cache, loadDocuments fetches and caches the list.
        documentsList?.let {
            startSendingAnalyticsCustomEvent(
                LoginScreenAnalyticEvents.generateDocumentsRequestExecuteEvent(
                    isSuccess = true
                )
            )
            startOpenDocumentsScreenIntent(it)
        } ?: loadDocuments()
    }

    fun setPhoneNumber(phone: String) {
        this.phone = phone
    }

    fun updateVerificationCode(code: String) {
        verificationCode = code
    }

    fun getPhoneNumber(): String = phone


    /**
     * The manager calls this when it needs a nonce. On success the nonce is handed over and
     * prepareDataAndStartSignUp runs again, so the manager moves to its next step. On failure the
     * attempt ends and the sign-up guard is released.
     */
    private fun getServerNonce() {
        showProgressDialog()
        launchAtViewModelScope {
            val response = async(Dispatchers.IO) {
                getServerNonceDeferred()
            }.await()
            if (response.isSuccess) {
                val nonceData = response.data
                attestationAndCaptchaManager.updateAttestationNonce(nonceData)
                attestationAndCaptchaManager.prepareDataAndStartSignUp()
            } else {
                clearProgressDialog()
                clearIsSignUpActivated()
                addNewRequestError(response.failure, "server_nonce")
            }
        }
    }

    /**
     * Called only from the manager's ready callback, with the tokens it collected.
     */
    private fun signUp(
        phone: String,
        captchaResult: ResultTokenWithErrorData?,
        attestationResult: ResultTokenWithErrorData?
    ) {
        // A blank phone still releases the guard; otherwise no later step would, and every further
        // tap would be ignored.
        if (phone.isBlank()) {
            clearIsSignUpActivated()
            return
        }
        showProgressDialog()
        startInitSmsListenerEvent()
        launchAtViewModelScope {
            val response = async(Dispatchers.IO) {
                signUpDeferred(phone, captchaResult, attestationResult)
            }.await()
            // Both stored results are cleared after every response, success or failure, so the
            // next attempt starts the manager with none.
            attestationAndCaptchaManager.clearCaptchaResult()
            attestationAndCaptchaManager.clearAttestationAppResult()
            if (response.isSuccess) {
                // Success assumes both data and its AuthInfoUI are present; the non-null
                // assertions throw otherwise.
                val authInfoUI = response.data!!.getAuthInfoUI()!!
                // This runs before startTimer so the countdown uses the new codeTimeReset.
                updateAuthInfoUI(authInfoUI)
                selectedCodeReceiveVariant = null
                this@LoginUnionViewModel.phone = phone
                startSendingAnalyticsCustomEvent(
                    LoginScreenAnalyticEvents.generateSignUpRequestExecuteEvent(
                        isSuccess = true,
                        isCurrentScreenSmsFragment = isCurrentScreenSms
                    )
                )
                startSmsScreenIntent()
                // Запускаем таймер, только после успешного сигнап инициализации
                startTimer()
            } else {
                startSendingAnalyticsCustomEvent(
                    LoginScreenAnalyticEvents.generateSignUpRequestExecuteEvent(
                        isSuccess = false,
                        errorMessage = response.getExceptionMessageForAnalytics(),
                        isCurrentScreenSmsFragment = isCurrentScreenSms
                    )
                )
            }
            // Reached on both branches, so the guard is released and progress hidden whether or
            // not the request succeeded.
            clearIsSignUpActivated()
            clearProgressDialog()
            // The response is posted on both branches, successful ones included.
            if (_signUpNegativeResultLiveData.value != response) {
                _signUpNegativeResultLiveData.postValue(response)
            }
        }
    }

    /**
     * Each clear* method calls call() on its event. The start* helpers compare against the event's
     * current value, so what call() leaves there decides whether the same value can be posted
     * again.
     */
    fun clearSignUpNegativeResultLiveData() {
        _signUpNegativeResultLiveData.call()
    }

    fun clearOpenDocumentsScreenIntent() {
        _openDocumentsScreenIntent.call()
    }

    fun clearOpenSmsFragmentEvent() {
        _openSmsFragmentEvent.call()
    }

    fun clearOpenNextActivityEvent() {
        _openNextActivityEvent.call()
    }

    fun clearChangeKeyBoardStateEvent() {
        _changeKeyBoardStateEvent.call()
    }

    fun clearGenerateRecaptchaStateEvent() {
        _generateRecaptchaStateEvent.call()
    }

    fun clearGenerateVerifyAttestationAppEvent() {
        _generateVerifyAttestationAppEvent.call()
    }

    fun clearShowToastErrorEvent() {
        _showToastErrorEvent.call()
    }

    private fun startInitSmsListenerEvent() {
        // Posts only when the current value is not true, so later sign-ups do not trigger the
        // listener again until the event is cleared.
        if (_initSmsListenerEvent.value != true) {
            _initSmsListenerEvent.postValue(true)
        }
    }

    fun clearInitSmsListenerEvent() {
        _initSmsListenerEvent.call()
    }

    fun clearInitCaptchaManagerEvent() {
        _initCaptchaManager.call()
    }

    /**
     * A null data list becomes an empty one, which is cached and opened like any other. On failure
     * the documents key lets a retry go through prepareDocumentsList again.
     */
    private fun loadDocuments() {
        showProgressDialog()
        launchAtViewModelScope {
            val response = async(Dispatchers.IO) {
                loadDocumentsDeferred()
            }.await()
            clearProgressDialog()
            if (response.isSuccess) {
                val resultList =
                    response.data?.map { it.toDocument() } ?: emptyList()
                documentsList = resultList
                startSendingAnalyticsCustomEvent(
                    LoginScreenAnalyticEvents.generateDocumentsRequestExecuteEvent(
                        isSuccess = true
                    )
                )
                startOpenDocumentsScreenIntent(resultList)
            } else {
                startSendingAnalyticsCustomEvent(
                    LoginScreenAnalyticEvents.generateDocumentsRequestExecuteEvent(
                        isSuccess = false,
                        errorMessage = response.getExceptionMessageForAnalytics()
                    )
                )
                addNewRequestError(response.failure, "documents")
            }
        }
    }

    private fun startOpenDocumentsScreenIntent(data: List<DocumentWithContent>) {
        _openDocumentsScreenIntent.postValueIfDiff(
            DocumentsBottomDialogBundle.createBundleForLoginScreen(data)
        )
    }

    private fun startSmsScreenIntent() {
        // Like the other start* helpers, this dedupes against the current value only, not against
        // a post still waiting to be applied.
        if (true != _openSmsFragmentEvent.value) {
            _openSmsFragmentEvent.postValue(true)
        }
    }

    private fun startNextActivityEvent(value: ActivityNext) {
        if (value != _openNextActivityEvent.value) {
            _openNextActivityEvent.postValue(value)
        }
    }

    /**
     * Unlike the others, this uses the value setter, which applies at once and under LiveData
     * rules must run on the main thread.
     */
    fun startChangeKeyBoardStateEvent(isKeyboardOpen: Boolean) {
        if (_changeKeyBoardStateEvent.value != isKeyboardOpen) {
            _changeKeyBoardStateEvent.value = isKeyboardOpen
        }
    }

    private fun startGenerateRecaptchaStateEvent(key: String) {
        _generateRecaptchaStateEvent.postValueIfDiff(key)
    }

    private fun startGenerateVerifyAttestationAppEvent(requestHash: String) {
        if (requestHash != _generateVerifyAttestationAppEvent.value) {
            _generateVerifyAttestationAppEvent.postValue(requestHash)
        }
    }

    /**
     * A missing setup gives the manager an empty key and attestation off. The view receives the
     * raw key, which may be null.
     */
    private fun initializeCaptchaKey() {
        launchAtViewModelScope {
            val setupCaptcha = async(Dispatchers.IO) {
                getSetupCaptcha()
            }.await()
            val captchaKey = setupCaptcha?.reCaptchaKey
            attestationAndCaptchaManager.initSetupDate(
                captchaKey.orEmpty(),
                setupCaptcha?.isAttestationEnabled == true,
            )
            _initCaptchaManager.postValueIfDiff(captchaKey)
        }
    }

    internal suspend fun getSetupCaptcha(): SetupAttestationCaptcha? {
        return repository.getSetupCaptcha()
    }

    /**
     * Both variant methods read the AuthInfoUI from the last successful sign-up; before one
     * exists, the variant is null.
     */
    fun startSignUpMainRequest() {
        val authInfoUI = _authInfoUILiveData.value
        selectedCodeReceiveVariant = authInfoUI?.mainVariant
        startSignUpRequest()
    }

    fun startSignUpAdditionalRequest() {
        val authInfoUI = _authInfoUILiveData.value
        selectedCodeReceiveVariant = authInfoUI?.additionalVariant
        startSignUpRequest()
    }

    /**
     * Taps from the view are counted and reported even when the guard rejects them. compareAndSet
     * lets one caller start the manager, and later calls do nothing until the guard is released.
     * For example, three quick taps send events with counts 1, 2 and 3, but only the first starts
     * a sign-up.
     */
    fun startSignUpRequest(eventFromView: Boolean = false) {
        if (eventFromView) countOfClickSendSmsBtnFromLoginPhone += 1
        if (eventFromView) {
            startSendingAnalyticsCustomEvent(
                LoginScreenAnalyticEvents.generateLoginPhoneUserClickSendSms(
                    countOfClickSendSmsBtnFromLoginPhone
                )
            )
        }
        if (isSignUpActivated.compareAndSet(false, true)) {
            attestationAndCaptchaManager.prepareDataAndStartSignUp()
        }
    }

    /**
     * Each attestation outcome is stored against its requestHash, and then the manager runs again.
     * A success stores the token, while a cancel or error stores only the message, and the manager
     * chooses the next step.
     */
    fun handleVerifyAttestationAppSuccessResult(requestHash: String, resultToken: String?) {
        attestationAndCaptchaManager.updateAttestationAppResult(
            requestHash = requestHash,
            resultToken = resultToken,
        )
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    fun handleVerifyAttestationAppCancelResult(requestHash: String, cancelText: String) {
        attestationAndCaptchaManager.updateAttestationAppResult(
            requestHash = requestHash,
            errorMessage = cancelText,
        )
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    fun handleVerifyAttestationAppErrorResult(requestHash: String, errorText: String) {
        attestationAndCaptchaManager.updateAttestationAppResult(
            requestHash = requestHash,
            errorMessage = errorText,
        )
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    /**
     * Captcha success and failure both let the manager continue from the stored result.
     */
    fun handleVerifyCaptchaSuccessResult(responseToken: String) {
        attestationAndCaptchaManager.updateCaptchaAppResult(responseToken)
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    /**
     * A captcha cancel is not passed to the manager. The attempt ends here, and the guard is
     * released so the user can tap again.
     */
    fun handleVerifyCaptchaCancelResult() {
        clearProgressDialog()
        clearIsSignUpActivated()
    }

    fun handleVerifyCaptchaFailureResult(errorText: String) {
        attestationAndCaptchaManager.updateCaptchaAppErrorMessage(errorMessage = errorText)
        attestationAndCaptchaManager.prepareDataAndStartSignUp()
    }

    /**
     * First step after sign-in. It shows no progress dialog itself and relies on the one signIn
     * opened. isDocuments true gives false; false or a missing profile gives true.
     */
    private fun loadProfile() {
        launchAtViewModelScope {
            val response = async(Dispatchers.IO) {
                loadProfileDeferred()
            }.await()
            if (response.isSuccess) {
                isProfileDocumentNeed = !(response.data?.profile?.isDocuments ?: false)
				userIdLiveData.postValue(response.data?.profile?.externalId ?: "")
                loadSubscriptions()
            } else {
                clearProgressDialog()
                // Reports through networkErrorResultsManager.addError directly rather than
                // addNewRequestError, still under the profile key that maps to loadProfile.
                networkErrorResultsManager.addError(response.failure, "profile")
            }
        }
    }

    /**
     * Each load in the chain starts the next only on success. On failure it hides progress and
     * records its own key, so a retry resumes from that step.
     */
    private fun loadSubscriptions() {
        showProgressDialog()
        launchAtViewModelScope {
            val response = async(Dispatchers.IO) {
                loadSubscriptionsDeferred()
            }.await()
            if (response.isSuccess) {
                loadNotifications()
            } else {
                clearProgressDialog()
                addNewRequestError(response.failure, "subscriptions_active")
            }
        }
    }

    private fun loadNotifications() {
        showProgressDialog()
        launchAtViewModelScope {
            val response = async(Dispatchers.IO) {
                loadNotificationsDeferred()
            }.await()
            if (response.isSuccess) {
                loadAdverts()
            } else {
                clearProgressDialog()
                addNewRequestError(response.failure, "notifications")
            }
        }
    }

    /**
     * Last load. On success the progress dialog is left showing while handleSuccessLoading chooses
     * the next screen.
     */
    private fun loadAdverts() {
        showProgressDialog()
        launchAtViewModelScope {
            val response = async(Dispatchers.IO) {
                loadAdvertsDeferred()
            }.await()
            if (response.isSuccess) {
                handleSuccessLoading()
            } else {
                clearProgressDialog()
                addNewRequestError(response.failure, "adverts")
            }
        }
    }

    /**
     * A blank phone or code sends only a failed analytics event, with no request and no error
     * entry.
     */
    fun signIn(phone: String = this.phone, password: String = this.verificationCode) {
        val clearPhone = phone
        val clearPass = password
        if (clearPhone.isNotBlank() && clearPass.isNotBlank()) {
            showProgressDialog()
            launchAtViewModelScope {
                val response = async(Dispatchers.IO) {
                    signInDeferred(clearPhone, clearPass)
                }.await()
                if (response.isSuccess) {
                    startSendingAnalyticsCustomEvent(
                        LoginScreenAnalyticEvents.generateAuthRequestExecuteEvent(
                            isSuccess = true
                        )
                    )
                    loadProfile()
                } else {
                    startSendingAnalyticsCustomEvent(
                        LoginScreenAnalyticEvents.generateAuthRequestExecuteEvent(
                            isSuccess = false,
                            errorMessage = response.getExceptionMessageForAnalytics()
                        )
                    )
                    clearProgressDialog()
                    addNewRequestError(response.failure, "auth")
                }
            }
        } else {
            startSendingAnalyticsCustomEvent(
                LoginScreenAnalyticEvents.generateAuthRequestExecuteEvent(
                    isSuccess = false,
                    errorMessage = "phone or pass are empty"
                )
            )
        }
    }

    /**
     * Example with codeTimeReset 60: ticks 0 to 60 post 60 down to 0, and tick 61 emits on subject
     * so takeUntil ends the stream. That posts 61 values over about a minute.
     */
    private fun startTimer() {
        // A new sign-up restarts the countdown instead of running a second one alongside it.
        mSubscribe?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(subject)
            .subscribe {
                if (codeTimeReset - it >= 0) {
                    smsTimerLiveData.postValue(codeTimeReset - it)
                } else {
                    subject.onNext(Any())
                }
            }
        // Registered with addDisposable as well as kept in mSubscribe.
        addDisposable(mSubscribe!!)
    }

    fun clearIsSignUpActivated() {
        isSignUpActivated.set(false)
    }

    fun setCurrentScreenLoginPhone() {
        isCurrentScreenSms = false
        startSendingAnalyticsCustomEvent(LoginScreenAnalyticEvents.generateLoginPhoneOpenedEvent())
    }

    fun setCurrentScreenLoginSms() {
        isCurrentScreenSms = true
        startSendingAnalyticsCustomEvent(LoginScreenAnalyticEvents.generateLoginSmsOpenedEvent())
    }

    /**
     * If registration is not skipped and documents are needed, Registration opens. Otherwise Main
     * opens with the first emitted available flows and the courier flag. For example, a true skip
     * flag sends the user to Main even when documents are missing.
     */
    private suspend fun handleSuccessLoading() {
        val isRegistrationAndTagsSkip = userPreferences.isRegistrationSkip.first()
        if (!isRegistrationAndTagsSkip) {
            if (isProfileDocumentNeed) {
                startNextActivityEvent(ActivityNext.Registration())
                return
            }
        }
        val availableFlow = rentalFlowsRepository.getAvailableFlows().first()
        val isEnabledCourierService = rentalFlowsRepository.isCourierServiceEnabled()
        startNextActivityEvent(ActivityNext.Main(availableFlow, isEnabledCourierService))
    }

    /**
     * codeTimeReset changes only with a different AuthInfoUI; an equal one keeps the value already
     * taken from it.
     */
    private fun updateAuthInfoUI(authInfoUI: AuthInfoUI) {
        if (_authInfoUILiveData.value != authInfoUI) {
            codeTimeReset = authInfoUI.codeTimeReset
            _authInfoUILiveData.postValue(authInfoUI)
        }
    }

    /**
     * Acts only when a non-blank token is stored. It then clears the profile and token in the
     * repository, the token in preferences, and the push token info.
     */
    private fun clearLocalSessionDataIfNeed() {
        launchAtViewModelScope {
            val token = userPreferences.authToken.first()
            if (token.isBlank()) return@launchAtViewModelScope
            repository.deleteProfileAndToken()
            userPreferences.clearAuthToken()
            profileRepository.clearTokenPushDataStoreInfoWithResetToken()
        }
    }
}
