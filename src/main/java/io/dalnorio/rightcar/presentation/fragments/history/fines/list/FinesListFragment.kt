/*
 * Shows a paged list of fines with pull-to-refresh, retry and an empty state, and hands navigation
 * and logout to the hosting activity. initViews builds the adapter and views, then initViewModel
 * feeds the view model's paging flow into that adapter and reacts to the adapter's load states. A
 * local broadcast with action "fines_list_update_action" triggers a refresh, but only while the
 * receiver is registered between onStart and onStop. The host must implement
 * OnFragmentInteractionListener, or attaching throws.
 */
package io.dalnorio.rightcar.presentation.fragments.history.fines.list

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
import io.dalnorio.rightcar.databinding.FragmentFinesListBinding
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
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

class FinesListFragment : DaggerFragment() {

    lateinit var binding: FragmentFinesListBinding

    /**
     * Created in initViews, which onViewCreated runs before initViewModel, so both collectors find
     * it set; the click and retry lambdas reach it through `?.`.
     */
    private var historyListAdapter: HistoryListAdapter? = null

    @Inject
    lateinit var viewModelFactory: FinesListViewModelFactory

    private lateinit var viewModel: FinesListViewModel

    private var listener: OnFragmentInteractionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFinesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: if initViewModel ran first, the adapter would still be null, so the `?.`
     * calls would silently skip submitting data and never collect load states.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is kept as the listener until onDetach clears it, so callbacks go
        // nowhere once the fragment is detached.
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

    /**
     * Any broadcast matching the filter registered in onStart reloads the list from the first
     * page; the intent's contents are not read.
     */
    private val finesUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            historyListAdapter?.refresh()
        }
    }

    override fun onStart() {
        super.onStart()
        // binding is already set here because onCreateView runs before onStart.
        LocalBroadcastManager.getInstance(binding.root.context)
            .registerReceiver(
                finesUpdateReceiver,
                IntentFilter("fines_list_update_action")
            )
    }

    override fun onStop() {
        // Unregistering in onStop pairs with the registration in onStart, so each stop/start cycle
        // leaves exactly one registration and no refresh fires while stopped.
        LocalBroadcastManager.getInstance(binding.root.context)
            .unregisterReceiver(finesUpdateReceiver)
        super.onStop()
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.fines_history_list_toolbar_text)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }

        // Only FineItemData items open the detail screen; clicks on any other item type do
        // nothing.
        historyListAdapter = HistoryListAdapter { data ->
            if (data is FineItemData) {
                listener?.openFineDetailFragment(
                    invoiceId = data.id,
                    isInnerFine = data.isFineInner()
                )
            }
        }

        // Spacing of 4 dp is converted to pixels for the current display before it reaches the
        // decoration.
        MySpaceItemDecoration(
            4.toDp(binding.root.context),
            MySpaceItemDecoration.Orientation.VERTICAL
        ).let { itemDecoration ->
            binding.historyList.run {
                // Header and footer show prepend and append load states, and their retry buttons
                // retry through the same adapter as the full-screen retry button.
                adapter = historyListAdapter!!.withLoadStateHeaderAndFooter(
                    header = PagingListLoadStateAdapter { historyListAdapter?.retry() },
                    footer = PagingListLoadStateAdapter { historyListAdapter?.retry() }
                )
                setHasFixedSize(true)
                addItemDecoration(itemDecoration)
                overScrollMode = View.OVER_SCROLL_NEVER
            }
        }

        binding.swipeRefresh.initForLoading {
            historyListAdapter?.refresh()
            // The swipe spinner is cleared at once, because loading progress is shown by
            // progressBar from the load state collector instead.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.retryButton.setOnClickListener { historyListAdapter?.retry() }
    }

    private fun initViewModel() {
        // ViewModelProvider scopes the view model to this fragment, so it and its paging flow
        // survive configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(FinesListViewModel::class.java)
        launchWhenAtLeastLifecycleStateStarted {
            // collectLatest cancels an unfinished submitData when newer PagingData arrives.
            viewModel.fineList.collectLatest { pagingData ->
                historyListAdapter?.submitData(pagingData)
            }
        }
        launchWhenAtLeastLifecycleStateStarted {
            historyListAdapter?.loadStateFlow?.collectLatest { loadState ->
                val isEmptyList =
                    loadState.refresh is LoadState.NotLoading && historyListAdapter?.itemCount == 0
                // The empty state needs a finished refresh and zero items; for example, refresh
                // NotLoading with itemCount 0 shows blankResultView and hides the list, while a
                // refresh still Loading with 0 items keeps the list visible.
                binding.blankResultView.changeVisibility(isEmptyList)
                binding.historyList.changeVisibility(!isEmptyList)
                // Uses the paging source's own refresh state rather than the combined state used
                // for the empty check above.
                binding.progressBar.changeVisibility(loadState.source.refresh is LoadState.Loading)
                when (val loadStateRefresh = loadState.source.refresh) {
                    is LoadState.Loading -> {
                        binding.retryMessage.text = ""
                        binding.retryFlow.changeVisibility(false)
                    }
                    is LoadState.Error -> {
                        // Only a FailurePagingException carries a failure object; any other error
                        // leaves the retry views unchanged.
                        val error =
                            ((loadStateRefresh.error as? FailurePagingException)?.failure)
                        if (error != null) {
                            // An invalid token ends the session and skips the retry views for this
                            // emission.
                            if (error.isTokenInvalidate()) {
                                listener?.logout()
                                return@collectLatest
                            }
                            error.getExceptionMessageForPaging(binding.root.context)
                                .let { exceptionMessage ->
                                    binding.retryMessageTitle.showTextOrGoneView(exceptionMessage.title)
                                    binding.retryMessage.showTextOrGoneView(exceptionMessage.message)
                                    binding.retryFlow.changeVisibility(true)
                                }
                        }
                    }
                    is LoadState.NotLoading -> {
                        Timber.e("Not loading")
                    }
                }
            }
        }
    }

    /**
     * Callbacks the hosting activity must provide; onAttach checks for them.
     */
    interface OnFragmentInteractionListener {
        fun logout()
        fun openFineDetailFragment(invoiceId: Long, isInnerFine: Boolean)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

}
