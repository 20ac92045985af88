/*
 * Sealed Parcelable base; subclasses must live in this package and module.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcelable

sealed class CommandDataSealed : Parcelable
