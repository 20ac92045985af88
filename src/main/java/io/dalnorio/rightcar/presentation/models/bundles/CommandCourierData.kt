/*
 * Carries a Command together with an object id and analytics data as a Parcelable for passing
 * between screens. Getters expose the Command's text through this wrapper, since the Command
 * itself is private. The parcel layout is command, objectId, analyticsBundleData; createFromParcel
 * reads in exactly the order writeToParcel writes, and a shift in either breaks restoring.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import kotlinx.parcelize.parcelableCreator

data class CommandCourierData(
    private val command: Command,
    val objectId: String,
    val analyticsBundleData: AnalyticsBundleData,
) : CommandDataSealed(), Parcelable {
    /**
     * A blank or missing dialogTitle gives command.title instead.
     */
    val dialogTitle
        get() = command.dialogTitle?.takeIf { it.isNotBlank() } ?: command.title

    val dialogDescription
        get() = command.description

    val commandServerName
        get() = command.command

    val commandTitle
        get() = command.title

    companion object CREATOR : Parcelable.Creator<CommandCourierData> {
        override fun createFromParcel(parcel: Parcel): CommandCourierData {
            return CommandCourierData(
                command = Command.CREATOR.createFromParcel(parcel),
                objectId = parcel.readString()!!,
                analyticsBundleData = parcelableCreator<AnalyticsBundleData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CommandCourierData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        command.writeToParcel(dest, flags)
        dest.writeString(objectId)
        analyticsBundleData.writeToParcel(dest, flags)
    }
}
