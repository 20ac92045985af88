/*
 * Holds the full state of one sharing object (position, model, rental, energy, tariffs,
 * insurances, subscriptions, geofences, lock info, commands, address, media and registration
 * flags) and derives display-ready values from it through computed properties. Most private
 * constructor fields are reached only through getters that pick the first list item, fall back to
 * defaults or combine several fields. Every getter is recomputed on each access, so nothing is
 * cached. The Parcelable support is written by hand: writeToParcel emits the fields in constructor
 * order, and the private constructor reads them back in exactly that order, so the two must always
 * be changed together.
 */
package io.dalnorio.rightcar.domain.models.sharing

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.data.dto.common.media.MediaContentResponse
import io.dalnorio.rightcar.data.dto.sharing.rental.objects.SharingObjectLockInfoResponse
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.geofence.GeofenceItem
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.inner.LockCodeInfoUi
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.domain.models.inner.modelInfo.ModelShowedInfo
import io.dalnorio.rightcar.domain.models.inner.profile.ProfileRegistrationInfo
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectEnergy
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.domain.models.subscriptions.SubscriptionItemData
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.extensions.map.LatLngNew.Companion.orDefault
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffContentUtils
import io.dalnorio.rightcar.utils.map.MediaMapper
import kotlinx.parcelize.parcelableCreator

/**
 * Private fields here are read only through the derived properties below. For the nullable lists,
 * null and empty stay distinct after parceling.
 */
