/*
 * Represents one sharing object as the server describes it in JSON, and lets it travel between
 * Android components as a Parcelable. Gson fills the constructor properties by their serialized
 * names, and the Gson annotations mark each one for a serializer that honours them. The raw
 * coordinates stay private and are only reached through the computed position and addressData
 * properties. writeToParcel and the private Parcel constructor form a matched pair: they must
 * handle the same fields in the same order, with the same null flags and list sizes. The companion
 * CREATOR rebuilds the object from a parcel by calling that constructor.
 */
package io.dalnorio.rightcar.data.dto.sharing.rental.objects

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectEnergy
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.map.LatLngNew
import kotlinx.parcelize.parcelableCreator

/**
 * The rental property accepts either the "rental" or the "rentDetails" JSON key and defaults to
 * null. isRegistrationNeed comes from "needRegister" and isRegistrationResendNeed from
 * "needDocuments", so the Kotlin names differ from the wire names.
 */
data class SharingObjectInfoFullResponse constructor(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("number")
    val number: String?,
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("lat")
    private val lat: Double,
    @Expose
    @SerializedName("lon")
    private val lon: Double,
    @Expose
    @SerializedName("tariff")
    val tariff: Tariff?,
    @Expose
    @SerializedName("tariffs")
    val tariffsList: List<Tariffs>?,
    @Expose
    @SerializedName("geofences")
    val geofences: List<GeofenceItem>?,
    @Expose
    @SerializedName("model")
    val model: Model?,
    @Expose
    @SerializedName(value = "rental", alternate = ["rentDetails"])
    val rental: RentDetails? = null,
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("energy")
    val energy: ObjectEnergy?,
    @Expose
    @SerializedName("lock_code")
    val lockCode: String?,
    @Expose
    @SerializedName("lock")
    val lockInfo: SharingObjectLockInfoResponse?,
    @Expose
    @SerializedName("insurances")
    val insurances: List<InsuranceInfo>?,
    @Expose
    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionItemData>?,
    @Expose
    @SerializedName("subscriptionsForBuy")
    val subscriptionsForBuy: List<SubscriptionItemData>?,
    @Expose
    @SerializedName("parameters")
    val parameters: List<ObjectCardParameterData>?,
    @Expose
    @SerializedName("commands")
    val commandList: List<Command>?,
    @Expose
    @SerializedName("address")
    val address: String?,
    @Expose
    @SerializedName("needRegister")
    val isRegistrationNeed: Boolean,

    @Expose
    @SerializedName("needDocuments")
    val isRegistrationResendNeed: Boolean,
    @Expose
    @SerializedName("model_substitute_description")
    val objectModelDescription: String?,
    @Expose
    @SerializedName("media")
    val media: List<MediaContentResponse>?
) : Parcelable {


    // Recomputed on every read from the private lat and lon. It is null whenever
    // LatLngNew.fromLatLonNullable returns null for that pair.
    val position: LatLngNew?
        get() = LatLngNew.fromLatLonNullable(lat, lon)

    val addressData: AddressData?
        get() {
            // A null address becomes an empty string here, so the blank check below covers both a
            // missing and a whitespace-only address.
            val addressDataStr = address ?: ""
            // Repeats the conversion that position performs, so addressData and position always
            // agree on whether coordinates exist.
            val latLng = LatLngNew.fromLatLonNullable(lat, lon)

            // Both parts are required. For example, address "Main st. 5" with coordinates the
            // helper rejects gives null, and an address of "   " with valid coordinates also gives
            // null.
            return if (addressDataStr.isBlank() || latLng == null) {
                null
            } else AddressData.create(addressDataStr, position = latLng)
        }

    // Reads fields in exactly the order writeToParcel writes them. Each nullable object or list is
    // preceded by an int flag, where 0 means null. The id is unwrapped with !! because the writer
    // always stores a non-null string for it. Any change in field order or flag handling here must
    // be made in writeToParcel too, or every later field is read from the wrong offset.
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcelableCreator<Tariff>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // A list is stored as flag, size, then elements. For example, the ints 1 and 2 mean
            // two Tariffs follow. The ints 1 and 0 give an empty list, which stays distinct from
            // the single 0 used for null.
            ArrayList<Tariffs>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(Tariffs.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            // Unlike the other lists, GeofenceItem elements are read through the parcelize
            // helper's creator rather than a CREATOR field. This matches the per-element
            // writeToParcel used when writing.
            ArrayList<GeofenceItem>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(parcelableCreator<GeofenceItem>().createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else Model.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RentDetails.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ObjectEnergy.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SharingObjectLockInfoResponse.CREATOR.createFromParcel(
            parcel
        ),
        if (parcel.readInt() == 0) null else {
            ArrayList<InsuranceInfo>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(InsuranceInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            ArrayList<SubscriptionItemData>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(SubscriptionItemData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            ArrayList<SubscriptionItemData>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(SubscriptionItemData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            ArrayList<ObjectCardParameterData>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(ObjectCardParameterData.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else {
            ArrayList<Command>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(Command.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            ArrayList<MediaContentResponse>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(MediaContentResponse.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    // Must mirror the private constructor step for step: strings and doubles are written directly,
    // and nullable values are written as flag plus payload.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(number)
        writeString(status)
        writeDouble(lat)
        writeDouble(lon)

        // Writes 1 and then the object's own parcel data, or just 0 when tariff is null. The
        // reader checks this flag before calling the creator.
        if (tariff == null) writeInt(0) else {
            writeInt(1)
            tariff.writeToParcel(this, flags)
        }

        // Writes the list size after the presence flag so the reader knows how many elements to
        // pull with repeat.
        if (tariffsList == null) writeInt(0) else {
            writeInt(1)
            writeInt(tariffsList.size)
            tariffsList.forEach { it.writeToParcel(this, flags) }
        }

        if (geofences == null) writeInt(0) else {
            writeInt(1)
            writeInt(geofences.size)
            geofences.forEach { it.writeToParcel(this, flags) }
        }

        if (model == null) writeInt(0) else {
            writeInt(1)
            model.writeToParcel(this, flags)
        }

        if (rental == null) writeInt(0) else {
            writeInt(1)
            rental.writeToParcel(this, flags)
        }

        // type is a plain string, so no flag is needed; writeString already records null.
        writeString(type)

        if (energy == null) writeInt(0) else {
            writeInt(1)
            energy.writeToParcel(this, flags)
        }

        writeString(lockCode)

        if (lockInfo == null) writeInt(0) else {
            writeInt(1)
            lockInfo.writeToParcel(this, flags)
        }
        if (insurances == null) writeInt(0) else {
            writeInt(1)
            writeInt(insurances.size)
            insurances.forEach { it.writeToParcel(this, flags) }
        }

        if (subscriptions == null) writeInt(0) else {
            writeInt(1)
            writeInt(subscriptions.size)
            subscriptions.forEach { it.writeToParcel(this, flags) }
        }

        if (subscriptionsForBuy == null) writeInt(0) else {
            writeInt(1)
            writeInt(subscriptionsForBuy.size)
            subscriptionsForBuy.forEach { it.writeToParcel(this, flags) }
        }

        if (parameters == null) writeInt(0) else {
            writeInt(1)
            writeInt(parameters.size)
            parameters.forEach { it.writeToParcel(this, flags) }
        }

        if (commandList == null) writeInt(0) else {
            writeInt(1)
            writeInt(commandList.size)
            commandList.forEach { it.writeToParcel(this, flags) }
        }
        writeString(address)

        // Booleans are stored as 1 or 0, and the constructor reads them back with readInt() != 0.
        writeInt(if (isRegistrationNeed) 1 else 0)
        writeInt(if (isRegistrationResendNeed) 1 else 0)
        writeString(objectModelDescription)

        // media is the last field written and must stay the last field read.
        if (media == null) writeInt(0) else {
            writeInt(1)
            writeInt(media.size)
            media.forEach { it.writeToParcel(this, flags) }
        }
    }

    // Zero tells the framework that the parcel carries no special objects such as file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // when unparcelling.
    companion object CREATOR : Parcelable.Creator<SharingObjectInfoFullResponse> {
        override fun createFromParcel(parcel: Parcel): SharingObjectInfoFullResponse {
            return SharingObjectInfoFullResponse(parcel)
        }

        /**
         * Returns an array of nulls sized as requested, which the framework fills when it reads
         * typed arrays.
         */
        override fun newArray(size: Int): Array<SharingObjectInfoFullResponse?> {
            return arrayOfNulls(size)
        }
    }
}
