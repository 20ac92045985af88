/*
 * Turns a rental's status string, tariff and rental details into display data for an object card:
 * the status label and timer, helper and mileage texts, state-transition buttons, helper buttons
 * and tariff summaries. Every builder first classifies the status through the case-insensitive
 * predicates near the top, then picks a branch for reserved, rate/rated, taken or park. The object
 * holds only constants, so its methods can be called in any order and keep no state between calls.
 * A status matching none of the constants usually yields null, an empty list or an empty label,
 * depending on the method.
 */
package io.dalnorio.rightcar.utils

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.InsuranceInfo
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDataSealed
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDocuments
import io.dalnorio.rightcar.domain.models.inner.HelperButtonInstructions
import io.dalnorio.rightcar.domain.models.inner.HelperButtonInsurance
import io.dalnorio.rightcar.domain.models.inner.HelperButtonSupport
import io.dalnorio.rightcar.domain.models.inner.ObjectCardViewData
import io.dalnorio.rightcar.domain.models.inner.multi_rent.SharingRentalTimerData
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.domain.models.reserve.RentDetails
import io.dalnorio.rightcar.domain.models.sharing.constructor.SharingFlowInfoDomain
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.getStringValueWithoutUnwantedZeros
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.presentation.models.bundles.TariffWarningBundle
import io.dalnorio.rightcar.utils.adapters.tariffs.full_info.TariffContentUtils
import io.dalnorio.rightcar.utils.managers.constructor.buttons.ConstructorRentalButtonsProvider
import io.dalnorio.rightcar.utils.managers.constructor.buttons.RentalButtonConfig
import io.dalnorio.rightcar.utils.managers.constructor.buttons.RentalState
import io.dalnorio.rightcar.utils.rental.vehicles.types.Car
import io.dalnorio.rightcar.utils.rental.vehicles.types.ObjectVehicleType

/**
 * Singleton with no mutable fields; every method works only from its arguments and the constants
 * below.
 */
object ObjectInfoManager {

    /**
     * Status values are compared ignoring case, so "Taken" and "TAKEN" both match STATUS_TAKEN.
     */
    private const val STATUS_AVAILABLE = "available"
    private const val STATUS_RESERVED = "reserved"
    private const val STATUS_RATE = "rate"
    private const val STATUS_RATED = "rated"
    private const val STATUS_TAKEN = "taken"
    private const val STATUS_PARK = "park"

    /**
     * Flow action values: the "pause" action is treated as taken-to-park and the "continue" action
     * as park-to-taken.
     */
    private const val FLOW_ACTION_TO_PARK = "pause"
    private const val FLOW_ACTION_TO_TAKEN = "continue"

    fun isAvailable(status: String?): Boolean {
        // A null status makes the safe call yield null, and comparing with true turns that null
        // into false; the other status predicates work the same way.
        val isCurrentStatus = status?.equals(STATUS_AVAILABLE, true)
        return isCurrentStatus == true
    }

    fun isReserved(status: String?): Boolean {
        val isCurrentStatus = status?.equals(STATUS_RESERVED, true)
        return isCurrentStatus == true
    }

    fun isRate(status: String?): Boolean {
        val isCurrentStatus = status?.equals(STATUS_RATE, true)
        return isCurrentStatus == true
    }

    fun isRated(status: String?): Boolean {
        val isCurrentStatus = status?.equals(STATUS_RATED, true)
        return isCurrentStatus == true
    }

    fun isTaken(status: String?): Boolean {
        val isCurrentStatus = status?.equals(STATUS_TAKEN, true)
        return isCurrentStatus == true
    }

    fun isPark(status: String?): Boolean {
        val isCurrentStatus = status?.equals(STATUS_PARK, true)
        return isCurrentStatus == true
    }

    /**
     * True for either in-trip state; several builders below treat taken and park as one case.
     */
    fun isTakenOrPark(status: String?): Boolean {
        return isTaken(status) || isPark(status)
    }

    fun isTakenToParkFlowAction(action: String?): Boolean {
        return action?.equals(FLOW_ACTION_TO_PARK, true) == true
    }

