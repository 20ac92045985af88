/*
 * Stores list fields of Room entities as Gson JSON text in one string column, with a reader and a
 * writer for each list type that Room calls on load and save. For the vehicle info and
 * registration level pairs, a null or empty list is written as null and null or empty text is read
 * as null, so an empty list comes back as null. The media content reader returns an empty list
 * instead of null.
 */
package io.dalnorio.rightcar.utils.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dalnorio.rightcar.data.dto.common.profile.RegistrationLevelInfoResponse
import io.dalnorio.rightcar.domain.models.VehicleInfo
import io.dalnorio.rightcar.domain.models.media.MediaContent

class Converters {

    @TypeConverter
    fun fromStringToVehicleInfoList(value: String?): List<VehicleInfo>? {
        if (value.isNullOrEmpty()) return null
        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds VehicleInfo items rather than untyped maps.
        val listType = object : TypeToken<List<VehicleInfo>>() {}.type
        return Gson().fromJson<List<VehicleInfo>>(value, listType)
    }

    @TypeConverter
    fun fromVehicleInfoListToString(listOfFields: List<VehicleInfo>?): String? {
        if (listOfFields.isNullOrEmpty()) return null
        return Gson().toJson(listOfFields)
    }

    @TypeConverter
    fun fromStringToRegistrationLevelList(value: String?): List<RegistrationLevelInfoResponse>? {
        if(value.isNullOrEmpty()) return null
        else {
            val type = object : TypeToken<List<RegistrationLevelInfoResponse>>(){}.type
            return Gson().fromJson(value, type)
        }
    }

    @TypeConverter
    fun fromRegistrationLevelListToString(list: List<RegistrationLevelInfoResponse>?): String? {
        if(list.isNullOrEmpty()) return null
        else return Gson().toJson(list)
    }

    @TypeConverter
    fun toMediaContentList(value: String?): List<MediaContent> {
        if (value.isNullOrEmpty()) return emptyList()
        val type = object: TypeToken<List<MediaContent>>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun fromMediaContentList(list: List<MediaContent>?): String? {
        if(list.isNullOrEmpty()) return null
        else return Gson().toJson(list)
    }

}
