package io.dalnorio.rightcar.domain.models.inner.gallery

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * @param remoteUrl if null or blank - load from LOCAL stored picture
 * @param localDrawableRes LOCAL stored picture, used when remoteUrl is null or blank
 */
@Parcelize
data class AnyImageInfo(
    private val remoteUrl: String?,
    @DrawableRes val localDrawableRes: Int?
) : Parcelable {
    /**
     * True only when the remote URL is null or blank and a drawable exists; with neither, this is
     * false.
     */
    fun isLocalPicture(): Boolean {
        if (remoteUrl.isNullOrBlank() && localDrawableRes != null) return true
        return false
    }

    /**
     * Null maps to an empty string, so callers never see null here.
     */
    fun getRemoteUrl(): String = remoteUrl ?: ""

    override fun toString(): String = "AnyImageInfo(remoteUrl=$remoteUrl, localDrawableRes=$localDrawableRes)"
}
