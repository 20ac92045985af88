/*
 * Stores rental track data in Room as Gson JSON text: nested lists of doubles and lists of
 * TrackInfo, each with a writer and a reader. A null or empty list is written as null and null or
 * blank text reads back as null, so an empty list is not kept.
 */
package io.dalnorio.rightcar.utils.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dalnorio.rightcar.domain.entities.rental.TrackInfo

class RentalTrackConverters {

    @TypeConverter
    fun fromDoubleListOfDoublesToString(doubleListOfDoubles: List<List<Double>>?): String? {
        if (doubleListOfDoubles.isNullOrEmpty()) return null
        return Gson().toJson(doubleListOfDoubles)
    }

    @TypeConverter
    fun fromStringToDoubleListOfDoubles(value: String?): List<List<Double>>? {
        if (value.isNullOrBlank()) return null
        // The TypeToken keeps the nested generic type, so Gson yields lists of Double rather than
        // untyped values.
        val listType = object : TypeToken<List<List<Double>>>() {}.type
        return Gson().fromJson<List<List<Double>>>(value, listType)
    }

    @TypeConverter
    fun fromListOfTrackInfoToString(trackInfoList: List<TrackInfo>?): String? {
        if (trackInfoList.isNullOrEmpty()) return null
        return Gson().toJson(trackInfoList)
    }

    @TypeConverter
    fun fromStringToDoubleListOfTrackInfo(value: String?): List<TrackInfo>? {
        if (value.isNullOrBlank()) return null
        val listType = object : TypeToken<List<TrackInfo>>() {}.type
        return Gson().fromJson<List<TrackInfo>>(value, listType)
    }
}
