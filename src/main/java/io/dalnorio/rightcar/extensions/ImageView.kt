/*
 * Loads a themed drawable into an ImageView and tints the image with one colour.
 */
package io.dalnorio.rightcar.extensions

import android.graphics.PorterDuff
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

fun ImageView.setImageDrawableCustom(@DrawableRes resourceDrawableInt: Int) {
    setImageDrawable(ResourcesCompat.getDrawable(this.context.resources, resourceDrawableInt, this.context.theme))
}

fun ImageView.changeIconColor(@ColorInt colorInt: Int) {
    // SRC_IN keeps the image's alpha shape but paints every visible pixel in colorInt.
    this.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
}
