/*
 * Declares a runtime-retained javax.inject qualifier for telling same-typed bindings apart.
 */
package io.dalnorio.rightcar.di.scopes

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ChuckInterceptor
