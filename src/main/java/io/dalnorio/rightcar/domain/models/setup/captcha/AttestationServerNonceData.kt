/*
 * Wraps a server nonce with an optional expiry from JSON and hands out the nonce only while that
 * expiry lies ahead of the current TimeCore timestamp; it also travels as a Parcelable.
 */
package io.dalnorio.rightcar.domain.models.setup.captcha

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.utils.time.core.TimeCore

data class AttestationServerNonceData(
    @Expose private val nonce: String,
    @Expose @SerializedName("expired_at") private val expiredAt: Long?
) : Message(), Parcelable {

    val nonceIfNotExpired: String? get() {
        return if (isNonceNotExpired()) {
            nonce
        } else {
            null
        }
    }

    private fun isNonceNotExpired(): Boolean {
        // If TimeCore yields no millisecond value, the elvis returns true at once, so such a nonce
        // counts as not expired.
        return TimeCore.currentTimestamp < (TimeCore.getTimestampMillis(expiredAt) ?: return true)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(nonce)
        // A 0 or 1 marker precedes the optional long so that createFromParcel, which reads the
        // marker first, can restore a null expiry.
        if (expiredAt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(expiredAt)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttestationServerNonceData> {
            override fun createFromParcel(source: Parcel) = AttestationServerNonceData(
                source.readString()!!,
                if (source.readInt() == 0) null else source.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<AttestationServerNonceData>(size)
        }
    }
}
