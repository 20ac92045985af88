/*
 * Holds reason-code strings for wallet, bank card, billing and registration errors; constant names
 * do not always match their values.
 */
package io.dalnorio.rightcar.constants

object ServiceErrorReasonCodes {
    const val ERROR_WALLET_ACCOUNT_AUTO_FILL_UP = "error_account_auto_fill_up"
    const val ERROR_WALLET_ACCOUNT_NOT_ENOUGH = "account_not_enough"
    const val ERROR_BANK_CARD_NOT_FOUND = "error_client_card"
    const val ERROR_BILLING_REQUIRE_3DS = "error_require_3ds"

    const val ERROR_REGISTRATION_DOCUMENTS = "error_client_activation"
}
