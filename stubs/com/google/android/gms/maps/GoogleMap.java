// Stand-in for Google Maps SDK (play-services-maps, not served on Maven Central): GoogleMap,
// an in-memory map that draws nothing. It keeps what was added (getMarkers(), getPolylines(),
// getPolygons(), getCircles(), getGroundOverlays()), the camera, style, padding, settings and
// listeners; moveCamera/animateCamera apply the update at once and then call the camera
// move-started, move and idle listeners. A test taps with performMarkerClick, performMapClick,
// performInfoWindowClick and performPolylineClick / performPolygonClick / performCircleClick.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.AdvancedMarker;
import com.google.android.gms.maps.model.AdvancedMarkerOptions;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;
    /** Size used while the map view has not been laid out (or when there is no view). */
    static final int DEFAULT_WIDTH = 1080;
    static final int DEFAULT_HEIGHT = 1920;

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final List<Polygon> polygons = new CopyOnWriteArrayList<>();
    private final List<Circle> circles = new CopyOnWriteArrayList<>();
    private final List<GroundOverlay> groundOverlays = new CopyOnWriteArrayList<>();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private float minZoomPreference = MIN_ZOOM;
    private float maxZoomPreference = MAX_ZOOM;
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;
    private boolean myLocationEnabled;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;

    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMarkerDragListener onMarkerDragListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnInfoWindowLongClickListener onInfoWindowLongClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveStartedListener onCameraMoveStartedListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnPolylineClickListener onPolylineClickListener;
    private OnPolygonClickListener onPolygonClickListener;
    private OnCircleClickListener onCircleClickListener;
    private OnGroundOverlayClickListener onGroundOverlayClickListener;

    /** {@code view} gives the size for the projection; null means DEFAULT_WIDTH x DEFAULT_HEIGHT. */
    public GoogleMap(View view) {
        this.view = view;
    }

    // ---- drawing

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options instanceof AdvancedMarkerOptions
                ? new AdvancedMarker((AdvancedMarkerOptions) options, markers)
                : new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles);
        circles.add(circle);
        return circle;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, groundOverlays);
        groundOverlays.add(overlay);
        return overlay;
    }

    public void clear() {
        for (Marker marker : markers) marker.hideInfoWindow();
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
        groundOverlays.clear();
    }

    /** What is on the map now, in the order added (read-only views). */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }
    public List<Polyline> getPolylines() { return Collections.unmodifiableList(polylines); }
    public List<Polygon> getPolygons() { return Collections.unmodifiableList(polygons); }
    public List<Circle> getCircles() { return Collections.unmodifiableList(circles); }
    public List<GroundOverlay> getGroundOverlays() { return Collections.unmodifiableList(groundOverlays); }

    // ---- camera

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update);
    }

    /** Not animated: the camera jumps, then the listeners are called as for moveCamera. */
    public void animateCamera(CameraUpdate update) {
        applyCamera(update);
    }

    private void applyCamera(CameraUpdate update) {
        CameraPosition next = update.transform.apply(cameraPosition, getWidth(), getHeight());
        cameraPosition = new CameraPosition(next.target, clampZoom(next.zoom), next.tilt, next.bearing);
        // The camera listeners run inside this call, started then move then idle, before
        // moveCamera or animateCamera returns. A real map calls them later on the main thread as
        // the camera changes.
        if (onCameraMoveStartedListener != null) {
            onCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        }
        if (onCameraMoveListener != null) onCameraMoveListener.onCameraMove();
        if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
    }

    private float clampZoom(float zoom) {
        return Math.max(Math.max(MIN_ZOOM, minZoomPreference), Math.min(Math.min(MAX_ZOOM, maxZoomPreference), zoom));
    }

    public float getMinZoomLevel() { return MIN_ZOOM; }
    /**
     * Always 21 in this stub. A real map's maximum zoom depends on the map type and on the place
     * shown.
     */
    public float getMaxZoomLevel() { return MAX_ZOOM; }

    public float getMinZoomPreference() { return minZoomPreference; }
    public void setMinZoomPreference(float minZoomPreference) {
        this.minZoomPreference = minZoomPreference;
        if (maxZoomPreference < minZoomPreference) maxZoomPreference = minZoomPreference;
        reclampCamera();
    }

    public float getMaxZoomPreference() { return maxZoomPreference; }
    public void setMaxZoomPreference(float maxZoomPreference) {
        this.maxZoomPreference = maxZoomPreference;
        if (minZoomPreference > maxZoomPreference) minZoomPreference = maxZoomPreference;
        reclampCamera();
    }

    public void resetMinMaxZoomPreference() {
        minZoomPreference = MIN_ZOOM;
        maxZoomPreference = MAX_ZOOM;
    }

    private void reclampCamera() {
        CameraPosition c = cameraPosition;
        cameraPosition = new CameraPosition(c.target, clampZoom(c.zoom), c.tilt, c.bearing);
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, getWidth(), getHeight(), paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private int getWidth() {
        return view != null && view.getWidth() > 0 ? view.getWidth() : DEFAULT_WIDTH;
    }

    private int getHeight() {
        return view != null && view.getHeight() > 0 ? view.getHeight() : DEFAULT_HEIGHT;
    }

    // ---- appearance and settings

    public UiSettings getUiSettings() { return uiSettings; }

    public int getMapType() { return mapType; }
    public void setMapType(int type) { mapType = type; }

    /** Returns false when the style is not a JSON array (the style is kept either way). */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        if (style == null) return true;
        try {
            new JSONArray(style.getJson());
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public MapStyleOptions getMapStyle() { return mapStyle; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * Only stores the flag. A real map throws a SecurityException when location permission has not
     * been granted.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    // ---- listeners

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClickListener = listener; }
    /**
     * Only stored. The stub offers no drag or long-press and no ground-overlay tap, so nothing
     * calls this listener, the info-window long-click listener or the ground-overlay click
     * listener. A real map calls them on the user's gestures.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) { onMarkerDragListener = listener; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) { onInfoWindowClickListener = listener; }
    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) { onInfoWindowLongClickListener = listener; }
    public void setOnMapClickListener(OnMapClickListener listener) { onMapClickListener = listener; }
    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }
    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { onCameraMoveStartedListener = listener; }
    public void setOnCameraMoveListener(OnCameraMoveListener listener) { onCameraMoveListener = listener; }
    public void setOnPolylineClickListener(OnPolylineClickListener listener) { onPolylineClickListener = listener; }
    public void setOnPolygonClickListener(OnPolygonClickListener listener) { onPolygonClickListener = listener; }
    public void setOnCircleClickListener(OnCircleClickListener listener) { onCircleClickListener = listener; }
    public void setOnGroundOverlayClickListener(OnGroundOverlayClickListener listener) { onGroundOverlayClickListener = listener; }

    // ---- taps, for tests

    /**
     * Taps a marker. Returns what the click listener returned; when it did not consume the tap,
     * the map does its default: the camera moves to the marker and its info window opens.
     */
    public boolean performMarkerClick(Marker marker) {
        if (onMarkerClickListener != null && onMarkerClickListener.onMarkerClick(marker)) return true;
        moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        if (marker.getTitle() != null || marker.getSnippet() != null) marker.showInfoWindow();
        return false;
    }

    public void performMapClick(LatLng point) {
        if (onMapClickListener != null) onMapClickListener.onMapClick(point);
    }

    public void performInfoWindowClick(Marker marker) {
        if (onInfoWindowClickListener != null) onInfoWindowClickListener.onInfoWindowClick(marker);
    }

    /** Only clickable shapes get taps, as on the real map. */
    public void performPolylineClick(Polyline polyline) {
        if (polyline.isClickable() && onPolylineClickListener != null) onPolylineClickListener.onPolylineClick(polyline);
    }

    public void performPolygonClick(Polygon polygon) {
        if (polygon.isClickable() && onPolygonClickListener != null) onPolygonClickListener.onPolygonClick(polygon);
    }

    public void performCircleClick(Circle circle) {
        if (circle.isClickable() && onCircleClickListener != null) onCircleClickListener.onCircleClick(circle);
    }

    // ---- listener types

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnPolygonClickListener {
        void onPolygonClick(Polygon polygon);
    }

    public interface OnCircleClickListener {
        void onCircleClick(Circle circle);
    }

    public interface OnGroundOverlayClickListener {
        void onGroundOverlayClick(GroundOverlay groundOverlay);
    }
}
