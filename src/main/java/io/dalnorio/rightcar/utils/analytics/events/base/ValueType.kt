/*
 * Closed set of value kinds an analytics parameter can hold; MapValue nests further named values.
 */
package io.dalnorio.rightcar.utils.analytics.events.base

sealed class ValueType {
     data class StringValue(val value: String) : ValueType()
     data class LongValue(val value: Long) : ValueType()
     data class BooleanValue(val value: Boolean) : ValueType()
     data class MapValue(val value: Map<String, ValueType>) : ValueType()
}
