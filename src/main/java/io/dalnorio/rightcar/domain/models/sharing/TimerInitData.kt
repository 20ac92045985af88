/*
 * Pairs a timer's current value with its limit, both in seconds.
 */
package io.dalnorio.rightcar.domain.models.sharing

data class TimerInitData(val currentTimerSeconds: Long, val limitTimerSeconds: Long)
