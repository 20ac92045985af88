/*
 * Holds everything the rental object info screen draws as one immutable data class. Every field
 * defaults to null, or false, so partial states are built with copy. The id, status and current
 * amount are private and reachable only through the accessors below, the amount only as formatted
 * text.
 */
package io.dalnorio.rightcar.presentation.ui_states.constructor

import android.content.Context
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.inner.HelperButtonDataSealed
import io.dalnorio.rightcar.domain.models.inner.LockCodeInfoUi
import io.dalnorio.rightcar.domain.models.inner.ObjectCardViewData
import io.dalnorio.rightcar.domain.models.inner.amount.AmountCurrencyData
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.presentation.ui_states.inspection.BadgesUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.CommentUiState
import io.dalnorio.rightcar.presentation.ui_states.inspection.PhotosUiState
import io.dalnorio.rightcar.utils.StringInner
import io.dalnorio.rightcar.utils.managers.constructor.buttons.RentalButtonConfig

/**
 * Private constructor properties still take part in equals, hashCode, toString and copy, so two
 * states differing only in objectId are unequal.
 */
data class ConstructorRentalObjectInfoScreenUiState(
    private val objectId: String? = null,
    private val rentalStatus: String? = null,
    private val currentAmount: String? = null,
    val rentalDebtorInfo: AmountCurrencyData? = null,
    val lockCodeInfoUi: LockCodeInfoUi? = null,
    val objectCardViewData: ObjectCardViewData? = null,
    val commands: List<RentCommand.ServerCommand>? = null,
    val holdInfo: StringInner? = null,
    val ratePhotosUiState: PhotosUiState? = null,
    val rateBadgesUiState: BadgesUiState? = null,
    val rateUserCommentUiState: CommentUiState? = null,
    val ratedHelperIsVisible: Boolean = false,
    val buttons: List<RentalButtonConfig>? = null,
    val addressData: AddressData? = null,
    val tariffMiniInfo: TariffFullInfoBundle? = null,
    val tariffFullInfo: TariffFullInfoBundle? = null,
    val helpers: List<HelperButtonDataSealed>? = null,
    val screenEvent: ConstructorRentalObjectInfoScreenEventsSealed? = null
) {

    fun getObjectId(): String? = objectId

    /**
     * This getter has no backing field and reads rentalStatus on each access, so it always matches
     * the constructor value.
     */
    val objectStatus: String? get() = rentalStatus

    fun getRentalCurrentAmount(context: Context): String {
        // A null currentAmount is passed as an empty string, so the pattern never shows the text
        // null. An amount of "120" is inserted into the pattern unchanged.
        return context.resources.getString(
            R.string.object_info_rented_state_rental_amount_label_pattern,
            currentAmount ?: ""
        )
    }
}