    fun isParkToTakenFlowAction(action: String?): Boolean {
        return action?.equals(FLOW_ACTION_TO_TAKEN, true) == true
    }

    /**
     * True only when the resolved vehicle type is a Car instance; any other resolved type gives
     * false.
     */
    fun isTypeCar(type: String?): Boolean {
        return ObjectVehicleType.getObjectVehicleType(type) is Car
    }

    /**
     * Null or empty input returns an empty list; otherwise commands failing isAcceptableForShow
     * are dropped, input order is kept, and a null title becomes an empty string.
     */
    fun getOnlyServerCommands(commands: List<Command>?): List<RentCommand.ServerCommand> {
        return if (commands.isNullOrEmpty()) {
            emptyList()
        } else {
            commands.filter { command ->
                command.isAcceptableForShow()
            }.map { command ->
                RentCommand.ServerCommand(
                    title = command.title.orEmpty(),
                    urlDrawable = command.iconUrl,
                    command = command
                )
            }
        }
    }

    /**
     * Regroups tariffs as minute tariffs, then constructor tariffs, then the rest, keeping input
     * order inside each group; for example [other A, constructor B, minute C] becomes [C, B, A],
     * or [C, A] when the constructor is hidden.
     */
    fun getSortedTariffs(
        tariffs: List<Tariffs>?,
        isTariffConstructorVisible: Boolean = true
    ): List<Tariffs> {
        return if (tariffs.isNullOrEmpty()) {
            emptyList()
        } else {
            val tariffsMinute = tariffs.filter { it.isMinuteType() }
            val tariffsConstructor = tariffs.filter { it.isConstructorType() }
            // The remaining group excludes both minute and constructor types, so these tariffs are
            // added once, after the minute and constructor groups.
            val tariffsOther =
                tariffs.filter { it.isMinuteType().not() && it.isConstructorType().not() }

            val resultList = tariffsMinute.toMutableList()
            if (isTariffConstructorVisible) {
                resultList.addAll(tariffsConstructor)
            }
            resultList.addAll(tariffsOther)
            resultList
        }
    }

    /**
     * The card with model info is built for every status except rate and rated, where null is
     * returned and no card is shown.
     */
    fun getSharingObjectCardViewData(
        rentalStatus: String,
        modelName: String?,
        modelImageLink: String?,
        parameters: List<ObjectCardParameterData>
    ): ObjectCardViewData? {
        return if (isRate(rentalStatus).not() && isRated(rentalStatus).not()) {
            ObjectCardViewData.createWithObjectInfo(
                modelName = modelName,
                modelImageLink = modelImageLink,
                parameters = parameters
            )
        } else {
            null
        }
    }

