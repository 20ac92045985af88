/*
 * Shows booking search results on a map and relays taps back to BookingSearchMapViewModel. The
 * view model is built from the bundle given to newInstance. It publishes the markers, the camera
 * targets and one-shot navigation events; the fragment draws these on someMap and forwards map and
 * marker taps. someMap exists only between onMapReady and onDestroyView, so every map call is
 * null-safe and is dropped outside that window. Each fragment lifecycle callback relays to the
 * MapView. The location helpers are created last, after the map is requested.
 */
package io.dalnorio.rightcar.presentation.fragments.booking.searchMap

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentBookingSearchMapBinding
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.extensions.parcelable
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects.ClusterItemsBottomDialogFragmentNew
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
import io.dalnorio.rightcar.presentation.models.bundles.BookingPreCreateInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.BookingSearchObjectsForMapBundle
import io.dalnorio.rightcar.presentation.widgets.map.SomeCameraUpdate
import io.dalnorio.rightcar.presentation.widgets.map.SomeLatLngBoundsImpl
import io.dalnorio.rightcar.presentation.widgets.map.SomeMap
import io.dalnorio.rightcar.utils.MapLocationManager
import io.dalnorio.rightcar.utils.permissions.PermissionLocationHelper
import javax.inject.Inject

/**
 * Shows the objects found by the booking search on a map; a tap on an object opens the booking
 * screen for it, a tap on a cluster opens the list of its objects. The host activity must
 * implement OnFragmentInteractionListener.
 */
class BookingSearchMapFragment : DaggerFragment() {

    /**
     * DaggerFragment injects this during onAttach, before initViewModel uses it.
     */
    @Inject
    lateinit var viewModelFactoryInner: BookingSearchMapViewModelFactory.Factory

    /**
     * Set in onCreateView. Every lifecycle method that touches binding.mapView relies on the view
     * existing.
     */
    private lateinit var binding: FragmentBookingSearchMapBinding

    private lateinit var viewModel: BookingSearchMapViewModel

    /**
     * Created in initLocationManagers. Until then getMyLocation does nothing.
     */
    private var mapLocationManager: MapLocationManager? = null

    private var permissionHelper: PermissionLocationHelper? = null

    /**
     * Null before onMapReady and again after onDestroyView. Callbacks that arrive outside that
     * window are ignored by the ?. calls.
     */
    private var someMap: SomeMap? = null

    /**
     * Set only between onAttach and onDetach, so navigation events after detach go nowhere.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An unsuitable host fails at attach time rather than at the first booking event.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException(
                "$context must implement OnFragmentInteractionListener"
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onStart() {
        // The map view starts before the fragment's own onStart; onStop below stops it before
        // super.
        binding.mapView.onStart()
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentBookingSearchMapBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The view model must exist before the click listeners and the map callback use it, and the
     * map must be created before the location managers can reach someMap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initViews()
        initMap(savedInstanceState)
        initLocationManagers()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    /**
     * Clearing someMap here stops the location and permission callbacks from drawing on a
     * destroyed map.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        someMap = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after super so the map's state is stored under MAP_VIEW_BUNDLE_KEY, where initMap
        // looks for it after re-creation.
        saveMapInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * Called by the host after an object was picked in the cluster dialog this screen opened.
     */
    fun handleOnClusterBottomDialogResult(
        objectInfoMiniDomain: ObjectInfoMiniDomain,
        clusterInfo: FreeMarker.FreeObjectsCluster
    ) {
        // The view model decides what follows the selection, for example opening the booking
        // screen through openBookingCreateScreenEvent.
        viewModel.handleOnClusterBottomDialogResult(objectInfoMiniDomain, clusterInfo)
    }

    private fun initViews() {
        binding.toolbarView.apply {
            setTitleText(getString(R.string.booking_search_map_results_title))
            setBackVisible(true)
            // The toolbar back arrow and the go-back-to-list button both act as the system back
            // press.
            setOnBackClickListener { performBackPress() }
        }

        binding.goBackToList.setOnClickListener { performBackPress() }

        binding.mapZoomIn.setOnClickListener {
            someMap?.zoomIn()
        }

        binding.mapZoomOut.setOnClickListener {
            someMap?.zoomOut()
        }

        // Asks for the user's position; the map moves only once permission and location services
        // allow it.
        binding.btnLocationLayout.setOnClickListener { getMyLocation() }
    }

