/*
 * Holds an optional contract document that Gson reads from the contract key, and exposes it as a
 * DocumentWithContent that is converted anew on each read of document. Parceling writes an Int
 * flag, 0 for null, or 1 followed by the DocumentResponse's own data, and CREATOR reads the flag
 * first, so both sides must keep that order.
 */
package io.dalnorio.rightcar.data.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.data.dto.common.documents.DocumentResponse
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.documents.DocumentWithContent

data class ObjectReserveContractResponse(
    @Expose
    @SerializedName("contract")
    private val documentResponse: DocumentResponse?
) : Message(), Parcelable {
    val document: DocumentWithContent?
        get() = documentResponse?.toDocument()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (documentResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            documentResponse.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObjectReserveContractResponse> =
            object : Parcelable.Creator<ObjectReserveContractResponse> {
                override fun createFromParcel(source: Parcel): ObjectReserveContractResponse {
                    return ObjectReserveContractResponse(
                        if (source.readInt() == 0) null else DocumentResponse.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<ObjectReserveContractResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