    /**
     * Hold text is produced only in the reserved state; a missing tariff or a blank hold value
     * both give null, so no empty pattern is shown.
     */
    fun getReservedHoldInfo(rentalStatus: String, tariffInfo: Tariff?): StringInner? {
        return if (isReserved(rentalStatus)) {
            tariffInfo?.getTariffData()?.getFullHoldValue(true)?.let { holdText ->
                if (holdText.isNotBlank()) {
                    StringInner.createPatternStringRes(
                        patternId = R.string.object_info_rented_reserved_state_hold_description_text_pattern,
                        args = holdText
                    )
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * Assembles the timer block from four independent parts: the status label, the limit-exceeded
     * flag, the helper text and the mileage distance text.
     */
    fun getSharingRentalTimerData(
        isTimerLimitExceed: Boolean,
        currentTimeInSeconds: Long,
        rentalStatus: String,
        rentalDetails: RentDetails?,
        tariffInfo: Tariff?
    ): SharingRentalTimerData? {

        // A blank status returns no timer at all, whereas a non-blank unknown status still gets
        // timer data with an empty label.
        if (rentalStatus.isBlank()) return null

        val activeTimerTypeText = when {
            isReserved(rentalStatus) -> {
                StringInner.createStringRes(R.string.object_info_rented_reserved_state_current_label)
            }
            isRate(rentalStatus) || isRated(rentalStatus) -> {
                StringInner.createStringRes(R.string.object_info_rented_rate_state_current_label)
            }
            isTaken(rentalStatus) -> {
                StringInner.createStringRes(R.string.object_info_rented_taken_state_current_label)
            }
            isPark(rentalStatus) -> {
                StringInner.createStringRes(R.string.object_info_rented_park_state_current_label)
            }
            else -> {
                StringInner.createEmpty()
            }
        }

        val isLimitExceeded = if (isTaken(rentalStatus) || isPark(rentalStatus)) {
            // в поездке и на парковке превышение лимита таймера не показываем
            false
        } else {
            isTimerLimitExceed
        }

        // The helper line under the timer depends on the state; taken and park only get one when
        // the tariff enables mileage.
        val bottomText: StringInner.Resource? = when {

            isReserved(rentalStatus) -> {
                // Missing rental details or limits count as zero free minutes, so the free pattern
                // still receives a number.
                val reserveFreeMinutesValue =
                    rentalDetails?.limits?.freeReserveLimitAsMinutes ?: 0
                val tariffPaymentDetailsValue =
                    tariffInfo?.getTariffData()?.getFullReservePaidValue().orEmpty()

                val activeTimerHeroBottomTextStringResourceId = if (isTimerLimitExceed) {
                    R.string.object_info_rented_reserved_state_helper_paid_pattern
                } else {
                    R.string.object_info_rented_reserved_state_helper_free_pattern
                }
                // When the limit is exceeded only the paid value is passed; otherwise the free
                // minutes come first, e.g. 15 free minutes gives args ["15", paid text].
                if (isTimerLimitExceed) {
                    StringInner.createPatternStringRes(
                        patternId = activeTimerHeroBottomTextStringResourceId,
                        args = tariffPaymentDetailsValue
                    )
                } else {
                    StringInner.createPatternStringRes(
                        patternId = activeTimerHeroBottomTextStringResourceId,
                        args = listOf(
                            reserveFreeMinutesValue.toString(),
                            tariffPaymentDetailsValue
                        )
                    )
                }
            }

            // Rate and rated share one branch, reading the free rate limit instead of the reserve
            // limit but building the same two-pattern choice.
            isRate(rentalStatus) || isRated(rentalStatus) -> {
                val rateFreeMinutesValue =
                    rentalDetails?.limits?.freeRateLimitAsMinutes ?: 0
                val tariffPaymentDetailsValue =
                    tariffInfo?.getTariffData()?.getFullReservePaidValue().orEmpty()

                val activeTimerHeroBottomTextStringResourceId = if (isTimerLimitExceed) {
                    R.string.object_info_rented_rate_state_helper_paid_pattern
                } else {
                    R.string.object_info_rented_rate_state_helper_free_pattern
                }
                if (isTimerLimitExceed) {
                    StringInner.createPatternStringRes(
                        patternId = activeTimerHeroBottomTextStringResourceId,
                        args = tariffPaymentDetailsValue
                    )
                } else {
                    StringInner.createPatternStringRes(
                        patternId = activeTimerHeroBottomTextStringResourceId,
                        args = listOf(
                            rateFreeMinutesValue.toString(),
                            tariffPaymentDetailsValue
                        )
                    )
                }
            }

            // Mileage text appears in both taken and park only when the tariff enables mileage.
            (isTaken(rentalStatus) || isPark(rentalStatus)) && tariffInfo?.isMileageEnable() == true -> {
                val rentalMileage = rentalDetails?.mileage
                val mileageMaxValue = rentalMileage?.mileageLimitAsFloat
                val mileageCurrentValue = rentalMileage?.mileageCurrentValueAsFloat
                // A missing unit becomes an empty string, and a blank unit then leaves the number
                // alone without a trailing space.
                val measuring = rentalMileage?.unit.orEmpty()
                if (mileageMaxValue != null && mileageCurrentValue != null) {
                    // Remaining mileage is limit minus current; e.g. 100 - 40 = 60 shows "60 km"
                    // as remaining, while 100 - 120 = -20 goes to the over-limit label with the
                    // negated value 20.
                    val mileageRemain = mileageMaxValue - mileageCurrentValue
                    // Exactly zero remaining is not greater than zero, so it takes the over-limit
                    // label with the value 0.
                    if (mileageRemain > 0.0f) {
                        val mileageRemainValue = if (measuring.isBlank()) {
                            mileageRemain.getStringValueWithoutUnwantedZeros()
                        } else {
                            mileageRemain.getStringValueWithoutUnwantedZeros() + " " + measuring
                        }
                        StringInner.createPatternStringRes(
                            patternId = R.string.object_info_rented_taken_state_about_mileage_limit_label,
                            args = mileageRemainValue.orEmpty()
                        )
                    } else {
                        val mileageRemainValue = if (measuring.isBlank()) {
                            (-mileageRemain).getStringValueWithoutUnwantedZeros()
                        } else {
                            (-mileageRemain).getStringValueWithoutUnwantedZeros() + " " + measuring
                        }
                        StringInner.createPatternStringRes(
                            patternId = R.string.object_info_rented_taken_state_about_mileage_limit_over_label,
                            args = listOf(mileageRemainValue.orEmpty())
                        )
                    }
                } else {
                    // If either the limit or the current mileage is missing, no helper text is
                    // produced.
                    null
                }
            }
            else -> {
                null
            }

        }

        // Uses the same taken/park-plus-mileage condition as the mileage helper, so the distance
        // appears only alongside it; a null full value also gives no distance.
        val blockingInfo: StringInner? = if ((isTaken(rentalStatus) || isPark(rentalStatus)) && tariffInfo?.isMileageEnable() == true) {
            val approximatelyLimit = rentalDetails?.mileageNonZeroFullValue

            approximatelyLimit?.let { value ->
                StringInner.createSimpleText(value)
            }
        } else {
            null
        }

        // The text-colour flag receives isLimitExceeded, which is forced to false in taken and
        // park even when the caller reports the limit as exceeded.
        return SharingRentalTimerData(
            statusLabel = activeTimerTypeText,
            currentTimeInSeconds = currentTimeInSeconds,
            isTimerTextColorRes = isLimitExceeded,
            helper = bottomText,
            distance = blockingInfo
        )
    }

    /**
     * Maps the status and the flow flags to one RentalState, which the provider turns into
     * buttons; an unknown status yields no state and an empty list.
     */
    fun getRentalStateButtons(
        flowConfig: SharingFlowInfoDomain,
        rentalStatus: String
    ): List<RentalButtonConfig> {
        val isRateVisible = flowConfig.isRateEnabled
        val isRatedVisible = flowConfig.isRatedEnabled

        val rentalState = when {

            isReserved(rentalStatus) -> {
                // Reserved moves to the first enabled later step: rate if enabled, otherwise
                // rated, otherwise straight to taken; rate checked first means both enabled gives
                // RESERVED_TO_RATE.
                when {
                    isRateVisible -> RentalState.RESERVED_TO_RATE
                    isRatedVisible -> RentalState.RESERVED_TO_RATED
                    else -> RentalState.RESERVED_TO_TAKEN
                }
            }

            isRate(rentalStatus) -> {
                // From rate the next step is rated when enabled, otherwise taken.
                when {
                    isRatedVisible -> RentalState.RATE_TO_RATED
                    else -> RentalState.RATE_TO_TAKEN
                }
            }

            isRated(rentalStatus) -> {
                RentalState.RATED_TO_TAKEN
            }

            isTaken(rentalStatus) -> {
                RentalState.TAKEN_ONLY
            }

            isPark(rentalStatus) -> {
                RentalState.PARK_ONLY
            }

            else -> {
                null
            }
        }

        // The park toggles from the flow config are passed through so the provider can decide on
        // taken/park switching buttons.
        return rentalState?.let {
            ConstructorRentalButtonsProvider.getButtonsByRentalState(
                buttonState = it,
                isTakenToParkEnabled = flowConfig.isTakenToParkEnabled,
                isParkToTakenEnabled = flowConfig.isParkToTakenEnabled
            )
        }.orEmpty()
    }

    /**
     * Builds the helper buttons for the status; documents and support appear in every known state,
     * while instructions and insurance are conditional.
     */
    fun getHelpers(
        rentalStatus: String,
        objectId: String,
        rentalId: String,
        instructionId: String?,
        insuranceInfo: InsuranceInfo?
    ): List<HelperButtonDataSealed> {
        return if (isReserved(rentalStatus)) {
            // listOfNotNull drops a null result from createIfNotEmpty, so the instructions button
            // is omitted rather than shown empty.
            listOfNotNull(
                HelperButtonInstructions.createIfNotEmpty(instructionId),
                HelperButtonDocuments(rentalId = rentalId),
                HelperButtonSupport(objectId = objectId)
            )
        } else if (isRate(rentalStatus)) {
            // Rate and rated produce the same two buttons, without instructions.
            listOf(
                HelperButtonDocuments(rentalId = rentalId),
                HelperButtonSupport(objectId = objectId)
            )
        } else if (isRated(rentalStatus)) {
            listOf(
                HelperButtonDocuments(rentalId = rentalId),
                HelperButtonSupport(objectId = objectId)
            )
        } else if (isTaken(rentalStatus) || isPark(rentalStatus)) {
            // Taken and park share this list and are the only states that may add an insurance
            // button.
            listOfNotNull(
                HelperButtonInstructions.createIfNotEmpty(instructionId),
                HelperButtonDocuments(rentalId = rentalId),
                HelperButtonInsurance.createIfNotEmpty(insuranceInfo),
                HelperButtonSupport(objectId = objectId)
            )
        } else {
            emptyList()
        }
    }

    /**
     * Produces the compact tariff block; rate and rated return null, as does a missing tariff in
     * any other status.
     */
    fun getTariffMiniInfo(
        isSubscriptionActive: Boolean = false,
        rentalStatus: String,
        tariffInfo: Tariff?,
        rentalInfo: RentDetails?
    ): TariffFullInfoBundle? {
        // в статусах rate и rated мини-информация о тарифе не показывается
        return if (isRate(rentalStatus) || isRated(rentalStatus)) {
            null
        } else {
            val tariffData = tariffInfo ?: return null

            // A null rentalInfo is treated as non-packet, so the minute-based generator is used,
            // which is also the only one given the subscription flag.
            if (rentalInfo?.isPacketType() == true) {
                TariffContentUtils.AfterReserveMini.generateMiniTariffInfoForPacket(
                    selectedTariff = tariffData
                )
            } else {
                TariffContentUtils.AfterReserveMini.generateMiniTariffInfoForMinutes(
                    selectedTariff = tariffData,
                    isSubscriptionActive = isSubscriptionActive
                )
            }
        }
    }

    /**
     * Same packet-versus-minute choice as the mini info but without any status check, so it
     * returns data for every status as long as a tariff is given.
     */
    fun getTariffFullInfo(
        isSubscriptionActive: Boolean = false,
        tariffInfo: Tariff?,
        rentalInfo: RentDetails?
    ): TariffFullInfoBundle? {

        val tariffData = tariffInfo ?: return null

        return if (rentalInfo?.isPacketType() == true) {
            TariffContentUtils.AfterReserve.generateFullTariffInfoForPacket(
                selectedTariff = tariffData
            )
        } else {
            TariffContentUtils.AfterReserve.generateFullTariffInfoForMinutes(
                selectedTariff = tariffData,
                isSubscriptionActive = isSubscriptionActive
            )
        }
    }

    /**
     * Returns a copy of the bundle with its action set to the continue string; the passed bundle
     * itself is not modified.
     */
    fun addActionToTariffWarningBundle(tariffWarningBundle: TariffWarningBundle): TariffWarningBundle {
        return tariffWarningBundle.copy(
            action = StringInner.createStringRes(R.string.action_continue)
        )
    }

}
