/*
 * Shows a toolbar with a title and a back arrow above a WebView that renders a content string.
 * Both values travel in the fragment arguments set by newInstance and are read in onCreate, so
 * they come back when the fragment is recreated. The views are then set up in onViewCreated.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_single_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import io.dalnorio.rightcar.databinding.FragmentReaderOfflineWebviewBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initMobileMode
import io.dalnorio.rightcar.extensions.loadDataCustom
import io.dalnorio.rightcar.extensions.performBackPress

/**
 * Фрагмент для отображения офлайн-контента в WebView
 */
class ReaderOfflineWebViewFragment : Fragment() {

    private lateinit var binding: FragmentReaderOfflineWebviewBinding
    private var mTitle: String? = null
    private var mContent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the title and content stay null, so no content is loaded.
        if (arguments == null) {
            return
        }

        // A missing key falls back to an empty string.
        mTitle = arguments?.getString(EXTRA_TITLE, "")
        mContent = arguments?.getString(EXTRA_CONTENT, "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and first assigned here, so touching it earlier throws
        // UninitializedPropertyAccessException.
        binding = FragmentReaderOfflineWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        binding.webView.initMobileMode()
        // With null or empty content, the WebView is set up but nothing is loaded into it.
        if (!mContent.isNullOrEmpty()) {
            binding.webView.loadDataCustom(mContent)
        }
    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeText(mTitle)
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"

        /**
         * Create the fragment here, not with constructor arguments, because the system recreates
         * fragments through the no-argument constructor and restores only the arguments bundle.
         */
        fun newInstance(
            title: String,
            content: String,
        ): ReaderOfflineWebViewFragment {
            val fragment = ReaderOfflineWebViewFragment()
            val args = Bundle()

            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_CONTENT, content)
            fragment.arguments = args

            return fragment
        }
    }

}
