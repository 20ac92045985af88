/*
 * Groups the optional server setup sections (registration, rentals, reCAPTCHA Enterprise,
 * attestation, billing, subscriptions and mobile app flags) into one Message that Gson fills and
 * Android can parcel. Each section is written as a presence int, 0 for absent or 1 for present.
 * When the section is present, its own parcel data follows. The Parcel constructor reads each
 * marker and, when it is nonzero, hands the parcel to that section's CREATOR. The section order
 * must be the same in writer and reader. registration and rental are var, so they can be replaced
 * after construction.
 */
package io.dalnorio.rightcar.domain.models.setup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.domain.models.setup.captcha.AttestationSetup
import io.dalnorio.rightcar.domain.models.setup.captcha.CaptchaSetup
import io.dalnorio.rightcar.domain.models.setup.rental.RegisterSetupV2
import io.dalnorio.rightcar.domain.models.setup.rental.RentalSetupV2

data class SetupResponseV2(
    @Expose
    @SerializedName("registration")
    var registration: RegisterSetupV2? = null,

    @Expose
    @SerializedName("rentals")
    var rental: RentalSetupV2? = null,

    @Expose
    @SerializedName("recaptchaEnterprise")
    val reCaptchaSetup: CaptchaSetup? = null,

    @Expose
    @SerializedName("attestation")
    val attestationSetup: AttestationSetup? = null,

    @Expose
    @SerializedName("billing")
    val billingSetup: BillingSetup? = null,

    /** настройки подписок */
    @Expose
    @SerializedName("subscriptions")
    val subscriptionSetup: SubscriptionSetup? = null,

    @Expose
    @SerializedName("mobile_app")
    val mobileAppSetup: MobileAppSetup? = null
) : Message(), Parcelable {

    /**
     * Each readInt takes a presence marker before any nested data. For example, if registration
     * was null, the parcel begins with 0, and the next readInt is already the marker for rental.
     * The last argument tests != 0 instead of == 0 but chooses the same way.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else RegisterSetupV2.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RentalSetupV2.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else CaptchaSetup.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AttestationSetup.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else BillingSetup.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else SubscriptionSetup.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) MobileAppSetup.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An absent section writes only its marker and no nested bytes. This matches the reader,
        // which skips createFromParcel when the marker is 0.
        if (registration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The safe call is needed because Kotlin cannot smart-cast a mutable var property
            // after the null check.
            registration?.writeToParcel(parcel, flags)
        }
        if (rental == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rental?.writeToParcel(parcel, flags)
        }
        if (reCaptchaSetup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // reCaptchaSetup is a val, so the null check smart-casts it and a direct call
            // compiles.
            reCaptchaSetup.writeToParcel(parcel, flags)
        }
        if (attestationSetup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            attestationSetup.writeToParcel(parcel, flags)
        }
        if (billingSetup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            billingSetup.writeToParcel(parcel, flags)
        }
        if (subscriptionSetup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            subscriptionSetup.writeToParcel(parcel, flags)
        }
        // mobileAppSetup comes last here, matching the final argument of the Parcel constructor.
        if (mobileAppSetup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobileAppSetup.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework finds this companion by the name CREATOR and uses it to rebuild the
     * object. Each nested section is rebuilt the same way through its own CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SetupResponseV2> {
        override fun createFromParcel(parcel: Parcel): SetupResponseV2 {
            return SetupResponseV2(parcel)
        }

        override fun newArray(size: Int): Array<SetupResponseV2?> {
            return arrayOfNulls(size)
        }
    }
}
