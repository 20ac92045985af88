/*
 * Declares a runtime-retained jakarta.inject scope annotation for marking scoped bindings and
 * components.
 */
package io.dalnorio.rightcar.di.scopes

import jakarta.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerBookingRentalScope
