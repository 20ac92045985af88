/*
 * Builds ordered lists of labelled detail rows for a tariff and wraps each list, with a name and a
 * benefit list, in a TariffFullInfoBundle. Each builder reads formatted strings from a Tariff, a
 * Tariffs, or the chosen constructor variants. It passes each string to one of two private
 * helpers, which append a row only when the string is non-blank, so a missing value leaves no
 * empty row. The nested objects group the builders by context: after a reserve (full and mini),
 * before a reserve, and the tariff constructor. The list order follows the order of the helper
 * calls, and every call builds a fresh list, so no state is shared between calls.
 */
package io.dalnorio.rightcar.utils.adapters.tariffs.full_info

import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.domain.models.tariffs.Tariff
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorMileage
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorTime
import io.dalnorio.rightcar.domain.models.tariffs.TariffData
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle

object TariffContentUtils {

    /**
     * Appends a plain TariffDefaultDetailData row that pairs detailType with its text, and does
     * nothing when the text is null, empty or only whitespace. For example, null or " " adds no
     * row, while "15 min" adds one. Every builder below relies on this skip, so an absent value
     * never becomes an empty row.
     */
    private fun addTariffDetailSealedDataIfNotNull(
        list: MutableList<TariffDetailSealedData>,
        detailType: TariffDetailsEnum,
        detailUnits: String?
    ) {
        if (!detailUnits.isNullOrBlank()) {
            list.add(
                TariffDetailSealedData.TariffDefaultDetailData(detailType, detailUnits)
            )
        }
    }

    /**
     * Uses the same skip rule as the helper above, but builds a TariffStartDetailData that also
     * carries isSubscriptionActive. In this file only the RENTAL_START row is built this way, so
     * it is the only row that holds the subscription state.
     */
    private fun addTariffDetailSealedDataWithSubscriptionIfNotNull(
        list: MutableList<TariffDetailSealedData>,
        detailType: TariffDetailsEnum,
        detailValue: String?,
        isSubscriptionActive: Boolean
    ) {
        if (!detailValue.isNullOrBlank()) {
            list.add(
                TariffDetailSealedData.TariffStartDetailData(
                    detailType,
                    detailValue,
                    isSubscriptionActive
                )
            )
        }
    }

    /**
     * These builders take a Tariff, while BeforeReserve and TariffConstructor take Tariffs; the
     * row sets match BeforeReserve's.
     */
    object AfterReserve {

        /**
         * Rows are added in the order hold, start, trip, reserve paid, parking, then the two
         * mileage rows. The start and parking rows also need their enable flags, and every row
         * still drops out when its string is null or blank.
         */
        fun generateFullTariffInfoForMinutes(
            selectedTariff: Tariff,
            isSubscriptionActive: Boolean
        ): TariffFullInfoBundle {
            // A null benefit list becomes an empty one, so the bundle never carries null benefits.
            val tariffBenefits = selectedTariff.getTariffBenefits() ?: listOf()
            val list = mutableListOf<TariffDetailSealedData>()

            // Each row reads getTariffData() afresh. When it is null, every ?. chain yields null
            // and the helper skips that row, so a tariff without data gives an empty detail list
            // with only the name and benefits.
            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.HOLD,
                selectedTariff.getTariffData()?.getFullHoldValue()
            )

            // With start disabled, no start row is added even if a start value exists.
            if (selectedTariff.isStartTripEnable()) {
                addTariffDetailSealedDataWithSubscriptionIfNotNull(
                    list,
                    TariffDetailsEnum.RENTAL_START,
                    selectedTariff.getTariffData()?.getFullStartTripValue(),
                    isSubscriptionActive
                )
            }

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                selectedTariff.getTariffData()?.getFullTripValue()
            )

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.RENTAL_RESERVED_AMOUNT,
                selectedTariff.getTariffData()?.getFullReservePaidValue()
            )

            if (selectedTariff.isParkEnable()) {
                addTariffDetailSealedDataIfNotNull(
                    list,
                    TariffDetailsEnum.RENTAL_PARK_AMOUNT,
                    selectedTariff.getTariffData()?.getFullParkValue()
                )
            }

            // The limit and over-amount rows are gated together: if the limit string is null or
            // blank, neither row is added, so an over-amount row never appears alone. With mileage
            // enabled, a non-blank limit and a null over-amount, only the limit row is added.
            if (selectedTariff.isMileageEnable()) {
                selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)
                    ?.let { freeMinutesPerMileage ->
                        if (freeMinutesPerMileage.isNotBlank()) {
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_MINUTES_VALUE,
                                freeMinutesPerMileage
                            )
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                                selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                            )
                        }
                    }
            }

            // A missing name becomes an empty string rather than null.
            return TariffFullInfoBundle(
                nameOfTariff = selectedTariff.getTariffName() ?: "",
                tariffDetails = list,
                tariffBenefits = tariffBenefits
            )
        }

        /**
         * Packet rows are hold, duration, packet amount, then mileage; there is no start, trip,
         * reserve or parking row, and so no subscription flag is taken.
         */
        fun generateFullTariffInfoForPacket(
            selectedTariff: Tariff
        ): TariffFullInfoBundle {
            val tariffBenefits = selectedTariff.getTariffBenefits() ?: listOf()
            val list = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.HOLD,
                selectedTariff.getTariffData()?.getFullHoldValue()
            )

            // The duration row uses the tariff name as its text, so the same string also becomes
            // nameOfTariff below.
            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.PACKET_DURATION,
                selectedTariff.getTariffName()
            )

            // The amount comes from the packet-specific formatter on the tariff data, and the row
            // is skipped when that data is null.
            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.PACKET_AMOUNT,
                selectedTariff.getTariffData()?.getFullPacketAmountValueForPacketRentType()
            )

            // This uses MILEAGE_LIMIT_PACKET_VALUE in place of the minutes variant, with the same
            // paired gating of limit and over-amount.
            if (selectedTariff.isMileageEnable()) {
                selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)
                    ?.let { freeMinutesPerMileage ->
                        if (freeMinutesPerMileage.isNotBlank()) {
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_PACKET_VALUE,
                                freeMinutesPerMileage
                            )
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                                selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                            )
                        }
                    }
            }

            return TariffFullInfoBundle(
                nameOfTariff = selectedTariff.getTariffName() ?: "",
                tariffDetails = list,
                tariffBenefits = tariffBenefits
            )
        }
    }

    /**
     * These are shorter variants with no hold, reserve or parking rows, and their bundles always
     * get an empty benefit list.
     */
    object AfterReserveMini {

        /**
         * isSubscriptionActive defaults to false, so a caller that omits it gets a start row
         * marked as not active.
         */
        fun generateMiniTariffInfoForMinutes(
            selectedTariff: Tariff,
            isSubscriptionActive: Boolean = false
        ): TariffFullInfoBundle {
            val list = mutableListOf<TariffDetailSealedData>()

            if (selectedTariff.isStartTripEnable()) {
                addTariffDetailSealedDataWithSubscriptionIfNotNull(
                    list,
                    TariffDetailsEnum.RENTAL_START,
                    selectedTariff.getTariffData()?.getFullStartTripValue(),
                    isSubscriptionActive
                )
            }

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                selectedTariff.getTariffData()?.getFullTripValue()
            )

            if (selectedTariff.isMileageEnable()) {
                // This has the same paired gating as the full builders, so the over-amount row
                // needs a non-blank limit.
                selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)
                    ?.let { freeMinutesPerMileage ->
                        if (freeMinutesPerMileage.isNotBlank()) {
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_MINUTES_VALUE,
                                freeMinutesPerMileage
                            )
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                                selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                            )
                        }
                    }
            }

            // Benefits are empty here whatever the tariff holds.
            return TariffFullInfoBundle(
                nameOfTariff = selectedTariff.getTariffName() ?: "",
                tariffDetails = list,
                tariffBenefits = listOf()
            )
        }

        /**
         * Rows are added as duration, amount, mileage limit, then the trip value. Unlike the other
         * packet builders, this one adds no over-amount row, so the limit row stands alone.
         */
        fun generateMiniTariffInfoForPacket(
            selectedTariff: Tariff
        ): TariffFullInfoBundle {
            val list = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.PACKET_DURATION,
                selectedTariff.getTariffName()
            )

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.PACKET_AMOUNT,
                selectedTariff.getTariffData()?.getFullPacketAmountValueForPacketRentType()
            )

            if (selectedTariff.isMileageEnable()) {
                selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)
                    ?.let { freeMinutesPerMileage ->
                        if (freeMinutesPerMileage.isNotBlank()) {
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_PACKET_VALUE,
                                freeMinutesPerMileage
                            )
                        }
                    }
            }

            // This reuses getFullTripValue, the same string the minutes builders label
            // RENTAL_TAKEN_AMOUNT, tags it TRIP_MINUTES_AFTER_PACKET and places it last.
            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.TRIP_MINUTES_AFTER_PACKET,
                selectedTariff.getTariffData()?.getFullTripValue()
            )

            return TariffFullInfoBundle(
                nameOfTariff = selectedTariff.getTariffName() ?: "",
                tariffDetails = list,
                tariffBenefits = listOf()
            )
        }
    }

    /**
     * These builders have the same row sets as AfterReserve but read from a Tariffs value.
     */
    object BeforeReserve {

        /**
         * This mirrors AfterReserve.generateFullTariffInfoForMinutes step for step; the two give
         * the same rows in the same order only while their calls match.
         */
        fun generateFullTariffInfoForMinutes(
            selectedTariff: Tariffs,
            isSubscriptionActive: Boolean
        ): TariffFullInfoBundle {
            val tariffBenefits = selectedTariff.getTariffBenefits() ?: listOf()
            val list = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.HOLD,
                selectedTariff.getTariffData()?.getFullHoldValue()
            )

            if (selectedTariff.isStartTripEnable()) {
                addTariffDetailSealedDataWithSubscriptionIfNotNull(
                    list,
                    TariffDetailsEnum.RENTAL_START,
                    selectedTariff.getTariffData()?.getFullStartTripValue(),
                    isSubscriptionActive
                )
            }

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                selectedTariff.getTariffData()?.getFullTripValue()
            )

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.RENTAL_RESERVED_AMOUNT,
                selectedTariff.getTariffData()?.getFullReservePaidValue()
            )

            if (selectedTariff.isParkEnable()) {
                addTariffDetailSealedDataIfNotNull(
                    list,
                    TariffDetailsEnum.RENTAL_PARK_AMOUNT,
                    selectedTariff.getTariffData()?.getFullParkValue()
                )
            }

            if (selectedTariff.isMileageEnable()) {
                selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)
                    ?.let { freeMinutesPerMileage ->
                        if (freeMinutesPerMileage.isNotBlank()) {
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_MINUTES_VALUE,
                                freeMinutesPerMileage
                            )
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                                selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                            )
                        }
                    }
            }

            return TariffFullInfoBundle(
                nameOfTariff = selectedTariff.getTariffName() ?: "",
                tariffDetails = list,
                tariffBenefits = tariffBenefits
            )
        }

        /**
         * This differs from the AfterReserve packet builder only in where the packet amount comes
         * from.
         */
        fun generateFullTariffInfoForPacket(
            selectedTariff: Tariffs
        ): TariffFullInfoBundle {
            val tariffBenefits = selectedTariff.getTariffBenefits() ?: listOf()
            val list = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.HOLD,
                selectedTariff.getTariffData()?.getFullHoldValue()
            )

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.PACKET_DURATION,
                selectedTariff.getTariffName()
            )

            // The amount comes from getClearAmountWithCurrency on the Tariffs itself, not from the
            // tariff data. When getTariffData() is null, the hold and mileage rows are skipped,
            // but this row can still appear.
            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.PACKET_AMOUNT,
                selectedTariff.getClearAmountWithCurrency()
            )

            if (selectedTariff.isMileageEnable()) {
                selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = true)
                    ?.let { freeMinutesPerMileage ->
                        if (freeMinutesPerMileage.isNotBlank()) {
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_PACKET_VALUE,
                                freeMinutesPerMileage
                            )
                            addTariffDetailSealedDataIfNotNull(
                                list,
                                TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                                selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                            )
                        }
                    }
            }

            return TariffFullInfoBundle(
                nameOfTariff = selectedTariff.getTariffName() ?: "",
                tariffDetails = list,
                tariffBenefits = tariffBenefits
            )
        }
    }

    /**
     * One builder here reads everything from the tariff. The other takes the chosen time and
     * mileage variants plus the price of that combination.
     */
    object TariffConstructor {

        /**
         * The list starts with the trip row; there is no hold, start or reserve row, so no
         * subscription flag is taken.
         */
        fun generateFullTariffInfoForMinutesFromTariffConstructor(
            selectedTariff: Tariffs
        ): TariffFullInfoBundle {
            val tariffBenefits = selectedTariff.getTariffBenefits() ?: listOf()
            val list = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.RENTAL_TAKEN_AMOUNT,
                selectedTariff.getTariffData()?.getFullTripValue()
            )

            if (selectedTariff.isParkEnable()) {
                addTariffDetailSealedDataIfNotNull(
                    list,
                    TariffDetailsEnum.RENTAL_PARK_AMOUNT,
                    selectedTariff.getTariffData()?.getFullParkValue()
                )
            }

            if (selectedTariff.isMileageEnable()) {
                // Unlike the other builders, this passes returnZeroAsNull = false, so a zero limit
                // still gives its rows here rather than being dropped as null. Keep it false here
                // unless the constructor screen should hide zero limits too.
                selectedTariff.getTariffData()?.getFullMileageLimitValue(returnZeroAsNull = false)?.let { freeMinutesPerMileage ->
                    if (freeMinutesPerMileage.isNotBlank()) {
                        addTariffDetailSealedDataIfNotNull(
                            list,
                            TariffDetailsEnum.MILEAGE_LIMIT_MINUTES_VALUE,
                            freeMinutesPerMileage
                        )
                        addTariffDetailSealedDataIfNotNull(
                            list,
                            TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                            selectedTariff.getTariffData()?.getFullMileageOverAmountValue()
                        )
                    }
                }
            }

            return TariffFullInfoBundle(
                nameOfTariff = selectedTariff.getTariffName() ?: "",
                tariffDetails = list,
                tariffBenefits = tariffBenefits
            )
        }

        /**
         * Only the hold row and the mileage enable flag come from the tariff. Duration, amount and
         * both mileage rows come from the passed variants and currentVariantsAmountInfo, so a
         * different variant gives different rows for the same tariff.
         */
        fun generateFullTariffInfo(
            selectedTariff: Tariffs,
            selectedTimeVariant: TariffConstructorTime,
            selectedMileageVariant: TariffConstructorMileage,
            currentVariantsAmountInfo: AmountInfo
        ): TariffFullInfoBundle {
            val tariffBenefits = selectedTariff.getTariffBenefits() ?: listOf()
            val list = mutableListOf<TariffDetailSealedData>()

            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.HOLD,
                selectedTariff.getTariffData()?.getFullHoldValue()
            )

            // The duration text is the time variant's label, which is also used as the bundle name
            // below.
            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.PACKET_DURATION,
                selectedTimeVariant.getTimeLabel()
            )

            // This is the price of the current combination as passed in; the parameter is
            // non-null, but a null or blank formatted value still drops the row.
            addTariffDetailSealedDataIfNotNull(
                list,
                TariffDetailsEnum.PACKET_AMOUNT,
                currentVariantsAmountInfo.getAmountValueWithCurrency()
            )

            if (selectedTariff.isMileageEnable()) {
                // A null or blank mileage label skips both mileage rows, and a non-blank label
                // with null over-amount info adds only the limit row.
                selectedMileageVariant.getMileageLabel()?.let { mileageLabel ->
                    if (mileageLabel.isNotBlank()) {
                        addTariffDetailSealedDataIfNotNull(
                            list,
                            TariffDetailsEnum.MILEAGE_LIMIT_PACKET_VALUE,
                            mileageLabel
                        )
                        // When getMileageOverAmountInfo returns null, the ?. chain hands null to
                        // the helper, which then adds nothing.
                        addTariffDetailSealedDataIfNotNull(
                            list,
                            TariffDetailsEnum.MILEAGE_LIMIT_AMOUNT,
                            selectedMileageVariant.getMileageOverAmountInfo()
                                ?.getAmountValueWithCurrency()
                        )
                    }
                }
            }

            // The bundle is named by the time label rather than the tariff name, so a null label
            // gives an empty name even when the tariff has one.
            return TariffFullInfoBundle(
                nameOfTariff = selectedTimeVariant.getTimeLabel() ?: "",
                tariffDetails = list,
                tariffBenefits = tariffBenefits
            )
        }
    }

}
