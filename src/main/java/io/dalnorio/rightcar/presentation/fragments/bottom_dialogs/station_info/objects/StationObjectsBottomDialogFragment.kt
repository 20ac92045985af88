/*
 * Shows a bottom sheet with the objects at one station, built from a StationInnerCommonData that
 * newInstance puts in the arguments. onAttach injects the view model factory and requires the host
 * to implement OnFragmentInteractionListener. onViewCreated sets up the views, then creates the
 * view model, whose screenUiState fills the header labels, the count text and the list adapter.
 * Picking a list item or tapping the info icon goes back to the host through the listener.
 * isDismissHandled decides whether onDetach also tells the host the dialog was simply closed.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.station_info.objects

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentStationObjectsBinding
import io.dalnorio.rightcar.domain.models.inner.FullDescriptionDataSealed
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.domain.models.stations.StationInnerCommonData
import io.dalnorio.rightcar.extensions.changeElevation
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.extensions.toDpFloat
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.adapters.ClusterItemsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MyDividerItemDecoration
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import javax.inject.Inject

class StationObjectsBottomDialogFragment : BaseBottomSheetDialogFragment(),
    ClusterItemsAdapter.SelectObjectListener {

    lateinit var binding: BottomSheetFragmentStationObjectsBinding
    lateinit var viewModel: StationObjectsViewModel

    private var mDivider: MyDividerItemDecoration? = null
    lateinit var clusterItemsAdapter: ClusterItemsAdapter

    @Inject
    lateinit var viewModelInnerFactory: StationObjectsViewModelFactory.Factory

    var listener: OnFragmentInteractionListener? = null
    /**
     * Becomes true only in onSelectObjectFromList. The close button sets it back to false so that
     * onDetach reports a plain dismissal.
     */
    private var isDismissHandled = false

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun openItemFullInfoBottomDialog(fullDescriptionDataSealed: FullDescriptionDataSealed)
        fun showObjectFromStation(objectInfoMiniDomain: ObjectInfoMiniDomain, stationId: Long)
        fun onDialogDismiss()
    }

    /**
     * Injection runs before super.onAttach, as dagger.android support injection expects. A host
     * that does not implement the listener makes attaching throw.
     */
    override fun onAttach(context: Context) {
        //dagger
        AndroidSupportInjection.inject(this)

        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    /**
     * onDialogDismiss is sent only when no item was selected, so the host never gets it right
     * after showObjectFromStation. The listener is cleared after super so nothing calls back into
     * the detached host.
     */
    override fun onDetach() {
        if (!isDismissHandled) {
            listener?.onDialogDismiss()
        }
        super.onDetach()
        listener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            BottomSheetFragmentStationObjectsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run first because the state collector in initViewModel calls updateData
        // on clusterItemsAdapter, a lateinit that initViews assigns.
        initViews()
        initViewModel()
    }

    private fun initViews() {
        val context = binding.root.context
        val defaultElevation = 0.toDpFloat(context)
        val elevation = 2.toDpFloat(context)

        // The flag is cleared here so that onDetach reports this close to the host as a plain
        // dismissal.
        binding.dialogClose.setOnClickListener {
            isDismissHandled = false
            dismiss()
        }

        binding.stationInfoIcon.setOnClickListener {
            viewModel.handleOpenStationInfo()
        }

        // The divider is built only once per fragment instance and kept if the view is recreated.
        if (mDivider == null) {
            mDivider = MyDividerItemDecoration(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                resources.getDimensionPixelOffset(R.dimen.spacing_16),
                resources.getDimensionPixelOffset(R.dimen.spacing_16),
                R.color.color_divider
            )
        }

        clusterItemsAdapter = ClusterItemsAdapter().apply {
            setSelectObjectListener(this@StationObjectsBottomDialogFragment)
        }
        val spaceItemDecoration = MySpaceItemDecoration(
            4.toDp(context), MySpaceItemDecoration.Orientation.VERTICAL
        )
        binding.clusterObjectsRv.apply {
            setHasFixedSize(true)
            adapter = clusterItemsAdapter
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(spaceItemDecoration)
        }

        // The header gets a 2dp shadow once the content scrolls away from the top and drops back
        // to 0dp at scrollY 0. For example, scrollY 1 gives 2dp.
        binding.nestedScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY: Int, _, _ ->
                when {
                    scrollY == 0 -> {
                        binding.innerTopLayout.changeElevation(defaultElevation)
                    }
                    else -> {
                        binding.innerTopLayout.changeElevation(elevation)
                    }
                }
            }
        )
    }

    private fun initViewModel() {
        // On API 33 and above this uses the typed getParcelable. Older versions use the untyped
        // call with a safe cast, so a value of the wrong type gives null instead of throwing.
        val stationInnerCommonData: StationInnerCommonData? = arguments?.let {
            if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_STATION_FULL_INFO, StationInnerCommonData::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(EXTRA_STATION_FULL_INFO) as? StationInnerCommonData
            }
        }
        // Missing station data is reported as a non-fatal error and the dialog is dismissed. The
        // return happens before viewModel is assigned, so none of the observers below are set up.
        val stationData = stationInnerCommonData ?: kotlin.run {
            // [crashlytics] [станция в диалоге]
            CrashlyticsUtils.sendThrowableNonFatal(
                "StationInfoNewBottomDialogFragment initViewModel StationInnerCommonData is null"
            )
            dismiss()
            return
        }

        //factory, viewModel
        val factory = viewModelInnerFactory.create(stationData)
        viewModel = ViewModelProvider(this, factory)[StationObjectsViewModel::class.java]
        // Works as a one-shot event. Null values are ignored, and the event is cleared before it
        // is forwarded, so the full-info dialog opens once per request.
        viewModel.stationInfoDialogShow.observe(this) {
            it ?: return@observe
            viewModel.clearStationInfoDialogShowEvent()

            listener?.openItemFullInfoBottomDialog(it)
        }

        launchWhenAtLeastLifecycleStateStarted {
            // Each emitted state redraws the whole header and replaces the list contents.
            viewModel.screenUiState.collect {
                val stationItem = it.stationItem
                with(binding) {
                    stationNumberLabel.changeText(stationItem?.getStationName())
                    stationInfoIcon.changeVisibility(
                        stationItem?.areAddressOrDescriptionNotEmpty() ?: false
                    )
                    filterIcon.changeVisibility(
                        stationItem?.isFilteredStation() ?: false
                    )
                }

                val freeSpacesCount: Int? = it.freeSlotsCount
                val availableCount: Int? = it.freeObjectsFilteredCount

                // The free-slot count takes precedence. With freeSlotsCount 3 and
                // freeObjectsFilteredCount 5, the label uses the slots plural for 3. When both are
                // null the label keeps its previous text.
                when {
                    freeSpacesCount != null -> {
                        val count = freeSpacesCount
                        // count chooses the plural form and also fills the format argument as a
                        // string.
                        val plural = binding.root.context.resources.getQuantityString(
                            R.plurals.station_slots_plural, count, count.toString()
                        )
                        binding.stationObjectsCountLabel.changeText(plural)
                    }
                    availableCount != null -> {
                        val count = availableCount
                        val plural = binding.root.context.resources.getQuantityString(
                            R.plurals.station_objects_plural, count, count.toString()
                        )
                        binding.stationObjectsCountLabel.changeText(plural)
                    }
                }


                val itemsList = it.stationObjectsList
                // A null or empty list hides the RecyclerView.
                val isListVisible =  when {
                    itemsList.isNullOrEmpty() -> false
                    else -> true
                }
                binding.clusterObjectsRv.changeVisibility(isListVisible)

                // The adapter still gets an empty list in that case, so rows from an earlier state
                // are cleared.
                clusterItemsAdapter.updateData(itemsList.orEmpty())
            }
        }
    }

    /**
     * Reads the current state value directly. If stationItem is still null the host gets no
     * callback, but the dialog still closes.
     */
    override fun onSelectObjectFromList(objectInfoMiniDomain: ObjectInfoMiniDomain) {
        val stationItem = viewModel.screenUiState.value.stationItem
        stationItem?.let {
            listener?.showObjectFromStation(objectInfoMiniDomain, it.getId())
        }
        // Set before dismiss so that onDetach skips onDialogDismiss for this selection-driven
        // close.
        isDismissHandled = true
        dismiss()
    }

    companion object {
        private const val EXTRA_STATION_FULL_INFO = "station_full_info"

        /**
         * The data travels in the arguments Bundle, so initViewModel reads it back under the same
         * key after the fragment is recreated.
         */
        fun newInstance(stationInnerCommonData: StationInnerCommonData) = StationObjectsBottomDialogFragment().apply{
            val args = Bundle()
            args.putParcelable(EXTRA_STATION_FULL_INFO, stationInnerCommonData)
            arguments = args
        }
    }
}
