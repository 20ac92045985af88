/*
 * Lets the user add a bank card through a web page: the view model supplies a redirect URL, which
 * is loaded into a WebView. When the page navigates to a URL that ApiUtils flags as a card-adding
 * result, the WebView does not load it. Instead the fragment requests that URL itself with OkHttp
 * and parses the JSON into a Message. It then shows a success snackbar or an error dialog. After
 * any HTTP response it goes back two seconds later. A single progress dialog in mProgress and the
 * main-thread backPressHandler are shared by the request flows and by teardown.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.addBankCard

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.payments.bankCards.RedirectUrlResponse
import io.dalnorio.rightcar.data.repositories.remote.ApiUtils
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentBankCardAddingBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.customview.CheckServerTrustedWebViewClient
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.SnackBarUtils
import io.dalnorio.rightcar.utils.dialogs.kt.DialogUtilsKt.createProgressDialog
import io.dalnorio.rightcar.utils.dialogs.kt.DialogUtilsKt.safetyDismissDialog
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException
import io.dalnorio.rightcar.utils.security.TrustManagerUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class BankCardAddingFragment : DaggerFragment() {

    /**
     * Assigned in onCreateView; the network callbacks only touch it after checking that the
     * fragment's view still exists.
     */
    lateinit var binding: FragmentBankCardAddingBinding
    /**
     * Holds the dialog shown by showProgress, and is null after hideProgress dismisses it.
     */
    private var mProgress: AlertDialog? = null
    /**
     * Bound to the main looper so the delayed back press runs on the UI thread; onDestroyView
     * clears its pending callbacks.
     */
    private val backPressHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var viewModelFactory: BankCardAddingViewModelFactory
    lateinit var viewModel: BankCardAddingViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentBankCardAddingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WebView client is installed before initViewModel starts the URL request, so the
        // first page loaded already goes through the interception below.
        initViews()
        initWebView()
        initViewModel()
    }

    private fun initViews() {

        binding.toolbarMain.toolbarInner.run {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.title_bank_card_adding)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }

        binding.swipeRefresh.initForLoading {
            sendGetUrlRequest()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BankCardAddingViewModel::class.java]
        // Observing with viewLifecycleOwner stops updateUrl calls once the view is destroyed.
        viewModel.redirectUrlLiveData.observe(viewLifecycleOwner) { updateUrl(it) }
        sendGetUrlRequest()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding.webview.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = requireContext().resources.getBoolean(R.bool.webview_dom_storage_enabled)
        }

        // The resulting trust store is handed to the WebView client created below.
        val trustStore = TrustManagerUtils(requireActivity()).initTrustStore()

        // Result URLs of card adding are requested directly instead of being opened in the WebView
        binding.webview.webViewClient = object : CheckServerTrustedWebViewClient(trustStore) {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest?
            ): Boolean {
                // With a null request, toString on the null URL yields the text "null", and that
                // text is what gets checked.
                val url = request?.url.toString()

                // Returning true cancels the WebView's own navigation, so a result page is only
                // fetched by processResponse and never shown.
                return if (ApiUtils.isUrlNeedOverloadForAddBankCards(url)) {
                    processResponse(url)
                    true
                } else {
                    false
                }
            }


            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // This older overload skips null or blank URLs before checking them, unlike the
                // request-based version.
                return if (!url.isNullOrBlank() && ApiUtils.isUrlNeedOverloadForAddBankCards(url)) {
                    processResponse(url)
                    true
                } else {
                    false
                }
            }


            private fun processResponse(url: String){
                showProgress()
                val request: Request = Request.Builder()
                            .url(url)
                            .build()

                // The call goes through FirebasePerfOkHttpClient.enqueue, so it is recorded by
                // Firebase Performance, and the result arrives in the Callback below.
                FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        hideProgress()
                        // Leaves early if the fragment is detached or its view is gone, because
                        // getString and binding both need a live fragment and view.
                        if (!isAdded || this@BankCardAddingFragment.view == null) return
                        val networkResult = NetworkResult<Any>(ResponseFailException(getString(R.string.error_internet_connection)))
                        BottomDialogsHelper.showErrorCauseDialogSnackBar(networkResult, binding.webview, activity)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        hideProgress()
                        if (!isAdded || this@BankCardAddingFragment.view == null) return

                        if (response.isSuccessful) {
                            // A body that fails to parse becomes a null message. That leads to the
                            // generic bad-server error below, not to a crash.
                            val message: Message? = try {
                                Gson().fromJson(response.body?.string(), Message::class.java)
                            } catch (e: Exception) {
                                null
                            }
                            if (message?.isSuccess == true) {

                                // A success with no text falls back to the default message. For
                                // example, isSuccess true with an empty message shows
                                // message_success_adding_card.
                                val mes = if (message.message.isNullOrEmpty()) resources.getString(R.string.message_success_adding_card) else message.message
                                SnackBarUtils.showSnackBar(binding.webview, mes!!, length = Snackbar.LENGTH_LONG)

                            } else {

                                // Only the first entry is shown, so errorMessages ["Card
                                // declined", "Expired"] displays "Card declined".
                                val errorMessages = message?.errorMessages
                                if (!errorMessages.isNullOrEmpty()) {
                                    val networkResult = NetworkResult<Any>(ResponseFailException(errorMessages[0]))
                                    BottomDialogsHelper.showErrorCauseDialogSnackBar(networkResult, binding.webview, activity)
                                } else {
                                    val networkResult = NetworkResult<Any>(ResponseFailException(getString(R.string.error_bad_server)))
                                    BottomDialogsHelper.showErrorCauseDialogSnackBar(networkResult, binding.webview, activity)
                                }
                            }
                        } else {
                            val networkResult = NetworkResult<Any>(ResponseFailException(getString(R.string.error_bad_server)))
                            BottomDialogsHelper.showErrorCauseDialogSnackBar(networkResult, binding.webview, activity)
                        }
                        // Every HTTP response, whether success or error, closes the screen after
                        // 2000 ms. A network failure in onFailure leaves the user on the page.
                        backPressHandler.postDelayed({
                            performBackPress()
                        }, 2000)
                    }
                })
            }
        }
    }

    /**
     * The result comes back asynchronously through redirectUrlLiveData into updateUrl, which hides
     * the dialog shown here.
     */
    private fun sendGetUrlRequest() {
        showProgress()
        viewModel.getUrlForAddCard()
    }

    private fun updateUrl(result: NetworkResultNew<RedirectUrlResponse>?) {

        // A null value is ignored, and the progress dialog and refresh indicator stay as they are.
        if (result == null) return
        hideProgress()
        binding.swipeRefresh.isRefreshing = false

        if (result.isSuccess) {
            // On success the redirect page is loaded, and from then on its navigations pass
            // through the client's URL check.
            binding.webview.loadUrl(result.data?.redirectUrl ?: "")
        } else {
            // The dialog's retry action repeats the whole request, showing the progress dialog
            // again.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(result, binding.root, activity, onClickListenerUpdate = {
                sendGetUrlRequest()
            })
        }
    }


    fun showProgress() {
        // The dialog is built from the swipe-refresh view's context, so it needs the view to
        // exist.
        mProgress = createProgressDialog(binding.swipeRefresh.context)
    }

    fun hideProgress() {
        safetyDismissDialog(mProgress)
        mProgress = null
    }


    override fun onDestroyView() {
        // Drops any pending delayed back press so it cannot run after the view is gone.
        backPressHandler.removeCallbacksAndMessages(null)
        // The WebView is stopped and cleared before destroy(), because it must not be used once it
        // has been destroyed.
        with(binding.webview) {
            stopLoading()
            clearHistory()
            clearCache(true)
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = BankCardAddingFragment()
    }

}
