/*
 * Lists lock kinds, each paired with the typeLock string that getLockTypeEnum compares against.
 */
package io.dalnorio.rightcar.domain.models.inner.lockType

enum class LockTypeEnum(
    val typeLock: String
) {
    MECHANIC("mechanic"),
    ELECTRIC("electric_in"),
    STATION_LOCK("station"),
    STATION_VIRTUAL_LOCK("virtual_station"),
    NON_LOCK("dummy")
}