    private fun initViewModel() {
        // Null when the arguments lack EXTRA_INIT_DATA; the !! below then throws
        // NullPointerException.
        val initData = arguments?.parcelable<BookingSearchObjectsForMapBundle>(EXTRA_INIT_DATA)

        // newInstance always stores the bundle, so a missing one means the fragment was built
        // another way and fails here rather than in the factory.
        viewModel = ViewModelProvider(
            this,
            viewModelFactoryInner.create(initData!!)
        )[BookingSearchMapViewModel::class.java]

        // A null list counts as no markers. The map's clustered objects are then replaced with
        // nothing, and the count shows zero.
        viewModel.showedObjects.observe(viewLifecycleOwner) { showedObjects ->
            val markers = showedObjects.orEmpty()
            someMap?.updateFreeObjectsInCluster(markers)

            // A single marker counts 1 and a cluster counts its objects. For example, two markers
            // and a cluster of 5 give 7, which picks the plural form and fills the text.
            val objectsCount = markers.sumOf {
                when (it) {
                    is FreeMarker.FreeObjectsMarker -> 1
                    is FreeMarker.FreeObjectsCluster -> it.getObjectsCount()
                }
            }
            binding.objectsCount.text = binding.root.context.resources.getQuantityString(
                R.plurals.booking_search_result_objects_plural,
                objectsCount,
                objectsCount.toString()
            )
        }

        // Cleared before use, so the camera is placed once per event and not again when the
        // observer re-attaches to a new view.
        viewModel.initMapCameraPositionEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.clearInitMapCameraPositionEvent()
                // An empty list is consumed but moves nothing.
                if (it.isEmpty()) return@observe

                // One point has no area to fit and gets a fixed zoom; more points are fitted into
                // the map with a 100 dp margin.
                val cameraUpdate = when {
                    it.size == 1 -> SomeCameraUpdate(it.first(), 14f)
                    else -> {
                        val latLngBounds = SomeLatLngBoundsImpl().forLocations(it)
                        val padding = 100.toDp(requireContext())

                        // Fitting uses the map view's current pixel width and height, so the
                        // bounds fill the visible area minus the padding on each side.
                        SomeCameraUpdate(
                            latLngBounds,
                            binding.mapView.width,
                            binding.mapView.height,
                            padding
                        )
                    }
                }
                // Moves the camera only once someMap is set. onMapReady notifies the view model
                // last, so a camera event that follows it finds the map.
                someMap?.moveCamera(cameraUpdate)
            }
        }

        viewModel.openBookingCreateScreenEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                // Cleared before navigating, so the host opens the booking screen once even if the
                // observer re-attaches.
                viewModel.clearOpenBookingCreateScreenEvent()
                listener?.openBookingCreateScreen(it)
            }
        }

        viewModel.openClusterItemsFragmentIntent.observe(viewLifecycleOwner) { clusterItems ->
            if (clusterItems != null) {
                // The dialog needs the cluster, not just its objects. The cluster is found among
                // the shown markers by comparing each object list for equality; with no match
                // nothing opens.
                viewModel.clearShowClusterItemsBottomDialogIntent()
                // The dialog takes the whole cluster, which is the shown marker holding these
                // objects.
                viewModel.showedObjects.value
                    ?.filterIsInstance<FreeMarker.FreeObjectsCluster>()
                    ?.firstOrNull { it.getObjectsList() == clusterItems }
                    ?.let { openClusterItemsBottomDialog(it) }
            }
        }
    }

    private fun openClusterItemsBottomDialog(clusterInfo: FreeMarker.FreeObjectsCluster) {
        // Shown in the activity's manager, because the host activity receives the selection.
        val fragmentManager = parentFragmentManager
        // The tag check keeps a repeated cluster tap from stacking a second dialog while one is
        // shown.
        if (fragmentManager.findFragmentByTag(TAG_CLUSTER_ITEMS_BOTTOM) == null) {
            ClusterItemsBottomDialogFragmentNew.newInstance(clusterInfo)
                .show(fragmentManager, TAG_CLUSTER_ITEMS_BOTTOM)
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        // Null on a fresh start. After re-creation it holds what saveMapInstanceState stored.
        val mapViewBundle = savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)

        // The map view must receive onCreate before any other lifecycle call.
        with(binding.mapView) {
            onCreate(mapViewBundle)

            // onMapReady runs later, when the map is ready; until then someMap stays null.
            getMapAsync(::onMapReady)
        }
    }

    /**
     * someMap stays null until this runs; the view model is told last, so the objects and camera
     * events it emits in response can be drawn.
     */
    private fun onMapReady(map: SomeMap) {
        someMap = map
        val context = requireContext()

        // The map's own location button, zoom controls and rotation are off because the layout
        // supplies its own zoom and location buttons.
        map.setUiSettings(
            context = context,
            isMyLocationButtonEnabled = false,
            isZoomControlsEnabled = false,
            isRotateGesturesEnabled = false,
            initZoom = MapsConstants.ZOOM_CITY,
            initMapCenter = MapsConstants.getDefaultLocation(context),
        )

        // Each clustered item carries a FreeMarker. A single object is passed on by id, a cluster
        // as a whole; the callback always answers false.
        map.setClusterManagers(
            context = context,
            objectsFreeOnClusterItemClickCallback = { item ->
                when (val freeMarker = item.freeMarkerInfo) {
                    is FreeMarker.FreeObjectsMarker -> viewModel.onMarkerObjectClick(freeMarker.getObjectId())
                    is FreeMarker.FreeObjectsCluster -> viewModel.onClusterObjectClick(freeMarker)
                }
                false
            }
        )

        map.setOnMapClickListener {
            // Map taps outside markers are left to the view model.
            viewModel.onMapClick()
        }

        viewModel.onMapReady()
    }

    private fun saveMapInstanceState(outState: Bundle?) {
        // A new bundle is filled by the map view and stored whole, keeping its keys apart from the
        // fragment's own.
        val mapViewBundle = Bundle()
        binding.mapView.onSaveInstanceState(mapViewBundle)
        outState?.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
    }

    private fun getMyLocation() {
        // The lambda runs only once the helper finds the permission granted and location enabled.
        // The position then arrives in the first callback set up in initLocationManagers.
        permissionHelper?.launchIfLocationPermissionGrantedAndLocationEnabled({
            mapLocationManager?.getMyLocation(activity)
        })
    }

    private fun initLocationManagers() {
        val requireActivity = requireActivity()

        // The first callback gets the found location and, when it is not null, marks it on the map
        // with the flag set to true. The second callback does nothing.
        mapLocationManager =
            MapLocationManager(
                requireActivity,
                {
                    it?.let { someMap?.initMyLocation(it.latitude, it.longitude, true) }
                },
                {}
            )

        // Started at once, so the location manager is ready before the user taps the location
        // button.
        mapLocationManager?.initLocation()

        // The two callbacks turn the map's my-location layer on or off, after the permission
        // result.
        permissionHelper = PermissionLocationHelper(
            this@BookingSearchMapFragment.activity as BaseActivity,
            this,
            childFragmentManager,
            false,
            {
                someMap?.setIsMyLocationEnabled(true, requireActivity())
            },
            {
                someMap?.setIsMyLocationEnabled(false, requireActivity())
            }
        )
    }

    /**
     * Implemented by the host activity; onAttach rejects any other context.
     */
    interface OnFragmentInteractionListener {
        fun openBookingCreateScreen(bookingPreCreateInfoBundle: BookingPreCreateInfoBundle)
    }

    companion object {
        /**
         * Keeps the map view's saved state apart from the fragment's own keys.
         */
        private const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"

        private const val EXTRA_INIT_DATA = "init_data"

        /**
         * Lets openClusterItemsBottomDialog find an already shown dialog in the parent fragment
         * manager.
         */
        private const val TAG_CLUSTER_ITEMS_BOTTOM = "cluster_items-bottom"

        /**
         * The only code here that sets EXTRA_INIT_DATA, which initViewModel requires.
         */
        fun newInstance(bookingSearchObjectsForMapBundle: BookingSearchObjectsForMapBundle) =
            BookingSearchMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INIT_DATA, bookingSearchObjectsForMapBundle)
                }
            }
    }
}
