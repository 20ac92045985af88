/*
 * Shows a paged list of rental history entries. The adapter built in initViews gets pages from the
 * view model, and its load states switch between an empty view, a progress bar and a retry panel.
 * Item taps, logout and progress dialogs go to the host, which must implement the nested listener
 * interface. initViews must run before initViewModel, because both collectors read the adapter
 * that initViews creates.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.databinding.FragmentRentalListBinding
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.adapters.history.common.HistoryListAdapter
import io.dalnorio.rightcar.utils.adapters.history.common.PagingListLoadStateAdapter

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

class RentalsListFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: RentalsListViewModelFactory
    private lateinit var viewModel: RentalsListViewModel
    lateinit var binding: FragmentRentalListBinding
    /**
     * Set in onAttach and cleared in onDetach; while it is null, item taps and logout requests are
     * silently dropped.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Nullable because it is only created in initViews, so refresh and retry calls made before the
     * view exists do nothing.
     */
    private var historyListAdapter: HistoryListAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager adds the returned root
        // view itself.
        binding = FragmentRentalListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the interface fails at once, rather than later when the
        // first tap tries to use it.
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

    interface OnFragmentInteractionListener {
        fun openRentalDetailFragment(rentalId: Long)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun logout()
    }

    /**
     * Lets the host reload the list from its first page; it does nothing if the view has not been
     * created yet.
     */
    fun refreshData() {
        historyListAdapter?.refresh()
    }

    private fun initViews() = with(binding) {
        toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.rental_history_list_toolbar_text)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }
        // The click callback can receive any item type, but only RentalItemData opens a detail
        // screen; other items are ignored.
        historyListAdapter = HistoryListAdapter(
            listener = {
                (it as? RentalItemData)?.let { itemData ->
                    listener?.openRentalDetailFragment(itemData.id)
                }
            }
        )
        // The header and footer show the prepend and append load states, and each can retry a
        // failed page.
        paymentsHistoryList.adapter =
            historyListAdapter!!.withLoadStateHeaderAndFooter(
                header = PagingListLoadStateAdapter { historyListAdapter?.retry() },
                footer = PagingListLoadStateAdapter { historyListAdapter?.retry() }
            )

        // The swipe spinner is hidden straight away, so the reload progress is shown only by
        // progressBar through the load-state collector.
        swipeRefresh.initForLoading {
            historyListAdapter?.refresh()
            swipeRefresh.isRefreshing = false
        }
        retryButton.setOnClickListener { historyListAdapter?.retry() }
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model and its paging flow survive
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[RentalsListViewModel::class.java]
        launchWhenAtLeastLifecycleStateStarted {
            // collectLatest cancels the previous submitData when new PagingData arrives, so only
            // the newest stream feeds the adapter.
            viewModel.rentalList.collectLatest {
                historyListAdapter?.submitData(it)
            }
        }
        launchWhenAtLeastLifecycleStateStarted {
            historyListAdapter?.loadStateFlow?.collectLatest { loadStates ->
                val isListEmpty = loadStates.refresh is LoadState.NotLoading &&
                    historyListAdapter?.itemCount == 0
                binding.blankResultView.changeVisibility(isListEmpty)
                binding.paymentsHistoryList.changeVisibility(!isListEmpty)

                // Reads the paging source's refresh state rather than the merged state, so only
                // source loads drive the bar.
                binding.progressBar.changeVisibility(loadStates.source.refresh is LoadState.Loading)

                when (val state = loadStates.source.refresh) {
                    is LoadState.Error -> {
                        (state.error as? FailurePagingException)?.failure?.let {
                            // An invalidated token ends the session instead of offering a retry
                            if (it.isTokenInvalidate()) {
                                listener?.logout()
                            } else {
                                val message = it.getExceptionMessageForPaging(
                                    binding.root.context
                                )
                                binding.retryMessageTitle.showTextOrGoneView(message.title)
                                binding.retryMessage.showTextOrGoneView(message.message)
                                binding.retryFlow.changeVisibility(true)
                            }
                        }
                    }
                    is LoadState.Loading -> {
                        // A new load clears the old message and hides the retry panel, so an
                        // earlier error is not shown during the reload.
                        binding.retryMessage.setText("")
                        binding.retryFlow.changeVisibility(false)
                    }
                    is LoadState.NotLoading -> Timber.e("Not loading")
                }
            }
        }
    }
}
