/*
 * Parcelable participant of a booking, with flags for owner, banned and whether the participant is
 * the current user. Derived checks combine these flags, and ban confirmation text is built from
 * the name and number.
 */
package io.dalnorio.rightcar.domain.models.booking

import android.os.Parcelable

import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.utils.StringInner
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingParticipantInfoDomain(
    private val id: String,
    private val name: String,
    private val number: String?,
    private val owner: Boolean,
    private val banned: Boolean,
    private val amI: Boolean,
    private val canBeBanned: Boolean = true,
) : Parcelable {

    fun getId(): String = id

    fun getName(): String = name

    // Phone number with a leading "+", or null when it is missing or blank
    fun getNumber(): String? = number.takeIf { it.isNullOrBlank().not() }?.let { "+$it" }

    fun isOwner(): Boolean = owner

    fun amIOwner(): Boolean {
        // True only when the participant is both the owner and the current user.
        return owner && amI
    }

    fun amI(): Boolean {
        return amI
    }

    /**
     * When a non-blank number exists, the text reads as the name followed by the number in
     * parentheses; otherwise it shows the name alone.
     */
    fun getMessageForConfirmationBan(): StringInner {
        return StringInner.createPatternStringRes(
            R.string.booking_participants_confirmation_ban_message_pattern,
            getNumber()?.let { "$name ($number)" } ?: name
        )
    }

    val isBanned: Boolean get() {
        return banned
    }

    fun canBeBanned(): Boolean {
        // An owner can never be banned, even when canBeBanned is true.
        return canBeBanned && owner.not()
    }

    fun getGreenColorRes(): Int {
        return R.color.color_dark_green
    }
}
