/*
 * Shows a paged booking history list with a horizontal row of load-type filters above it, and
 * passes booking taps and logout requests to the host activity through
 * OnFragmentInteractionListener. Views are built in initViews before initViewModel runs, because
 * the view model's LiveData and flows feed adapters created there. Paging data from the view model
 * is submitted to the history adapter, and that adapter's load states drive the blank, progress
 * and retry views. The list reloads on swipe, on the retry button, on a view model event, or on a
 * local broadcast that is received only between onStart and onStop.
 */
package io.dalnorio.rightcar.presentation.fragments.history.bookings.list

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.databinding.FragmentHistoryBookingsListBinding
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.utils.adapters.BookingsHistoryLoadTypeAdapter
import io.dalnorio.rightcar.utils.adapters.history.common.HistoryListAdapter
import io.dalnorio.rightcar.utils.adapters.history.common.PagingListLoadStateAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

class BookingsListFragment : DaggerFragment() {

    /**
     * The host activity must implement this, or onAttach throws; this fragment calls only
     * openBookingViewScreen and logout.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)

        fun hideProgressDialog()

        fun logout()

        fun openBookingViewScreen(bookingId: String)
    }

    /**
     * Dagger fills this in through DaggerFragment; initViewModel calls its create to build the
     * factory handed to ViewModelProvider.
     */
    @Inject
    lateinit var viewModelFactoryInner: BookingsListViewModelFactory.Factory

    private lateinit var viewModel: BookingsListViewModel

    lateinit var binding: FragmentHistoryBookingsListBinding

    /**
     * Set in onAttach and cleared in onDetach, so any callback that fires after detach is dropped
     * by the safe calls.
     */
    var listener: OnFragmentInteractionListener? = null

    /**
     * Created in initViews; the receiver and the load-state collector reach it through safe calls,
     * so a refresh before the view exists does nothing.
     */
    var historyListAdapter: HistoryListAdapter? = null

