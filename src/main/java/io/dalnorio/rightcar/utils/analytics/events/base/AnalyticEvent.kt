/*
 * Models an analytics event as a name plus optional typed params. The companion invoke lets
 * callers write AnalyticEvent(name, params): it walks the params, including nested maps, and then
 * returns a private data class.
 */
package io.dalnorio.rightcar.utils.analytics.events.base

interface AnalyticEvent {
    val name: String
    val params: Map<String, ValueType>?

    companion object {
        operator fun invoke(
            name: String,
            params: Map<String, ValueType>?
        ): AnalyticEvent {
            params?.forEach {
                validateType(it.key, it.value)
            }

            return SimpleAnalyticEvent(name, params)
        }

        // Only MapValue recurses, into its entries. The other types are accepted as they are.
        private fun validateType(key: String, value: ValueType) {
            when (value) {
                is ValueType.StringValue -> {}
                is ValueType.BooleanValue -> {}
                is ValueType.LongValue -> {}
                is ValueType.MapValue ->
                    value.value.forEach {
                        validateType(it.key, it.value)
                    }
            }
        }
    }

    /**
     * As a data class, two events are equal when their name and params are equal.
     */
    private data class SimpleAnalyticEvent(
        override val name: String,
        override val params: Map<String, ValueType>? = null
    ) : AnalyticEvent
}
