/*
 * Converts typed event params into each backend's format: a plain map for AppMetrica and a Bundle
 * for Firebase. A nested MapValue becomes a nested map or a nested Bundle.
 */
@file:JvmName("AnalyticEventKt")

package io.dalnorio.rightcar.utils.analytics.events.base

import android.os.Bundle

/**
 * For example, {"a" to LongValue(5), "m" to MapValue({"b" to BooleanValue(true)})} becomes
 * {"a"=5L, "m"={"b"=true}}.
 */
fun Map<String, ValueType>.toAppMetricaParams(): Map<String, Any> =
    this.mapValues {
        when (val value = it.value) {
            is ValueType.StringValue -> value.value
            is ValueType.BooleanValue -> value.value
            is ValueType.LongValue -> value.value
            is ValueType.MapValue -> value.value.toAppMetricaParams()
        }
    }

fun Map<String, ValueType>.toFirebaseAnalyticsParams(): Bundle {
    val bundle = Bundle()
    this.forEach { (key, value) ->
        when (value) {
            is ValueType.StringValue -> bundle.putString(key, value.value)
            is ValueType.BooleanValue -> bundle.putBoolean(key, value.value)
            is ValueType.LongValue -> bundle.putLong(key, value.value)
            is ValueType.MapValue -> bundle.putBundle(key, value.value.toFirebaseAnalyticsParams())
        }
    }
    return bundle
}
