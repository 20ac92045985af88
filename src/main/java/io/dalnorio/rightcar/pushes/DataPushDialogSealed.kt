/*
 * Builds and carries the contents of in-app dialogs that come from push message data, as one of
 * four sealed kinds keyed by a numeric type. Every kind holds a title, content and button text,
 * and types 0 and 2 also hold an image path. The companion reads the push string map, checks the
 * fields and the type, and returns the matching kind or null. Each kind writes its fields to a
 * Parcel in constructor order, and its CREATOR reads them back in that same order, so a dialog can
 * travel through Android bundles; @Serializable also allows kotlinx serialization.
 */
package io.dalnorio.rightcar.pushes

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.data.repositories.remote.ApiUtils
import kotlinx.serialization.Serializable

@Serializable
sealed class DataPushDialogSealed(
    private val titleDialog: String,
    private val contentDialog: String,
    private val buttonTextDialog: String
) : Parcelable {

    /**
     * These getters let callers read the shared text from any kind without first casting to a
     * subclass.
     */
    fun getTitle(): String = titleDialog
    fun getContent(): String = contentDialog
    fun getButtonText(): String = buttonTextDialog

    @Serializable
    data class DataPushType3Center(
        private val title: String,
        private val content: String,
        private val buttonText: String,
    ) : DataPushDialogSealed(title, content, buttonText) {

        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel, because Parcel fields are
         * positional; swapping two lines here would silently swap title and content on the
         * receiving side.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(buttonText)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataPushType3Center> {
                override fun createFromParcel(parcel: Parcel): DataPushType3Center {
                    // readString is nullable, so each !! throws if the parcel holds a null or runs
                    // out of values; writeToParcel never writes null, because every field is a
                    // non-null String.
                    return DataPushType3Center(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<DataPushType3Center?> = arrayOfNulls(size)
            }

            /**
             * This is the value of the push "type" field that selects this kind in generateDialog;
             * the four kinds use 0 to 3, and they must stay distinct so that each when branch can
             * match.
             */
            val typeNumber: Int get() = 3
        }

    }

    @Serializable
    data class DataPushType2BottomWithImage(
        private val title: String,
        private val content: String,
        private val buttonText: String,
        private val imageFullScreenPath: String
    ) : DataPushDialogSealed(title, content, buttonText) {

        override fun describeContents(): Int = 0

        /**
         * This kind writes four strings, so its CREATOR reads four; the image path goes last.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(buttonText)
            dest.writeString(imageFullScreenPath)
        }

        /**
         * Returns the path exactly as it came in the push, with no resolution against the API.
         */
        fun getImageInnerLink() = imageFullScreenPath

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataPushType2BottomWithImage> {
                override fun createFromParcel(parcel: Parcel): DataPushType2BottomWithImage {
                    return DataPushType2BottomWithImage(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<DataPushType2BottomWithImage?> =
                    arrayOfNulls(size)
            }
            val typeNumber: Int get() = 2
        }

    }

    @Serializable
    data class DataPushType1Bottom(
        private val title: String,
        private val content: String,
        private val buttonText: String,
    ) : DataPushDialogSealed(title, content, buttonText) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(buttonText)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataPushType1Bottom> {
                override fun createFromParcel(parcel: Parcel): DataPushType1Bottom {
                    return DataPushType1Bottom(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<DataPushType1Bottom?> = arrayOfNulls(size)
            }
            val typeNumber: Int get() = 1
        }

    }

    @Serializable
    data class DataPushType0FullScreen(
        private val title: String,
        private val content: String,
        private val buttonText: String,
        private val imageFullScreenPath: String
    ) : DataPushDialogSealed(title, content, buttonText) {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(content)
            dest.writeString(buttonText)
            dest.writeString(imageFullScreenPath)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DataPushType0FullScreen> {
                override fun createFromParcel(parcel: Parcel): DataPushType0FullScreen {
                    return DataPushType0FullScreen(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<DataPushType0FullScreen?> =
                    arrayOfNulls(size)
            }
            val typeNumber: Int get() = 0
        }

        /**
         * Unlike type 2, this kind resolves its stored path through ApiUtils with a Context, and
         * the result may be null.
         */
        fun getImageFullLink(context: Context): String? =
            ApiUtils.getFullImagePath(context, imageFullScreenPath)
    }


    companion object {
        private const val DATA_PUSH_TITLE = "title"
        private const val DATA_PUSH_CONTENT = "content"
        private const val DATA_PUSH_BUTTON = "button"
        private const val DATA_PUSH_IMAGE = "image"
        private const val DATA_PUSH_DIALOG_TYPE = "type"

        /**
         * Missing keys become empty strings, which generateDialog rejects for the text fields. For
         * example, title "Hi", content "Body", button "OK" and type "2" with no "image" key gives
         * an empty image, so the type 2 branch returns null.
         */
        fun generateDialogFromPushService(messageData: Map<String, String>): DataPushDialogSealed? {
            return messageData.run {
                val title = this[DATA_PUSH_TITLE] ?: ""
                val content = this[DATA_PUSH_CONTENT] ?: ""
                val button = this[DATA_PUSH_BUTTON] ?: ""
                val image = this[DATA_PUSH_IMAGE] ?: ""
                // toIntOrNull does not trim, so "1 " or "abc" gives null, which becomes -1 below
                // and matches no branch, so the result is null.
                val type = this[DATA_PUSH_DIALOG_TYPE]?.toIntOrNull()
                generateDialog(title, content, type?: -1, button, image)
            }
        }

        // Returns null when a required field is blank or the type is unknown
        fun generateDialog(
            title: String?,
            content: String?,
            type: Int? = -1,
            buttonText: String?,
            imagePath: String?
        ): DataPushDialogSealed? {
            // Whitespace-only text counts as blank here, so a title of "  " also rejects the whole
            // dialog.
            if (title.isNullOrBlank() || content.isNullOrBlank() || buttonText.isNullOrBlank())
                return null
            // A null type passed in explicitly skips the -1 default and falls through to else,
            // just like any number outside 0 to 3.
            return when (type) {
                DataPushType0FullScreen.typeNumber -> {
                    // Full-screen and bottom-with-image dialogs cannot be shown without an image,
                    // so a blank path drops the dialog rather than building one without it.
                    if (!imagePath.isNullOrBlank()) {
                        DataPushType0FullScreen(
                            title,
                            content,
                            buttonText,
                            imagePath
                        )
                    } else {
                        null
                    }
                }
                // Types 1 and 3 ignore imagePath, even when the push supplies one.
                DataPushType1Bottom.typeNumber -> {
                    DataPushType1Bottom(
                        title,
                        content,
                        buttonText,
                    )
                }
                DataPushType2BottomWithImage.typeNumber -> {
                    if (!imagePath.isNullOrBlank()) {
                        DataPushType2BottomWithImage(
                            title,
                            content,
                            buttonText,
                            imagePath
                        )
                    } else {
                        null
                    }
                }
                DataPushType3Center.typeNumber -> DataPushType3Center(
                    title,
                    content,
                    buttonText,
                )

                else -> null
            }
        }
    }
}
