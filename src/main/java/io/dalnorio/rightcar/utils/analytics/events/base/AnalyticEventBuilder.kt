/*
 * Builds an AnalyticEvent from params added one key at a time. mapParam runs a block on a nested
 * builder and stores that builder's params as a single MapValue.
 */
package io.dalnorio.rightcar.utils.analytics.events.base

class AnalyticEventBuilder(
    val name: String
) {
    private val params = mutableMapOf<String, ValueType>()

    fun param(key: String, value: ValueType) {
        // Adding the same key again overwrites the earlier value.
        params[key] = value
    }

    fun mapParam(key: String, block: AnalyticEventBuilder.() -> Unit) {
        val builder = AnalyticEventBuilder(key)

        block(builder)
        param(key, ValueType.MapValue(builder.params))
    }

    fun build(): AnalyticEvent = AnalyticEvent(name, params)
}
