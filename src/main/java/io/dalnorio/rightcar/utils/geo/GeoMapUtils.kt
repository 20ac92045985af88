package io.dalnorio.rightcar.utils.geo

import io.dalnorio.rightcar.extensions.map.LatLngNew

object GeoMapUtils {
    /** points that are not coordinate pairs are skipped; the unused tail of the array stays null */
    fun convertToMapPoints(points: List<List<Double>>): Array<LatLngNew?> {
        // Sized for every input point, so entries skipped for a wrong length leave trailing nulls;
        // callers must handle or drop them.
        val llns = arrayOfNulls<LatLngNew>(points.size)
        var i = 0
        for (list in points) {
            if (list.size == 2) {
                llns[i] = LatLngNew(list[0], list[1])
                // Advances only on a valid pair, keeping filled slots contiguous at the front.
                i++
            }
        }
        return llns
    }
}
