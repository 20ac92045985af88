/*
 * Sealed parent that lets a when over the helper button kinds be exhaustive.
 */
package io.dalnorio.rightcar.domain.models.inner

sealed class HelperButtonDataSealed
