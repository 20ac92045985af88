/*
 * Holds one compile-time string constant, exposed to Java through the ConstantsKt class.
 */
@file:JvmName("ConstantsKt")

package io.dalnorio.rightcar.utils

const val DEVICE_TYPE = "3"
