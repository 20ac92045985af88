/*
 * Names three battery levels, declared in order from Full to Low.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

enum class ObjectBatteryLevel {
    Full,
    Middle,
    Low,
}
