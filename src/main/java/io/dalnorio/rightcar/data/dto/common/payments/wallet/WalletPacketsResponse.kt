/*
 * Wraps an optional list of wallet packets as a Gson-exposed Message that can pass through an
 * Android Parcel, using the same flag, size and element layout as the accounts response.
 */
package io.dalnorio.rightcar.data.dto.common.payments.wallet

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import io.dalnorio.rightcar.domain.models.Message

data class WalletPacketsResponse(
    @Expose
    val packets: List<WalletPacketInfoResponse>? = null
) : Message(), Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            // Each packet is rebuilt from the same parcel in sequence, so marker 1 and size 2 read
            // two packets back to back, and their isSelected flags reset to false.
            List(parcel.readInt()) { WalletPacketInfoResponse.CREATOR.createFromParcel(parcel) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker, then size, then each element
        if (packets == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(packets.size)
        for (packet in packets) {
            packet.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletPacketsResponse> {
        override fun createFromParcel(parcel: Parcel): WalletPacketsResponse {
            return WalletPacketsResponse(parcel)
        }

        override fun newArray(size: Int): Array<WalletPacketsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
