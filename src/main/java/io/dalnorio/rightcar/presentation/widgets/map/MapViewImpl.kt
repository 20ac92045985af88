package io.dalnorio.rightcar.presentation.widgets.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.google.android.gms.maps.MapView

import io.dalnorio.rightcar.R

/**
 * Map widget of the app's layouts: it holds the provider's map view, forwards the host's
 * lifecycle calls to it and hands the ready map out as a [SomeMap], so screens never touch the
 * provider's classes.
 *
 * XML attributes: someMapType (none, normal, satellite, terrain, hybrid, the provider's map type
 * values) and liteModeEnabled (a static map that takes no gestures).
 */
class MapViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created in code with default options. The XML attributes of this view are read below and
     * applied by this class, not by the MapView.
     */
    private val mapView: MapView = MapView(context)

    /** Null keeps the provider's default map type. */
    private var mapType: Int? = null
    private var isLiteModeEnabled: Boolean = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MapView, defStyleAttr, 0)
            if (typedArray.hasValue(R.styleable.MapView_someMapType)) {
                // The hasValue check keeps mapType null when the attribute is absent, so the
                // fallback 0 is never applied. The int goes straight to the provider, so the
                // attribute's values must match its constants.
                mapType = typedArray.getInt(R.styleable.MapView_someMapType, 0)
            }
            isLiteModeEnabled = typedArray.getBoolean(R.styleable.MapView_liteModeEnabled, false)
            // The TypedArray goes back to the pool here and must not be read afterwards.
            typedArray.recycle()
        }

        // The map fills this frame. Touch handling and layout happen on this frame around it.
        addView(mapView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * The callback gets the map wrapped in a [SomeMap] once the provider's map is ready.
     */
    fun getMapAsync(callback: (SomeMap) -> Unit) {
        // The map type is set before the callback, so screens already see it applied. Each call
        // wraps the map in a new SomeMapImpl.
        mapView.getMapAsync { googleMap ->
            mapType?.let { googleMap.mapType = it }
            callback(SomeMapImpl(googleMap))
        }
    }

    // A lite map is a still picture: touches stop here and never reach the map's gestures.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        isLiteModeEnabled || super.onInterceptTouchEvent(ev)

    //<editor-fold desc="Lifecycle, forwarded from the host">

    fun onCreate(savedInstanceState: Bundle?) {
        // MapView needs every lifecycle call forwarded from the host, starting with onCreate. A
        // missed call can leave the map undrawn or its resources held.
        mapView.onCreate(savedInstanceState)
    }

    fun onStart() {
        mapView.onStart()
    }

    fun onResume() {
        mapView.onResume()
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onStop() {
        mapView.onStop()
    }

    fun onDestroy() {
        mapView.onDestroy()
    }

    fun onSaveInstanceState(outState: Bundle) {
        mapView.onSaveInstanceState(outState)
    }

    fun onLowMemory() {
        mapView.onLowMemory()
    }

    //</editor-fold>
}
