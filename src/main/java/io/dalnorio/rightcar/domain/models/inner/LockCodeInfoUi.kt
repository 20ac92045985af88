/*
 * Parcelable wrapper around a lock code. It is built through create, which rejects null or blank
 * codes, and is turned into display text by filling a string resource pattern.
 */
package io.dalnorio.rightcar.domain.models.inner

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.R

class LockCodeInfoUi private constructor(
    private val lockCode: String?
) : Parcelable {
    /**
     * Passes lockCode as the format argument of getString, so it fills the pattern's placeholder.
     */
    fun getLockCodeWithPattern(context: Context): String {
        return context.resources.getString(R.string.mechanic_lock_code_info_pattern, lockCode)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes only the lock code, and Creator reads it back with readString, so any added field
     * must be written and read in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lockCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockCodeInfoUi> = Creator()

        fun create(lockCode: String?): LockCodeInfoUi? {
            return if (!lockCode.isNullOrBlank()) LockCodeInfoUi(lockCode) else null
        }
    }

    class Creator : Parcelable.Creator<LockCodeInfoUi> {
        /**
         * Calls the private constructor directly, so an instance restored from a parcel does not
         * pass through create.
         */
        override fun createFromParcel(parcel: Parcel): LockCodeInfoUi = LockCodeInfoUi(parcel.readString())

        override fun newArray(size: Int): Array<LockCodeInfoUi?> = arrayOfNulls(size)
    }
}
