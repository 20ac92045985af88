/*
 * Turns a DataPushDialogSealed into JSON text and back with kotlinx.serialization. A null dialog
 * becomes an empty string and blank text reads as null; failures on either side are reported as
 * non-fatal and give those same empty results.
 */
package io.dalnorio.rightcar.utils.db.converters

import io.dalnorio.rightcar.pushes.DataPushDialogSealed
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object PrefsConverters {
    /**
     * Writes properties that hold default values, and skips JSON keys that the class lacks instead
     * of failing.
     */
    val jsonTool = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    inline fun toDataPushDialogSealed(value: String?): DataPushDialogSealed? {
        if (value.isNullOrBlank()) return null

        return try {
            jsonTool.decodeFromString(value)
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            null
        }
    }

    inline fun fromDataPushDialogSealed(dataPushDialogSealed: DataPushDialogSealed?): String {
        if (dataPushDialogSealed == null) return ""

        return try {
            jsonTool.encodeToString(dataPushDialogSealed)
        } catch (e: Exception) {
            CrashlyticsUtils.sendThrowableNonFatal(e)
            ""
        }
    }
}
