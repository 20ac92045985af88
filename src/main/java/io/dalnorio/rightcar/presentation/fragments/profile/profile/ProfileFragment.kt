/*
 * Shows the user's profile screen: a name, phone and email cards, and a list of registration
 * levels. Views are wired first, then the ProfileViewModel built by the injected factory is
 * observed, and its LiveData drive the toolbar loader, error snackbars, profile fields and the
 * registration list. Navigation, progress and logout go to the host activity, which must implement
 * OnFragmentInteractionListener. One-shot values such as errors and the open-registration event
 * are cleared on the view model once handled, and the profile is reloaded on every resume.
 */
package io.dalnorio.rightcar.presentation.fragments.profile.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentProfileBinding
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.ProfileRegistrationsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

class ProfileFragment : DaggerFragment() {

    companion object {
        fun newInstance() = ProfileFragment()
    }

    private lateinit var binding: FragmentProfileBinding
    private lateinit var viewModel: ProfileViewModel
    /**
     * Set in onAttach and nulled in onDetach, so every call goes through ?. and is skipped while
     * detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    private lateinit var registrationAdapter: ProfileRegistrationsAdapter

    @Inject
    lateinit var viewModelFactory: ProfileViewModelFactory

    interface OnFragmentInteractionListener {

        fun showProgressDialog(message: String?)

        fun hideProgressDialog()

        fun logout()

        fun openRegistrationScreen(profileRegistrationInfo: ProfileRegistrationInfo)

        fun openProfileManagementScreen()

        fun openEmailChangePassword()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentProfileBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first: the adapter's click lambda reads the lateinit viewModel only
        // when a row is clicked, which is after initViewModel has assigned it.
        initViews()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is fetched again whenever the user returns to this
        // screen from a screen it opened.
        viewModel.loadProfile()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the listener throws at once rather than
        // failing later on a click.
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

        registrationAdapter = ProfileRegistrationsAdapter { info ->
            viewModel.handleRegistrationAdapterClick(info)
        }

        // Converts 8 to the context's density, so the same visual spacing holds between
        // registration rows on any screen.
        val decorationDp = 8.toDp(binding.root.context)
        val decoration =
            MySpaceItemDecoration(decorationDp, MySpaceItemDecoration.Orientation.VERTICAL)
        binding.registrationRecycler.apply {
            adapter = registrationAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(decoration)
        }

        binding.emailCard.setOnClickListener { listener?.openEmailChangePassword() }

        binding.manageAccount.setOnClickListener { listener?.openProfileManagementScreen() }

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )
            .get(ProfileViewModel::class.java)

        // A null value or a blank text hides the toolbar progress; any non-blank text shows it,
        // and the text itself is never displayed.
        viewModel.progressDialogText.observe(viewLifecycleOwner, {
            val progressText = it?.getReadyText(binding.root.context)
            if (progressText.isNullOrBlank()) {
                hideToolbarLoader()
            } else {
                showToolbarLoader()
            }
        })

        viewModel.loadProfileInfoRequestError.observe(viewLifecycleOwner, {
            it ?: return@observe
            // Cleared before handling so the same error is not handled a second time when the
            // observer gets the value again.
            viewModel.clearLoadProfileInfoRequestError()

            if (!it.isSuccess) {
                // An invalidated token ends the session through the host instead of offering a
                // retry; the retry in the snackbar calls loadProfile again.
                if (it.isTokenInvalidate) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity,
                        onClickListenerUpdate = {
                            viewModel.loadProfile()
                        })
                }
            }
        })

        viewModel.localProfileLiveData.observe(viewLifecycleOwner, {

            it ?: return@observe

            binding.profileUserName.text = it.name

            binding.phoneCard.setValueText(it.phoneNumber)
            binding.emailCard.setValueText(it.getEmailForShow(requireContext()))

        })

        viewModel.profileRegistrationLevelsLiveData.observe(viewLifecycleOwner, {
            it ?: return@observe

            // An empty list only hides the recycler and leaves the adapter's earlier rows
            // unchanged.
            if (it.isEmpty()) {
                binding.registrationRecycler.changeVisibility(false)
            } else {
                binding.registrationRecycler.changeVisibility(true)
                registrationAdapter.updateData(it)
            }
        })

        viewModel.openRegistrationNewEvent.observe(viewLifecycleOwner, {
            it ?: return@observe
            listener?.openRegistrationScreen(it)
            // Cleared after navigating so the registration screen is not opened again when the
            // observer gets the value again.
            viewModel.clearOpenRegistrationNewEvent()
        })

        viewModel.registrationSetupNetworkError.observe(viewLifecycleOwner, {
            it ?: return@observe
            viewModel.clearRegistrationSetupNetworkError()
            // A successful result is cleared and ignored, so a snackbar appears only for a
            // failure.
            if (it.isSuccess) return@observe

            BottomDialogsHelper.showErrorCauseDialogSnackBar(it, binding.root, activity)
        })

    }

    private fun showToolbarLoader() {
        binding.toolbarView.setProgressVisible(true)
    }

    private fun hideToolbarLoader() {
        binding.toolbarView.setProgressVisible(false)
    }

}