data class SharingObjectInfoFullDomain(
    val id: String,
    private val number: String,
    val status: String,
    val type: String,
    val subType: String,
    val position: LatLngNew?,
    private val model: Model?,
    val rentalDetails: RentDetails?,
    val energy: ObjectEnergy?,
    val tariffsForReserve: List<Tariffs>? = null,
    val tariffForRental: Tariff? = null,
    private val insurancesForReserve: List<InsuranceInfo>? = null,
    val insuranceForRental: InsuranceInfo? = null,
    private val areSubscriptionsForThisObjectCreated: Boolean,
    private val subscriptionsBought: List<SubscriptionItemData>?,
    private val geofencesForObject: List<GeofenceItem>,
    private val lockInfo: SharingObjectLockInfoResponse?,
    private val parametersForShow: List<ObjectCardParameterData>,
    val commands: List<Command>,
    val addressData: AddressData?,
    private val media: List<MediaContentResponse>?,
    private val objectModelDescription: String?,
    val isRegistrationNeed: Boolean,
    val isRegistrationResendNeed: Boolean
) : Parcelable {

    val modelName: String?
        get() = model?.name

    val modelImageLink: String?
        get() = model?.imageLink

    val rentalType: String?
        get() = model?.rentalType

    val objectCardParameters: List<ObjectCardParameterData>
        get() = parametersForShow

    /**
     * A null position is replaced by whatever LatLngNew.orDefault yields, so callers never have to
     * null-check.
     */
    val positionNotNull: LatLngNew
            get() = position.orDefault()

    val objectGeofences: List<GeofenceItem>
        get() = geofencesForObject

    /**
     * Only the first reserve insurance is exposed. The result is null when the list is null or
     * empty, and any further entries are ignored.
     */
    val insuranceForReserve: InsuranceInfo?
        get() = insurancesForReserve?.firstOrNull()

    val rentalId: String?
        get() = rentalDetails?.id

    val instructionsId: String?
        get() = model?.instructionId

    /**
     * When lockInfo is null, null is passed on to LockCodeInfoUi.create, so whether the result is
     * null depends on how create treats that input.
     */
    val mechanicLockCode: LockCodeInfoUi?
        get() = LockCodeInfoUi.create(lockInfo?.lockCode)

    val rentalFullAmount: String?
        get() = rentalDetails?.fullAmountCost

    val rentalDebtorInfo: AmountCurrencyData?
        get() = rentalDetails?.getRentalDebtorInfo()

    /**
     * This getter and the two below each repeat the same first-minute-tariff search, so they
     * always refer to the same Tariffs entry.
     */
    val firstMinuteFromTariffs: Tariffs?
        get() = tariffsForReserve?.firstOrNull { it.isMinuteType() }

    /**
     * Falls back to false when there are no reserve tariffs or none is of minute type.
     */
    val isStartTripForFirstMinuteTariffEnable: Boolean
        get() = tariffsForReserve?.firstOrNull { it.isMinuteType() }?.isStartTripEnable() ?: false

    val startTripForFirstMinuteTariff: String?
        get() = tariffsForReserve?.firstOrNull { it.isMinuteType() }?.getTariffData()?.getFullStartTripValue()

    /**
     * Only the first bought subscription is returned; null if the list is null or empty.
     */
    fun boughtSubscriptionInfo(): SubscriptionItemData? =
        subscriptionsBought?.firstOrNull()

    fun areSubscriptionsForThisObjectCreated(): Boolean =
        areSubscriptionsForThisObjectCreated

    /**
     * Returns null rather than false when no rental tariff is set, so callers must handle three
     * states.
     */
    fun doesRentalSubscriptionAffectStartTrip(): Boolean? =
        tariffForRental?.doesSubscriptionAffectStartTrip()

    /**
     * The current object status is passed in, so the timer data depends on both the rental and
     * this status.
     */
    val timerInitData: TimerInitData?
        get() = rentalDetails?.getTimerInitData(status)

    /**
     * The bundle builder is chosen by tariff kind. isSubscriptionActive only affects the
     * minute-tariff path, and a packet tariff ignores it.
     */
    fun getTariffFullInfoBeforeReserve(tariffInfo: Tariffs, isSubscriptionActive: Boolean): TariffFullInfoBundle =
        when (tariffInfo.isPacketType()) {
            true ->
                TariffContentUtils.BeforeReserve.generateFullTariffInfoForPacket(tariffInfo)
            false ->
                TariffContentUtils.BeforeReserve.generateFullTariffInfoForMinutes(tariffInfo, isSubscriptionActive)
        }


    val modelShowedInfo: ModelShowedInfo
        get() {
            val name = model?.name ?: ""
            // The object-level description wins unless it is null or blank. For example, "  "
            // falls back to the model description, and then to "" if there is no model.
            val description = when (objectModelDescription.isNullOrBlank()) {
                true -> model?.description ?: ""
                // When this branch runs, isNullOrBlank was false, so the value is non-null and the
                // elvis fallback is never taken.
                false -> objectModelDescription ?: ""
            }
            val parameters = model?.parameters ?: listOf()

            return ModelShowedInfo(
                title = name,
                description = description,
                media = mediaContents,
                parameters = parameters
            )
        }

    /**
     * The model name, which may be null, is passed as the video player title. The mapping reruns
     * on every modelShowedInfo access.
     */
    private val mediaContents: List<MediaContent>
        get() = MediaMapper.getMediaContentResponsesAsDomainSupportedList(
            mediaContentResponse = media,
            videoPlayerTitle = modelName
        )


    val profileRegistrationInfo: ProfileRegistrationInfo
        get() = ProfileRegistrationInfo(
            registrationLevel = registrationLevel,
            isRegistrationNeed = isRegistrationNeed,
            isRegistrationResendNeed = isRegistrationResendNeed
        )

    /**
     * Blank levels are normalized to null, so "" and a missing model count the same in
     * isBaseRegistrationNeed.
     */
    private val registrationLevel: String?
        get() = model?.registrationLevel.takeIf { !it.isNullOrBlank() }


    /**
     * True only when registration is needed and no usable level exists. For example,
     * isRegistrationNeed true with a level of "" gives true.
     */
    val isBaseRegistrationNeed: Boolean
        get() = isRegistrationNeed && registrationLevel == null

    // Nullable fields carry a presence flag; lists carry their size followed by the bare items.
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcelableCreator<LatLngNew>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Model.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else RentDetails.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ObjectEnergy.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { Tariffs.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcelableCreator<Tariff>().createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { InsuranceInfo.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else InsuranceInfo.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { SubscriptionItemData.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { parcelableCreator<GeofenceItem>().createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else SharingObjectLockInfoResponse.CREATOR.createFromParcel(parcel),
            List(parcel.readInt()) { ObjectCardParameterData.CREATOR.createFromParcel(parcel) },
            List(parcel.readInt()) { Command.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else AddressData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { MediaContentResponse.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0) {

    }

    /**
     * The write order must match the private constructor's read order field by field. Any mismatch
     * shifts every later read and corrupts the object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(subType)
        // Nullable objects get a 0/1 presence flag first. The reader checks this flag before
        // calling the type's creator.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            // Written with LatLngNew's own writeToParcel, which the reader pairs with
            // parcelableCreator<LatLngNew>(), so both sides must use that type's format.
            position.writeToParcel(parcel, flags)
        }
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
        if (rentalDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rentalDetails.writeToParcel(parcel, flags)
        }
        if (energy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            energy.writeToParcel(parcel, flags)
        }
        // Nullable lists are written as flag, then size, then the items. An empty list writes 1
        // then 0, which is how it stays distinct from null.
        if (tariffsForReserve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tariffsForReserve.size)
            tariffsForReserve.forEach { it.writeToParcel(parcel, flags) }
        }
        if (tariffForRental == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tariffForRental.writeToParcel(parcel, flags)
        }
        if (insurancesForReserve == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(insurancesForReserve.size)
            insurancesForReserve.forEach { it.writeToParcel(parcel, flags) }
        }
        if (insuranceForRental == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            insuranceForRental.writeToParcel(parcel, flags)
        }
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        parcel.writeInt(if (areSubscriptionsForThisObjectCreated) 1 else 0)
        if (subscriptionsBought == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionsBought.size)
            subscriptionsBought.forEach { it.writeToParcel(parcel, flags) }
        }
        // Non-null lists skip the presence flag and start directly with their size, matching the
        // reader's List(parcel.readInt()) without a flag check.
        parcel.writeInt(geofencesForObject.size)
        geofencesForObject.forEach { it.writeToParcel(parcel, flags) }
        if (lockInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lockInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(parametersForShow.size)
        parametersForShow.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(commands.size)
        commands.forEach { it.writeToParcel(parcel, flags) }
        if (addressData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            addressData.writeToParcel(parcel, flags)
        }
        if (media == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(media.size)
            media.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeString accepts null, and the reader uses readString without !!, so a missing
        // description survives the round trip. The first five strings, by contrast, are read with
        // !!.
        parcel.writeString(objectModelDescription)
        // The two registration flags are the last values written and must stay last to match the
        // reader.
        parcel.writeInt(if (isRegistrationNeed) 1 else 0)
        parcel.writeInt(if (isRegistrationResendNeed) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SharingObjectInfoFullDomain> {
            override fun createFromParcel(parcel: Parcel): SharingObjectInfoFullDomain {
                return SharingObjectInfoFullDomain(parcel)
            }

            // The array comes back filled with nulls and sized as requested, for the framework to
            // populate.
            override fun newArray(size: Int): Array<SharingObjectInfoFullDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
