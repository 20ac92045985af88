/*
 * Defines the two ways of receiving an authorization code. Each one holds a string resource for
 * its button label and reports the tag ("sms" or "call") that AuthInfoUI matches against.
 */
package io.dalnorio.rightcar.domain.models

import android.content.Context

import io.dalnorio.rightcar.R

sealed class AuthVariantSealed(private val buttonTextRes: Int) {
  /**
   * Resolves the resource on every call, so the label follows the context's current configuration.
   */
  fun getTextButton(context: Context): String = context.resources.getString(buttonTextRes)
  abstract val codeReceiveType: String

  /**
   * Equality compares the resource id, so two default instances are equal.
   */
  data class SmsAuthVariant(
    private val _buttonTextRes: Int = R.string.auth_code_sms_variant_button
  ) : AuthVariantSealed(_buttonTextRes) {
    override val codeReceiveType: String get() = AUTH_SMS
  }

  data class CallAuthVariant(
    private val _buttonTextRes: Int = R.string.auth_code_call_variant_button
  ) : AuthVariantSealed(_buttonTextRes) {
    override val codeReceiveType: String get() = AUTH_CALL
  }
  companion object {
    const val AUTH_SMS = "sms"
    const val AUTH_CALL = "call"
  }
}
