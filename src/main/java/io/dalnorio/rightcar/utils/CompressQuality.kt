package io.dalnorio.rightcar.utils

object CompressQuality {

    private const val MAX_QUALITY = 100
    private const val MIN_QUALITY = 10

    /**
     * A starting JPEG quality for shrinking an image of currentSizeBytes to maxSize units of
     * bytesInUnit bytes: the quality scales down with the share of the limit in the current size,
     * e.g. a limit half the current size gives 50. Kept within 10..100; the caller lowers it
     * further until the image fits.
     */
    fun get(currentSizeBytes: Long, maxSize: Int, bytesInUnit: Int): Int {
        // Integer division: 2,500,000 bytes in units of 1024 gives 2441. A bytesInUnit of 0
        // throws.
        val currentSize = currentSizeBytes / bytesInUnit
        // Sizes under one unit give 0 and keep full quality.
        if (currentSize <= 0 || currentSize <= maxSize) return MAX_QUALITY
        // Long math keeps maxSize × 100 from overflowing. For example, 500 × 100 / 2441 = 20,
        // while 100 × 100 / 5000 = 2, which is raised to 10.
        val quality = (maxSize.toLong() * MAX_QUALITY / currentSize).toInt()
        return quality.coerceIn(MIN_QUALITY, MAX_QUALITY)
    }
}
