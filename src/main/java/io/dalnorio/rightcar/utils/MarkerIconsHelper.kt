/*
 * Turns map marker descriptions into Google Maps BitmapDescriptor icons and keeps them in two
 * process-wide LRU caches. Free-object markers and clusters are first given a zoom bucket, then
 * looked up in iconsCache by their parameter object's cache key. On a miss,
 * MapClusterizationCommonUtils builds the image, which is wrapped directly or converted through
 * BitmapUtils for vector resources, then stored. Geofence and station icons follow the same
 * miss-then-put pattern but share iconsOtherCache, keyed by keys the items carry themselves. Items
 * with equal keys get whichever icon was stored first for that key.
 */
package io.dalnorio.rightcar.utils

import android.content.Context
import android.util.LruCache

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.markers.MarkerIconSealed
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerClusterInfoParameters
import io.dalnorio.rightcar.domain.models.inner.markers.ObjectMarkerInfoParameters
import io.dalnorio.rightcar.domain.models.inner.markers.ZoomMapEnum
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.domain.models.stations.StationItem
import io.dalnorio.rightcar.utils.markers.MapClusterizationCommonUtils

object MarkerIconsHelper {

    /**
     * Holds single-object and cluster icons together; LruCache counts each entry as size one by
     * default, so at most 100 icons stay and the least recently used is evicted.
     */
    private val iconsCache = LruCache<String, BitmapDescriptor>(100)
    /**
     * Shared by geofence and station icons, up to 50 entries, so both kinds compete for the same
     * slots.
     */
    private val iconsOtherCache = LruCache<String, BitmapDescriptor>(50)

    fun getCachedClusterItemIcon(
        context: Context,
        freeMarker: FreeMarker,
        zoom: Float
    ): BitmapDescriptor {
        // The raw zoom becomes a ZoomMapEnum bucket, which goes into the marker parameters and so
        // into their cache key.
        val zoomSpanNeeded = ZoomMapEnum.getZoomBucket(zoom)
        // The when covers both FreeMarker kinds; a single marker also puts its selection state
        // into its parameters.
        return when (freeMarker) {
            is FreeMarker.FreeObjectsMarker -> {
                getCachedClusterItemSingleIcon(
                    context,
                    freeMarker.getMarkerParameters(freeMarker.isSelected(), zoomSpanNeeded)
                )
            }
            is FreeMarker.FreeObjectsCluster -> {
                getCachedClusterItemClusterIcon(
                    context,
                    freeMarker.getObjectMarkerClusterInfoParameters(
                        zoomSpanNeeded
                    )
                )
            }
        }
    }

    fun getCachedClusterIcon(
        context: Context,
        objectMarkerClusterInfoParameters: ObjectMarkerClusterInfoParameters
    ): BitmapDescriptor {
        return getCachedClusterItemClusterIcon(context, objectMarkerClusterInfoParameters)
    }

    /**
     * Builds marker parameters from a mini object-info model with the zoom fixed at
     * ZOOM_STREET_OR_NEAR, so the current map zoom plays no part and the icon shares cache entries
     * with single markers of that bucket.
     */
    fun getCachedClusterItemSingleIconTemp(
        context: Context, objectMarkerInfoParameters: ObjectInfoMiniDomain
    ): BitmapDescriptor {
        return getCachedClusterItemSingleIcon(
            context, ObjectMarkerInfoParameters(
                objectMarkerInfoParameters.objectVehicleType,
                objectMarkerInfoParameters.subType,
                objectMarkerInfoParameters.batteryLevel,
                objectMarkerInfoParameters.markerLabel,
                objectMarkerInfoParameters.isSelected,
                ZoomMapEnum.ZOOM_STREET_OR_NEAR
            )
        )
    }

    /**
     * Returns the descriptor cached under the parameter key, or generates one, stores it under
     * that key and returns it; cluster icons use the same pattern below.
     */
    private fun getCachedClusterItemSingleIcon(
        context: Context,
        objectMarkerInfoParameters: ObjectMarkerInfoParameters
    ): BitmapDescriptor {
        val cacheKey = objectMarkerInfoParameters.getCacheKey()
        val cachedIcon = iconsCache[cacheKey]
        return if (cachedIcon == null) {
            val generated =
                getIconForFreeMarkerSingle(
                    context, objectMarkerInfoParameters
                )
            iconsCache.put(cacheKey, generated)
            generated
        } else {
            cachedIcon
        }
    }

