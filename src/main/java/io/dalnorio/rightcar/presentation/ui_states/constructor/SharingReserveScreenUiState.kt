/*
 * Holds one immutable snapshot of the sharing reservation screen. Every field defaults to null or
 * false, so a no-argument instance means no object, subscription, address, tariff or insurance
 * data, no event, and every optional block, button and progress indicator hidden.
 */
package io.dalnorio.rightcar.presentation.ui_states.constructor

import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.sharing.SharingObjectInfoFullDomain
import io.dalnorio.rightcar.presentation.fragments.objectInfo.ButtonVariant

/**
 * As a data class it gives value equality and copy(), so a new state can change one field and keep
 * the rest.
 */
data class SharingReserveScreenUiState(
    val objectInfo: SharingObjectInfoFullDomain? = null,
    val subscriptionViewInfo: SubscriptionInfoUI? = null,
    val isPhotosAndCharacteristicsVisible: Boolean = false,
    val addressData: AddressData? = null,
    val tariffsInfoUi: TariffsInfoUi? = null,
    val insuranceInfoUi: InsuranceInfoUI? = null,
    val documentsButtonVisible: Boolean = false,
    val buttonVariant: ButtonVariant? = null,
    val localProgressShows: Boolean = false,
    val screenEvent: ConstructorSelectedObjectInfoScreenEventsSealed? = null,
)
