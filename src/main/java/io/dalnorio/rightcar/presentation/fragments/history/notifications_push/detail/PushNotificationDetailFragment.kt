/*
 * Shows one push notification's message and date, loaded by a view model bound to the id that
 * newInstance stores in the arguments. onAttach requires the host to implement
 * OnFragmentInteractionListener, and progress dialog requests go to it. onViewCreated first builds
 * the view model, then sets up the toolbar. The fragment then observes three streams: the
 * notification fills or hides the text views, a loading error shows a snackbar with a retry, and
 * the progress text is passed to the host.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentHistoryPushNotificationDetailBinding
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.changeVisibilityInvisible
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper

import javax.inject.Inject

class PushNotificationDetailFragment : DaggerFragment() {

    companion object {

        /**
         * Bundle key written by newInstance and read back in initViewModel.
         */
        private const val EXTRA_NOTIFICATION_ID = "notification_id"

        fun newInstance(
                notificationId: Long
        ): PushNotificationDetailFragment = PushNotificationDetailFragment().apply {

            arguments = Bundle().apply {
                putLong(EXTRA_NOTIFICATION_ID, notificationId)
            }
        }
    }


    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?., so progress calls do
     * nothing while the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Injected factory whose create(notificationId) returns a ViewModel factory bound to that one
     * id.
     */
    @Inject
    lateinit var viewModelInnerFactory: PushNotificationDetailViewModelFactory.Factory

    private lateinit var viewModel: PushNotificationDetailViewModel

    private lateinit var binding: FragmentHistoryPushNotificationDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentHistoryPushNotificationDetailBinding.inflate( inflater, container, false )

        return (binding.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both init calls read binding, so they must run after onCreateView has set it.
        initViewModel()

        initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching fails at once if the host can't take progress dialog calls.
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

        val toolbarHistory = binding.toolbarMain.toolbarInner
        toolbarHistory.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText( R.string.push_notification_detail_toolbar_text )
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {

                performBackPress()
            }
        }


    }

    private fun initViewModel() {

        // Without arguments there is nothing to show, so leave the screen
        val notificationId = arguments?.getLong(EXTRA_NOTIFICATION_ID)
                ?: run {

                    performBackPress()

                    // Returning here skips every observer, so the view model is never created for
                    // this view.
                    return
                }

        val viewModelFactory: PushNotificationDetailViewModelFactory =
                viewModelInnerFactory.create(notificationId)

        // ViewModelProvider keeps one view model per fragment across configuration changes, so the
        // factory and the load in the view model's init run once.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(PushNotificationDetailViewModel::class.java)

        launchWhenAtLeastLifecycleStateStarted {

            viewModel.pushInfoLiveData.observe(viewLifecycleOwner) {

                // A null value makes both fields invisible but keeps their layout space; a loaded
                // notification fills and shows both.
                if (it == null) {

                    binding.messageText.changeVisibilityInvisible()
                    binding.dateValue.changeVisibilityInvisible()

                } else {

                    binding.messageText.changeText(it.getMessage())
                    binding.dateValue.changeText(it.dateAndTimeValue)

                    binding.messageText.changeVisibility(true)
                    binding.dateValue.changeVisibility(true)
                }
            }
        }

        viewModel.infoLoadingErrors.observe(viewLifecycleOwner) { loadingError ->

            if (loadingError == null) return@observe

            // The retry action calls loadPushNotificationInfo again, which shows the progress
            // dialog and re-requests the same id.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    loadingError, binding.root, activity, null,
                    { viewModel.loadPushNotificationInfo() },
                    null
            )

            // This clears the error after each one is shown, and the null check above skips any
            // null value the event delivers.
            viewModel.clearInfoLoadingErrors()
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) { dialogText ->

            val dialogTextString = dialogText?.getReadyText(binding.root.context)

            // A null or blank text hides the dialog. For example, a null dialogText gives a null
            // string, so hideProgressDialog runs; any other text is shown.
            if ( dialogTextString.isNullOrBlank() ) listener?.hideProgressDialog()
            else listener?.showProgressDialog( dialogTextString )
        }

    }


    /**
     * The host activity implements this, as onAttach checks.
     */
    interface OnFragmentInteractionListener {

        fun finish()

        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }
}
