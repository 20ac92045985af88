/*
 * Shows a bottom sheet that asks the user to confirm one command, described by a CommandDataSealed
 * passed in the fragment arguments. newInstance packs that data, and initViewModel reads it back,
 * builds a CommandViewModel through the injected factory, binds the UI state and observes three
 * result streams: sharing, booking and courier. Pressing the right button calls
 * viewModel.sendCommand. A successful result sets isUpdateObjectsNeed and dismisses the sheet, and
 * onDismiss then reports to the hosting context. The host must implement
 * OnFragmentInteractionListener, which also shows and hides a progress dialog while a request
 * runs.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.commands

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.databinding.BottomSheetFragmentCommandSenderBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.models.bundles.CommandDataSealed
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.SnackBarUtils
import javax.inject.Inject

class CommandBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /** region FIELDS AND PROPERTIES *******************************************************************************/

    lateinit var binding: BottomSheetFragmentCommandSenderBinding

    /**
     * Set to true only by a successful command result and cleared by the cancel button; onDismiss
     * reads it to decide whether the host is told about the success, so any other dismissal leaves
     * it false.
     */
    private var isUpdateObjectsNeed: Boolean = false

    /**
     * Holds the attached context as the interface between onAttach and onDetach and is null
     * otherwise, which is why every call on it uses a safe call.
     */
    var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var viewModelFactoryInner: CommandViewModelFactory.Factory

    /**
     * Assigned in initViewModel only when command data is present in the arguments.
     */
    lateinit var viewModel: CommandViewModel

    /** endregion FIELDS AND PROPERTIES ****************************************************************************/


    /** region METHODS *********************************************************************************************/

    /** region FRAGMENT LIFE CYCLE *********************************************************************************/

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container; the returned root becomes the dialog's
        // content.
        binding = BottomSheetFragmentCommandSenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set up before initViews because the right button's click handler
        // forwards to it, and the observers need viewLifecycleOwner, which exists from this point.
        initViewModel()
        initViews()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactoryInner is already filled when
        // later lifecycle steps read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that does not implement the interface fails at once with a RuntimeException
        // instead of silently missing its callbacks.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Example: a booking succeeds, the flag becomes true and dismiss is called, so
        // handleSuccessCommand runs once here.
        if (isUpdateObjectsNeed) {
            listener?.handleSuccessCommand()
        }
        super.onDismiss(dialog)
    }

    /** endregion FRAGMENT LIFE CYCLE ******************************************************************************/


    /** region INNER METHODS ***************************************************************************************/

    @Suppress("DEPRECATION")
    private fun initViewModel() {
        var commandData: CommandDataSealed? = null
        arguments?.let { bundle ->
            commandData = if (BuildConfigUtils.isAtLeastT33())
                // On API 33 and above the typed overload is used; older versions use the untyped
                // call with a safe cast, so a value of any other type also ends up as null.
                bundle.getParcelable(EXTRA_COMMAND_DATA, CommandDataSealed::class.java)
            else bundle.getParcelable<Parcelable>(EXTRA_COMMAND_DATA) as? CommandDataSealed
        }
        // Missing or wrongly typed arguments are reported as a non-fatal error and the sheet
        // closes without creating a view model.
        if (commandData == null) {
            CrashlyticsUtils.sendThrowableNonFatal("CommandBottomSheetFragment init empty")
            dismiss()
            return
        }
        // commandData is a captured var, so Kotlin cannot smart-cast it; the null check just above
        // is what makes the non-null assertion hold.
        val factory = viewModelFactoryInner.create(commandData!!)
        // Keyed to this fragment, so the same view model instance is returned across configuration
        // changes for as long as the fragment lives.
        viewModel = ViewModelProvider(this, factory)[CommandViewModel::class.java]
        val commandBottomDialogUiState = viewModel.commandBottomDialogUiState
        viewModel.commandSharingSendingRequestSingleData.observe(viewLifecycleOwner) {
            // A null value means the result was already consumed by an earlier clear call.
            it ?: return@observe
            if (it.isSuccess) {
                // A snackbar is shown only when the server message is neither null nor blank;
                // among the three result streams, only the sharing one shows a message.
                it.data?.message.takeIf { !it.isNullOrBlank() }?.let { message ->
                    SnackBarUtils.showSnackBar(binding.root, message)
                }
                isUpdateObjectsNeed = true
                // The result is cleared before dismissing so it is not handled a second time if
                // the observer is attached again.
                viewModel.clearCommandSharingSendingRequestSingleData()
                dismiss()
            } else {
                viewModel.clearCommandSharingSendingRequestSingleData()
                // The helper shows the error, and its retry action resends the same command
                // through sendCommandRequestRequest.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity, null, { sendCommandRequestRequest() })
            }
        }
        // Booking and courier results follow the same path as sharing, without a success message.
        viewModel.commandBookingSendingRequestSingleData.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it.isSuccess) {
                isUpdateObjectsNeed = true
                viewModel.clearCommandBookingSendingRequestSingleData()
                dismiss()
            } else {
                viewModel.clearCommandBookingSendingRequestSingleData()
                BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity, null, { sendCommandRequestRequest() })
            }
        }
        viewModel.commandCourierSendingRequestSingleData.observe(viewLifecycleOwner) {
            it ?: return@observe
            if (it.isSuccess) {
                isUpdateObjectsNeed = true
                viewModel.clearCommandCourierSendingRequestSingleData()
                dismiss()
            } else {
                viewModel.clearCommandCourierSendingRequestSingleData()
                BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity, null, { sendCommandRequestRequest() })
            }
        }
        viewModel.progressDialogText.observe(viewLifecycleOwner) { textInner ->
            val text = textInner?.getReadyText(binding.root.context)
            // Non-blank text means a request is running, so the right button is disabled to block
            // a second send while the host shows progress; null or blank text enables the button
            // again and hides the progress.
            if (!text.isNullOrBlank()) {
                binding.bottomDialogButtonRight.isEnabled = false
                listener?.showProgressDialog(text)
            } else {
                binding.bottomDialogButtonRight.isEnabled = true
                listener?.hideProgressDialog()
            }
        }
        //analytics
        viewModel.sendAnalyticsCustomEvent.observe(viewLifecycleOwner) { eventInner ->
            eventInner ?: return@observe
            // Cleared before sending so each event is sent only once.
            viewModel.clearSendAnalyticsCustomEvent()
            sendFragmentAnalyticEvent(eventInner)
        }
        //state
        launchWhenAtLeastLifecycleStateStarted {
            // Each emitted state rewrites the title, description, lock code text and the right
            // button's label.
            commandBottomDialogUiState.collect { commandBottomDialogUi ->
                binding.bottomDialogTitle.changeText(
                    commandBottomDialogUi.dialogTitle
                )
                binding.bottomDialogContent.changeText(
                    commandBottomDialogUi.dialogDescription
                )
                // Receives null when the state has no lockCodeInfoUi.
                binding.bottomDialogContentForLock.showTextOrGoneView(
                    commandBottomDialogUi.lockCodeInfoUi?.getLockCodeWithPattern(requireContext())
                )
                binding.bottomDialogButtonRight.changeText(
                    commandBottomDialogUi.commandTitle
                )
            }
        }
        //event
        viewModel.sendAnalyticsCustomEvent.observe(viewLifecycleOwner) { eventInner ->
            eventInner ?: return@observe
            viewModel.clearSendAnalyticsCustomEvent()
            sendFragmentAnalyticEvent(eventInner)
        }
    }

    private fun initViews() {
        binding.bottomDialogButtonLeft.setOnClickListener {
            // Cancelling clears the flag so this dismissal does not report success to the host.
            isUpdateObjectsNeed = false
            dismiss()
        }
        binding.bottomDialogButtonRight.setOnClickListener {
            sendCommandRequestRequest()
        }
    }

    /**
     * Used by the right button and by every retry action, so both paths send the command the same
     * way.
     */
    private fun sendCommandRequestRequest() {
        viewModel.sendCommand()
    }

    /** endregion INNER METHODS ************************************************************************************/


    interface OnFragmentInteractionListener {
        /**
         * Called with the progress text while a request is in flight.
         */
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        /**
         * Called from onDismiss only after a successful command.
         */
        fun handleSuccessCommand()
    }

    companion object {
        private const val EXTRA_COMMAND_DATA = "command_data"

        /**
         * Use this factory method to create a new instance of this fragment using the provided parameters.
         *
         * @return A new instance of fragment CommandBottomSheetFragment.
         */
        fun newInstance(commandDataSealed: CommandDataSealed): CommandBottomSheetFragment {
            val args = Bundle()
            // Stored under the key that initViewModel reads back, which requires the data to be
            // Parcelable.
            args.putParcelable(EXTRA_COMMAND_DATA, commandDataSealed)
            val fragment = CommandBottomSheetFragment()
            fragment.arguments = args
            return fragment
        }
    }
    /** endregion METHODS ******************************************************************************************/


}
