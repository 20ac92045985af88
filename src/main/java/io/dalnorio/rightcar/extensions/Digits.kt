/*
 * Turns nullable Double and Float values into text, dropping the trailing ".0" from whole numbers.
 */
package io.dalnorio.rightcar.extensions

fun Double?.getStringValueWithoutUnwantedZeros(): String? {
    this?.let {
        // A positive remainder means a fractional part, so 2.5 keeps its usual form "2.5", while
        // 3.0 goes through toLong and becomes "3".
        return if (it.mod(1.0) > 0) {
            this.toString()
        } else {
            this.toLong().toString()
        }
    }
    return null
}

fun Float?.getStringValueWithoutUnwantedZeros(): String? {
    this?.let {
        return if (it.mod(1.0) > 0) {
            this.toString()
        } else {
            this.toLong().toString()
        }
    }
    return null
}
