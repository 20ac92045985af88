/*
 * Extension checks that decide whether nullable registration form strings are acceptable, trimming
 * input before matching.
 */
package io.dalnorio.rightcar.utils.validators

import androidx.core.util.PatternsCompat
import java.util.regex.Pattern
import kotlin.text.trim

/**
 * Whitespace-only input such as "  " fails, since trim leaves it empty.
 */
fun String?.isPromoCodeValid(): Boolean = !isNullOrEmpty() && trim().isNotEmpty()

fun String?.isEmailValid(): Boolean =
    !isNullOrEmpty() && Pattern.matches(
        PatternsCompat.EMAIL_ADDRESS.pattern(),
        trim().toString()
    )

// INN: 10 or 12 digits
fun String?.isInnValid(): Boolean =
    !isNullOrEmpty() && Pattern.matches(
        "[0-9]+",
        trim().toString()
    ) && (trim().length == 10 || trim().length == 12)

// SNILS: 11 digits
fun String?.isSnilsValid(): Boolean =
    !isNullOrEmpty() && Pattern.matches(
        "[0-9]+",
        trim().toString()
    ) && trim().length == 11

/**
 * Trimmed input must consist only of class characters and be at most 12 long; "AB 123" fails on
 * the space.
 */
fun String?.isPassportValid(): Boolean =
    !isNullOrEmpty() &&
            Pattern.matches(
                "${getPassportValidPattern()}+",
                trim().toString()
            ) &&
            trim().length <= getPassportValidMaxLength()

/**
 * A single-character class; callers append a quantifier.
 */
fun getPassportValidPattern() = "[a-zA-Z\u0430-\u044f\u0410-\u042f0-9]"

fun getPassportValidMaxLength() = 12

/**
 * Only null or empty fails; "  " passes.
 */
fun String?.isFieldDefaultValid(): Boolean = !isNullOrEmpty()
