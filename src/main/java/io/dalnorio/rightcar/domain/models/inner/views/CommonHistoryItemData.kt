/*
 * Adapts four kinds of history records (rentals, fines, bonuses and push notifications) into one
 * display model for a shared list row. Each companion factory copies the record's id and separator
 * name, keeps the record itself for later retrieval, and fills only the text, flag and icon slots
 * that suit that kind. Slots a factory does not set keep their defaults: null text, hidden chevron
 * and debt label, no icon.
 */
package io.dalnorio.rightcar.domain.models.inner.views

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.history.bonuses.BonusItemData
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalObjectInfo
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.rental.vehicles.types.ObjectVehicleType

/**
 * The source record is held as Any in data and returned unchanged by savedData. A caller needs to
 * know which factory built the item to cast it back.
 */
data class CommonHistoryItemData(
    private val id: Long,
    private val data: Any,
    private val separatorName: String,
    val labelText: String? = null,
    val valueText: String? = null,
    val descriptionText: String? = null,
    val labelSecondaryText: StringInner? = null,
    val valueSecondaryText: String? = null,
    val isChevronVisible: Boolean = false,
    val isLabelDebtVisible: Boolean = false,
    val iconImageDrawableRes: Int? = null
) {

    fun getId(): Long = id

    fun getSeparatorName(): String = separatorName

    /**
     * Reading this gives back the exact object passed to the factory, so casting it to a different
     * record type fails at runtime.
     */
    val savedData: Any
        get() = data

    companion object {

        /**
         * The debt label shows whenever isPaid() is false, and the icon comes from the vehicle
         * type of rentalObjectInfo.
         */
        fun fromRentalItemData(
            rentalItemData: RentalItemData
        ) = CommonHistoryItemData(
            id = rentalItemData.id,
            separatorName = rentalItemData.separatorName,
            data = rentalItemData,
            labelText = rentalItemData.dateAndTimeValue,
            valueText = rentalItemData.getClearAmountWithCurrency(),
            labelSecondaryText = rentalItemData.rentalObjectInfo?.getFullNameOfObject().let {
                StringInner.createSimpleText(it)
            },
            isChevronVisible = true,
            isLabelDebtVisible = rentalItemData.isPaid().not(),
            iconImageDrawableRes = ObjectVehicleType.getObjectVehicleType(
                rentalItemData.rentalObjectInfo?.type
            ).getRentalHistoryVehicleDrawableRes()
        )

        /**
         * Fines use a fixed string resource as their secondary label, and like rentals they show
         * the debt label when unpaid.
         */
        fun fromFineItemData(
            fineItemData: FineItemData
        ) = CommonHistoryItemData(
            id = fineItemData.id,
            separatorName = fineItemData.separatorName,
            data = fineItemData,
            labelText = fineItemData.dateAndTimeValue,
            valueText = fineItemData.clearAmountWithCurrency,
            labelSecondaryText = StringInner.createStringRes(R.string.label_fine),
            isChevronVisible = true,
            isLabelDebtVisible = fineItemData.isPaid.not()
        )

        /**
         * The bonus id is formatted into the invoice pattern; for example, id 42 is passed as the
         * argument "42". Bonus rows keep the chevron and debt label hidden.
         */
        fun fromBonusItemData(
            bonusItemData: BonusItemData
        ) = CommonHistoryItemData(
            id = bonusItemData.getId(),
            separatorName = bonusItemData.getSeparatorName(),
            data = bonusItemData,
            labelText = bonusItemData.dateAndTimeValue,
            valueText = bonusItemData.getClearAmountWithCurrency(),
            labelSecondaryText = StringInner.createPatternStringRes(
                patternId = R.string.rental_detail_invoice_label_pattern,
                args = bonusItemData.getId().toString()
            ),
            valueSecondaryText = bonusItemData.label
        )

        /**
         * Notifications leave labelText and valueText null; the message becomes the description
         * and the date moves to the secondary label.
         */
        fun fromPushNotificationItemData(
            pushNotificationItemData: PushNotificationItemData
        ) = CommonHistoryItemData(
            id = pushNotificationItemData.getId(),
            separatorName = pushNotificationItemData.separatorName,
            data = pushNotificationItemData,
            descriptionText = pushNotificationItemData.getMessage(),
            labelSecondaryText = StringInner.createSimpleText(pushNotificationItemData.dateAndTimeValue),
            isChevronVisible = true
        )

    }

}
