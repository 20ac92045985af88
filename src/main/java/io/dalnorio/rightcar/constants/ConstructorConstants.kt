/*
 * Returns the Constructor object from a getter, so every read yields that one object.
 */
package io.dalnorio.rightcar.constants

import io.dalnorio.rightcar.utils.rental.flows.Constructor

object ConstructorConstants {

    val currentRentalFlow: Constructor
        get() = Constructor
}
