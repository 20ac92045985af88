/*
 * Shows the invoices of one rental as a list, inside a host activity that must handle navigation
 * to an invoice's detail screen. The rental id travels in the arguments bundle set by newInstance
 * and is passed to an injected factory that builds the view model. Once the view exists, the
 * toolbar and adapter are set up before the view model is observed, so invoice lists from the
 * state flow always reach an adapter that already exists. A non-null selected rental triggers
 * initData, and a non-null open-detail intent is forwarded to the host and then cleared.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_invoices.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import dagger.android.support.DaggerFragment

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentRentalInvoicesListBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_invoices_list.RentalInvoicesAdapter

import javax.inject.Inject

class RentalInvoicesListFragment : DaggerFragment() {

    private lateinit var binding: FragmentRentalInvoicesListBinding
    private lateinit var viewModel: RentalInvoicesListViewModel
    private var listener: OnFragmentInteractionListener? = null

    var rentalInvoicesAdapter: RentalInvoicesAdapter? = null

    @Inject
    lateinit var viewModelInnerFactory: RentalInvoicesListViewModelFactory.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener; any other context fails fast here at attach time
        // instead of failing silently on a later invoice click.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host reference on detach means any intent delivered after detach is ignored
        // by the safe call on listener.
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRentalInvoicesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first, because the flow collector set up in initViewModels writes
        // into rentalInvoicesAdapter.
        initViews()
        initViewModels()
    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.setText(R.string.rental_detail_label_invoices)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }

        rentalInvoicesAdapter = RentalInvoicesAdapter()
        binding.invoicesRV.adapter = rentalInvoicesAdapter
    }

    private fun initViewModels() {
        // The non-null assertion throws if no arguments bundle was set, and Bundle.getLong returns
        // 0 when the key is missing.
        val rentalId = arguments?.getLong(EXTRA_RENTAL_ID)!!
        viewModel = ViewModelProvider(
            this,
            viewModelInnerFactory.create(rentalId)
        )[RentalInvoicesListViewModel::class.java]

        launchWhenAtLeastLifecycleStateStarted {
            viewModel.rentalInvoicesListIUState.collect {
                rentalInvoicesAdapter?.updateData(it.invoices)
            }
        }

        viewModel.selectedRentalInfoLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // initData runs again on every non-null emission, not only on the first one.
                viewModel.initData()
            }
        }

        viewModel.openInvoiceDetailScreenIntent.observe(viewLifecycleOwner) {
            if (it != null) {
                listener?.showRentalInvoiceDetailsScreen(
                    it.first,
                    it.second
                )
                // LiveData replays its latest value to each new observer, for example after view
                // recreation, so the intent is cleared right after it is dispatched.
                viewModel.clearOpenInvoiceDetailScreenIntent()
            }
        }
    }

    interface OnFragmentInteractionListener {
        fun showRentalInvoiceDetailsScreen(
            invoiceId: Long,
            rentalId: Long
        )
    }

    companion object {
        private const val EXTRA_RENTAL_ID = "rental_id"

        fun newInstance(invoiceId: Long) =
            RentalInvoicesListFragment().apply {
                arguments = Bundle().apply {
                    // The parameter named invoiceId is stored under the rental-id key, and
                    // initViewModels reads it back as the rental id.
                    putLong(EXTRA_RENTAL_ID, invoiceId)
                }
            }
    }
}
