/*
 * Shows a PDF described by a PdfReaderBundle passed in the fragment arguments, and lets the user
 * save that PDF to Downloads from the toolbar. The view model is built by an injected factory from
 * that bundle. The fragment observes the view model's LiveData: progress text drives the host's
 * progress dialog, errors lead to a logout or a retry snackbar, the cached file is loaded into the
 * PDF view, and messages appear as toasts. The host activity must implement
 * OnFragmentInteractionListener, and this is checked on attach.
 */
package io.dalnorio.rightcar.presentation.fragments.reader.reader_pdf

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.databinding.FragmentReaderPdfBinding
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.models.bundles.PdfReaderBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class PdfReaderFragment : BaseFragment() {

    companion object {
        private const val PDF_READER_BUNDLE = "pdf_reader_bundle"

        /**
         * The bundle is stored as a Parcelable under PDF_READER_BUNDLE, which is the only key the
         * viewModel getter and initViews read back.
         */
        fun newInstance(pdfReaderBundle: PdfReaderBundle): PdfReaderFragment {
            return PdfReaderFragment().apply {
                val args = Bundle()
                args.putParcelable(PDF_READER_BUNDLE, pdfReaderBundle)
                arguments = args
            }
        }
    }

    private lateinit var binding: FragmentReaderPdfBinding

    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var viewModelFactory: PdfReaderViewModelFactory.Factory

    /**
     * The view model is created on first access, which is initViewModels or a download click, so
     * viewModelFactory must be injected by then. If the fragment was not built through
     * newInstance, bundle is null and the !! throws a NullPointerException.
     */
    private val viewModel: PdfReaderViewModel by lazy {
        val bundle =
            arguments?.let {
                // API 33 and higher use the typed getParcelable overload, while older versions use
                // the untyped call with a safe cast, so a value of the wrong type becomes null.
                if (BuildConfigUtils.isAtLeastT33())
                    it.getParcelable(PDF_READER_BUNDLE, PdfReaderBundle::class.java)
                else
                    it.getParcelable(PDF_READER_BUNDLE) as? PdfReaderBundle
            }
        ViewModelProvider(this, viewModelFactory.create(bundle!!)).get(
            PdfReaderViewModel::class.java
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Attaching to a host that lacks the listener fails at once, not later when a callback
            // is needed.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The reference is cleared so the fragment does not keep the detached activity; every
        // later call uses ?. and is skipped.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReaderPdfBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModels()
    }

    private fun initViews() {
        val bundle =
            arguments?.let {
                if (BuildConfigUtils.isAtLeastT33())
                    it.getParcelable(PDF_READER_BUNDLE, PdfReaderBundle::class.java)
                else
                    it.getParcelable(PDF_READER_BUNDLE) as? PdfReaderBundle
            }

        with(binding.toolbarView) {
            // A missing bundle or title gives an empty toolbar title.
            setTitleText(StringInner.createSimpleText(bundle?.title ?: ""))
            setBackVisible(true)
            setOnBackClickListener {
                activity?.finish()
            }
            setDownloadVisible(true)
            setOnDownloadClickListener {
                viewModel.saveToDownloads()
            }
        }
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
     * and added again on the next onViewCreated.
     */
    private fun initViewModels() {
        with(viewModel) {
            progressDialogText.observe(viewLifecycleOwner) {
                val text = it?.getReadyText(binding.root.context)

                // Null or blank text hides the dialog, and any other text shows it.
                if (text.isNullOrBlank()) {
                    listener?.hideProgressDialog()
                } else {
                    listener?.showProgressDialog(text)
                }
            }

            currentRequestError.observe(viewLifecycleOwner) { error ->
                error?.let {
                    // The error is cleared before it is handled, so a later observer that receives
                    // the last value again does not repeat the logout or snackbar.
                    viewModel.clearCurrentError(it.requestTag)
                    when {
                        // An invalid token logs the user out. Any other failure shows a snackbar
                        // whose update action calls applyRequestErrorCallback with the same
                        // request tag.
                        it.failure.isTokenInvalidate() -> {
                            listener?.logout()
                        }

                        else -> BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            result = it.failureAsNetworkResult,
                            view = binding.root,
                            activity = requireActivity(),
                            onClickListenerUpdate = { _ ->
                                applyRequestErrorCallback(it.requestTag)
                            },
                        )
                    }
                }
            }

            getCachedFileData().observe(viewLifecycleOwner) {
                it?.let {
                    binding.pdfView.initWithFile(it)
                }
            }

            getShowMessageEvent().observe(viewLifecycleOwner) { message ->
                message?.let {
                    // The event is cleared first for the same reason as the error, so a
                    // re-observed message is not toasted twice.
                    viewModel.clearShowMessageEvent()
                    Toast.makeText(requireContext(), message.getReadyText(requireContext()), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    interface OnFragmentInteractionListener {
        fun logout()

        fun showProgressDialog(message: String?)

        fun hideProgressDialog()
    }
}
