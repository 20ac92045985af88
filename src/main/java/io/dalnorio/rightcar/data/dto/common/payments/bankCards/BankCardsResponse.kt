/*
 * Wraps the optional list of bank cards returned by the server, extends Message, and parcels the
 * list. The parcel holds a 0/1 marker for whether the list exists, then its size and each card's
 * own parcel data. createFromParcel reads the same sequence, so an empty list comes back empty and
 * a null list comes back null.
 */
package io.dalnorio.rightcar.data.dto.common.payments.bankCards

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.domain.models.Message

data class BankCardsResponse(
    @Expose @SerializedName("cards") val cards: List<BankCardResponse>? = null
) : Message(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (cards) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(cards.size)
                cards.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<BankCardsResponse> {
        override fun createFromParcel(parcel: Parcel): BankCardsResponse {
            return BankCardsResponse(
                when (parcel.readInt()) {
                    0 -> null
                    else -> {
                        arrayListOf<BankCardResponse>().apply {
                            // The count read here is the size written earlier; each card then
                            // reads its own fields from the parcel in turn.
                            repeat(parcel.readInt()) {
                                add(BankCardResponse.createFromParcel(parcel))
                            }
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BankCardsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
