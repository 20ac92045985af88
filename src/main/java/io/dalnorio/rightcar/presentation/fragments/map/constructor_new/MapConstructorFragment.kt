/*
 * Hosts the rental-flow map screen: it shows free objects, geofences and stations on a map view,
 * reports map and button taps to activity-scoped view models and reflects their LiveData back onto
 * the map and buttons. The sequence is onViewCreated calling initViewModel, initViews, initMap and
 * then initLocation. Map-dependent work waits for getMapAsync to deliver the map into someMap, and
 * until then every someMap call is skipped by its safe call. Lifecycle callbacks are forwarded to
 * binding.mapView. The update timers are stopped in onPause and started again in onResume only
 * after the first resume.
 */
package io.dalnorio.rightcar.presentation.fragments.map.constructor_new

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentMapConstructorBinding
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.launchWhenAtLeastLifecycleStateStarted
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModel
import io.dalnorio.rightcar.presentation.activities.constructor.ConstructorRentalFlowViewModelFactory
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModel
import io.dalnorio.rightcar.presentation.viewmodels.map.buttons.MapButtonsViewModelFactory
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModel
import io.dalnorio.rightcar.presentation.viewmodels.map.menu.MenuViewModelFactory
import io.dalnorio.rightcar.presentation.widgets.map.SomeMap
import io.dalnorio.rightcar.receivers.location_and_network.isLocationEnabled
import io.dalnorio.rightcar.utils.MapLocationManager
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import io.dalnorio.rightcar.utils.permissions.isLocationPermissionFineGranted
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapConstructorFragment : DaggerFragment() {

    companion object {
        /**
         * Key under which the map view's own saved state is nested in the fragment bundle; written
         * by saveMapInstanceState and read back by initMap.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"
        /**
         * Key for the saved location-update flag; it is read back in onViewCreated.
         */
        private const val REQUESTING_LOCATION_UPDATES_KEY = "location_updates_key"

        /**
         * Attaches an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance(): MapConstructorFragment {
            val args = Bundle()
            val fragment = MapConstructorFragment()
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Internal rather than private, so code in the same module outside this class can reach the
     * binding; it is valid only between onCreateView and onDestroyView.
     */
    internal lateinit var binding: FragmentMapConstructorBinding

    @Inject
    lateinit var mainRentViewModelFactory: ConstructorRentalFlowViewModelFactory
    /**
     * Taken from the activity's ViewModelProvider, so this instance is shared with the host
     * activity and any other fragment of that activity.
     */
    private lateinit var mainRentViewModel: ConstructorRentalFlowViewModel

    @Inject
    lateinit var mapButtonsViewModelFactory: MapButtonsViewModelFactory
    /**
     * Scoped to this fragment rather than the activity, so its state is dropped when the fragment
     * is destroyed.
     */
    private lateinit var mapButtonsViewModel: MapButtonsViewModel

    @Inject
    lateinit var menuViewModelFactory: MenuViewModelFactory
    private lateinit var menuViewModel: MenuViewModel

    /**
     * Set from the host in onAttach and cleared in onDetach; calls use safe calls so nothing runs
     * while detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    @Inject
    lateinit var mapSharedViewModelFactory: MapSharedViewModelFactory
    private lateinit var mapSharedViewModel: MapSharedViewModel


    /**
     * Null until onMapReady runs; every map update in this class goes through a safe call so
     * LiveData that arrives earlier is skipped.
     */
    internal var someMap: SomeMap? = null
    private var mapLocationManager: MapLocationManager? = null
    /**
     * Set in onCreate and cleared in onResume, so the first resume after creation does not start
     * the update timer.
     */
    internal var isStartRequestAlreadySended = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener; any other host fails fast at attach time
        // with a RuntimeException.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Example: after creation the flag is true, so the first onResume skips
        // startTimerForUpdates and clears the flag; after a pause the next resume, with the map
        // ready and permission granted, starts the timer again.
        isStartRequestAlreadySended = true

        lifecycleScope.launch {
            launch(Dispatchers.IO) {
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentMapConstructorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            mapLocationManager?.setRequestingLocationUpdates(
                savedInstanceState.getBoolean(
                    REQUESTING_LOCATION_UPDATES_KEY
                )
            )
        }

        // initViewModel must run here, not in onCreate, because its observers are bound to
        // viewLifecycleOwner, which only exists once the view has been created.
        initViewModel()
        initViews()
        // The map view needs the nested bundle saved by saveMapInstanceState to restore its camera
        // and state.
        initMap(savedInstanceState)
        initLocation()
    }

    override fun onStart() {
        // The map view is started before the fragment's super call and paused before it, so the
        // map follows the fragment's visible lifecycle.
        binding.mapView.onStart()
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        view?.requestApplyInsets()
        // Lets the location manager resume its updates with the current activity.
        mapLocationManager?.onMapFragmentResume(requireActivity())

        // The timer only starts once the map has been delivered by getMapAsync and fine location
        // permission is granted. Before onMapReady sets someMap, resuming starts nothing here.
        if (someMap != null) {
            if (requireActivity().isLocationPermissionFineGranted()) {
                if (!isStartRequestAlreadySended) {
                    mainRentViewModel.startTimerForUpdates()
                } else {
                    isStartRequestAlreadySended = false
                }
            }
        }
        isStartRequestAlreadySended = false
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
        mapLocationManager?.onMapFragmentPause()

        // Both timers stop while the screen is not in the foreground; onResume restarts only
        // startTimerForUpdates.
        mainRentViewModel.stopTimerForUpdates()
        mainRentViewModel.stopTimerForObjectStationsUpdates()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // The map view is destroyed together with the fragment's view, not the fragment, because a
        // new view and map view are created when the view is recreated.
        binding.mapView.onDestroy()
        super.onDestroyView()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Saves false when the location manager has not been created yet.
        outState.putBoolean(
            REQUESTING_LOCATION_UPDATES_KEY,
            mapLocationManager != null && mapLocationManager!!.isRequestingLocationUpdates
        )
        super.onSaveInstanceState(outState)
        saveMapInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun saveMapInstanceState(outState: Bundle?) {
        var mapViewBundle = Bundle()
        // The map view writes into its own bundle, which is stored under MAP_VIEW_BUNDLE_KEY so
        // its keys cannot collide with the fragment's.
        binding.mapView.onSaveInstanceState(mapViewBundle)
        outState?.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
    }


    /**
     * Implemented by the host activity, which owns the progress dialog and the subscriptions
     * screen.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()

        fun openSubscriptionsActivity(sourceEvent: String)
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // Null on a first start, so the map view is created without restored state.
        var mapViewBundle = savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)
        binding.mapView.apply {
            onCreate(mapViewBundle)
            getMapAsync {
                onMapReady(it)
            }
        }
    }


    /**
     * Runs once getMapAsync delivers the map; from here on the someMap updates in the observers
     * take effect.
     */
    private fun onMapReady(map: SomeMap) {
        someMap = map

        map.setUiSettings(
            context = requireContext(),
            isCompassEnabled = false,
            initZoom = MapsConstants.ZOOM_CITY,
            initMapCenter = MapsConstants.getDefaultLocation(requireContext()),
        )

        // Clicks on markers, clusters and geofence shapes are routed to the shared rental view
        // model, except geofence shape clicks, which open an info bottom dialog directly.
        map.setClusterManagers(
            context = requireContext(),
            objectsFreeOnClusterItemClickCallback = {
                when (val freeMarker = it.freeMarkerInfo) {
                    is FreeMarker.FreeObjectsMarker -> {
                        mainRentViewModel.onMarkerObjectClick(freeMarker.getObjectInfo())
                    }
                    is FreeMarker.FreeObjectsCluster -> {
                        mainRentViewModel.onClusterObjectClick(freeMarker)
                    }
                }
                return@setClusterManagers false
            },
            geofencesOnClusterItemClickCallback = {
                mainRentViewModel.onMarkerGeofenceClick(it.geofenceInfo)
                return@setClusterManagers false
            },
            stationsOnClusterItemClickCallback = {
                mainRentViewModel.onMarkerStationClick(it.stationInfo)
                return@setClusterManagers false
            },
            geofenceOnShapeClickCallback = { title, content ->
                BottomDialogsHelper.showGeofenceInfoWindow(
                    requireActivity(),
                    title = title,
                    content = content
                )
                return@setClusterManagers
            }
        )

        // The my-location layer follows the fine-location permission as it stands when the map
        // becomes ready; centerAtLocation re-applies it later.
        map.setIsMyLocationEnabled(
            requireActivity().isLocationPermissionFineGranted(),
            requireActivity()
        )

        map.setOnMapClickListener {
            mainRentViewModel.onMapClick()
        }
    }

    /**
     * Throws if the fragment has no activity, since three of the view models are scoped to it; the
     * let block ends with Unit so the function returns Unit.
     */
    private fun initViewModel() = activity?.let { activity ->
        mainRentViewModel =
            ViewModelProvider(activity, mainRentViewModelFactory)
                .get(ConstructorRentalFlowViewModel::class.java)

        mapSharedViewModel =
            ViewModelProvider(activity, mapSharedViewModelFactory)
                .get(MapSharedViewModel::class.java)

        mapButtonsViewModel =
            ViewModelProvider(this, mapButtonsViewModelFactory)
                .get(MapButtonsViewModel::class.java)

        menuViewModel =
            ViewModelProvider(activity, menuViewModelFactory)
                .get(MenuViewModel::class.java)

        mapButtonsViewModel.apply {
            // A null value or blank text hides the progress dialog; only non-blank text shows it.
            progressDialogText.observe(viewLifecycleOwner, { data ->
                val text = data?.getReadyText(binding.root.context)

                if (text.isNullOrBlank().not()) {
                    listener?.showProgressDialog(text!!)
                } else {
                    listener?.hideProgressDialog()
                }
            })
        }

        mainRentViewModel.apply {
            // The intent is cleared after centering, because LiveData hands its last value to
            // every new observer and a recreated view would otherwise center again.
            updateUserLocationIntent.observe(viewLifecycleOwner, {
                if (it == true) {
                    centerAtLocation()
                    clearUpdateUserLocationIntent()
                }
            })
        }

        menuViewModel.apply {
            subscriptionBtnVisible.observe(viewLifecycleOwner, {
                it ?: return@observe

                binding.mapSubscriptionButton.changeVisibility(it)
            })
        }

        mainRentViewModel.apply {

            // Null values are ignored, so the markers on the map stay as they were.
            freeObjectsNewLiveData.observe(viewLifecycleOwner, {
                it ?: return@observe

                updateFreeObjectsMarkers(it)
            })

            commonGeofencesLiveData
                .observe(viewLifecycleOwner, {
                    someMap?.updateCommonGeofences(it)
                })

            // Common and personal station lists go through the same method; only the personal list
            // marks its items as object stations.
            stationsCommonListForMap.observe(viewLifecycleOwner, {
                updateCommonStations(it)
            })

            stationsPersonalListForMap.observe(viewLifecycleOwner, {
                updateCommonStations(it, true)
            })

            selectedObjectInfoForMap.observe(viewLifecycleOwner, {
                it.apply {
                    // The marker flag passes true only when the value is non-null and
                    // isNeedDrawMarker is true; a null value still reaches the map.
                    someMap?.updateMapStateForSelectedObject(it, it?.isNeedDrawMarker == true)
                }
            })

            rentalObjectsInfoForMap.observe(viewLifecycleOwner, {
                it.apply {
                    someMap?.updateMapStateForRentalObjects(it)
                }
            })
        }

        mapButtonsViewModel.apply {
            openRegionsSelectorDialogIntent.observe(viewLifecycleOwner, {
                if (it != null) {
                    // The intent is cleared before the dialog is shown so a recreated view does
                    // not reopen the dialog; the pair holds the region list and the current region
                    // id.
                    clearRegionsSelectorDialogIntent()
                    MaterialDialogsHelper.createdAndShowRegionsSelectorDialog(
                        context = requireContext(),
                        regions = it.first,
                        currentRegionId = it.second,
                        onDialogSelectorRegionClicked = {
                            changeRegion(it)
                        }
                    )
                }
            })

            reloadObjectsAfterChangeRegionEvent.observe(viewLifecycleOwner, {
                // After a region change the objects are reloaded by restarting the update timer,
                // and the event is cleared so it fires once.
                if (it == true) {
                    clearReloadObjectsAfterChangeRegionEvent()
                    mainRentViewModel.startTimerForUpdates()
                }
            })

            regionsErrorRequestSingleData.observe(viewLifecycleOwner, {
                it ?: return@observe

                // Only failures show an error snackbar and are cleared; a successful result is
                // left stored and is skipped again.
                if (it.isSuccess.not()) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = it,
                        view = binding.root,
                        activity = requireActivity()
                    )

                    clearRegionsErrorRequestSingleData()
                }
            })

            changeRegionErrorRequestSingleData.observe(viewLifecycleOwner, {
                it ?: return@observe

                if (it.isSuccess.not()) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = it,
                        view = binding.root,
                        activity = requireActivity()
                    )

                    clearChangeRegionErrorRequestSingleData()
                }
            })
        }

        // Each prefs flow is collected inside launchWhenAtLeastLifecycleStateStarted and handed to
        // a collector that receives this fragment, so collectors can update the fragment's views
        // and map.
        launchWhenAtLeastLifecycleStateStarted {
            mapButtonsViewModel.constructorRegionFromPrefsFlow.collect(
                MapConstructorRegionsCollector(this@MapConstructorFragment)
            )
        }

        launchWhenAtLeastLifecycleStateStarted {
            mapButtonsViewModel.constructorFilterFromPrefsFlow.collect(
                MapConstructorFilterCollector(this@MapConstructorFragment)
            )
        }

        launchWhenAtLeastLifecycleStateStarted {
            mapButtonsViewModel.constructorGeoPointToggleFromPrefsFlow.collect(
                MapConstructorParkingCollector(this@MapConstructorFragment)
            )
        }

        launchWhenAtLeastLifecycleStateStarted {
            mapButtonsViewModel.constructorQrScannerFromPrefsFlow.collect(
                MapConstructorQrScannerCollector(this@MapConstructorFragment)
            )
        }

        launchWhenAtLeastLifecycleStateStarted {
            mapButtonsViewModel.constructorSearchNearFromPrefsFlow.collect(
                MapConstructorSearchNearCollector(this@MapConstructorFragment)
            )
        }

        launchWhenAtLeastLifecycleStateStarted {
            mapButtonsViewModel.constructorBackToMyRentalsFromPrefsFlow.collect(
                MapConstructorBackToRentalsCollector(this@MapConstructorFragment)
            )
        }

        Unit
    } ?: throw Exception("Invalid Activity")

    /**
     * Does nothing until the map is ready; the markers are handed to the map's cluster manager.
     */
    private fun updateFreeObjectsMarkers(freeMarkers: List<FreeMarker>) {
        someMap?.updateFreeObjectsInCluster(freeMarkers)
    }

    private fun initViews() {
        binding.apply {

            statesManagerButton.setOnClickListener {
                mainRentViewModel.backToMyRents()
            }

            mapMenuCard.setOnClickListener {
                mainRentViewModel.openDriverNavigation()
            }

            mapSubscriptionButton.setOnClickListener {
                listener?.openSubscriptionsActivity("map_button")
            }

            // Requests the opposite of the button's current state, so an inactive button
            // (isActivated false) requests true; the button's look is not changed here.
            btnParkingLayout.setOnClickListener {
                mapButtonsViewModel.updateParkingZonesState(
                    binding.btnParkingLayout.isActivated.not()
                )
            }

            searchQrAction.setOnClickListener {
                // onMapClick is called first, as for a tap on the map, and then the QR scanner is
                // opened.
                mainRentViewModel.onMapClick()
                mainRentViewModel.openQrFinderScanner()
            }

            searchNearAction.setOnClickListener {
                // Passes whether device location is currently switched on, read at the moment of
                // the click.
                mainRentViewModel.startSearchTheNearestObject(binding.root.context.isLocationEnabled)
            }

            btnLocationLayout.setOnClickListener {
                getMyLocation()
            }

            btnFilterLayout.setOnClickListener {
                mainRentViewModel.openFilterBottom()
            }

            mapRegions.setOnClickListener {
                mapButtonsViewModel.loadRegions()
            }
        }
    }

    /**
     * Re-applies the my-location layer with the current permission, since it may have changed
     * after onMapReady, and then asks for the location.
     */
    fun centerAtLocation() {
        someMap?.setIsMyLocationEnabled(
            requireActivity().isLocationPermissionFineGranted(),
            requireActivity()
        )
        getMyLocation()
    }

    private fun initLocation() {
        // Both callbacks ignore null locations, store the location in the shared map view model
        // and move the map's location marker; they differ only in the third argument, true for
        // changes and false for the first fix.
        mapLocationManager = MapLocationManager(
            activity = requireActivity(),
            onLocationChanged = { location ->
                location?.let {
                    mapSharedViewModel.updateLastUserLocation(it)
                    someMap?.initMyLocation(
                        location.latitude,
                        location.longitude,
                        true
                    )
                }
            },
            onLocationFound = { location ->
                location?.let {
                    mapSharedViewModel.updateLastUserLocation(it)
                    someMap?.initMyLocation(
                        location.latitude,
                        location.longitude,
                        false
                    )
                }
            }
        )

        // Starts the manager only after it is assigned, so the callbacks can reach it; before the
        // map is ready the location is only stored in the shared view model.
        mapLocationManager?.initLocation()
    }

    /**
     * Does nothing when the fragment is detached or fine-location permission is not granted.
     */
    fun getMyLocation() {
        activity?.apply {
            if (this.isLocationPermissionFineGranted()) {
                mapLocationManager?.getMyLocation(this)
            }
        }
    }

    private fun updateCommonStations(
        newStationsList: List<StationItem>,
        isItObjectStations: Boolean = false
    ) {
        // Sets the flag in place on each item before the map reads the list; an empty list is
        // still passed to updateStationMarkers.
        if (newStationsList.isNotEmpty()) {
            newStationsList.forEach {
                it.isItObjectStation = isItObjectStations
            }
        }

        someMap?.updateStationMarkers(newStationsList)
    }

}
