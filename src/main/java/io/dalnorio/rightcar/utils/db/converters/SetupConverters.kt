/*
 * Stores setup data in Room as Gson JSON text: a string-to-string map and a list of
 * SetupFieldDetails, each with a writer and a reader. Null or empty values are written as null and
 * null or empty text reads as null, so an empty map or list comes back as null.
 */
package io.dalnorio.rightcar.utils.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dalnorio.rightcar.domain.entities.setup.SetupFieldDetails

class SetupConverters {

    @TypeConverter
    fun fromStringToMap(value: String?): Map<String, String>? {
        return if (value.isNullOrEmpty()) {
            null
        } else {
            // The TypeToken tells Gson to read both keys and values as strings.
            val type = object : TypeToken<Map<String, String>>() {}.type
            Gson().fromJson<Map<String, String>>(value, type)
        }
    }

    @TypeConverter
    fun fromMapToString(mapValues: Map<String, String>?): String? {
        return if (mapValues.isNullOrEmpty()) {
            null
        } else {
            Gson().toJson(mapValues)
        }
    }

    @TypeConverter
    fun fromStringToFieldDetails(value: String?): List<SetupFieldDetails>? {
        if (value.isNullOrEmpty()) return null
        val listType = object : TypeToken<List<SetupFieldDetails>>() {}.type
        return Gson().fromJson<List<SetupFieldDetails>>(value, listType)
    }

    @TypeConverter
    fun fromFieldDetailsListToString(listOfFields: List<SetupFieldDetails>?): String? {
        if (listOfFields.isNullOrEmpty()) return null
        return Gson().toJson(listOfFields)
    }

}
