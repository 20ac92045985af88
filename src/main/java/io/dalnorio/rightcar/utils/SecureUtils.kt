package io.dalnorio.rightcar.utils

import java.util.UUID

/**
 * Every call returns a fresh 36-character id; nothing is cached here.
 */
object SecureUtils {

    /**
     * A new random client id for the UCID request header; UUID.randomUUID draws on SecureRandom,
     * so ids of different installs do not collide or follow from one another.
     */
    fun generateUCIDHeader(): String = UUID.randomUUID().toString()
}
