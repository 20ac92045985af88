/*
 * Shows a paged history of push notifications under a horizontal row of load-type choices. In
 * onViewCreated, initViews builds the views and adapters before initViewModel wires the view
 * model, because the collectors started there read the adapter fields that initViews sets. Paging
 * data from the view model is submitted to the history adapter, and the adapter's load-state flow
 * switches between the empty view, the progress bar and the retry panel. A local broadcast
 * received between onStart and onStop refreshes the list, while dialog opening and logout go to
 * the host through the listener interface.
 */
package io.dalnorio.rightcar.presentation.fragments.history.notifications_push.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.databinding.FragmentHistoryPushNotificationsListBinding
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.adapters.PushHistoryLoadTypeAdapter
import io.dalnorio.rightcar.utils.adapters.history.common.HistoryListAdapter
import io.dalnorio.rightcar.utils.adapters.history.common.PagingListLoadStateAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.map.PushDialogsMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

class PushNotificationsListFragment : DaggerFragment() {

    /**
     * Set in onCreateView; onStart and onStop take their context from binding.root, so they rely
     * on the view having been inflated first.
     */
    lateinit var binding: FragmentHistoryPushNotificationsListBinding
    private lateinit var viewModel: PushNotificationsListViewModel

    @Inject
    lateinit var viewModelFactoryInner: PushNotificationsListViewModelFactory.Factory

    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var loadTypeAdapter: PushHistoryLoadTypeAdapter
    /**
     * Nullable, so every later use goes through a safe call; the one non-null assertion in
     * initViews runs right after it is assigned.
     */
    private var historyListAdapter: HistoryListAdapter? = null
    private var listener: OnFragmentInteractionListener? = null

