/*
 * Bundles a Command with an object id, optional lock-code info and analytics data as a Parcelable.
 * Text getters delegate to the private Command, preferring a non-blank dialogTitle over title.
 * Parcel order is command, objectId, a presence flag with the optional LockCodeInfoUi, then
 * analyticsBundleData, and createFromParcel must mirror writeToParcel step by step.
 */
package io.dalnorio.rightcar.presentation.models.bundles

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.inner.LockCodeInfoUi
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import kotlinx.parcelize.parcelableCreator

data class CommandSharingData(
    private val command: Command,
    val objectId: String,
    val lockCodeInfoUi: LockCodeInfoUi?,
    val analyticsBundleData: AnalyticsBundleData,
) : CommandDataSealed(), Parcelable {
    val dialogTitle
        get() = command.dialogTitle?.takeIf { it.isNotBlank() } ?: command.title

    val dialogDescription
        get() = command.description

    val commandServerName
        get() = command.command

    val commandTitle
        get() = command.title

    companion object CREATOR : Parcelable.Creator<CommandSharingData> {
        override fun createFromParcel(parcel: Parcel): CommandSharingData {
            return CommandSharingData(
                command = Command.CREATOR.createFromParcel(parcel),
                objectId = parcel.readString()!!,
                lockCodeInfoUi =
                if (parcel.readInt() == 0) null
                else LockCodeInfoUi.CREATOR.createFromParcel(parcel),
                analyticsBundleData = parcelableCreator<AnalyticsBundleData>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CommandSharingData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        command.writeToParcel(dest, flags)
        dest.writeString(objectId)
        // A flag int comes before the optional value: 1 followed by the LockCodeInfoUi, or just 0
        // when it is null. The reader treats any nonzero flag as present, so dropping the flag
        // would make analyticsBundleData be read from the wrong position.
        lockCodeInfoUi?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }

        analyticsBundleData.writeToParcel(dest, flags)
    }
}
