/*
 * Converts a non-negative Int from dp or sp units to pixels using the context's display metrics,
 * and returns zero for negative input. The Int variants truncate, so 10 at a density of 2.75 gives
 * 27.5, returned as 27.
 */
package io.dalnorio.rightcar.extensions

import android.content.Context
import android.util.TypedValue

fun Int.toDp(context: Context): Int {
    return if (this >= 0)
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics).toInt()
    else 0
}

fun Int.toDpFloat(context: Context): Float {
    return if (this >= 0)
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), context.resources.displayMetrics)
    else 0f
}

fun Int.toSp(context: Context): Int {
    return if (this >= 0)
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), context.resources.displayMetrics).toInt()
    else 0
}
