/*
 * Shows a payment redirect page in a WebView and handles the result URL itself. newInstance stores
 * the URL in the arguments, and onViewCreated runs initViews, initWebView and then initViewModel.
 * initViewModel pushes that URL through PaymentWebViewModel's LiveData, whose observer loads it
 * into the WebView. URLs accepted by ApiUtils.isUrlNeedOverloadForAddBankCards are fetched with
 * OkHttp instead of being shown. The fetched response is parsed as a Message, an error snackbar is
 * shown when needed, and a delayed back press closes the screen. On destroy the fragment always
 * posts a result asking for booking info to be refreshed.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.paymentMethods.other

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.JsonParseException

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.ApiUtils
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.databinding.FragmentPaymentWebBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.customview.CheckServerTrustedWebViewClient
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.kt.DialogUtilsKt
import io.dalnorio.rightcar.utils.exceptions.ResponseFailException
import io.dalnorio.rightcar.utils.security.TrustManagerUtils

import java.io.IOException

import javax.inject.Inject

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class PaymentWebFragment : DaggerFragment() {

    companion object {
        /**
         * Argument key for the redirect URL, written by newInstance and read back in
         * initViewModel.
         */
        private const val EXTRA_SECURE_LINK = "secure_3ds"

        fun newInstance(redirectUrl: String): PaymentWebFragment {
            val fragment = PaymentWebFragment()
            val args = Bundle()
            args.putString(EXTRA_SECURE_LINK, redirectUrl)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: PaymentWebViewModelFactory
    /**
     * Progress dialog shown while an intercepted URL is being fetched, and null when none is
     * showing.
     */
    private var mProgress: AlertDialog? = null
    /**
     * Main-looper handler, so the delayed back press runs on the main thread and onDestroyView can
     * cancel every pending post in one call.
     */
    private val backPressHandler = Handler(Looper.getMainLooper())
    lateinit var viewModel: PaymentWebViewModel
    private lateinit var binding: FragmentPaymentWebBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPaymentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initWebView()
        initViewModel()
    }

    private fun initViews() {
        binding.toolbarMain.setOnBackClickListener { performBackPress() }
        // Pull-to-refresh stays off; the layout is used here only as the context for the progress
        // dialog.
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.isRefreshing = false
    }

    private fun initViewModel() {
        // The view model is scoped to this fragment and built by the injected factory.
        viewModel = ViewModelProvider(this@PaymentWebFragment, viewModelFactory)[PaymentWebViewModel::class.java]
        // The observer is bound to the view lifecycle, and a null or blank link is ignored, so a
        // missing argument leaves the WebView empty.
        viewModel.secure3dsLinkLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrBlank()) {
                binding.webview.loadUrl(it)
            }
        }

        // postValue delivers the link later on the main thread, after initWebView has set the
        // client, so even the first page load passes through the overriding client.
        viewModel.updateSecureLink(arguments?.getString(EXTRA_SECURE_LINK))
    }

    private fun initWebView() {
        // JavaScript and DOM storage are switched on because the redirect page is a scripted web
        // page.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true

        // The trust store built from the activity is handed to the client, which checks server
        // certificates against it.
        val windowTrustStore = TrustManagerUtils(requireActivity()).initTrustStore()

        binding.webview.webViewClient =
            object : CheckServerTrustedWebViewClient(windowTrustStore) {

                // Card-binding result URLs are requested directly instead of being loaded in the WebView
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?,
                ): Boolean {
                    // A null request yields the literal string "null", because toString is called
                    // on the nullable Uri.
                    val url = request?.url.toString()
                    // Returning true stops the WebView from navigating and hands the URL to
                    // processResponse; false lets the WebView load the page normally.
                    if (ApiUtils.isUrlNeedOverloadForAddBankCards(url)) {
                        processResponse(url)
                        return true
                    }
                    return false
                }

                // This overload is for the older WebView callback and applies the same
                // interception rule to a plain URL string.
                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (ApiUtils.isUrlNeedOverloadForAddBankCards(url)) {
                        processResponse(url!!)
                        return true
                    }
                    return false
                }

                private fun processResponse(url: String) {
                    showProgress()
                    // Each intercepted URL gets a fresh client, and
                    // FirebasePerfOkHttpClient.enqueue runs the call asynchronously while
                    // recording network metrics.
                    val okHttpClient = OkHttpClient()
                    val request = Request.Builder()
                        .url(url)
                        .build()
                    val call: Call = okHttpClient.newCall(request)
                    FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            hideProgress()
                            // The callback can arrive after the fragment has left the screen, so
                            // it stops before calling getString or touching the binding.
                            if (!isAdded || this@PaymentWebFragment.view == null) return
                            val cause = NetworkResult<Any>(
                                ResponseFailException(getString(R.string.error_internet_connection))
                            )
                            BottomDialogsHelper.showErrorCauseDialogSnackBar(cause, binding.webview, activity)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            hideProgress()
                            if (!isAdded || this@PaymentWebFragment.view == null) return
                            // Records the outcome only to choose the back-press delay below.
                            var isSuccessfull = false
                            if (response.isSuccessful) {
                                // A null body makes Gson return null, and malformed JSON is caught
                                // and mapped to null; both cases fall through to the generic 3-D
                                // Secure error.
                                val message: Message? = try {
                                    Gson().fromJson(response.body?.string(), Message::class.java)
                                } catch (e: JsonParseException) {
                                    null
                                }
                                // Counts as success only when isSuccess is exactly true; a missing
                                // flag or an unparsed message is an error.
                                if (message?.isSuccess == true) {
                                    isSuccessfull = true
                                } else {
                                    // When the server sent error messages, only the first one is
                                    // shown.
                                    if (!message?.errorMessages.isNullOrEmpty()) {
                                        val cause = NetworkResult<Any>(
                                            ResponseFailException(message?.errorMessages?.get(0))
                                        )
                                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                            cause,
                                            binding.webview,
                                            activity
                                        )
                                    } else {
                                        val cause = NetworkResult<Any>(
                                            ResponseFailException(
                                                getString(R.string.billing_3d_secure_message_error)
                                            )
                                        )
                                        BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                            cause,
                                            binding.webview,
                                            activity
                                        )
                                    }
                                }
                            } else {
                                // A non-2xx HTTP status shows the bad-server message without
                                // reading the body.
                                val cause = NetworkResult<Any>(
                                    ResponseFailException(getString(R.string.error_bad_server))
                                )
                                BottomDialogsHelper.showErrorCauseDialogSnackBar(cause, binding.webview, activity)
                            }

                            // The screen closes in either case: for example, 300 ms after a
                            // success, or 2000 ms after any error while the snackbar stays
                            // visible.
                            backPressHandler.postDelayed(
                                { performBackPress() },
                                if (isSuccessfull) 300L else 2000L
                            )
                        }
                    })
                }
            }
    }

    override fun onDestroyView() {
        // Drops any pending delayed back press so it cannot fire once the view is gone.
        backPressHandler.removeCallbacksAndMessages(null)
        // Stops loading, clears history and cache (disk included), detaches child views and then
        // destroys the WebView.
        with(binding.webview) {
            stopLoading()
            clearHistory()
            clearCache(true)
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Runs whatever the payment outcome, telling listeners on this request key that booking
        // info should be updated.
        setFragmentResult(
            "request_booking_info_update",
            bundleOf("bundle_booking_info_update_need" to true)
        )
        super.onDestroy()
    }

    private fun showProgress() {
        // Keeps the dialog reference so hideProgress can dismiss it later.
        mProgress = DialogUtilsKt.createProgressDialog(binding.swipeRefresh.context)
    }

    private fun hideProgress() {
        DialogUtilsKt.safetyDismissDialog(mProgress)
        // Clearing the field means that a second hideProgress call has no dialog left to dismiss.
        mProgress = null
    }
}
