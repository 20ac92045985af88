/*
 * Shows a profile screen with logout and account-delete actions, and hands both outcomes to the
 * host activity through OnFragmentInteractionListener. The host must implement that interface, or
 * onAttach throws. The view is inflated first, then onViewCreated wires the buttons and the view
 * model, so binding exists before either uses it. Deleting asks for confirmation, then calls
 * ProfileManagementViewModel.removeAccountInfo. The view model's progress text drives the toolbar
 * spinner, and its result event opens a success dialog, the host's reason list, or an error
 * snackbar.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile_management

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentProfileManagementBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.error.Reasons
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class ProfileManagementFragment : DaggerFragment() {

    companion object {
        fun newInstance() = ProfileManagementFragment()
    }

    @Inject
    lateinit var viewModelFactory: ProfileManagementViewModelFactory

    private lateinit var binding: FragmentProfileManagementBinding
    private lateinit var viewModel: ProfileManagementViewModel

    /**
     * Set in onAttach and cleared in onDetach, so it is null while detached; every use goes
     * through ?. and does nothing then.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileManagementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rejecting a host that lacks the interface here makes the failure show up as soon as the
        // fragment is attached, not later on a button tap.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        binding.toolbarView.setOnBackClickListener {
            performBackPress()
        }
        binding.logout.setOnClickListener { showLogoutDialog() }
        binding.delete.setOnClickListener { showProfileRemoveDialog() }
    }

    private fun initViewModel() {
        // Built through the injected factory, which DaggerFragment has already filled in by this
        // point.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[ProfileManagementViewModel::class.java].apply {
                progressDialogText.observe(viewLifecycleOwner) {
                    // A null text or one that resolves to blank hides the toolbar spinner; any
                    // visible text shows it.
                    if (!it?.getReadyText(binding.root.context).isNullOrBlank()) {
                        showToolbarLoader()
                    } else {
                        hideToolbarLoader()
                    }
                }

                // The handler resets the event through the view model before acting on it, then
                // branches on success or failure.
                showProfileRemoveResultEvent.observe(viewLifecycleOwner) { it?.let { nrn ->
                    viewModel.clearShowProfileRemoveResultEvent()
                    if (nrn.isSuccess) {
                        openAlertDialogForSuccessProfileRemove()
                    } else {
                        // A failure that carries reasons goes to the host as a list. A failure
                        // with no failure object or no reasons falls through the elvis to a
                        // snackbar built from the whole result.
                        nrn.failure?.reasons?.let {
                            openBottomDialogForProfileRemoveReasons(it)
                        } ?: BottomDialogsHelper.showErrorCauseDialogSnackBar(
                            nrn,
                            binding.root,
                            activity
                        )
                    }
                } }
            }
    }

    private fun openBottomDialogForProfileRemoveReasons(reasons: Reasons){
        // If the fragment is detached when the result arrives, no reasons are shown.
        listener?.let {
            val title = binding.root.context.resources.getString(R.string.profile_remove_error_dialog_title)
            it.openProfileDeleteErrorReasons(title, reasons)
        }
    }

    private fun openAlertDialogForSuccessProfileRemove(){
        val title = binding.root.context.resources.getString(R.string.profile_remove_success_dialog_title)
        val buttonText = binding.root.context.resources.getString(R.string.profile_remove_success_dialog_button)
        // Not cancelable, so the user must press the button, which logs out through the host after
        // the account is removed.
        MaterialDialogsHelper.createAndShowAlertDialog(binding.root.context, title, positiveButtonText = buttonText, isDialogCancelable = false, onDialogPositiveClick = {
            listener?.logout()
        })
    }

    private fun showToolbarLoader() = with(binding) {
        toolbarView.setProgressVisible(true)
    }

    private fun hideToolbarLoader() = with(binding) {
        toolbarView.setProgressVisible(false)
    }

    private fun showLogoutDialog() {
        MaterialDialogsHelper.createAndShowAlertDialog(
            requireContext(),
            resources.getString(R.string.profile_exit_question),
            positiveButtonText = resources.getString(R.string.action_quit),
            negativeButtonText = resources.getString(R.string.action_no),
            isDialogCancelable = true,
            onDialogPositiveClick = {
                listener?.logout()
            })
    }

    private fun showProfileRemoveDialog(){
        MaterialDialogsHelper.createAndShowAlertDialog(requireContext(),
                title = resources.getString(R.string.profile_remove_question_dialog_title),
                message = resources.getString(R.string.profile_remove_question_dialog_text),
                positiveButtonText = resources.getString(R.string.profile_remove_question_dialog_positive),
                negativeButtonText = resources.getString(R.string.action_no),
                isDialogCancelable = true,
                onDialogPositiveClick = { viewModel.removeAccountInfo() })
    }

    /**
     * Contract the host activity must fulfil. Logout and the display of deletion reasons are
     * delegated here.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(titleText: String?)
        fun hideProgressDialog()
        fun logout()
        fun openProfileDeleteErrorReasons(title: String, reasons: Reasons)
    }

}