    /**
     * The expression body must return Unit, so the null case maps to Unit explicitly; a broadcast
     * that arrives before the adapter exists does nothing.
     */
    private val notificationsUpdateReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) =
                historyListAdapter?.refresh() ?: Unit
        }

    companion object {
        /**
         * No arguments are put in the bundle, so every instance starts the same.
         */
        fun newInstance(): PushNotificationsListFragment {
            val fragment = PushNotificationsListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHistoryPushNotificationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host context that does not implement the interface makes attachment fail with a
        // RuntimeException, so the listener is non-null from attach until detach.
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

    override fun onStart() {
        super.onStart()
        // The action string must match the sender's action exactly; broadcasts sent while the
        // fragment is stopped are not delivered and do not refresh the list.
        LocalBroadcastManager.getInstance(binding.root.context)
            .registerReceiver(
                notificationsUpdateReceiver,
                IntentFilter("push_notifications_list_update_action")
            )
    }

    override fun onStop() {
        // Unregistering before super.onStop mirrors registering after super.onStart, so the
        // receiver is live only while the fragment is started.
        LocalBroadcastManager.getInstance(binding.root.context)
            .unregisterReceiver(notificationsUpdateReceiver)
        super.onStop()
    }

    /*** приватные методы ***/
    // инициализация начальных значений вьюх
    private fun initViews() {
        // инициализация toolbar
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.apply {
                changeVisibility(true)
                setText(R.string.push_notification_history_list_toolbar_text)
            }
            toolbarBackArrowLeft.apply {
                changeVisibility(true)
                setOnClickListener { performBackPress() }
            }
        }

        // инициализация rv для списка типов загрузки
        // layout манагер
        linearLayoutManager = LinearLayoutManager(
            binding.root.context,
            LinearLayoutManager.HORIZONTAL, false
        )
        // настройка адаптера
        loadTypeAdapter = PushHistoryLoadTypeAdapter(linearLayoutManager) { loadType ->
            viewModel.onLoadTypeAdapterClick(loadType)
        }
        // декорации
        val decorationForLoadType = MySpaceItemDecoration(
            8.toDp(binding.root.context),
            MySpaceItemDecoration.Orientation.HORIZONTAL
        )
        // настройка rv
        binding.loadTypeRV.apply {
            adapter = loadTypeAdapter
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(decorationForLoadType)
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        // инициализация основного rv
        historyListAdapter = HistoryListAdapter { historyItemData ->
            if (historyItemData is PushNotificationItemData) {
                // The mapper extension is brought into scope by with; items it maps to null are
                // ignored, so tapping them opens nothing.
                with(PushDialogsMapper) { historyItemData.getDataPushDialogOrNull() }?.let { dataPushDialog ->
                    listener?.openPushDialog(dataPushDialog)
                }
            }
        }
        val decorationVerticalForHistoryList = MySpaceItemDecoration(
            4.toDp(binding.root.context),
            MySpaceItemDecoration.Orientation.VERTICAL
        )
        binding.historyList.apply {
            // Paging's withLoadStateHeaderAndFooter wraps the adapter so that prepend load state
            // shows as a header and append load state as a footer; both retry buttons retry the
            // failed load through the same adapter.
            adapter = historyListAdapter!!.withLoadStateHeaderAndFooter(
                header = PagingListLoadStateAdapter { historyListAdapter?.retry() },
                footer = PagingListLoadStateAdapter { historyListAdapter?.retry() }
            )
            setHasFixedSize(true)
            addItemDecoration(decorationVerticalForHistoryList)
            overScrollMode = View.OVER_SCROLL_NEVER
        }


        // The swipe indicator is cleared at once, because the progress bar bound to the refresh
        // load state shows the actual loading.
        binding.swipeRefresh.initForLoading {
            historyListAdapter?.refresh()
            binding.swipeRefresh.isRefreshing = false

        }
        // Retries the last failed load, which backs the retry panel shown after a failed refresh.
        binding.retryButton.setOnClickListener { historyListAdapter?.retry() }
    }

    private fun initViewModel() {
        // The provider is keyed to this fragment, so the view model is kept when only the view is
        // recreated and then rewired to the new views.
        viewModel = ViewModelProvider(this, viewModelFactoryInner.create(this))
            .get(PushNotificationsListViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        viewModel.loadTypesData.observe(viewLifecycleOwner, Observer {
            loadTypeAdapter.updateData(it)
        })
        launchWhenAtLeastLifecycleStateStarted {
            // submitData suspends for as long as a generation is active; collectLatest cancels it
            // when a newer PagingData arrives so only the latest one is shown.
            viewModel.pagingDataFlow.collectLatest {
                historyListAdapter?.submitData(it)
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            historyListAdapter?.loadStateFlow?.collectLatest {

                // Empty only when the refresh has finished and nothing was loaded: a refresh
                // ending with 0 items shows the blank view and hides the list, while during
                // loading the list stays visible.
                val isListEmpty =
                    it.refresh is LoadState.NotLoading && historyListAdapter?.itemCount == 0
                //empty view
                binding.blankResultView.changeVisibility(isListEmpty)
                binding.historyList.changeVisibility(!isListEmpty)
                // Show loading spinner during initial load or refresh.
                binding.progressBar.changeVisibility(it.source.refresh is LoadState.Loading)
                // Show the retry state if initial load or refresh fails.

                when (val state = it.source.refresh) {
                    is LoadState.Loading -> {
                        // A new refresh clears the previous error text and hides the retry panel
                        // before the result is known.
                        binding.retryMessage.text = ""
                        binding.retryFlow.changeVisibility(false)
                    }
                    is LoadState.Error -> {
                        ((state.error as? FailurePagingException)?.failure)?.let {
                            // An invalid token triggers logout through the host instead of showing
                            // the retry panel; errors that are not FailurePagingException leave
                            // the panel unchanged.
                            if (it.isTokenInvalidate()) {
                                listener?.logout()
                            } else {
                                it.getExceptionMessageForPaging(
                                    binding.root.context
                                ).apply {
                                    // The title and message come from the failure's paging message
                                    // for the current context, and the panel becomes visible only
                                    // after both are set.
                                    binding.retryMessageTitle.showTextOrGoneView(this.title)
                                    binding.retryMessage.showTextOrGoneView(this.message)
                                    binding.retryFlow.changeVisibility(true)
                                }

                            }
                        }
                    }
                    is LoadState.NotLoading -> {
                        // Nothing on screen changes here; after a success the retry panel stays
                        // hidden because the Loading branch hid it earlier.
                        Timber.e("Not loading")
                    }
                }
            }
        }
    }

    /**
     * The host must implement this, which onAttach enforces; of its four methods, this fragment
     * calls openPushDialog and logout.
     */
    interface OnFragmentInteractionListener {
        fun openPushDialog(pushDialogData: DataPushDialogSealed)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun logout()
    }

}
