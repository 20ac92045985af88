/*
 * Holds the state of one authorization-code step: the current variant tag, raw tags for the next
 * variants, a message, a resend timeout and a code length. nextVariants turns the raw tags into
 * AuthVariantSealed objects and caches the result outside the parcel. The result is never empty
 * and falls back to SMS, so mainVariant and additionalVariant can index into it directly.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthInfoUI(
  private val current: String? = null,
  private val next: List<String>? = null,
  private val message: String?,
  val codeTimeReset: Int = DEFAULT_CODE_TIME_RESET,
  private val codeLength: Int = DEFAULT_CODE_LENGTH
) : Parcelable {

  /**
   * Not written to the parcel and not part of data-class equality. After unparcelling it starts
   * null and is rebuilt on first access.
   */
  @IgnoredOnParcel
  private var _nextVariantsCache: List<AuthVariantSealed>? = null
  val descriptionMessage: String? get() = message
  val currentCodeLength: Int get() = codeLength
  val currentVariantTag: String? get() = current

  /**
   *  Кэшированная проверка и обработка входных вариантов получения кода авторизации [next]
   */
  val nextVariants: List<AuthVariantSealed>
    get() {
      // The cache is filled only when next is non-empty. When next is null or empty, each call
      // builds a new default list.
      _nextVariantsCache?.let { return it }
      next?.let { list ->
        if (list.isNotEmpty()) {
          _nextVariantsCache = list.mapNotNull {
            // Trimmed tags are matched and unknown tags are dropped. Duplicates are kept. For
            // example, [" call ", "push"] gives [CallAuthVariant], while ["push"] gives the SMS
            // default.
            when (it.trim()) {
              AuthVariantSealed.AUTH_SMS -> AuthVariantSealed.SmsAuthVariant()
              AuthVariantSealed.AUTH_CALL -> AuthVariantSealed.CallAuthVariant()
              else -> null
            }
          }
            .ifEmpty { claimAuthSmsDefaultVariant() }
        }
      }
      return _nextVariantsCache ?: claimAuthSmsDefaultVariant()
    }

  /**
   * Cannot throw, because nextVariants always holds at least one element.
   */
  val mainVariant: AuthVariantSealed get() = nextVariants.first()
  val additionalVariant: AuthVariantSealed? get() = nextVariants.elementAtOrNull(1)

  private fun claimAuthSmsDefaultVariant(): List<AuthVariantSealed> = listOf(
    AuthVariantSealed.SmsAuthVariant()
  )

  companion object {
    const val DEFAULT_CODE_TIME_RESET = 60
    const val DEFAULT_CODE_LENGTH = 6
  }
}
