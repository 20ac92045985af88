package io.dalnorio.rightcar.constants

object Images {
    /**
     * default image file size
     */
    const val DEFAULT_IMAGE_FILE_SIZE: Long = 1024 * 1024
}
