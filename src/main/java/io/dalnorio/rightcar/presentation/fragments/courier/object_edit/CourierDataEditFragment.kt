/*
 * Lets a courier edit an object's number and, when the passed bundle allows it, a serial IoT value
 * that can also be filled from a QR scan result. newInstance stores a
 * CourierObjectChangeBundleSealed in the arguments, and onViewCreated reads it back. If it is
 * missing, the fragment reports a non-fatal error and goes back; otherwise it sets up views, then
 * the view model, then the QR result listener. Text edits and the action button feed the view
 * model, whose LiveData drives the progress dialog, error handling, the button's enabled state and
 * the final return. The host activity must implement OnFragmentInteractionListener.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.object_edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentCourierDataEditBinding
import io.dalnorio.rightcar.extensions.afterTextChanged
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.launchAtScope
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.setTextInputType
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectChangeBundleSealed
import io.dalnorio.rightcar.presentation.models.bundles.CourierObjectNumberEditBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject
import kotlinx.coroutines.delay

class CourierDataEditFragment : BaseFragment() {

    private lateinit var binding: FragmentCourierDataEditBinding
    /**
     * Assigned only in initViewModels, so the lambdas registered in initViews must not run before
     * that point.
     */
    private lateinit var viewModel: CourierDataEditViewModel

    @Inject
    lateinit var viewModelFactoryInner: CourierDataEditViewModelFactory.Factory

    /**
     * Interface to interact fragment with container activity
     */
    var listener: OnFragmentInteractionListener? = null

    private fun initFragmentResultListeners() {
        // A missing or blank scan result is ignored. Setting the text fires afterTextChanged, so
        // the scanned value also reaches handleSerialIoTText.
        setFragmentResultListener("request_courier_qr_code") { _, result ->
            result.getString("bundle_courier_qr_code")?.takeIf { it.isNotBlank() }?.let {
                binding.inputTextViewSerialIoT.textAreaET.setText(it) // Заполняем данными
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the interface fails at once with a RuntimeException.
        listener = if (context is OnFragmentInteractionListener) {
            context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later callbacks turn into no-ops through the safe calls on listener.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourierDataEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundleInfo = arguments?.let {
            // On API 33 and above the typed getParcelable is used. Older versions use the untyped
            // call with a safe cast, which is why the method suppresses deprecation.
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(
                    EXTRA_BUNDLE,
                    CourierObjectChangeBundleSealed::class.java
                )
            } else {
                it.getParcelable(EXTRA_BUNDLE) as? CourierObjectChangeBundleSealed?
            }
        }

        if (bundleInfo == null) {
            CrashlyticsUtils.sendThrowableNonFatal("bundleInfo = null")
            // Returns without any setup, so viewModel stays uninitialized on this path.
            performBackPress()
        } else {
            initViews(isSerialVisible = bundleInfo.isSerialVisible)
            initViewModels(bundleInfo)
            // Registered last because its callback writes into the serial field, whose text
            // listener needs viewModel.
            initFragmentResultListeners()
        }
    }

    private fun initViews(isSerialVisible: Boolean) {
        binding.toolbarView.apply {
            setBackVisible(true)
            setOnBackClickListener { performBackPress() }
        }

        binding.qrScanner.setOnClickListener {
            activity?.hideKeyBoard()
            launchAtScope {
                // Waits 300 ms after the keyboard hide is requested before asking the host to open
                // the scanner.
                delay(300L)
                listener?.openQrScannerScreen()
            }
        }

        binding.simInfoAction.setOnClickListener { viewModel.handleSendingAction() }

        binding.inputTextViewNumber.apply {
            textAreaTIL.setHint(R.string.courier_data_edit_number_hint)
            textAreaET.setTextInputType()
            textAreaET.afterTextChanged { viewModel.handleNumberText(it) }
        }
        binding.inputTextViewSerialIoT.apply {
            textAreaTIL.setHint(R.string.courier_data_edit_serial_iot_hint)
            textAreaET.setTextInputType()
            textAreaET.afterTextChanged { viewModel.handleSerialIoTText(it) }
        }

        // The QR button and the serial field are shown or hidden together by the bundle's
        // isSerialVisible flag.
        binding.qrScanner.changeVisibility(isSerialVisible)
        binding.inputTextViewSerialIoT.root.changeVisibility(isSerialVisible)
    }

    private fun initViewModels(bundleInfo: CourierObjectChangeBundleSealed) {
        viewModel =
            ViewModelProvider(this, viewModelFactoryInner.create(bundleInfo))[CourierDataEditViewModel::class.java]

        // Only number-edit bundles prefill the field. This runs after viewModel is assigned,
        // because setText triggers handleNumberText.
        if (bundleInfo is CourierObjectNumberEditBundle) {
            binding.inputTextViewNumber.textAreaET.setText(bundleInfo.prevNumber)
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val readyText = it?.getReadyText(binding.root.context)
            // A null or blank text hides the dialog; any other text shows it.
            if (readyText.isNullOrBlank()) {
                listener?.hideProgressDialog()
            } else {
                listener?.showProgressDialog(readyText)
            }
        }

        viewModel.currentRequestError.observe(viewLifecycleOwner) {
            it?.let { error ->
                viewModel.clearCurrentError(error.requestTag)

                // An invalidated token logs the user out instead of showing the snackbar. The
                // snackbar's update action reruns the failed request through
                // applyRequestErrorCallback with the same requestTag.
                if (error.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = error.failureAsNetworkResult,
                        view = binding.root,
                        activity = requireActivity(),
                        onClickListenerUpdate = {
                            viewModel.applyRequestErrorCallback(error.requestTag)
                        }
                    )
                }
            }
        }

        viewModel.isButtonActiveLiveData().observe(viewLifecycleOwner) {
            binding.simInfoAction.changeEnabledState(it) // Change button state
        }

        // Only a true value tells the main objects screen to update, through the
        // "request_courier_main_objects_update" result, and then navigates back.
        viewModel.goBackEvent.observe(viewLifecycleOwner) { goBack ->
            if (goBack) {
                setFragmentResult(
                    "request_courier_main_objects_update",
                    bundleOf("bundle_courier_main_objects_update" to true)
                )
                performBackPress()
            }
        }
    }

    /**
     * Interaction interface
     */
    interface OnFragmentInteractionListener {
        fun logout()
        fun openQrScannerScreen()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    companion object {

        /**
         * The same key is used for writing in newInstance and for reading in onViewCreated.
         */
        private const val EXTRA_BUNDLE = "bundle_info"

        fun newInstance(bundleSealed: CourierObjectChangeBundleSealed) =
            CourierDataEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_BUNDLE, bundleSealed)
                }
            }
    }
}
