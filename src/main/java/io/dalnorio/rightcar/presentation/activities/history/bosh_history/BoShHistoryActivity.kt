/*
 * Shows the history screen, with a horizontal list of load types at the top and a list fragment
 * that the navigation controller opens. Clicks on a load type go to BoShHistoryViewModel. The view
 * model answers through LiveData with the available types, and with flags that make the activity
 * open either the booking list or the sharing rentals list. Detail screens are started through
 * activity result contracts, and a true result tells the controller to refresh the matching list.
 * Views are set up before the view model, and fragment callbacks such as logout are forwarded to
 * the controller.
 */
package io.dalnorio.rightcar.presentation.activities.history.bosh_history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.ViewModelProvider
import io.dalnorio.rightcar.databinding.ActivityBoshHistoryBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.common.NavigationBoShHistoryController
import io.dalnorio.rightcar.presentation.fragments.history.bookings.list.BookingsListFragment
import io.dalnorio.rightcar.presentation.fragments.history.rentals.list.RentalsListFragment
import io.dalnorio.rightcar.utils.adapters.BoShHistoryLoadTypeAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.request_contracts.BookingHistoryDetailContract
import io.dalnorio.rightcar.utils.request_contracts.SharingHistoryDetailContract
import javax.inject.Inject

class BoShHistoryActivity : BaseActivity(),
    BookingsListFragment.OnFragmentInteractionListener,
    RentalsListFragment.OnFragmentInteractionListener {

    lateinit var binding: ActivityBoshHistoryBinding
    private lateinit var viewModel: BoShHistoryViewModel

    private lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var loadTypeAdapter: BoShHistoryLoadTypeAdapter

    @Inject
    lateinit var navigationController: NavigationBoShHistoryController

    @Inject
    lateinit var viewModelFactory: BoShHistoryViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBoshHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initViewModels()
    }

    private fun initViews() {
        binding.toolbarView.apply {
            setBackVisible(true)
            setOnBackClickListener {
                performBackPress()
            }
        }

        // The same layout manager instance is passed to the adapter and set on the RecyclerView,
        // so both refer to one manager.
        linearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        // The listener reads viewModel only when an item is clicked, so it can be built here
        // before initViewModels assigns the lateinit.
        loadTypeAdapter =
            BoShHistoryLoadTypeAdapter(
                layoutManager = linearLayoutManager,
                listener = {
                    loadType: BoShHistoryLoadType ->
                    viewModel.onLoadTypeAdapterClick(loadType)
                })

        // The value 8, passed to toDp with this context, sets the horizontal gap between load type
        // items.
        val spaceDecoration =
            MySpaceItemDecoration(
                space = 8.toDp(this),
                orientation = MySpaceItemDecoration.Orientation.HORIZONTAL
            )

        binding.loadTypeRV.apply {
            adapter = loadTypeAdapter
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            addItemDecoration(spaceDecoration)
            overScrollMode = View.OVER_SCROLL_NEVER
        }
    }

    private fun initViewModels() {
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(BoShHistoryViewModel::class.java)

        // The load type switcher is only shown when there is more than one type to choose from
        viewModel.loadTypesData.observe(this) {
            if (it.size < 2)
                binding.loadTypeRV.changeVisibility(false)
            else {
                loadTypeAdapter.updateData(it)
                binding.loadTypeRV.changeVisibility(true)
            }
        }

        // The flag is cleared through the view model before navigating. LiveData redelivers its
        // latest value to an observer that starts observing again, so a flag left true could
        // reopen the list. Only an exact true triggers navigation.
        viewModel.showBookingHistory.observe(this) {
            if (it == true) {
                viewModel.clearShowBookingHistory()
                navigationController.openBookingsListFragment(true)
            }
        }

        viewModel.showSharingHistory.observe(this) {
            if (it == true) {
                viewModel.clearShowSharingHistory()
                navigationController.openSharingRentalsListFragment(true)
            }
        }
    }

    /**
     * This launcher is registered in a property initializer, so registration happens during
     * construction, before the activity is started, as the activity result API requires. A true
     * result refreshes the sharing rentals list.
     */
    private val sharingRentalDetailsLauncher =
        registerForActivityResult(SharingHistoryDetailContract()) {
            if (it)
                navigationController.updateSharingRentals()
        }

    override fun openRentalDetailFragment(rentalId: Long) {
        sharingRentalDetailsLauncher.launch(rentalId)
    }

    /**
     * Booking details follow the same pattern, keyed by a string booking id. A true result
     * refreshes the booking list.
     */
    private val bookingRentalDetailsLauncher =
        registerForActivityResult(BookingHistoryDetailContract()) {
            if (it)
                navigationController.updateBookingRentals()
        }

    override fun openBookingViewScreen(bookingId: String) {
        bookingRentalDetailsLauncher.launch(bookingId)
    }

    override fun logout() {
        navigationController.moveToLoginActivityWithPerformLogout(this)
    }

    companion object {

        fun newInstance(
            context: Context,
            sourceEvent: String,
        ): Intent {
            return Intent(context, BoShHistoryActivity::class.java)
                .apply {
                    putExtra("source_event", sourceEvent)
                }

        }

    }

}
