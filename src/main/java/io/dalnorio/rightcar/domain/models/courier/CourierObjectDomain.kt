/*
 * Holds an object's id, number and position, keeps its IoT serial and version, model, commands and
 * parameters private behind read-only getters, turns commands into server command entries and
 * hands parameter preparation to ObjectCardParameterData. It also writes itself to an Android
 * Parcel and is rebuilt by the Parcel constructor: four strings first, then for position, model,
 * commands and parameters an int flag of 0 for null or 1 for present, with lists adding a size
 * before their items. Reader and writer must keep this exact order, or later fields are read from
 * the wrong bytes.
 */
package io.dalnorio.rightcar.domain.models.courier

import android.os.Parcel
import android.os.Parcelable
import io.dalnorio.rightcar.domain.models.Command
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.objects.utils.ObjectCardParameterData
import io.dalnorio.rightcar.extensions.map.LatLngNew
import kotlinx.parcelize.parcelableCreator

data class CourierObjectDomain(
    val id: String,
    val number: String?,
    private val iotSerial: String?,
    private val iotVersion: String?,
    val position: LatLngNew?,
    private val model: CourierObjectModelDomain?,
    private val commands: List<Command>?,
    private val parameters: List<ObjectCardParameterData>?
) : Parcelable {

    val serial: String?
        get() = iotSerial

    val versionIot: String?
        get() = iotVersion

    /**
     * A missing model or model name gives an empty string, never null, unlike the other model
     * getters, which pass null through.
     */
    val modelName: String
        get() = model?.name ?: ""

    val modelType: String?
        get() = model?.type

    val modelSubType: String?
        get() = model?.subType

    val serverImageLink: String?
        get() = model?.imageLink

    /**
     * Every server command is exposed with an empty title fallback; a null list gives
     * an empty list rather than null.
     */
    fun getCommands(): List<RentCommand.ServerCommand> =
        commands?.map { command ->
            RentCommand.ServerCommand(
                title = command.title ?: "",
                urlDrawable = command.iconUrl,
                command = command
            )
        } ?: emptyList()

    /**
     * Recomputed on every read from the raw parameter list and the number; nothing is cached.
     */
    val objectCardParameters: List<ObjectCardParameterData>
        get() = ObjectCardParameterData.prepareParametersForShow(parameters, number)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<LatLngNew>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            CourierObjectModelDomain.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            // The list size is read inside MutableList's size argument, right after the presence
            // flag, matching the writer's flag, size, items order.
            MutableList(parcel.readInt()) {
                Command.CREATOR.createFromParcel(parcel)
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            mutableListOf<ObjectCardParameterData>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(ObjectCardParameterData.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int = 0

    /**
     * Writes the strings first, then each nullable object or list as a flag: 0 alone for null,
     * otherwise 1 followed by the data. Example: two commands write 1, then 2, then both commands
     * in list order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(number)
        dest.writeString(iotSerial)
        dest.writeString(iotVersion)
        if (position == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            position.writeToParcel(dest, flags)
        }
        if (model == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        }
        if (commands == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commands.size)
            commands.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (parameters == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(parameters.size)
            parameters.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CourierObjectDomain> {
        override fun createFromParcel(parcel: Parcel): CourierObjectDomain {
            return CourierObjectDomain(parcel)
        }

        override fun newArray(size: Int): Array<CourierObjectDomain?> {
            return arrayOfNulls(size)
        }
    }
}
