/*
 * Carries the full profile payload parsed by Gson: profile, region, vehicles, services,
 * registration levels and push token, all optional. The same object can cross Android component
 * boundaries as a Parcelable, where the secondary constructor and writeToParcel must agree on
 * field order and null markers. Derived getters narrow the vehicles to supported types and unwrap
 * courier data from the services block.
 */
package io.dalnorio.rightcar.data.dto.common.profile

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.dalnorio.rightcar.data.dto.common.region.RegionInfoResponse
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.utils.rental.RentalFlowConstants

data class ProfileFullDataResponse(
    @Expose
    @SerializedName("profile")
    val profile: ProfileInfoResponse? = null,
    @Expose
    @SerializedName("region")
    val region: RegionInfoResponse? = null,
    @Expose
    @SerializedName("vehicles")
    private val vehicles: List<VehicleInfo>? = null,
    @Expose
    @SerializedName("services")
    val services: ProfileServicesResponse? = null,
    @Expose
    @SerializedName("levels")
    private val levels: List<RegistrationLevelInfoResponse>? = null,
    @Expose
    @SerializedName("push_token")
    val pushTokenInfo: ProfilePushTokenInfoResponse?
) : Message(), Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; each field starts with an int
     * marker, where 0 means null and any other value means the object or list follows. For
     * example, two vehicles are encoded as 1, 2, vehicle, vehicle.
     */
    constructor(source: Parcel) : this(
        profile = if (source.readInt() == 0) null else ProfileInfoResponse.CREATOR.createFromParcel(
            source
        ),
        region = if (source.readInt() == 0) null else RegionInfoResponse.CREATOR.createFromParcel(source),
        vehicles = if (source.readInt() == 0) null else ArrayList<VehicleInfo>().apply {
            // The count written after the marker decides how many items to read; a count of 0
            // yields an empty list, not null.
            repeat(source.readInt()) {
                add(VehicleInfo.CREATOR.createFromParcel(source))
            }
        },
        services = if (source.readInt() == 0) null else ProfileServicesResponse.CREATOR.createFromParcel(
            source
        ),
        levels = if (source.readInt() == 0) null else ArrayList<RegistrationLevelInfoResponse>().apply {
            repeat(source.readInt()) {
                add(RegistrationLevelInfoResponse.CREATOR.createFromParcel(source))
            }
        },
        pushTokenInfo = if (source.readInt() == 0) null else ProfilePushTokenInfoResponse.CREATOR.createFromParcel(
            source
        )
    )

    override fun describeContents() = 0

    /**
     * Writes 1 as the presence marker; reordering any block here without the same change in the
     * parcel constructor would misalign every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (profile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            profile.writeToParcel(this, flags)
        }
        if (region == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            region.writeToParcel(this, flags)
        }
        if (vehicles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vehicles.size)
            for (vehicle in vehicles) {
                vehicle.writeToParcel(this, flags)
            }
        }
        if (services == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            services.writeToParcel(this, flags)
        }
        if (levels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(levels.size)
            for (level in levels) {
                level.writeToParcel(this, flags)
            }
        }
        if (pushTokenInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pushTokenInfo.writeToParcel(this, flags)
        }
    }

    /**
     * Recomputed on each access; null vehicles stay null, and if no vehicle type appears in
     * RentalFlowConstants.supportedTypes the result is an empty list.
     */
    val supportedVehicles: List<VehicleInfo>?
        get() {
            return vehicles?.filter {
                RentalFlowConstants.supportedTypes.contains(it.vehicleType)
            }
        }

    val registrationLevels get() = levels

    /**
     * Null, not false, when the services block is missing.
     */
    val isCourierServiceEnabled get() = services?.isCourierEnabled

    /**
     * Falls back to an empty string when services or its courier id is null, so callers never get
     * null.
     */
    val courierID get() = services?.getCourierId() ?: ""

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileFullDataResponse> = object :
            Parcelable.Creator<ProfileFullDataResponse> {
            override fun createFromParcel(source: Parcel): ProfileFullDataResponse =
                ProfileFullDataResponse(source)

            override fun newArray(size: Int): Array<ProfileFullDataResponse?> =
                arrayOfNulls(size)
        }
    }
}
