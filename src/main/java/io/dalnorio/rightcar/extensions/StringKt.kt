/*
 * Extension helpers for strings and text: pulling digit codes out by regex, SHA-256 hex hashing,
 * Base64 in UTF-8, capitalizing, cutting with an ellipsis, and building SpannableStrings that make
 * part of a text clickable, bigger, bold or secondary-colored. The functions do not call each
 * other and keep no state. The span helpers wrap the input in a new SpannableString and leave the
 * input string unchanged.
 */
package io.dalnorio.rightcar.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import io.dalnorio.rightcar.R
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.Locale

/**
 * Returns the first run of six digits, or null if there is none; a longer run gives its first six,
 * so "code 12345678" gives "123456".
 */
fun String.getSmsCodeFromMessage(): String? {
    return Regex("\\d{6}").find(this)?.value
}

/**
 *  Пример текста: "QR #ABC435811"
 *  Функция достанет 6 цифр кода из текста: "435811"
 */
fun String.getQrCodeFromText6Digits(): String? {
    return Regex("\\d{6}").find(this)?.value
}

/**
 * Takes the last run of six or more digits and keeps its final six, skipping shorter runs: "A
 * 123456789 B 42" gives "456789", and the result is null when no run reaches six.
 */
fun String.getQrCodeFromTextLast6Digits(): String? {
    return Regex("\\d{6,}").findAll(this).lastOrNull()?.value?.let { value ->
        if (value.length > 6) value.substring(value.length - 6, value.length) else value

    }
}

fun String.sha256(charset: Charset = StandardCharsets.UTF_8): String {
    val bytes = MessageDigest.getInstance("SHA-256").digest(this.toByteArray(charset))
    val sb = StringBuilder(bytes.size * 2)
    bytes.forEach { byte ->
        val hex = 0xFF and byte.toInt()
        if (hex < 0x10) sb.append('0')
        sb.append(hex.toString(16))
    }
    return sb.toString()
}

fun String.setSpannableTextInQuotesWithLink(onLinkClicked: (Boolean) -> Unit): SpannableString {
    // The greedy patterns match from the first opening quote to the last closing quote on one
    // line, because . does not match line breaks.
    val regex = """(«.*»)""".toRegex()
    val regex2 = """(“.*”)""".toRegex()
    val sst = SpannableString(this)
    // Guillemets win when both quote styles are present; with neither, text stays empty and no
    // span is set.
    val text = when {
        this.contains("«") -> {
            val firstEntry = regex.findAll(this).firstOrNull()?.value.orEmpty()
            firstEntry
        }
        this.contains("“") -> {
            val firstEntry = regex2.findAll(this).firstOrNull()?.value.orEmpty()
            firstEntry
        }
        else -> {
            ""
        }
    }
    if (!text.isBlank()) {
        var str = text
        if (text.length > 2) {
            // Drops the quote marks so only the words inside are clickable: for "Accept «terms»
            // now", str is "terms", which is found at 8 and spanned up to 13.
            str = text.substring(1, text.length - 1)
        }
        if (!str.isBlank()) {
            val textStartIndex = this.indexOf(str)
            val textEndIndex = textStartIndex + str.length
            sst.setSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    onLinkClicked(true)
                }
            }, textStartIndex, textEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return sst
}

fun String.getSpannableTextForMechanicLock(codeLock: String, selectedTextSize: Int): SpannableString {
    // The span runs from the first occurrence of codeLock to the end of the string, so text after
    // the code is also enlarged and bolded; the size is absolute, in pixels.
    val beforeTextSpanned = this.indexOf(codeLock)
    val spannableString = SpannableString(this)
    // indexOf returns -1 when codeLock is absent, and then the text is left unstyled.
    if (beforeTextSpanned >= 0){
        spannableString.setSpan(
            AbsoluteSizeSpan(selectedTextSize),
            beforeTextSpanned,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            beforeTextSpanned,
            this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

fun getSpannableTextForPoweredBy(context: Context): SpannableString {
    val poweredByText = context.resources.getText(R.string.powered_by)
    val startRightcar = poweredByText.indexOf("Dalnorio")
    val spannableString = SpannableString(poweredByText)
    // indexOf returns -1 when "Dalnorio" is absent, and then the text is left uncolored;
    // otherwise the text before it gets the secondary color.
    if (startRightcar >= 0) {
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.color_text_secondary)
            ),
            0, startRightcar,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableString
}

fun String.capitalizeFirstLetter(locale: Locale = Locale.getDefault()): String {
    // titlecase can return more than one character, so the result may be longer than the input.
    return if (length > 0) {
        this[0].titlecase(locale) + this.substring(1)
    } else {
        this
    }
}

fun String.decodeBase64(): String {
    return String(Base64.decode(this, Base64.DEFAULT), charset = charset("UTF-8"))
}

fun String.encodeBase64(): String {
    // DEFAULT inserts a newline every 76 output characters and at the end, so the result is not a
    // single bare line.
    return Base64.encodeToString(this.toByteArray(charset("UTF-8")), Base64.DEFAULT)
}

fun String.ellipsize(maxLength: Int, withReplaceLast3Symbols: Boolean = false): String {
    if (maxLength <= 0) return ""
    if (this.length <= maxLength) return this

    // For an input of 21 characters and maxLength 10, the plain branch gives 10 characters plus
    // "..." (13 in all), and the flag gives 7 plus "..." (exactly 10); with the flag and maxLength
    // 2, the result is just "...".
    return when {
        withReplaceLast3Symbols -> {
            this.take((maxLength - 3).coerceAtLeast(0)) + "..."
        }
        else -> this.take(maxLength) + "..."
    }
}

fun Context.getTypefaceFromTextAppearance(textAppearanceResId: Int): Typeface? {
    val ta = obtainStyledAttributes(textAppearanceResId, intArrayOf(android.R.attr.fontFamily))

    // The id is read before recycle because a recycled TypedArray must not be used. A value of 0
    // means fontFamily is unset or is not a resource reference, and then the function returns
    // null.
    val fontResourceId = ta.getResourceId(0, 0)
    ta.recycle()

    return if (fontResourceId != 0) {
        ResourcesCompat.getFont(this, fontResourceId)
    } else null
}
