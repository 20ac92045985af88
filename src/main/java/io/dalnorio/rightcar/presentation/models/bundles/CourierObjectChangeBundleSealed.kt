/*
 * Sealed Parcelable base whose subclasses each fix the edit-number and serial-visibility flags.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcelable

sealed class CourierObjectChangeBundleSealed : Parcelable {
    abstract val isEditNumberTextMode: Boolean
    abstract val isSerialVisible: Boolean
}
