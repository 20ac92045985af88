/*
 * Shows a paged, refreshable list of bonus history entries and reacts to its load states.
 * onCreateView inflates the binding, and onViewCreated builds the adapter and views before the
 * view model, so both collectors find the adapter already set. Paging data from
 * BonusesListViewModel goes into HistoryListAdapter, and the adapter's load states decide whether
 * the empty view, the list, the progress bar or the retry panel is visible. While the fragment is
 * started, a local broadcast with action "bonuses_list_update_action" reloads the list. The host
 * context must implement OnFragmentInteractionListener, which is asked to log out when a load
 * fails with an invalidated token.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bonuses.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.databinding.FragmentBonusesListBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.history.common.HistoryListAdapter
import io.dalnorio.rightcar.utils.adapters.history.common.PagingListLoadStateAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

class BonusesListFragment : DaggerFragment() {

    companion object {
        /**
         * The arguments bundle is empty, so the fragment needs no input to build its list.
         */
        fun newInstance(): BonusesListFragment {
            val args = Bundle()
            return BonusesListFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Assigned in onCreateView; onStart and onStop read binding.root.context, so they rely on the
     * view existing.
     */
    lateinit var binding: FragmentBonusesListBinding

    private lateinit var viewModel: BonusesListViewModel
    @Inject lateinit var viewModelFactory: BonusesListViewModelFactory

    /**
     * Set in onAttach and cleared in onDetach, so after detach the safe call in the load-state
     * handler does nothing.
     */
    private var listener: OnFragmentInteractionListener? = null

    private var historyListAdapter: HistoryListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBonusesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the collectors in initViewModel use historyListAdapter through safe
        // calls, and with a null adapter they would drop the paging data and never observe load
        // states.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a context without the listener fails at once with a RuntimeException rather
        // than later at the logout call.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                context.toString()
                    + " must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Registered here and unregistered in onStop, so refresh broadcasts are handled only while
        // the fragment is started.
        LocalBroadcastManager.getInstance(binding.root.context)
            .registerReceiver(
                bonusesUpdateReceiver,
                IntentFilter("bonuses_list_update_action")
            )
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(binding.root.context)
            .unregisterReceiver(bonusesUpdateReceiver)
        super.onStop()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.bonuses_history_list_toolbar_text)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }
        historyListAdapter = HistoryListAdapter()
        val itemMargin = 4.toDp(binding.root.context)
        val itemDecoration = MySpaceItemDecoration(itemMargin, MySpaceItemDecoration.Orientation.VERTICAL)
        binding.historyList.apply {
            // The header and footer show the adapter's load state at the list edges, and both
            // retry through the same adapter.
            adapter = historyListAdapter!!.withLoadStateHeaderAndFooter(
                header = PagingListLoadStateAdapter { historyListAdapter?.retry() },
                footer = PagingListLoadStateAdapter { historyListAdapter?.retry() }
            )
            setHasFixedSize(true)
            addItemDecoration(itemDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        // The swipe spinner is stopped right away because the progress bar, driven by load states,
        // shows the reload instead.
        binding.swipeRefresh.initForLoading {
            historyListAdapter?.refresh()
            binding.swipeRefresh.isRefreshing = false
        }
        binding.retryButton.setOnClickListener { historyListAdapter?.retry() }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[BonusesListViewModel::class.java]
        launchWhenAtLeastLifecycleStateStarted {
            viewModel.bonusesList.collectLatest { pagingData ->
                historyListAdapter?.submitData(pagingData)
            }
        }
        launchWhenAtLeastLifecycleStateStarted {
            historyListAdapter?.loadStateFlow?.collectLatest { combinedLoadStates ->
                val isVisibleBlankResultView =
                    combinedLoadStates.refresh is LoadState.NotLoading &&
                            historyListAdapter?.itemCount == 0
                binding.blankResultView.changeVisibility(isVisibleBlankResultView)

                binding.historyList.changeVisibility(isVisibleBlankResultView.not())
                // This reads the paging source's refresh state, not the combined refresh used for
                // the blank view.
                binding.progressBar.changeVisibility(combinedLoadStates.source.refresh is LoadState.Loading)

                when (val sourceRefresh = combinedLoadStates.source.refresh) {
                    is LoadState.Loading -> {
                        // Each new load clears the previous error text and hides the retry panel.
                        binding.retryMessage.text = ""
                        binding.retryFlow.changeVisibility(false)
                    }
                    is LoadState.Error -> {
                        (sourceRefresh.error as? FailurePagingException)?.let { exception ->
                            exception.failure.apply {
                                // An invalidated token hands control to the host's logout instead
                                // of offering a retry.
                                if (isTokenInvalidate()) {
                                    listener?.logout()
                                } else {
                                    val message = getExceptionMessageForPaging(binding.root.context)

                                    binding.retryMessageTitle.showTextOrGoneView(message.title)
                                    binding.retryMessage.showTextOrGoneView(message.message)

                                    binding.retryFlow.changeVisibility(true)
                                }
                            }
                        }
                    }
                    is LoadState.NotLoading -> {
                        // Nothing changes in the views here, so the retry panel keeps its last
                        // visibility.
                        Timber.e("Not loading")
                    }
                }
            }
        }
    }

    /**
     * Held in a field so registerReceiver and unregisterReceiver get the same instance.
     */
    private val bonusesUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            historyListAdapter?.refresh()
        }
    }

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)

        fun hideProgressDialog()

        fun logout()
    }
}
