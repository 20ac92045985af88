/*
 * Sealed base whose subtypes give a nullable remaining time and the display text for a given
 * current value.
 */
package io.dalnorio.rightcar.domain.models.inner

import io.dalnorio.rightcar.utils.StringInner

sealed class TimerInfoSealed {

    abstract fun getReadyTimerTextForShow(currentValue: Long): StringInner

    abstract val leftTime: Long?

}
