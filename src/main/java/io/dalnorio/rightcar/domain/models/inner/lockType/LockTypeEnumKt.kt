/*
 * Maps a raw lock-type string to its LockTypeEnum by exact comparison with each entry's typeLock.
 * Java sees the function under the LockTypeEnumKt class name.
 */
@file:JvmName("LockTypeEnumKt")

package io.dalnorio.rightcar.domain.models.inner.lockType

fun getLockTypeEnum(objectLockType: String?): LockTypeEnum? {
    // Null, empty or whitespace-only input skips every comparison and yields null.
    if (!objectLockType.isNullOrBlank()) {
        when {
            // The comparison is whole-string and case-sensitive, so "Mechanic" or "mechanic "
            // matches nothing.
            objectLockType.contentEquals(LockTypeEnum.MECHANIC.typeLock) -> {
                return LockTypeEnum.MECHANIC
            }
            objectLockType.contentEquals(LockTypeEnum.ELECTRIC.typeLock) -> {
                return LockTypeEnum.ELECTRIC
            }
            objectLockType.contentEquals(LockTypeEnum.NON_LOCK.typeLock) -> {
                return LockTypeEnum.NON_LOCK
            }
            objectLockType.contentEquals(LockTypeEnum.STATION_LOCK.typeLock) -> {
                return LockTypeEnum.STATION_LOCK
            }
            objectLockType.contentEquals(LockTypeEnum.STATION_VIRTUAL_LOCK.typeLock) -> {
                return LockTypeEnum.STATION_VIRTUAL_LOCK
            }
        }
    }

    // Also reached for unknown values; for example, "electric" without "_in" returns null.
    return null
}
