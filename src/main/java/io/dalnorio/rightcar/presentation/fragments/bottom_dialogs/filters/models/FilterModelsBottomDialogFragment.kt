/*
 * Shows a bottom sheet where the user picks car models for a filter. It builds a RecyclerView
 * adapter whose check and info callbacks go to FilterModelsViewModel, then observes that view
 * model's LiveData to redraw the list, relabel the select-all button, enable the main button,
 * dismiss, or open model info. The host context must implement OnFragmentInteractionListener:
 * onAttach injects the factory and stores the host, and onDetach drops it. Arguments carry a
 * CompaniesResponse and AnalyticsBundleData, and onViewCreated reads the analytics data, falling
 * back to chapter "rental", before setting up the view model.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentFilterModelsBinding
import io.dalnorio.rightcar.domain.models.filters.CompaniesResponse
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.extensions.changeEnabledState
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsViewModel.FilterModelsSelectorState.SELECTED_ALL
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsViewModel.FilterModelsSelectorState.SELECTED_PART
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.filters.models.FilterModelsViewModel.FilterModelsSelectorState.UNSELECTED_ALL
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.FilterModelsAdapter
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class FilterModelsBottomDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Callbacks the host must provide: hideProgressDialog runs once the view exists, and
     * updateFilters runs just before the sheet dismisses after a save.
     */
    interface OnFragmentInteractionListener {
        fun openModelInfoBottomFragment(
            modelShowedInfo: ModelShowedInfo,
            analyticsBundleData: AnalyticsBundleData
        )

        fun updateFilters()
        fun hideProgressDialog()
    }

    companion object {
        private const val EXTRA_COMPANIES_RESPONSE = "companies_response"

        /**
         * The "analytic_bundle" key is written here as a literal and read back by the same literal
         * in onViewCreated, so both places must stay identical.
         */
        fun getInstance(
            companies: CompaniesResponse,
            analyticsBundleData: AnalyticsBundleData
        ) = FilterModelsBottomDialogFragment().apply {
            arguments = bundleOf(
                EXTRA_COMPANIES_RESPONSE to companies,
                "analytic_bundle" to analyticsBundleData
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: FilterModelsViewModelFactory
    /**
     * Assigned only in initViewModel, so any access before onViewCreated reaches that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: FilterModelsViewModel
    lateinit var binding: BottomSheetFragmentFilterModelsBinding
    private lateinit var filterModelsAdapter: FilterModelsAdapter
    /**
     * Null outside the onAttach–onDetach window, which is why every call goes through a safe call.
     */
    var listener: OnFragmentInteractionListener? = null

    private fun updateData(data: List<FilterModelItem>) {
        filterModelsAdapter.updateData(data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        binding = BottomSheetFragmentFilterModelsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initViewModel, since the list observer calls updateData on the lateinit
        // filterModelsAdapter created here.
        initViews()
        listener?.hideProgressDialog()
        setInitExpandedState(binding.root, true)

        arguments?.let {
            // On API 33 and later the typed getParcelable is used. Older versions use the
            // deprecated untyped call with a safe cast, so a value of the wrong type becomes null.
            val analyticsBundleData = if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable("analytic_bundle", AnalyticsBundleData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("analytic_bundle") as? AnalyticsBundleData?
            }
            if (analyticsBundleData != null) {
                initViewModel(analyticsBundleData)
                sendOpenScreenAnalyticEvent(analyticsBundleData)
                // Returning here keeps the fallback below from initialising the view model and
                // sending the event a second time. The fallback runs when there are no arguments
                // or the analytics entry is missing.
                return
            }
        }
        val analyticsBundleData = AnalyticsBundleData("rental")
        initViewModel(analyticsBundleData)
        sendOpenScreenAnalyticEvent(analyticsBundleData)
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // A host that does not implement the interface fails fast here rather than silently losing
        // callbacks.
        listener = if (context is FilterModelsBottomDialogFragment.OnFragmentInteractionListener)
            context
        else throw RuntimeException(
            "$context must implement OnFragmentInteractionListener"
        )
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViews() {
        binding.bottomDialogBtnMain.setOnClickListener {
            // Saving does not dismiss directly; the view model answers through dismissListener,
            // which the observer in initViewModel handles.
            viewModel.saveFilters()
        }
        binding.filterSelectorByModelBtn.setOnClickListener {
            viewModel.manageFilterCheckboxForModels()
        }
        filterModelsAdapter = FilterModelsAdapter(
            onChangeStateListener = { itemFilter, isChecked ->
                viewModel.handlerForItemClicked(itemFilter, isChecked)
            },
            onModelInfoListener = { itemFilter ->
                viewModel.handleOnModelInfoClickListener(itemFilter)
            }
        )
        DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL).also { dividerItemDecoration ->
            binding.filterModelsRV.apply {
                adapter = filterModelsAdapter
                addItemDecoration(dividerItemDecoration)
            }
        }
    }

    private fun initViewModel(analyticsBundleData: AnalyticsBundleData) {
        // The view model is scoped to this fragment, so it outlives view recreation. The companies
        // response is pushed into it only while it holds no model list yet.
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(FilterModelsViewModel::class.java)
        viewModel.filterModelsListLiveData.observe(viewLifecycleOwner, ::updateData)
        // All selected shows "reset all", while partly or none selected shows "select all". The
        // main button is disabled only when nothing is selected, and a null state leaves it as it
        // was.
        viewModel.filterState.observe(viewLifecycleOwner) { filterState ->
            when (filterState) {
                SELECTED_ALL -> {
                    binding.filterSelectorByModelBtn.text = resources.getString(
                        R.string.filter_models_action_reset_all
                    )
                    binding.bottomDialogBtnMain.changeEnabledState(true)
                }
                SELECTED_PART -> {
                    binding.filterSelectorByModelBtn.text = resources.getString(
                        R.string.filter_models_action_select_all
                    )
                    binding.bottomDialogBtnMain.changeEnabledState(true)
                }
                UNSELECTED_ALL -> {
                    binding.filterSelectorByModelBtn.text = resources.getString(
                        R.string.filter_models_action_select_all
                    )
                    binding.bottomDialogBtnMain.changeEnabledState(false)
                }
                null -> {
                    binding.filterSelectorByModelBtn.text = resources.getString(
                        R.string.filter_models_action_reset_all
                    )
                }
            }
        }
        viewModel.dismissListener.observe(viewLifecycleOwner) { needDismiss ->
            if (needDismiss == true) {
                // The flag is cleared before acting, so a new view observer attaching after
                // recreation does not see true again and dismiss twice.
                viewModel.clearDismissListener()
                listener?.updateFilters()
                dismiss()
            }
        }
        viewModel.modelInfoShowEvent.observe(viewLifecycleOwner) { modelShowedInfo ->
            if (modelShowedInfo != null) {
                // Same one-shot pattern as the dismiss flag. The forwarded analytics copy swaps
                // sourceEvent to "filter_models_screen" so the info screen records where it was
                // opened from.
                viewModel.clearModelInfoShowEvent()
                listener?.openModelInfoBottomFragment(
                    modelShowedInfo,
                    analyticsBundleData.copy(sourceEvent = "filter_models_screen")
                )
            }
        }
        val companiesResponse: CompaniesResponse? = arguments?.let {
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_COMPANIES_RESPONSE, CompaniesResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(EXTRA_COMPANIES_RESPONSE) as? CompaniesResponse?
            }
        }
        // A view model kept across view recreation already holds its list, so it is not reset with
        // the original response and the user's current choices survive.
        if (viewModel.filterModelsListLiveData.value == null) {
            viewModel.putCompaniesResponse(companiesResponse)
        }
    }

    /**
     * Both callers pass a non-null value, so the let always fires there. A null sourceEvent is
     * sent as an empty string.
     */
    private fun sendOpenScreenAnalyticEvent(analyticsBundleData: AnalyticsBundleData?) {
        analyticsBundleData?.let { nonNullAnalyticsBundleData ->
            sendFragmentAnalyticEvent(
                FlowSharingRentalAnalyticsEvent.generateOpenFilterModelsScreenEvent(
                    chapter = nonNullAnalyticsBundleData.chapter,
                    sourceEvent = nonNullAnalyticsBundleData.sourceEvent.orEmpty()
                )
            )
        }
    }
}
