/*
 * Holds a model's title, optional description, media list and optional parameter list, and writes
 * them into a Parcel in a fixed order that createFromParcel must read back step for step. The
 * nullable description and parameters stay private behind getters that turn null into an empty
 * string or list. Media items use their own Parcelable handling, while each parameter is written
 * by ModelParameterInfo directly.
 */
package io.dalnorio.rightcar.domain.models.inner.modelInfo

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.media.MediaContent

data class ModelShowedInfo(
        val title: String,
        private val description: String?,
        val media: List<MediaContent>,
        private val parameters: List<ModelParameterInfo>?
): Parcelable {

    fun getDescription(): String = description.orEmpty()

    fun getParameters(): List<ModelParameterInfo> = parameters.orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(description)

            writeInt(media.size)
            media.forEach { writeParcelable(it, flags) }

            // A leading flag keeps null apart from empty on the round trip: a null list writes
            // only 0, while an empty list writes 1 and then a size of 0.
            if(parameters == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(parameters.size)
                parameters.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelShowedInfo> {
        override fun createFromParcel(parcel: Parcel): ModelShowedInfo {
            return ModelShowedInfo(
                    title = parcel.readString(),
                    description = parcel.readString(),
                    media = with(parcel.readInt()) {
                        // The count read first decides how many items are read; for a count of 3,
                        // exactly three readParcelable calls consume the media entries.
                        mutableListOf<MediaContent>().also { list ->
                            repeat(this) { list.add(parcel.readParcelable(ModelShowedInfo::class.java.classLoader)) }
                        }
                    },
                    parameters = with(parcel.readInt()) {
                        if (this == 0) null
                        else with(parcel.readInt()) {
                            mutableListOf<ModelParameterInfo>().also { list ->
                                repeat(this) { list.add(ModelParameterInfo.createFromParcel(parcel)) }
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<ModelShowedInfo?> {
            return arrayOfNulls(size)
        }
    }
}
