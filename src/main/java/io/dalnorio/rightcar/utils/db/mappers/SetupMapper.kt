/*
 * Converts a SetupResponseV2 into a SetupDataEntity, building registration, rental rate, rental
 * feedback and billing sections plus the reCaptcha key and attestation flag. Each section's field
 * list passes through mapListOfSetupFieldDetails, which maps every entry with mapSetupFieldDetail.
 */
package io.dalnorio.rightcar.utils.db.mappers

import io.dalnorio.rightcar.domain.entities.setup.SetupBilling
import io.dalnorio.rightcar.domain.entities.setup.SetupDataEntity
import io.dalnorio.rightcar.domain.entities.setup.SetupFieldDetails
import io.dalnorio.rightcar.domain.entities.setup.SetupRegistration
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalFeedback
import io.dalnorio.rightcar.domain.entities.setup.SetupRentalRate
import io.dalnorio.rightcar.domain.models.setup.FieldDetails
import io.dalnorio.rightcar.domain.models.setup.SetupResponseV2

object SetupMapper {


    fun mapSetupDataEntity(
        setupResponseV2: SetupResponseV2
    ): SetupDataEntity {
        // Any nested part of the response may be null: missing booleans become false, the
        // reCaptcha key becomes an empty string, and missing labels, sizes and field lists stay
        // null, so every section object is built even when its source is absent.
        return SetupDataEntity(
            registration = SetupRegistration(
                photosGroupLabel = setupResponseV2.registration?.photosGroupLabel,
                registrationFields = mapListOfSetupFieldDetails(setupResponseV2.registration?.fields)
            ),
            rentalsRate = SetupRentalRate(
                photosGroupLabel = setupResponseV2.rental?.rate?.photosGroupLabel,
                rateFields = mapListOfSetupFieldDetails(setupResponseV2.rental?.rate?.fields),
                photosMaxSize = setupResponseV2.rental?.rate?.size
            ),
            rentalsFeedback = SetupRentalFeedback(
                isFeedbackEnabled = setupResponseV2.rental?.feedback?.enabled ?: false,
                photosGroupLabel = setupResponseV2.rental?.feedback?.photosGroupLabel,
                feedbackFields = mapListOfSetupFieldDetails(setupResponseV2.rental?.feedback?.fields),
                photosMaxSize = setupResponseV2.rental?.feedback?.size
            ),
            billing = SetupBilling(
                billingMainCardRemovalAllowed = setupResponseV2.billingSetup?.mainCardRemovalAllowed ?: false,
                billingWalletAllowed = setupResponseV2.billingSetup?.walletAllowed ?: false
            ),
            reCaptchaKey = setupResponseV2.reCaptchaSetup?.key ?: "",
            isAttestationNeed = setupResponseV2.attestationSetup?.allow ?: false
        )
    }

    /**
     * Null and empty inputs both map to null, so an empty field list looks the same as a missing
     * one; a non-empty list is mapped in order, e.g. three FieldDetails give three
     * SetupFieldDetails.
     */
    fun mapListOfSetupFieldDetails(fields: List<FieldDetails>?): List<SetupFieldDetails>? {
        return if (!fields.isNullOrEmpty()) {
            fields.map { mapSetupFieldDetail(it) }
        } else {
            null
        }
    }

    /**
     * Copies the eight field properties one to one, with no defaults or conversion.
     */
    private fun mapSetupFieldDetail(fieldDetails: FieldDetails): SetupFieldDetails {
        return SetupFieldDetails(
            fieldName = fieldDetails.fieldName,
            label = fieldDetails.label,
            hint = fieldDetails.hint,
            type = fieldDetails.type,
            inputType = fieldDetails.inputType,
            required = fieldDetails.required,
            values = fieldDetails.values,
            defaultValue = fieldDetails.defaultValue
        )
    }
}
