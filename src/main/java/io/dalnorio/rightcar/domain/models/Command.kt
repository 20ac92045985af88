/*
 * Describes a command item that Gson deserializes and that is parcelled by hand, field by field.
 * The Parcel constructor reads values in exactly the order writeToParcel writes them.
 * isAcceptableForShow decides which commands are shown.
 */
package io.dalnorio.rightcar.domain.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Command(
  @Expose
  @SerializedName("command")
  val command: String?,
  @Expose
  @SerializedName("title")
  val title: String?,
  @Expose
  @SerializedName("description")
  val description: String? = null,
  @Expose
  @SerializedName("dialog_title")
  val dialogTitle: String? = null,
  @Expose
  @SerializedName("icon")
  val iconUrl: String? = null,
  @Expose
  val system: Boolean = false
) : Parcelable {

  /**
   * The read order must match writeToParcel, or fields shift into the wrong properties. The
   * boolean comes back as an int, where any non-zero value means true.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readInt() != 0
  )

  /**
   * Системные команды и команды паузы/продолжения аренды не отображаются.
   */
  fun isAcceptableForShow(): Boolean {
    // For example, a non-system "rent-pause" gives false. A non-system command with a null tag
    // gives true.
    return !system && command != RENT_PAUSE && command != RENT_CONTINUE
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(command)
    parcel.writeString(title)
    parcel.writeString(description)
    parcel.writeString(dialogTitle)
    parcel.writeString(iconUrl)
    // The boolean is stored as 1 or 0 and decoded by the constructor's readInt() != 0.
    parcel.writeInt(if (system) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    const val RESERVED_LIGHT = "light"
    const val RENT_PAUSE = "rent-pause"
    const val RENT_CONTINUE = "rent-continue"

    const val OBJECT_SCOOTER_ACTIVATE = "object-scooter-activate"

    @JvmField
    val CREATOR = object : Parcelable.Creator<Command> {
      override fun createFromParcel(parcel: Parcel): Command {
        return Command(parcel)
      }

      override fun newArray(size: Int): Array<Command?> {
        return arrayOfNulls(size)
      }
    }
  }
}
