/*
 * A Parcelable, Gson-exposed energy reading made of four nullable strings, each defaulting to
 * empty. percentValue pulls a number out of the free-form percent text. CREATOR reads the fields
 * in the same order writeToParcel writes them.
 */
package io.dalnorio.rightcar.domain.models.objects.utils

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class ObjectEnergy(
    @Expose
    val percent: String? = "",
    @Expose
    val distance: String? = "",
    @Expose
    val time: String? = "",
    @Expose
    val pretty: String? = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ObjectEnergy> = object : Parcelable.Creator<ObjectEnergy> {
            // Null strings are read back as null, which the nullable fields accept.
            override fun createFromParcel(parcel: Parcel): ObjectEnergy {
                return ObjectEnergy(
                    percent = parcel.readString(),
                    distance = parcel.readString(),
                    time = parcel.readString(),
                    pretty = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ObjectEnergy?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Takes the first run of digits in percent. For example, "85%" gives 85 and "about 40" gives
     * 40. A null or blank value, text with no digits, or digits beyond Int range give null.
     */
    val percentValue: Int?
        get() {
            return percent
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    Regex("""\d+""").find(it)?.value
                }
                ?.toIntOrNull()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(percent)
        dest.writeString(distance)
        dest.writeString(time)
        dest.writeString(pretty)

    }
}
