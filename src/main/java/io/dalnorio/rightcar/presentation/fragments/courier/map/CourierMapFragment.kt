/*
 * Shows courier objects on a map and lets the user move the camera to them or to their own
 * position. The fragment reads a parcelable bundle from its arguments, builds the view model
 * through an injected factory, and forwards each lifecycle callback to the embedded map view.
 * View-model LiveData drives the progress bar, error handling, clustered markers and the first
 * camera move. The map arrives asynchronously, so every map call goes through the nullable someMap
 * and does nothing until onMapReady has run. onViewCreated sets up the view model first, then the
 * views, the map and the location helpers.
 */
package io.dalnorio.rightcar.presentation.fragments.courier.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.databinding.FragmentCourierMapBinding
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseActivity
import io.dalnorio.rightcar.presentation.fragments.map.common.MapsConstants
import io.dalnorio.rightcar.presentation.models.bundles.CourierMapObjectsBundle
import io.dalnorio.rightcar.presentation.widgets.map.SomeCameraUpdate
import io.dalnorio.rightcar.presentation.widgets.map.SomeLatLngBoundsImpl
import io.dalnorio.rightcar.presentation.widgets.map.SomeMap
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.MapLocationManager
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.permissions.PermissionLocationHelper
import javax.inject.Inject

class CourierMapFragment : DaggerFragment() {

    /**
     * Its create takes the CourierMapObjectsBundle from the arguments and yields the provider
     * factory for CourierMapViewModel.
     */
    @Inject
    lateinit var viewModelFactoryInner: CourierMapViewModelFactory.Factory

    private lateinit var binding: FragmentCourierMapBinding

    private lateinit var viewModel: CourierMapViewModel

    private var mapLocationManager: MapLocationManager? = null

    private var permissionHelper: PermissionLocationHelper? = null

    /**
     * Stays null until getMapAsync delivers the map, so earlier clicks and observer updates are
     * skipped.
     */
    private var someMap: SomeMap? = null

    private var listener: OnFragmentInteractionListener? = null

