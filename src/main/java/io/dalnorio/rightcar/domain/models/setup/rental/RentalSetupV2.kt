/*
 * Holds rental setup options that Gson fills from the JSON keys types, rate, photos and feedback,
 * and passes them between Android components as a Parcelable. isNeedOpenRentStopPhotos decides
 * from the feedback and photos sections whether the stop-photos step applies. The Parcel
 * constructor must read fields in the same order that writeToParcel writes them.
 */
package io.dalnorio.rightcar.domain.models.setup.rental

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RentalSetupV2(

        @Expose
        @SerializedName("types")
        val rentalTypes: List<String>? = null,

        @Expose
        @SerializedName("rate")
        val rate: RateV2? = null,

        @Expose
        @SerializedName("photos")
        var photos: PhotosSetupV2? = null,

        @Expose
        @SerializedName("feedback")
        var feedback: FeedBackSetupV2? = null

):Parcelable{

        /**
         * Feedback takes precedence: when it is present, its enabled flag is returned even if
         * photos are also set. Otherwise a non-null photos.max gives true unless it is 0, so max 3
         * gives true and max 0 gives false. A null max, or no photos at all, falls through to the
         * final false.
         */
        fun isNeedOpenRentStopPhotos():Boolean{
                when{
                        feedback != null -> return feedback!!.enabled
                        photos != null -> photos!!.max?.let {
                                if(it == 0){
                                        return false
                                }else return true
                        }
                }

                return false
        }

        override fun describeContents(): Int = 0

        /**
         * Reads fields in the order writeToParcel wrote them, and a 0 marker restores a null
         * nested object without calling its creator.
         */
        constructor(parcel: Parcel) : this(
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else RateV2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PhotosSetupV2.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FeedBackSetupV2.CREATOR.createFromParcel(parcel)) {

        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeStringList(rentalTypes)
                // A 0/1 marker comes before each nullable object so the reader knows whether the
                // object's body follows.
                if (rate == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        rate.writeToParcel(dest, flags)
                }
                if (photos == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        photos?.writeToParcel(dest, flags)
                }
                if (feedback == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        feedback?.writeToParcel(dest, flags)
                }
        }

        companion object CREATOR : Parcelable.Creator<RentalSetupV2> {
                override fun createFromParcel(parcel: Parcel): RentalSetupV2 = RentalSetupV2(parcel)

                override fun newArray(size: Int): Array<RentalSetupV2?> = arrayOfNulls(size)
        }
}
