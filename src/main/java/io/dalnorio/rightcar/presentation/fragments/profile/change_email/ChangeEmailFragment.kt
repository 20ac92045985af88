/*
 * Shows a screen for entering a new email address. Text edits and the send button go to the view
 * model, which reports validity, progress text, failures and a final message back through LiveData
 * observed here. The hosting context must implement the nested listener, which receives
 * progress-dialog and logout calls. Views are wired before the view model is created, but their
 * callbacks only use viewModel when they fire later, after initViewModel has assigned it.
 * Confirming the final dialog navigates back.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.change_email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentChangeEmailBinding
import io.dalnorio.rightcar.extensions.afterTextChanged
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.hideKeyBoard
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.setEmailInputType
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class ChangeEmailFragment : DaggerFragment() {

    private lateinit var binding: FragmentChangeEmailBinding
    private lateinit var viewModel: ChangeEmailViewModel

    @Inject
    lateinit var viewModelFactory: ChangeEmailViewModelFactory

    /**
     * Nullable so that callbacks arriving after onDetach become no-ops through the safe calls
     * below.
     */
    private var listener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun showProgressDialog(text: String?)
        fun hideProgressDialog()
        fun logout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChangeEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if the host lacks the interface, so every later listener call
        // reaches the right type.
        listener =
            context as? OnFragmentInteractionListener ?: throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.change_email_title)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }

        binding.inputTextView.apply {
            textAreaTIL.setHint(R.string.change_email_hint)
            textAreaET.setEmailInputType()
        }

        binding.sendEmailButton.setOnClickListener { viewModel.changeEmail() }
        // Each edit is forwarded, and the view model's validity result then drives the send
        // button's enabled state in initViewModel.
        binding.inputTextView.textAreaET.afterTextChanged { viewModel.handleEmailInput(it) }

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(ChangeEmailViewModel::class.java)

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            // A null value or blank ready text hides the dialog and any non-blank text shows it,
            // so the view model toggles the dialog just by setting or clearing this value.
            val text = it?.getReadyText(binding.root.context)
            if (!text.isNullOrBlank()) listener?.showProgressDialog(text)
            else listener?.hideProgressDialog()
        }

        viewModel.showFinalDialogIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                activity?.hideKeyBoard()
                showResultDialog(it)
                // Clearing the intent after showing it keeps a re-observed LiveData, for example
                // after a view recreation, from showing the same dialog again.
                viewModel.clearShowFinalDialogIntent()
            }
        }

        viewModel.isEmailValidLiveData.observe(viewLifecycleOwner) {
            binding.sendEmailButton.changeEnabledState(it)
        }

        viewModel.requestFailedChangingEmailLiveData.observe(viewLifecycleOwner) { result ->
            if (result != null && !result.isSuccess) {
                // An invalidated token leads to logout instead of an error dialog. Other failures
                // show a dialog whose dismissal calls changeEmail again.
                if (result.isTokenInvalidate) listener?.logout()
                else BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result,
                    view = binding.root,
                    activity = activity,
                    onDialogDismissListener = { viewModel.changeEmail() },
                )
            }
        }

        // Handled the same way as the stream above: logout on an invalid token, otherwise an error
        // dialog whose dismissal also calls changeEmail.
        viewModel.requestFailedEmailLiveData.observe(viewLifecycleOwner) { nrn ->
            if (nrn != null && !nrn.isSuccess) {
                if (nrn.isTokenInvalidate) listener?.logout()
                else BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    nrn,
                    view = binding.root,
                    activity = activity,
                    onDialogDismissListener = { viewModel.changeEmail() },
                )
            }
        }
    }

    /**
     * The positive button goes back, so the screen closes once the user acknowledges the result.
     */
    private fun showResultDialog(message: String) {
        MaterialDialogsHelper.createAndShowAlertDialog(
            context = requireContext(),
            message = message,
            positiveButtonText = resources.getString(R.string.action_ok),
            onDialogPositiveClick = { performBackPress() }
        )
    }

    companion object {
        fun newInstance() = ChangeEmailFragment()
    }

}
