package io.dalnorio.rightcar.extensions

import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem

/**
 * Compare current and new lists (contains |GeofenceItem|) and return a new list,
 * which contains the added objects and a list which contains the deleted objects.
 *
 * @param currentGeofencesList a list which contains all displayed geofences on the map
 * @param newGeofencesList a list that must be displayed on the map
 * @param isItObjectGeofences flag which mean that we compare object geofences or common geofences
 *
 * @return a list with the added objects and a list with the deleted objects.
 */
fun compareTwoGeofencesList(
    currentGeofencesList: MutableList<GeofenceItem>?,
    newGeofencesList: List<GeofenceItem>?,
    isItObjectGeofences: Boolean = false,
): Pair<List<GeofenceItem>, List<GeofenceItem>> {
    val geofencesToAdd: ArrayList<GeofenceItem> = arrayListOf()
    val geofencesToDelete: ArrayList<GeofenceItem> = arrayListOf()

    // 1. If both lists are null or empty
    if (newGeofencesList.isNullOrEmpty() && currentGeofencesList.isNullOrEmpty()) {
        return Pair(geofencesToAdd, geofencesToDelete)
    }

    // Filter and get just a object geofences or common geofences
    val oldList = currentGeofencesList?.filter { it.isItObjectGeofence == isItObjectGeofences }
    val newList = newGeofencesList?.filter { it.isItObjectGeofence == isItObjectGeofences }

    // Filtering can empty a non-empty input, so this re-checks after the filter rather than
    // relying on the null-or-empty check above.
    if (oldList.isNullOrEmpty()) {
        // 2 when old list is empty and no data entered in it yet
        if (newList?.isNotEmpty() == true) {
            // Example: old holds only common items, flag is true, new has two object items; both
            // are added, none deleted.
            geofencesToAdd.addAll(newList)
        }
    } else {
        if (newList?.isNotEmpty() == true) {
            // 3 Both have values
            val geofencesToRemove = oldList.filter { oldItem -> !newList.contains(oldItem) }
            // contains() is linear, so this diff costs old size times new size comparisons.
            val geofencesToSet = newList.filter { newItem -> !oldList.contains(newItem) }

            if (geofencesToRemove.isNotEmpty()) geofencesToDelete.addAll(geofencesToRemove)
            if (geofencesToSet.isNotEmpty()) geofencesToAdd.addAll(geofencesToSet)
        } else {
            // 4 Old list contains data and new list is empty
            geofencesToDelete.addAll(oldList)
        }
    }

    return Pair(geofencesToAdd, geofencesToDelete)
}
