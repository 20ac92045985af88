/*
 * Describes a booked object, such as its number, model, address, parameters and gallery, and gives
 * display values with fallbacks when the model or address is missing. Reading the parcel must
 * follow the exact order used when writing it, which is flag-prefixed nullable parts,
 * length-prefixed lists and booleans stored as ints.
 */
package io.dalnorio.rightcar.domain.models.booking

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.domain.models.Model
import io.dalnorio.rightcar.domain.models.inner.AddressData
import io.dalnorio.rightcar.domain.models.media.MediaContent
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.extensions.map.LatLngNew
import io.dalnorio.rightcar.extensions.map.LatLngNew.Companion.orDefault
import io.dalnorio.rightcar.utils.StringInner

data class BookingObjectInfoDomain(
  val id: String,
  val number: String,
  val type: String,
  private val model: Model?,
  val addressData: AddressData?,
  private val parameters: List<ObjectCardParameterData>?,
  private val objectModelDescription: String?,
  val galleryMediaContent: List<MediaContent>,
  val isPriority: Boolean,
  val isSelected: Boolean = false
) : Parcelable {

  val modelName: String
    get() = model?.name ?: ""

  /**
   * The object number is always included. If the model capacity parses as an integer, a plural
   * capacity label is inserted at index 0, so it comes before the number. For example, "5" gives
   * [capacity label, number], while "abc" or a missing capacity gives only [number].
   */
  val galleryLabels: List<StringInner>
    get() {
      return mutableListOf<StringInner>().apply {
        add(StringInner.createSimpleText(number))

        model?.capacityParam?.value?.let { capacity ->
          capacity.toIntOrNull()?.let { capacityCount ->
            add(
              0,
              StringInner.createPluralStringRes(
                R.plurals.booking_capacity_plural,
                capacityCount,
                capacity
              )
            )
          }
        }
      }
    }

  val subType: String?
    get() {
      return model?.subType
    }

  val imgLink: String
    get() {
      return model?.imageLink ?: ""
    }

  val position: LatLngNew
    get() = addressData?.position.orDefault()

  /**
   * Uses the nullable parameter list and the object number, and ObjectCardParameterData decides
   * what is shown.
   */
  fun getObjectCardParameters(): List<ObjectCardParameterData> {
    return ObjectCardParameterData.prepareParametersForShow(
      parameters,
      number
    )
  }

  fun getBookingDescription(): String {
    // A null or blank object-level description falls back to the model description, and then to an
    // empty string.
    return if (objectModelDescription.isNullOrBlank()) {
      model?.description ?: ""
    } else {
      objectModelDescription
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.run {
      writeString(id)
      writeString(number)
      writeString(type)
      // Model and address each get a 0/1 presence flag before their nested data, and the creator
      // reads that flag first.
      if (model == null) {
        writeInt(0)
      } else {
        writeInt(1)
        model.writeToParcel(parcel, flags)
      }

      if (addressData == null) {
        writeInt(0)
      } else {
        writeInt(1)
        addressData.writeToParcel(parcel, flags)
      }

      // The layout is the presence flag, then the count, then each item, and createFromParcel uses
      // the count to size the list and to control its loop.
      if (parameters == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(parameters.size)
        for (parameter in parameters) {
          parameter.writeToParcel(parcel, flags)
        }
      }

      writeString(this@BookingObjectInfoDomain.objectModelDescription)

      // The gallery is written with a count and then each item through writeParcelable. On
      // reading, each item comes back through readParcelable with this class's class loader.
      writeInt(galleryMediaContent.size)
      for (mediaContent in galleryMediaContent) {
        writeParcelable(mediaContent, flags)
      }

      // Booleans are stored as 1 or 0 and read back as "not zero", so isSelected keeps its value
      // through the parcel.
      writeInt(if (isPriority) 1 else 0)
      writeInt(if (isSelected) 1 else 0)
    }
  }

  companion object CREATOR : Parcelable.Creator<BookingObjectInfoDomain> {
    /**
     * Each read must match the position of a write in writeToParcel. Reading an extra value or
     * skipping one shifts every field after it.
     */
    override fun createFromParcel(parcel: Parcel): BookingObjectInfoDomain {
      return BookingObjectInfoDomain(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Model.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else AddressData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
          val totalParametersSize = parcel.readInt()
          ArrayList<ObjectCardParameterData>(totalParametersSize).apply {
            repeat(totalParametersSize) {
              add(ObjectCardParameterData.CREATOR.createFromParcel(parcel))
            }
          }
        },
        parcel.readString(),
        parcel.readInt().let { gallerySize ->
          ArrayList<MediaContent>(gallerySize).also {
            for (i in 0 until gallerySize) {
              it.add(parcel.readParcelable(BookingObjectInfoDomain::class.java.classLoader))
            }
          }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<BookingObjectInfoDomain?> {
      return arrayOfNulls(size)
    }
  }
}
