/*
 * Reads Parcelable values from Intents and Bundles, using the class-typed getters when the API
 * version check passes and otherwise the untyped getter with a safe cast, so a wrong type returns
 * null on that path.
 */
package io.dalnorio.rightcar.extensions

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import io.dalnorio.rightcar.utils.BuildConfigUtils

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    BuildConfigUtils.isAtLeastT33() -> getParcelableExtra(key, T::class.java)
    else -> getParcelableExtra(key) as? T
}

inline fun <reified T : android.os.Parcelable> Bundle.parcelable(
    key: String,
    isTiramisuHotfix:Boolean = false
): T? {
    if (isTiramisuHotfix) {
        // With the flag set, the check is isMoreThanT33 instead of isAtLeastT33.
        return if (BuildConfigUtils.isMoreThanT33) {
            getParcelable(key, T::class.java)
        } else
            getParcelable(key) as? T
    } else
        return when {
            BuildConfigUtils.isAtLeastT33() -> getParcelable(key, T::class.java)
            else -> getParcelable(key) as? T
        }
}
