package io.dalnorio.rightcar.utils.map

import io.dalnorio.rightcar.extensions.map.LatLngNew

/**
 * Google's Encoded Polyline Algorithm Format (as in the Directions API overview_polyline).
 */
object PolylineEncoding {

    /**
     * Decodes an encoded path into its points, e.g. "_p~iF~ps|U_ulLnnqC_mqNvxq`@" gives
     * (38.5, -120.2), (40.7, -120.95), (43.252, -126.453). A null or empty string gives an empty
     * list; a truncated string yields the points decoded before the cut.
     */
    fun decode(encodedPath: String?): List<LatLngNew> {
        // Both null and "" give an empty list before any state is set up.
        if (encodedPath.isNullOrEmpty()) return emptyList()

        val length = encodedPath.length
        // Every point needs at least two characters (one latitude chunk, one longitude chunk), so
        // length / 2 points is the most there can be.
        val path = ArrayList<LatLngNew>(length / 2)
        var index = 0
        // lat and lng are running sums: each pair in the string is an offset from the previous
        // point, and the first point's offset is from (0, 0).
        var lat = 0
        var lng = 0

        while (index < length) {
            // Starting at 1 and taking 64 rather than 63 from each character cancels out. A
            // continuation chunk carries v + 31 and the last chunk carries v - 1, so over k
            // continuation chunks 1 + 31·(1 + 32 + … + 32^(k-1)) - 32^k = 0. What is left in
            // result is the plain sum of the 5-bit values.
            var result = 1
            var shift = 0
            var b: Int
            do {
                // A value cut off mid-way is dropped, and the points finished so far are returned.
                if (index >= length) return path
                b = encodedPath[index++].code - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            // Zigzag sign: an odd result is negative. For example, 3 gives inv(1) = -2 and 4 gives
            // 2.
            lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            result = 1
            shift = 0
            do {
                // A latitude with no longitude after it is dropped too.
                if (index >= length) return path
                b = encodedPath[index++].code - 63 - 1
                result += b shl shift
                shift += 5
            } while (b >= 0x1f)
            lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

            // Coordinates are kept as integers in units of 1e-5 degrees, so 3850000 becomes 38.5.
            path.add(LatLngNew(lat * 1e-5, lng * 1e-5))
        }

        return path
    }
}
