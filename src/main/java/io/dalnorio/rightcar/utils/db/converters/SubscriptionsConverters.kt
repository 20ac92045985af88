/*
 * Stores a list of SubscriptionData in one Room column as Gson JSON text. A null or empty list is
 * written as null and null or empty text reads back as null, so an empty list is not kept.
 */
package io.dalnorio.rightcar.utils.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.dalnorio.rightcar.domain.entities.subscription.SubscriptionData

class SubscriptionsConverters {

    @TypeConverter
    fun fromStringToSubscriptionData(value: String?): List<SubscriptionData>? {
        if (value.isNullOrEmpty()) return null
        val listType = object : TypeToken<List<SubscriptionData>>() {}.type
        return Gson().fromJson<List<SubscriptionData>>(value, listType)
    }

    @TypeConverter
    fun fromSubscriptionDataListToString(listOfFields: List<SubscriptionData>?): String? {
        if (listOfFields.isNullOrEmpty()) return null
        return Gson().toJson(listOfFields)
    }

}
