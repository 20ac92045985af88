/*
 * Shows a bank's 3-D Secure page in a WebView and turns its final redirect into an in-app result.
 * The redirect URL comes in through fragment arguments and is posted to Billing3dsViewModel, whose
 * LiveData observer loads it into the WebView. When the WebView tries to open a URL that
 * ApiUtils.isUrlNeedOverloadForAddBankCards accepts, the client cancels that navigation, fetches
 * the URL itself with OkHttp and parses the body as a Message. The outcome goes to a snackbar on
 * success or to BottomDialogsHelper on error. After any HTTP response the fragment backs out after
 * two seconds, while a network failure shows an error and stays.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.wallet.secure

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
import com.google.gson.JsonParseException

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.ApiUtils
import io.dalnorio.rightcar.data.repositories.remote.NetworkResult
import io.dalnorio.rightcar.databinding.FragmentBankCardAddingBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.presentation.customview.CheckServerTrustedWebViewClient
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.SnackBarUtils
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

class Billing3dsFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: Billing3dsViewModelFactory
    /**
     * Created in initViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: Billing3dsViewModel

    private lateinit var binding: FragmentBankCardAddingBinding

    /**
     * Set by showProgress and cleared by hideProgress, both driven by the WebView client's request
     * flow.
     */
    private var mProgress: AlertDialog? = null
    /**
     * Bound to the main looper, so the delayed back press posted from the OkHttp callback runs on
     * the UI thread; onDestroyView drops anything still pending.
     */
    private val backPressHandler = Handler(Looper.getMainLooper())

    companion object {

        // Argument key under which newInstance stores the 3-D Secure URL and initViewModel reads
        // it back.
        private const val EXTRA_SECURE_LINK = "secure_3ds"

        // The URL travels in arguments rather than a field, because the framework restores
        // arguments when it recreates the fragment.
        fun newInstance(redirectUrl: String): Billing3dsFragment {
            val fragment = Billing3dsFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_SECURE_LINK, redirectUrl)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBankCardAddingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initWebView runs before initViewModel so JavaScript, DOM storage and the overriding client
     * are in place before the observer first calls loadUrl.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initWebView()
        initViewModel()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.billing_3d_secure_title)

            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }
    }

    private fun initViewModel() {
        // ViewModelProvider returns the instance scoped to this fragment and uses the injected
        // factory only when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(Billing3dsViewModel::class.java)

        // Observed with viewLifecycleOwner, so the observer goes away with the view and never
        // touches a destroyed WebView.
        viewModel.secure3dsLinkLiveData.observe(viewLifecycleOwner) {
            // A missing argument gives null, and a null or blank value leaves the WebView empty
            // instead of loading it.
            if (!it.isNullOrBlank()) binding.webview.loadUrl(it)
        }

        // Posted on every view creation, so after recreation the same URL is loaded again from the
        // arguments.
        viewModel.updateSecureLink(arguments?.getString(EXTRA_SECURE_LINK))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        val webSettings = binding.webview.settings
        // JavaScript is turned on for the bank's page; the lint warning about it is suppressed on
        // the method.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled =
            requireContext().resources.getBoolean(R.bool.webview_dom_storage_enabled)
        // The client gets the trust store from TrustManagerUtils.initTrustStore and overrides both
        // the request-based and the older string-based URL hook, so the redirect is caught on both
        // old and new WebView versions.
        binding.webview.webViewClient =
            object : CheckServerTrustedWebViewClient(TrustManagerUtils(requireActivity()).initTrustStore()) {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    // A null request turns this into the text "null", because Kotlin's toString on
                    // a null receiver returns that string; it then goes through the same check.
                    val url = request?.url.toString()
                    // Returning true cancels the WebView's own navigation, so the page behind this
                    // URL is never displayed; false lets the WebView load any other URL normally.
                    return if (ApiUtils.isUrlNeedOverloadForAddBankCards(url)) {
                        processResponse(url)
                        true
                    } else {
                        false
                    }
                }

                @Deprecated("Deprecated in Java")
                @Suppress("DEPRECATION")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Same decision as the request-based override, for WebView versions that still
                    // call this signature.
                    return if (ApiUtils.isUrlNeedOverloadForAddBankCards(url)) {
                        processResponse(url!!)
                        true
                    } else {
                        false
                    }
                }

                // Fetches the intercepted URL with a GET on a new OkHttpClient instead of the
                // WebView and reads the result from the body; enqueueing through
                // FirebasePerfOkHttpClient lets Firebase Performance Monitoring record the call.
                private fun processResponse(url: String) {
                    showProgress()
                    val getRequest = Request.Builder().url(url).build()
                    FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(getRequest),
                                                     object : Callback {
                                                         override fun onFailure(
                                                             call: Call, e: IOException
                                                         ) {
                                                             hideProgress()
                                                             // The callback can arrive after the fragment is
                                                             // detached or its view destroyed; getString and
                                                             // binding would then fail, so nothing is shown.
                                                             if (!isAdded || this@Billing3dsFragment.view == null) return
                                                             BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                                                 NetworkResult<Any>(
                                                                     ResponseFailException(getString(R.string.error_internet_connection))
                                                                 ), binding.webview, activity
                                                             )
                                                         }

                                                         override fun onResponse(
                                                             call: Call, response: Response
                                                         ) {
                                                             hideProgress()
                                                             if (!isAdded || this@Billing3dsFragment.view == null) return
                                                             // isSuccessful covers HTTP codes 200 to 299; any
                                                             // other code goes to the bad-server error below.
                                                             if (response.isSuccessful) {
                                                                 // The body is read once; a null, empty or non-JSON
                                                                 // body gives null and is shown as an error below.
                                                                 val responseStr = try {
                                                                     Gson().fromJson(
                                                                         response.body?.string(),
                                                                         Message::class.java
                                                                     )
                                                                 } catch (e: JsonParseException) {
                                                                     null
                                                                 }

                                                                 // Success shows the server's message through
                                                                 // SnackBarUtils with Snackbar.LENGTH_LONG; a null or
                                                                 // empty message shows the
                                                                 // billing_3d_secure_message_success string instead.
                                                                 if (responseStr?.isSuccess == true) {
                                                                     val msg =
                                                                         responseStr.message.let {
                                                                             if (it.isNullOrEmpty()) resources.getString(R.string.billing_3d_secure_message_success) else it
                                                                         }
                                                                     SnackBarUtils.showSnackBar(
                                                                         binding.webview, msg,
                                                                         length = Snackbar.LENGTH_LONG
                                                                     )
                                                                 } else if (!responseStr?.errorMessages.isNullOrEmpty()) {
                                                                     BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                                                         NetworkResult<Any>(
                                                                             ResponseFailException(
                                                                                 responseStr?.errorMessages?.get(0)
                                                                             )
                                                                         ), binding.webview, activity
                                                                     )
                                                                 } else {
                                                                     // Reached when isSuccess is not true and there are
                                                                     // no error messages, which includes a body that
                                                                     // failed to parse.
                                                                     BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                                                         NetworkResult<Any>(
                                                                             ResponseFailException(
                                                                                 getString(R.string.billing_3d_secure_message_error)
                                                                             )
                                                                         ), binding.webview, activity
                                                                     )
                                                                 }
                                                             } else {
                                                                 BottomDialogsHelper.showErrorCauseDialogSnackBar(
                                                                     NetworkResult<Any>(
                                                                         ResponseFailException(getString(R.string.error_bad_server))
                                                                     ), binding.webview, activity
                                                                 )
                                                             }

                                                             // Every response that gets this far, good or bad,
                                                             // closes the screen after 2000 ms; onFailure returns
                                                             // without this, leaving the user on the page.
                                                             backPressHandler
                                                                 .postDelayed(
                                                                     { performBackPress() },
                                                                     2000L
                                                                 )
                                                         }
                                                     })
                }
            }
    }

    private fun showProgress() {
        // The dialog is created from the swipeRefresh view's context and kept so hideProgress can
        // dismiss it.
        mProgress = DialogUtilsKt.createProgressDialog(binding.swipeRefresh.context)
    }

    private fun hideProgress() {
        DialogUtilsKt.safetyDismissDialog(mProgress)
        mProgress = null
    }

    override fun onDestroyView() {
        // A pending back press is removed first so it cannot fire after the view is gone.
        backPressHandler.removeCallbacksAndMessages(null)
        // Loading is stopped, history, cache and child views are cleared, and destroy releases the
        // WebView before super.onDestroyView; clearCache(true) also deletes the disk cache files.
        with(binding.webview) {
            stopLoading()
            clearHistory()
            clearCache(true)
            removeAllViews()
            destroy()
        }

        super.onDestroyView()
    }
}