    private lateinit var loadTypeAdapter: BookingsHistoryLoadTypeAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentHistoryBookingsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the loadTypesData observer in initViewModel uses the lateinit
        // loadTypeAdapter, which initViews assigns.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Fails at attach time instead of leaving listener null for the rest of the fragment's
            // life.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        super.onStart()
        // Pairs with onStop, so broadcasts with the action "bookings_list_update_action" refresh
        // the list only while the fragment is started.
        val broadcastManager = LocalBroadcastManager.getInstance(binding.root.context)
        broadcastManager.registerReceiver(
            bookingsUpdateReceiver,
            IntentFilter("bookings_list_update_action")
        )
    }

    override fun onStop() {
        // Uses binding.root.context, so the view must already be inflated; it is removed before
        // super.onStop, mirroring the registration in onStart.
        LocalBroadcastManager.getInstance(binding.root.context)
            .unregisterReceiver(bookingsUpdateReceiver)
        super.onStop()
    }

    fun refreshData() {
        historyListAdapter?.refresh()
    }

    private val bookingsUpdateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            historyListAdapter?.refresh()
        }
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.booking_history_list_toolbar_text)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }

        // The same manager instance goes to both the load-type adapter and the RecyclerView it
        // lays out.
        linearLayoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        // The lambda reads viewModel only when an item is clicked, which happens after
        // initViewModel has assigned it.
        loadTypeAdapter = BookingsHistoryLoadTypeAdapter(linearLayoutManager) {
            viewModel.onLoadTypeAdapterClick(it)
        }
        val filterSpaceItemDecoration = MySpaceItemDecoration(
            space = 8.toDp(binding.root.context),
            orientation = MySpaceItemDecoration.Orientation.HORIZONTAL
        )
        binding.loadTypeRV.apply {
            adapter = loadTypeAdapter
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(filterSpaceItemDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // Items that are not BookingItemInfoMiniDomain, or whose id is null, are ignored on tap.
        historyListAdapter = HistoryListAdapter { data ->
            (data as? BookingItemInfoMiniDomain)?.getId()?.let { bookingId ->
                listener?.openBookingViewScreen(bookingId)
            }
        }
        val historySpaceItemDecoration = MySpaceItemDecoration(
            space = 4.toDp(binding.root.context),
            orientation = MySpaceItemDecoration.Orientation.VERTICAL
        )
        binding.historyList.apply {
            // The header and footer show paging load state and retry the failed load; the !! holds
            // because the adapter is assigned just above.
            adapter = historyListAdapter!!.withLoadStateHeaderAndFooter(
                header = PagingListLoadStateAdapter { historyListAdapter?.retry() },
                footer = PagingListLoadStateAdapter { historyListAdapter?.retry() },
            )
            setHasFixedSize(true)
            addItemDecoration(historySpaceItemDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        binding.swipeRefresh.initForLoading {
            historyListAdapter?.refresh()
            // The swipe spinner is stopped at once, since the progressBar, driven by load states,
            // shows the reload instead.
            binding.swipeRefresh.isRefreshing = false
        }

        binding.retryButton.setOnClickListener {
            // Paging retry re-runs only a load that failed; with no failure it has no effect.
            historyListAdapter?.retry()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            viewModelFactoryInner.create(
                owner = this,
                isEnabledCustomPayment = requireContext().resources.getBoolean(R.bool.booking_history_with_custom_payment)
            )
        )[BookingsListViewModel::class.java]

        viewModel.loadTypesData.observe(viewLifecycleOwner) {
            loadTypeAdapter.updateData(it)
        }

        viewModel.refreshDataEvent.observe(viewLifecycleOwner) { isRefresh ->
            if (isRefresh == true) {
                // The event is cleared before refreshing, so a re-delivered true value after the
                // view is recreated does not trigger a second refresh.
                viewModel.clearRefreshDataEvent()
                refreshData()
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            // collectLatest cancels submitting an older PagingData once a newer one arrives.
            viewModel.pagingDataFlow.collectLatest {
                historyListAdapter?.submitData(it)
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            historyListAdapter?.loadStateFlow?.collectLatest { loadStates ->
                val isListEmpty =
                    loadStates.refresh is LoadState.NotLoading && historyListAdapter?.itemCount == 0
                // Empty means refresh is NotLoading and the adapter holds zero items; during
                // loading an empty adapter keeps the list visible, not the blank view.
                binding.blankResultView.changeVisibility(isListEmpty)
                binding.historyList.changeVisibility(!isListEmpty)

                // Follows source.refresh, the paging source's own state, rather than the combined
                // refresh used for the empty check.
                binding.progressBar.changeVisibility(loadStates.source.refresh is LoadState.Loading)

                when (val state = loadStates.source.refresh) {
                    is LoadState.Loading -> {
                        // Clears the previous error text and hides the retry group as soon as a
                        // new load starts.
                        binding.retryMessage.text = ""
                        binding.retryFlow.changeVisibility(false)
                    }
                    is LoadState.Error -> {
                        (state.error as? FailurePagingException)?.failure?.let { failure ->
                            if (failure.isTokenInvalidate()) {
                                // An invalidated token ends the session instead of offering a
                                // retry; errors that are not FailurePagingException leave the
                                // retry views as they were.
                                listener?.logout()
                            } else {
                                val messageInfo = failure.getExceptionMessageForPaging(binding.root.context)
                                binding.retryMessageTitle.showTextOrGoneView(messageInfo.title)
                                binding.retryMessage.showTextOrGoneView(messageInfo.message)
                                binding.retryFlow.changeVisibility(true)
                            }
                        }
                    }
                    is LoadState.NotLoading -> {
                        // Reached after every successful load, so this logs at error level on
                        // normal use too.
                        Timber.e("Not loading")
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): BookingsListFragment {
            // The bundle is empty; this fragment reads no arguments.
            val bundle = Bundle()
            val fragment = BookingsListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
