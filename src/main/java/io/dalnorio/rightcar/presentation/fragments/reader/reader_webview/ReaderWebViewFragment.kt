/*
 * Displays a remote document inside a WebView by wrapping the argument URL in a hosted viewer
 * page, under a toolbar with a title and a back arrow. The host context must implement
 * OnFragmentInteractionListener, which shows and hides a progress dialog, and onAttach throws if
 * it does not. newInstance stores the URL and title as arguments, onCreate reads them, and
 * onViewCreated fills the toolbar and then starts the load. The WebChromeClient callbacks share
 * two flags and a retry counter: a load that completes with neither a title nor an icon is
 * reloaded after one second, until one of them arrives or the counter passes ten.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_webview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentReaderWebviewBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress

class ReaderWebViewFragment : DaggerFragment() {

    private var listener: OnFragmentInteractionListener? = null
    private var mUrlString: String? = null
    private var mTitleOfDocument: String? = null
    /**
     * Counts the delayed reloads made so far, and is reset to zero when retrying stops.
     */
    private var countOfRequests = 0
    /**
     * Set only by the chrome client callbacks and never cleared, so once either flag is true every
     * later completed load just hides the progress.
     */
    private var isReceivedTitle = false
    private var isReceivedIcon = false
    private var mFinalUrl: String? = null
    private lateinit var binding: FragmentReaderWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read here, before onViewCreated, because initViews and openUrlInWeb depend
        // on the title and URL fields.
        getDataFromArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReaderWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        openUrlInWeb()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here makes a host without the listener fail at attach time, not later when
        // progress would be shown.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            // With no title argument, the toolbar keeps whatever text the layout gives it.
            if (!mTitleOfDocument.isNullOrEmpty()) {
                toolbarTitle.text = mTitleOfDocument
            }
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }
    }


    private fun getDataFromArguments() {
        mUrlString = arguments?.getString(EXTRA_URL_STRING)
        mTitleOfDocument = arguments?.getString(EXTRA_DOCUMENT_TITLE)
    }

    /**
     * A null or empty URL only shows a toast: the WebView is not configured and no progress dialog
     * is shown.
     */
    private fun openUrlInWeb() {
        val url = mUrlString
        if (!url.isNullOrEmpty()) {
            // The argument URL is encoded and appended after the viewer's url parameter, and the
            // same string is reused for every retry.
            mFinalUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url)
            showProgress()
            binding.webPdfView.settings.javaScriptEnabled = true
            binding.webPdfView.loadUrl(mFinalUrl!!)
            binding.webPdfView.settings.useWideViewPort = true
            binding.webPdfView.settings.loadWithOverviewMode = true
            binding.webPdfView.settings.builtInZoomControls = true
            binding.webPdfView.settings.displayZoomControls = false
            binding.webPdfView.isScrollbarFadingEnabled = false
            binding.webPdfView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Only completed loads are checked. Retries are posted while the counter is 0
                    // through 10, so at most 11 reloads run, about a second apart, before progress
                    // is hidden without content.
                    if (newProgress == 100) {
                        if (isReceivedTitle || isReceivedIcon) {
                            hideProgress()
                        } else {
                            // No title or icon yet: reload after a delay, giving up after repeated attempts
                            if (countOfRequests > 10) {
                                countOfRequests = 0
                                hideProgress()
                            } else {
                                // The main looper is used so the delayed loadUrl runs on the UI
                                // thread, which WebView calls require.
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    countOfRequests++
                                    binding.webPdfView.loadUrl(mFinalUrl!!)
                                }, 1000)
                            }
                        }
                    }
                    super.onProgressChanged(view, newProgress)
                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    isReceivedTitle = true
                    super.onReceivedTitle(view, title)
                }

                override fun onReceivedIcon(view: WebView, icon: Bitmap) {
                    isReceivedIcon = true
                    super.onReceivedIcon(view, icon)
                }
            }
        } else {
            Toast.makeText(binding.root.context, R.string.link_not_found, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showProgress() {
        // The dialog is always requested with a null message.
        listener?.showProgressDialog(null)
    }
    private fun hideProgress() {
        listener?.hideProgressDialog()
    }

    /**
     * Implemented by the host context, which onAttach requires. The fragment calls it only to show
     * and hide a progress dialog.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    companion object {

        private const val EXTRA_URL_STRING = "url_string"
        private const val EXTRA_DOCUMENT_TITLE = "document_title"

        /**
         * Null values are stored as given. A null URL then leads openUrlInWeb to show the toast.
         */
        fun newInstance(url: String?, nameOfDocument: String?): ReaderWebViewFragment {
            val fragment = ReaderWebViewFragment()
            val args = Bundle()
            args.putString(EXTRA_URL_STRING, url)
            args.putString(EXTRA_DOCUMENT_TITLE, nameOfDocument)
            fragment.arguments = args
            return fragment
        }
    }
}
