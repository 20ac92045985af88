/*
 * Holds the request code that checkMobileServices passes to the Play services error dialog.
 */
@file:JvmName("PushUtilsKt")

package io.dalnorio.rightcar.utils

const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
