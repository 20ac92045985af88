/*
 * Shows one past rental: the date in the toolbar, start and finish times, vehicle, distance,
 * invoices, payment statistics and documents in a bottom sheet, plus the rental's track on a map.
 * onViewCreated reads the rental id from the arguments, builds RentalDetailViewModel through a
 * per-rental factory and a DocumentInfoViewModel, and wires their observers and flow collectors.
 * It starts the map last; track state is collected only once the map is ready, so someMap is set
 * before any marker is drawn. Every lifecycle callback is forwarded to the map view, and the map's
 * saved state is kept in its own nested bundle. Navigation, progress dialogs and logout go to the
 * host, which must implement OnFragmentInteractionListener. While the fragment is started, a local
 * broadcast reloads the rental from cache and flags the history list for an update.
 */
package io.dalnorio.rightcar.presentation.fragments.history.rentals.rental_detail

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
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentRentalDetailBinding
import io.dalnorio.rightcar.domain.entities.rental.RentalTrackDataEntity
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.documents.DocumentWithApiLink
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent.DocumentInfoViewModel
import io.dalnorio.rightcar.presentation.viewmodels.documents.loadCurrent.DocumentInfoViewModelFactory
import io.dalnorio.rightcar.presentation.widgets.map.SomeCameraUpdate
import io.dalnorio.rightcar.presentation.widgets.map.SomeLatLngBoundsImpl
import io.dalnorio.rightcar.presentation.widgets.map.SomeMap
import io.dalnorio.rightcar.presentation.widgets.map.marker.SomeMarkerOptions
import io.dalnorio.rightcar.utils.bitmapIconFromVector
import io.dalnorio.rightcar.utils.adapters.DocumentsAdapter
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.InvoiceData
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.RentalInvoiceAdapterData
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.RentalInvoicesAdapter
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.ResultTextData
import io.dalnorio.rightcar.utils.adapters.history.rentals.rental_detail.TitleData
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.geo.GeoMapUtils
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.rental.vehicles.types.ObjectVehicleType
import javax.inject.Inject
import kotlinx.coroutines.launch

class RentalDetailFragment : DaggerFragment() {

