/*
 * Torch modes, each holding a lowercase type string and the mode that follows it.
 */
package io.dalnorio.rightcar.domain.models.inner.camera

enum class TorchModeEnum(val type: String) {
    AUTO("auto") { override val nextState: TorchModeEnum get() = ON },
    ON("on") { override val nextState: TorchModeEnum get() = OFF },
    OFF("off") { override val nextState: TorchModeEnum get() = AUTO }
    ;

    /**
     * Following nextState from AUTO gives ON, then OFF, then AUTO again.
     */
    abstract val nextState: TorchModeEnum
}