    /**
     * The icon is keyed only by geoPointCacheKey, so geofences with equal keys share the icon
     * generated first.
     */
    fun getCachedGeofenceItemIcon(context: Context, geofenceItem: GeofenceItem): BitmapDescriptor {
        val cacheKey = geofenceItem.geoPointCacheKey
        val cachedIcon = iconsOtherCache[cacheKey]
        return if (cachedIcon == null) {
            val generated =
                getIconForGeoPointMarker(
                    context, geofenceItem
                )
            iconsOtherCache.put(cacheKey, generated)
            generated
        } else {
            cachedIcon
        }
    }

    /**
     * Station keys and geofence keys live in one cache, so a station key equal to a geofence key
     * would return that geofence's icon.
     */
    fun getCachedStationItemIcon(context: Context, stationItem: StationItem): BitmapDescriptor {
        val cacheKey = stationItem.markerCacheKey
        val cachedIcon = iconsOtherCache[cacheKey]
        return if (cachedIcon == null) {
            val generated =
                getIconForStationMarker(
                    context, stationItem
                )
            iconsOtherCache.put(cacheKey, generated)
            generated
        } else {
            cachedIcon
        }
    }

    private fun getCachedClusterItemClusterIcon(
        context: Context,
        objectMarkerClusterInfoParameters: ObjectMarkerClusterInfoParameters
    ): BitmapDescriptor {
        val cacheKey = objectMarkerClusterInfoParameters.getCacheKey()
        val cachedIcon = iconsCache[cacheKey]
        return if (cachedIcon == null) {
            val generated =
                getIconForFreeMarkerCluster(context, objectMarkerClusterInfoParameters)
            iconsCache.put(cacheKey, generated)
            generated
        } else {
            cachedIcon
        }
    }

    /**
     * The generator returns either a ready bitmap, which is wrapped directly, or a drawable
     * resource, which BitmapUtils converts; single markers use the same two-way split.
     */
    private fun getIconForFreeMarkerCluster(
        context: Context,
        objectMarkerClusterInfoParameters: ObjectMarkerClusterInfoParameters
    ): BitmapDescriptor {
        return when (val bmSealed =
            MapClusterizationCommonUtils.generateFreeObjectClusterBitmap(
                context, objectMarkerClusterInfoParameters
            )) {
            is MarkerIconSealed.Bitmap -> {
                BitmapDescriptorFactory.fromBitmap(bmSealed.bitmap)
            }
            is MarkerIconSealed.DrawableRes -> {
                BitmapUtils.vectorToBitmapDescriptor(context = context, bmSealed.drawableRes)
            }
        }
    }

    private fun getIconForFreeMarkerSingle(
        context: Context,
        objectMarkerInfoParameters: ObjectMarkerInfoParameters
    ): BitmapDescriptor {
        return when (val bmSealed =
            MapClusterizationCommonUtils.generateFreeObjectClusterItemBitmap(
                context, objectMarkerInfoParameters
            )) {
            is MarkerIconSealed.Bitmap -> {
                BitmapDescriptorFactory.fromBitmap(bmSealed.bitmap)
            }
            is MarkerIconSealed.DrawableRes -> {
                BitmapUtils.vectorToBitmapDescriptor(context = context, bmSealed.drawableRes)
            }
        }
    }

    /**
     * Geofence icons always come from a drawable resource chosen by MapClusterizationCommonUtils.
     */
    private fun getIconForGeoPointMarker(
        context: Context,
        geofenceItem: GeofenceItem
    ): BitmapDescriptor {
        val geoPointDrawableRes = MapClusterizationCommonUtils.getGeoPointDrawableRes(geofenceItem)
        return BitmapUtils.vectorToBitmapDescriptor(context = context, geoPointDrawableRes)
    }

    /**
     * Station icons are always built as bitmaps and wrapped without the vector path.
     */
    private fun getIconForStationMarker(
        context: Context, stationItem: StationItem
    ): BitmapDescriptor {
        return BitmapDescriptorFactory.fromBitmap(
            MapClusterizationCommonUtils.getClusterItemStationMarkerBitmap(
                context, stationItem
            )
        )
    }

}
