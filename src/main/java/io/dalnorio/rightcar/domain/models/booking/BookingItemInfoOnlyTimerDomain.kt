/*
 * Holds a booking's status, start time, payment deadline and optional timer data, and picks which
 * countdown to show from the status. The class also writes itself to an Android Parcel and reads
 * itself back, and both sides use the same field order.
 */
package io.dalnorio.rightcar.domain.models.booking

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.inner.TimerFutureBookingInfo
import io.dalnorio.rightcar.domain.models.inner.TimerInfo
import io.dalnorio.rightcar.domain.models.inner.TimerInfoSealed
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.format.TimeFormatter

data class BookingItemInfoOnlyTimerDomain(
  val id: String,
  private val status: String,
  private val timestampStart: Long,
  private val timeZoneId: String,
  private val paymentExpiredAt: String?,
  private val timerInfo: BookingTimerInfoDomain?
) : Parcelable {

  /**
   * This is recomputed on every read. For "pending" it gives the seconds from now until the start,
   * so a start of 1000 and a current time of 940 give 60. For "payment_required" it gives the
   * seconds left until paymentExpiredAt, or null when TimeFormatter returns null. Any other status
   * uses leftBookingTime from timerInfo.
   */
  val timer: TimerInfoSealed?
    get() {
      return when {
        isStatusFuture() -> {
          val diff: Long = timestampStart - TimeCore.currentTimestampInSeconds
          TimerFutureBookingInfo(diff)
        }
        isStatusPaymentRequired() -> {
          val diff = TimeFormatter.getLeftSecondsFromNow(paymentExpiredAt.orEmpty())
          diff?.let { TimerInfo(it) }
        }
        else -> {
          timerInfo?.leftBookingTime?.let { TimerInfo(it) }
        }
      }
    }

  fun isStatusActive() = status == "active"

  fun isStatusPaymentRequired() = status == "payment_required"

  fun isStatusFuture() = status == "pending"

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(writeTo: Parcel, flags: Int) {
    writeTo.run {
      writeString(id)
      writeString(status)
      writeLong(timestampStart)
      writeString(timeZoneId)
      writeString(paymentExpiredAt)
      // A 0/1 flag goes before the nested timer data so that createFromParcel knows whether to
      // read it or to use null.
      if (timerInfo == null) {
        writeInt(0)
      } else {
        writeInt(1)
        timerInfo.writeToParcel(writeTo, flags)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<BookingItemInfoOnlyTimerDomain> {
    override fun createFromParcel(parcel: Parcel): BookingItemInfoOnlyTimerDomain {
      return BookingItemInfoOnlyTimerDomain(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else BookingTimerInfoDomain.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<BookingItemInfoOnlyTimerDomain?> {
      return arrayOfNulls(size)
    }
  }
}