    companion object {
        private const val EXTRA_RENTAL_ID = "rental_id"
        /**
         * Key of the nested bundle that holds only the map view's saved state inside the
         * fragment's outState.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"

        /**
         * Stores rentalId in the arguments so it survives recreation; onViewCreated reads it back
         * under the same key.
         */
        fun newInstance(rentalId: Long) = RentalDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(EXTRA_RENTAL_ID, rentalId)
            }
        }
    }

    /**
     * Host contract: onAttach throws if the attaching context does not implement it.
     */
    interface OnFragmentInteractionListener {
        fun openRentalInvoicesListFragment(rentalId: Long)
        fun showRentInsuranceFragment(insuranceInfo: InsuranceInfo)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun finish()
        fun openDocumentView(document: DocumentWithContent)
        fun setIsUpdateHistoryNeed()
        fun logout()
    }

    /**
     * Set in onAttach and cleared in onDetach; every call goes through ?. so events arriving after
     * detach are dropped.
     */
    private var listener: OnFragmentInteractionListener? = null

    /**
     * create(rentalId) returns a ViewModelProvider factory bound to one rental.
     */
    @Inject
    lateinit var viewModelInnerFactory: RentalDetailViewModelFactory.Factory

    @Inject
    lateinit var documentInfoViewModelFactory: DocumentInfoViewModelFactory

    /**
     * Assigned in onCreateView and read by every later callback, including the map lifecycle
     * forwarding.
     */
    lateinit var binding: FragmentRentalDetailBinding
    private lateinit var viewModel: RentalDetailViewModel
    private lateinit var documentInfoViewModel: DocumentInfoViewModel

    /**
     * Null until getMapAsync delivers the map; marker and camera calls use ?. and do nothing
     * before then.
     */
    private var someMap: SomeMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRentalDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a null arguments bundle leads to a back press; Bundle.getLong returns 0 for a
        // missing key.
        val rentalId = arguments?.getLong(EXTRA_RENTAL_ID) ?: run {
            performBackPress()
            return
        }
        initViewModel(rentalId)
        initViews()
        // Runs after initViewModel because onMapReady starts collecting viewModel's track state.
        initMap(savedInstanceState)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }
        val map = binding.mapView
        // MapView.onCreate must get the restored bundle before getMapAsync is called.
        map.onCreate(mapViewBundle)
        map.getMapAsync { onMapReady(it) }
    }

    /**
     * Keeps the map, hides the my-location button, sets city zoom and the default center, and only
     * then starts track collection, so tracks are drawn on a configured map.
     */
    private fun onMapReady(map: SomeMap) {
        someMap = map
        map.setUiSettings(
            context = requireContext(),
            isMyLocationButtonEnabled = false,
            initZoom = MapsConstants.ZOOM_CITY,
            initMapCenter = MapsConstants.getDefaultLocation(requireContext())
        )
        initViewModelForMap()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener)
            listener = context
        else
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        // The map view is started before super.onStart; the receiver is registered only while
        // started and removed in onStop, so broadcasts sent while stopped are never seen.
        binding.mapView.onStart()
        super.onStart()
        LocalBroadcastManager.getInstance(binding.root.context)
            .registerReceiver(rentalInfoUpdateReceiver, IntentFilter("rental_info_update_action"))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(binding.root.context).unregisterReceiver(rentalInfoUpdateReceiver)
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Asks the framework to dispatch window insets to this view again each time the fragment
        // resumes.
        this.view?.requestApplyInsets()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveMapInstanceState(outState)
    }

    override fun onDestroyView() {
        // The binding belongs to the view, so the map view is destroyed together with it rather
        // than in onDestroy.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun saveMapInstanceState(outState: Bundle?) {
        // The map writes into a fresh bundle so its keys stay apart from the fragment's own saved
        // state.
        var mapViewBundle = Bundle()
        binding.mapView.onSaveInstanceState(mapViewBundle)
        outState?.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
    }

    private fun initViewModelForMap() {
        // Each emission with a non-null rentalTrackInfo adds markers and polylines; nothing shown
        // here clears the map between emissions.
        launchWhenAtLeastLifecycleStateStarted {
            launch {
                viewModel.rentalTrackInfoUiState.collect { rentalTrackInfoUIState ->
                    rentalTrackInfoUIState.rentalTrackInfo?.let {
                        showTracksAtMap(it)
                    }
                }
            }
        }
    }

    private fun initViewModel(rentalId: Long) {

        // ViewModelProvider reuses an existing RentalDetailViewModel after recreation, so this
        // factory and its rentalId take effect only when the model is first created.
        val vmInnerFactory = viewModelInnerFactory.create(rentalId)
        viewModel = ViewModelProvider(this@RentalDetailFragment, vmInnerFactory).get(RentalDetailViewModel::class.java)

        documentInfoViewModel = ViewModelProvider(this@RentalDetailFragment, documentInfoViewModelFactory)
            .get(DocumentInfoViewModel::class.java)

        // Non-blank text shows the host's progress dialog; null or blank text hides it. Both view
        // models drive the same dialog through this rule.
        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val progressText = it?.getReadyText(binding.root.context)
            if (!progressText.isNullOrBlank()) listener?.showProgressDialog(progressText)
            else listener?.hideProgressDialog()
        }

        // An invalidated token logs out and returns before clearing the error. Any other failure
        // shows a snackbar whose retry re-runs the request by tag, and the error is then cleared
        // so re-observation does not show it again.
        viewModel.currentRequestError.observe(viewLifecycleOwner) {
            it?.let { current ->
                if (current.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = current.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onClickListenerUpdate = {
                        viewModel.applyRequestErrorCallback(current.requestTag)
                    }
                )
                viewModel.clearCurrentError(current.requestTag)
            }
        }
        
        documentInfoViewModel.progressDialogText.observe(viewLifecycleOwner) {
            val progressText = it?.getReadyText(binding.root.context)
            if (!progressText.isNullOrBlank()) listener?.showProgressDialog(progressText)
            else listener?.hideProgressDialog()
        }

        documentInfoViewModel.currentRequestError.observe(viewLifecycleOwner) {
            it?.let { current ->
                if (current.failure.isTokenInvalidate()) {
                    listener?.logout()
                    return@observe
                }
                // Retry goes to documentInfoViewModel with that model's own request tag.
                BottomDialogsHelper.showErrorCauseDialogSnackBar(
                    result = current.failureAsNetworkResult,
                    view = binding.root,
                    activity = requireActivity(),
                    onClickListenerUpdate = {
                        documentInfoViewModel.applyRequestErrorCallback(current.requestTag)
                    }
                )
                documentInfoViewModel.clearCurrentError(current.requestTag)
            }
        }
        
        // The event is cleared before navigating, so a re-delivered value does not open the same
        // document twice.
        documentInfoViewModel.onDocumentInfoReadyEvent.observe(viewLifecycleOwner) {
            it?.let { documentWithContent ->
                documentInfoViewModel.clearOnDocumentInfoReadyEvent()

                listener?.openDocumentView(documentWithContent)
            }
        }

        launchWhenAtLeastLifecycleStateStarted {
            launch {
                // When rentalItemData is null the rental blocks keep their previous content, but
                // the documents list is still updated, with an empty list if documents is null.
                viewModel.rentalUiState.collect {
                    val rentalData = it.rentalItemData

                    rentalData?.let { rental ->
                        val toolbar = binding.toolbarMain.toolbarInner
                        toolbar.toolbarTitle.changeVisibility(true)
                        toolbar.toolbarTitle.text = rental.dateAndTimeValue

                        val bottomSheet = binding.bottomSheet
                        updateStartFinishBlock(rental)

                        // The rental object's type, possibly null, is mapped to a vehicle type and
                        // then to its history icon.
                        GlideUtils.setDrawableResToImageView(
                            bottomSheet.vehicleIcon,
                            ObjectVehicleType.getObjectVehicleType(rental.rentalObjectInfo?.type)
                                .getRentalHistoryVehicleDrawableRes()
                        )

                        bottomSheet.vehicleNumber.text = rental.rentalObjectInfo?.getFullNameOfObject()
                        bottomSheet.rentalTotalDurationValue.text = rental.timeDurationValue?.getReadyText(binding.root.context)

                        updateDistanceBlock(rental)

                        // The pay-debt button is shown only while the rental is unpaid; its click
                        // calls payInvoices.
                        bottomSheet.rentalDebtorKiller.changeVisibility(!rental.isPaid())

                        updateInvoicesInfoBlock(rental)

                        updateStatisticDataBlock(rental)
                        
                        bottomSheet.rentalAdditionalBlock.rentalInsuranceBlock.changeVisibility(
                            rental.hasInsurance
                        )
                        bottomSheet.rentalAdditionalBlock.rentalInvoicesBlock.changeVisibility(
                            rental.rentalInvoicesList.isNotEmpty()
                        )
                    }
                    updateDocumentsView(it.documents ?: emptyList())
                }
            }
        }

        // Only true acts: the flag is cleared first so it is not replayed, then the history list
        // is marked for update; false and null are ignored.
        viewModel.rentalPayDebtSuccessCallback.observe(viewLifecycleOwner) { isSuccess ->
            when (isSuccess) {
                true -> {
                    viewModel.clearRentalPayDebtSuccessCallback()
                    handleUpdateForListOfRentalsListAfterSuccessPayDebts()
                }
                false -> return@observe
                null -> return@observe
            }
        }

        viewModel.openInvoicesListScreenIntent.observe(viewLifecycleOwner) {
            it?.let { longExtra ->
                listener?.openRentalInvoicesListFragment(longExtra)
                // Cleared after navigating so the screen opens once per request.
                viewModel.clearOpenInvoicesListScreenIntent()
            }
        }

        viewModel.openInsuranceScreenIntent.observe(viewLifecycleOwner) { insuranceInfo ->
            insuranceInfo?.let { intent ->
                listener?.showRentInsuranceFragment(intent)
                viewModel.clearOpenInsuranceScreenIntent()
            }
        }
    }

    /**
     * Обработка блока статистических данных об аренде
     * если все выставленные счета оплачены, необходимо скрыть
     * соответсвующие графические элементы
     */
    private fun updateStatisticDataBlock(it: RentalItemData) {
        val statistic = it.rentalStatistic
        val bottomSheet = binding.bottomSheet

        when (it.isPaid()) {
            true -> {
                bottomSheet.rentalStatisticDebtorValue.changeVisibility(false)
                bottomSheet.rentalStatisticDebtorLabel.changeVisibility(false)
            }
            false -> {
                bottomSheet.rentalStatisticDebtorValue.changeVisibility(true)
                bottomSheet.rentalStatisticDebtorLabel.changeVisibility(true)

                bottomSheet.rentalStatisticDebtorValue.text = statistic.getClearDebtorAmountWithCurrency()
            }
        }
        // The paid amount is set whether or not a debt remains.
        bottomSheet.rentalStatisticAmountValue.text = statistic.getClearPaidWithCurrency()
    }

    /**
     * Builds the adapter rows as title, one row per invoice, then the total row. Each invoice is
     * inserted at size - 1, just before the total, so order is kept: [Title, Total] becomes
     * [Title, A, Total], then [Title, A, B, Total].
     */
    private fun updateInvoicesInfoBlock(it: RentalItemData) {
        val invoicesList = it.rentalInvoicesList

        with(it.rentalStatistic) {
            val listItems = mutableListOf<RentalInvoiceAdapterData>()

            val label = TitleData().also(listItems::add)
            // A missing total becomes an empty string instead of null text.
            val resultData = ResultTextData(
                amountClear = getClearTotalAmountWithCurrency() ?: ""
            ).also(listItems::add)

            if (invoicesList.isNotEmpty()) {
                invoicesList.forEach { invoice ->
                    listItems.add(
                        listItems.size - 1,
                        InvoiceData(
                            invoice.label,
                            invoice.getClearAmountWithCurrency() ?: ""
                        )
                    )
                }
            }
            // With no invoices the adapter still gets the title and total rows.
            rentalInvoicesAdapter.updateData(listItems)
        }
    }

    /**
     * Дистанция аренды всегда показывается, поэтому делаем видимыми
     * соответсвующие графические элементы
     */
    private fun updateDistanceBlock(it: RentalItemData) {
        val bottomSheet = binding.bottomSheet
        bottomSheet.rentalTotalDistanceLabel.changeVisibility(true)
        bottomSheet.rentalTotalDistanceValue.changeVisibility(true)
        bottomSheet.rentalTotalDistanceDivider.changeVisibility(true)

        bottomSheet.rentalTotalDistanceValue.text = it.rentalDistance
    }

    private fun updateStartFinishBlock(it: RentalItemData) {
        val startFinishInfoBlock = binding.bottomSheet.rentalStartFinishInfoBlock

        // Labels are set again on every rental emission, together with the date and time values.
        startFinishInfoBlock.startLabel.setText(R.string.rental_label_start)
        startFinishInfoBlock.finishLabel.setText(R.string.rental_label_finish)

        startFinishInfoBlock.startRentalDateValue.text = it.dateStartWithMonthNameAndYear
        startFinishInfoBlock.startRentalTimeValue.text = it.startTimeHHMMSS

        startFinishInfoBlock.finishRentalDateValue.text = it.dateFinishWithMonthNameAndYear
        startFinishInfoBlock.finishRentalTimeValue.text = it.finishTimeHHMMSS
    }

    /**
     * Puts a start marker at the first point of the first track and a finish marker at the last
     * point of the last track, then draws each track and moves the camera to it.
     */
    private fun showTracksAtMap(info: RentalTrackDataEntity?) {
        val data = getFirstAndLastPairPositionsFromTrack(info?.tracks)

        // Draw start marker
        data?.startPosition?.let {
            someMap?.addMarker(
                SomeMarkerOptions(
                    icon = bitmapIconFromVector(binding.root.context, R.drawable.ic_rental_start_24),
                    position = it
                )
            )
        }

        // Draw finish marker
        data?.finishPosition?.let {
            someMap?.addMarker(
                SomeMarkerOptions(
                    icon = bitmapIconFromVector(binding.root.context, R.drawable.ic_rental_finish_24),
                    position = it
                )
            )
        }

        // Draw track line
        data?.tracks?.forEach { trackInfo ->
            someMap?.addRentalPolylineGeofence(binding.root.context, trackInfo)

            // Points decoded from this track's polyline; the filterNotNull below drops entries
            // that failed to decode.
            val polyLineLatLngPoints = mutableListOf<LatLngNew>()
            trackInfo.polyline?.let {
                val mapPoints = GeoMapUtils.convertToMapPoints(it)
                // return here leaves showTracksAtMap, not just this iteration, so a track that
                // decodes to no points stops drawing of every later track.
                if (mapPoints.isEmpty()) return
                polyLineLatLngPoints.addAll(mapPoints.filterNotNull())
            }

            // Bounds of the decoded points; when all points coincide, northeast equals southwest.
            val boundsForNewMarker = SomeLatLngBoundsImpl().forLocations(polyLineLatLngPoints)

            // Fits the camera to the bounds only with two or more points and a box of non-zero
            // size, using spacing_32 as padding. The camera moves once per track, so with several
            // tracks the last one sets the final view.
            if (polyLineLatLngPoints.size > 1 && boundsForNewMarker.northeast != boundsForNewMarker.southwest) {
                val padding = resources.getDimensionPixelSize(R.dimen.spacing_32)
                someMap?.animateCamera(
                    SomeCameraUpdate(
                        bounds = boundsForNewMarker,
                        width = binding.mapView.width,
                        height = binding.mapView.height,
                        padding = padding
                    )
                )
            }
            // If we have only 1 point => we center our map on this point
            else {
                // With no points (null polyline) the center of an empty bounds object is used;
                // either way the camera zooms to 14.
                val singlePoint = polyLineLatLngPoints.firstOrNull() ?: SomeLatLngBoundsImpl().getCenter()
                someMap?.animateCamera(
                    someCameraUpdate = SomeCameraUpdate(
                        location = singlePoint,
                        zoom = 14.0f
                    )
                )
            }
        }
    }

    /**
     * Each TrackInfo.polyline is a list of coordinate lists. The start uses elements 0 and 1 of
     * the first entry of the first track, and the finish uses the last two elements of the last
     * entry of the last track; for an entry [a, b, c] the start reads a, b and the finish reads b,
     * c.
     */
    private fun getFirstAndLastPairPositionsFromTrack(t: List<TrackInfo>?): TrackForMapData? {
        // A null list yields null, so showTracksAtMap draws nothing; an empty list yields both
        // positions null and no tracks.
        if (t == null) return null

        val firstPair = t.firstOrNull()?.polyline?.firstOrNull()
        val firstLat = firstPair?.getOrNull(0)
        val firstLon = firstPair?.getOrNull(1)

        val lastPair = t.lastOrNull()?.polyline?.lastOrNull()
        val lastLat = lastPair?.getOrNull(lastPair.size - 2)
        val lastLon = lastPair?.getOrNull(lastPair.size - 1)

        // A position is built only when its entry holds at least two values; otherwise that marker
        // is skipped.
        val startLatLng = if (firstPair?.isNotEmpty() == true && firstPair.size >= 2)
            LatLngNew.fromLatLonOrZeroPosition(
                latitude = firstLat,
                longitude = firstLon
            )
        else null

        return TrackForMapData(
            startPosition = startLatLng,
            finishPosition = if (lastPair?.isNotEmpty() == true && lastPair.size >= 2)
                LatLngNew.fromLatLonOrZeroPosition(
                    latitude = lastLat,
                    longitude = lastLon
                )
            else null,
            tracks = t
        )
    }

    private fun initViews() {
        val toolbar = binding.toolbarMain.toolbarInner
        toolbar.toolbarBackArrowLeft.changeVisibility(true)
        toolbar.toolbarBackArrowLeft.setOnClickListener {
            performBackPress()
        }

        val bottomSheet = binding.bottomSheet

        // Starts paying the rental's invoices; success comes back through
        // rentalPayDebtSuccessCallback.
        bottomSheet.rentalDebtorKiller.setOnClickListener {
            viewModel.payInvoices()
        }

        bottomSheet.rentalAdditionalBlock.rentalInsuranceBlock.setOnClickListener {
            viewModel.startOpenInsuranceScreenIntent()
        }
        bottomSheet.rentalAdditionalBlock.rentalInvoicesBlock.setOnClickListener {
            viewModel.openInvoicesListScreen()
        }

        // Both adapters are lateinit fields declared at the end of the class; using them before
        // this point throws UninitializedPropertyAccessException.
        rentalInvoicesAdapter = RentalInvoicesAdapter()
        binding.bottomSheet.rentalInvoicesRV.adapter = rentalInvoicesAdapter

        // A document tap goes to documentInfoViewModel, which later emits onDocumentInfoReadyEvent
        // to open the viewer.
        rentalDocumentsAdapter = DocumentsAdapter {
            documentInfoViewModel.handleOnDocumentClick(it)
        }

        // Vertical spacing of 8 converted with toDp against the view's context.
        val decoration = MySpaceItemDecoration(
            space = 8.toDp(binding.root.context),
            orientation = MySpaceItemDecoration.Orientation.VERTICAL
        )

        binding.bottomSheet.documentsRV.apply {
            adapter = rentalDocumentsAdapter
            addItemDecoration(decoration)
        }
    }

    /**
     * On each broadcast reloads the rental from cache, whose state then reaches the rentalUiState
     * collector, and tells the host the history list needs an update.
     */
    private val rentalInfoUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.updateRentalInfoFromCache()
            handleUpdateForListOfRentalsListAfterSuccessPayDebts()
        }
    }

    /**
     * Shared by the pay-debt success path and the broadcast receiver.
     */
    private fun handleUpdateForListOfRentalsListAfterSuccessPayDebts() {
        listener?.setIsUpdateHistoryNeed()
    }

    private fun updateDocumentsView(documents: List<DocumentWithApiLink>) {
        val bottomSheet = binding.bottomSheet
        // An empty list hides the label and the list but leaves the adapter's previous data in
        // place.
        if (documents.isEmpty()) {
            bottomSheet.documentsLabel.changeVisibility(false)
            bottomSheet.documentsRV.changeVisibility(false)
        } else {
            bottomSheet.documentsLabel.changeVisibility(true)
            bottomSheet.documentsRV.changeVisibility(true)
            rentalDocumentsAdapter.updateData(documents)
        }
    }

    /**
     * Start and finish marker positions, each null when its entry has fewer than two values, plus
     * the tracks to draw.
     */
    data class TrackForMapData(
        val startPosition: LatLngNew?,
        val finishPosition: LatLngNew?,
        val tracks: List<TrackInfo>?,
    )

    /**
     * Created in initViews and filled by the rentalUiState collector.
     */
    private lateinit var rentalInvoicesAdapter: RentalInvoicesAdapter
    private lateinit var rentalDocumentsAdapter: DocumentsAdapter
}