    /**
     * The host must implement OnFragmentInteractionListener, otherwise attaching throws a
     * RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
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
        binding.mapView.onStart()
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourierMapBinding.inflate(inflater, container, false)

        return binding.root
    }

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
        // Asks for window insets to be dispatched again each time the fragment resumes.
        view?.requestApplyInsets()
        viewModel.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        viewModel.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view writes its state into a nested bundle stored under MAP_VIEW_BUNDLE_KEY,
        // which initMap reads back.
        saveMapInstanceState(outState)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    private fun initViews() {
        binding.goBackAction.setOnClickListener { performBackPress() }

        binding.mapZoomIn.setOnClickListener {
            someMap?.zoomIn()
        }

        binding.mapZoomOut.setOnClickListener {
            someMap?.zoomOut()
        }

        binding.btnLocationLayout.setOnClickListener { getMyLocation() }

        // Centers on the first shown object at zoom 14, and does nothing if the list is null or
        // empty, the marker has no position, or the map is not ready.
        binding.btnLocationObjectLayout.setOnClickListener {
            viewModel.showedObjects.value?.firstOrNull()?.getMarkerPosition()?.let { position ->
                someMap?.animateCamera(
                    SomeCameraUpdate(
                        position,
                        14f
                    )
                )
            }
        }
    }

    private fun initViewModel() {
        // On API 33 and up the typed getParcelable is used; older versions use the deprecated
        // untyped call with a safe cast.
        val initData = if (BuildConfigUtils.isAtLeastT33()) {
            arguments?.getParcelable(EXTRA_INIT_DATA, CourierMapObjectsBundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(EXTRA_INIT_DATA) as? CourierMapObjectsBundle
        }

        viewModel = ViewModelProvider(
            this,
            viewModelFactoryInner.create(initData!!)
        )[CourierMapViewModel::class.java]

        // The progress bar shows only when the message resolves to non-blank text, so a null or
        // blank message hides it.
        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            val text = it?.getReadyText(binding.root.context)

            if (!text.isNullOrBlank()) {
                binding.progressBar.changeVisibility(true)
            } else {
                binding.progressBar.changeVisibility(false)
            }
        }

        viewModel.currentRequestError.observe(viewLifecycleOwner) { currentRequestError ->
            currentRequestError?.let { requestError ->
                viewModel.clearCurrentError(requestError.requestTag)

                // An invalidated token logs the user out through the host. Any other failure shows
                // a snackbar whose update action retries the request by its tag.
                if (requestError.failure.isTokenInvalidate()) {
                    listener?.logout()
                } else {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        requestError.failureAsNetworkResult,
                        binding.root,
                        requireActivity(),
                        onClickListenerUpdate = {
                            viewModel.applyRequestErrorCallback(requestError.requestTag)
                        }
                    )
                }
            }
        }

        viewModel.showedObjects.observe(viewLifecycleOwner) { showedObjects ->
            someMap?.updateFreeObjectsInCluster(showedObjects.orEmpty())
        }

        viewModel.initMapCameraPositionEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                // This is a one-shot event: it is cleared before use, and an empty list is
                // ignored.
                viewModel.clearInitMapCameraPositionEvent()
                if (it.isEmpty()) return@observe

                val cameraUpdate = when {
                    // One location centers the camera on it at zoom 14. Two or more locations are
                    // fitted into bounds drawn inside the current map view width and height, with
                    // 100 dp of padding converted to pixels.
                    it.size == 1 -> SomeCameraUpdate(it.first(), 14f)
                    else -> {
                        val latLngBounds = SomeLatLngBoundsImpl().forLocations(locations = it)
                        val padding = 100.toDp(requireContext())

                        SomeCameraUpdate(
                            latLngBounds,
                            binding.mapView.width,
                            binding.mapView.height,
                            padding
                        )
                    }
                }
                someMap?.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * On first creation there is no saved state, so the map view is created with a null bundle.
     */
    private fun initMap(savedInstanceState: Bundle?) {
        var mapViewBundle: Bundle? = null
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY)
        }

        with(binding.mapView) {
            onCreate(mapViewBundle)

            getMapAsync(::onMapReady)
        }
    }

    /**
     * Stores the map, configures it with the default center and city zoom, and installs the
     * cluster managers. Only after that does it notify the view model, so anything the view model
     * triggers finds someMap already set.
     */
    private fun onMapReady(map: SomeMap) {
        someMap = map
        val context = requireContext()

        map.setUiSettings(
            context = context,
            isMyLocationButtonEnabled = false,
            isZoomControlsEnabled = false,
            initMapCenter = MapsConstants.getDefaultLocation(context),
            isRotateGesturesEnabled = false,
            initZoom = MapsConstants.ZOOM_CITY
        )

        map.setClusterManagers(context)
        viewModel.onMapReady()
    }

    private fun saveMapInstanceState(outState: Bundle?) {
        val mapViewBundle = Bundle()
        binding.mapView.onSaveInstanceState(mapViewBundle)
        outState?.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
    }

    private fun getMyLocation() {
        // The location is requested only once the helper confirms that the permission is granted
        // and location services are enabled.
        permissionHelper?.launchIfLocationPermissionGrantedAndLocationEnabled({
            mapLocationManager?.getMyLocation(activity)
        })
    }

    private fun initLocationManagers() {
        val requireActivity = requireActivity()

        mapLocationManager =
            MapLocationManager(
                requireActivity,
                {
                    // A null location result is ignored. Otherwise the map moves its my-location
                    // display to the reported latitude and longitude.
                    it?.let { someMap?.initMyLocation(it.latitude, it.longitude, true) }
                },
                {}
            )

        mapLocationManager?.initLocation()

        permissionHelper = PermissionLocationHelper(
            this@CourierMapFragment.activity as BaseActivity,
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
     * Of these callbacks, this fragment calls only logout, when a request fails with an
     * invalidated token.
     */
    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)

        fun hideProgressDialog()

        fun logout()
    }

    companion object {
        private const val MAP_VIEW_BUNDLE_KEY = "map_view_bundle_key"

        private const val EXTRA_INIT_DATA = "init_data"

        /**
         * Fragments must be created this way, so that EXTRA_INIT_DATA holds the bundle that
         * initViewModel requires.
         */
        fun newInstance(courierObjects: CourierMapObjectsBundle) =
            CourierMapFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_INIT_DATA, courierObjects)
                }
            }
    }
}
