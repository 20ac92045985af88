/*
 * Maps a rental state to an ordered list of buttons, each with a label, a style and an action. Six
 * states read their buttons from a fixed table that is built once, when the object first
 * initializes. TAKEN_ONLY and PARK_ONLY build their lists on each call, because one of their
 * buttons depends on a flag. Callers pass the state and both flags on every call, but each flag
 * only affects its own state. None of the buttons built here sets additionalCommandData.
 */
package io.dalnorio.rightcar.utils.managers.constructor.buttons

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.StringInner

/**
 * Holds no mutable state, and the table below is its only field.
 */
object ConstructorRentalButtonsProvider {

    /**
     * Fixed table for the six states that have two buttons and no flag. The first button is a Main
     * forward move. The second is a Complete cancel for the reserved states, or a
     * SecondaryDangerous finish for the rate and rated states. The table is built once, so every
     * call for the same state returns the same list.
     */
    private val buttonConfigs: Map<RentalState, List<RentalButtonConfig>> =
        mapOf(
            RentalState.RESERVED_TO_RATE to listOf(
                RentalButtonConfig(
                    StringInner.createStringRes(R.string.sharing_rental_reserved_to_rate),
                    ButtonStyle.Main,
                    ButtonActionConfig(
                        action = RentalButtonAction.RESERVED_TO_RATE
                    )
                ),
                RentalButtonConfig(
                    StringInner.createStringRes(R.string.sharing_rental_reserved_cancel),
                    ButtonStyle.Complete,
                    ButtonActionConfig(
                        action = RentalButtonAction.RESERVED_TO_CANCEL
                    )
                )
            ),

            RentalState.RESERVED_TO_RATED to listOf(
                RentalButtonConfig(
                    StringInner.createStringRes(R.string.sharing_rental_reserved_to_rated),
                    ButtonStyle.Main,
                    ButtonActionConfig(
                        action = RentalButtonAction.RESERVED_TO_RATED
                    )
                ),
                RentalButtonConfig(
                   StringInner.createStringRes(R.string.sharing_rental_reserved_cancel),
                    ButtonStyle.Complete,
                    ButtonActionConfig(
                        action = RentalButtonAction.RESERVED_TO_CANCEL
                    )
                )
            ),

            RentalState.RESERVED_TO_TAKEN to listOf(
                RentalButtonConfig(
                   StringInner.createStringRes(R.string.sharing_rental_reserved_to_taken),
                    ButtonStyle.Main,
                    ButtonActionConfig(
                        action = RentalButtonAction.RESERVED_TO_TAKEN
                    )
                ),
                RentalButtonConfig(
                    StringInner.createStringRes(R.string.sharing_rental_reserved_cancel),
                    ButtonStyle.Complete,
                    ButtonActionConfig(
                        action = RentalButtonAction.RESERVED_TO_CANCEL
                    )
                )
            ),

            RentalState.RATE_TO_RATED to listOf(
                RentalButtonConfig(
                    StringInner.createStringRes(R.string.sharing_rental_rate_to_rated),
                    ButtonStyle.Main,
                    ButtonActionConfig(
                        action = RentalButtonAction.RATE_TO_RATED
                    )
                ),
                RentalButtonConfig(
                     StringInner.createStringRes(R.string.sharing_rental_rate_finish),
                    ButtonStyle.SecondaryDangerous,
                    ButtonActionConfig(
                        action = RentalButtonAction.RATE_TO_FINISH

                    )
                )
            ),

            RentalState.RATE_TO_TAKEN to listOf(
                RentalButtonConfig(
                    StringInner.createStringRes(R.string.sharing_rental_rate_to_taken),
                    ButtonStyle.Main,
                    ButtonActionConfig(
                        action = RentalButtonAction.RATE_TO_TAKEN
                    )
                ),
                RentalButtonConfig(
                    StringInner.createStringRes(R.string.sharing_rental_rate_finish),
                    ButtonStyle.SecondaryDangerous,
                    ButtonActionConfig(
                        action = RentalButtonAction.RATE_TO_FINISH
                    )
                )
            ),

            RentalState.RATED_TO_TAKEN to listOf(
                RentalButtonConfig(
                    StringInner.createStringRes(R.string.sharing_rental_rated_to_taken),
                    ButtonStyle.Main,
                    ButtonActionConfig(
                        action = RentalButtonAction.RATED_TO_TAKEN
                    )
                ),
                RentalButtonConfig(
                    StringInner.createStringRes(R.string.sharing_rental_rated_finish),
                    ButtonStyle.SecondaryDangerous,
                    ButtonActionConfig(
                        action = RentalButtonAction.RATED_TO_FINISH
                    )
                )
            )
        )

    /**
     * Returns the buttons for buttonState in the order they are written. Only two states read a
     * flag: isTakenToParkEnabled applies to TAKEN_ONLY and isParkToTakenEnabled applies to
     * PARK_ONLY. The table states ignore both flags.
     */
    fun getButtonsByRentalState(
        buttonState: RentalState,
        isTakenToParkEnabled: Boolean,
        isParkToTakenEnabled: Boolean
    ): List<RentalButtonConfig> {
        // The two flag-driven states are matched before the table lookup. Any other state is
        // looked up in buttonConfigs, and a state with no entry there yields an empty list rather
        // than an error.
        return when (buttonState) {
            // Built on each call instead of stored in the table, because its second button depends
            // on isTakenToParkEnabled.
            RentalState.TAKEN_ONLY -> {
                // listOfNotNull drops the null left by a disabled flag, so the finish button
                // always comes first and the list holds one or two items. For example, with
                // isTakenToParkEnabled false the result is just the TAKEN_TO_FINISH button.
                listOfNotNull(
                    RentalButtonConfig(
                        StringInner.createStringRes(R.string.sharing_rental_taken_finish),
                        ButtonStyle.Complete,
                        ButtonActionConfig(action = RentalButtonAction.TAKEN_TO_FINISH)
                    ),
                    if (isTakenToParkEnabled) {
                        RentalButtonConfig(
                            StringInner.createStringRes(R.string.sharing_rental_taken_to_park),
                            ButtonStyle.Secondary,
                            ButtonActionConfig(action = RentalButtonAction.TAKEN_TO_PARK)
                        )
                    } else null
                )
            }

            // Follows the same pattern as TAKEN_ONLY but is driven by isParkToTakenEnabled. Here
            // the Main button comes after the Complete finish, whereas in the table states Main
            // comes first.
            RentalState.PARK_ONLY -> {
                listOfNotNull(
                    RentalButtonConfig(
                        StringInner.createStringRes(R.string.sharing_rental_park_finish),
                        ButtonStyle.Complete,
                        ButtonActionConfig(action = RentalButtonAction.PARK_TO_FINISH)
                    ),
                    if (isParkToTakenEnabled) {
                        RentalButtonConfig(
                            StringInner.createStringRes(R.string.sharing_rental_park_to_taken),
                            ButtonStyle.Main,
                            ButtonActionConfig(action = RentalButtonAction.PARK_TO_TAKEN)
                        )
                    } else null
                )
            }

            else -> buttonConfigs[buttonState].orEmpty()
        }
    }
}
