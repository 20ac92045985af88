/*
 * Wraps a Command with a booking id and analytics data so it can travel between screens as a
 * Parcelable. Dialog text and command names are read through getters that delegate to the private
 * Command. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order:
 * command, then bookingId, then analyticsBundleData.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import kotlinx.parcelize.parcelableCreator

data class CommandBookingData(
    private val command: Command,
    val bookingId: String,
    val analyticsBundleData: AnalyticsBundleData
) : CommandDataSealed(), Parcelable {
    /**
     * Falls back to command.title when dialogTitle is null or blank; for example, a dialogTitle of
     * "  " yields the title.
     */
    val dialogTitle
        get() = command.dialogTitle?.takeIf { it.isNotBlank() } ?: command.title

    val dialogDescription
        get() = command.description

    val commandServerName
        get() = command.command

    val commandTitle
        get() = command.title

    companion object CREATOR : Parcelable.Creator<CommandBookingData> {
        override fun createFromParcel(parcel: Parcel): CommandBookingData {
            return CommandBookingData(
                command = Command.CREATOR.createFromParcel(parcel),
                bookingId = parcel.readString()!!,
                analyticsBundleData = parcelableCreator<AnalyticsBundleData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CommandBookingData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        command.writeToParcel(dest, flags)
        dest.writeString(bookingId)
        analyticsBundleData.writeToParcel(dest, flags)
    }
}
