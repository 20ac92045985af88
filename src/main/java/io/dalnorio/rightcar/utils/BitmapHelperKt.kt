/*
 * Top-level helpers that turn drawables and views into Bitmaps and rotate bitmaps.
 * bitmapIconFromVector and vectorToBitmap both draw a drawable at its intrinsic size;
 * vectorToBitmap can tint it first and logs when the resource is missing. getBitmapFromView
 * snapshots a view through its drawing cache. rotateBitmap returns a rotated copy for right-angle
 * rotations.
 */
@file:JvmName("BitmapHelperKt")

package io.dalnorio.rightcar.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.DrawableCompat
import timber.log.Timber

/**
 * Returns null when the context is null or the resource resolves to no drawable.
 */
fun bitmapIconFromVector(context: Context?, @DrawableRes vectorResId: Int) : Bitmap? {
    context?.let {
        val drawable = ContextCompat.getDrawable(it, vectorResId)
        drawable?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap = createBitmap(intrinsicWidth, intrinsicHeight)
            draw(Canvas(bitmap))
            return bitmap
        }
    }
    return null
}


fun getBitmapFromView(view: View, needMeasure: Boolean = true): Bitmap {
    view.isDrawingCacheEnabled = true
    // Measuring with UNSPECIFIED specs lets the view take its preferred size. Laying it out at the
    // origin then lets a view that was never attached to a window render.
    if (needMeasure) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    view.buildDrawingCache()
    // The cache bitmap is copied before caching is switched off, so the returned bitmap does not
    // depend on the view's cache.
    val bitmap = Bitmap.createBitmap(view.drawingCache)

    view.isDrawingCacheEnabled = false

    return bitmap
}


fun vectorToBitmap(
    context: Context,
    @DrawableRes drawableResId: Int,
    color: Int? = null
): Bitmap? {
    return ResourcesCompat.getDrawable(context.resources, drawableResId, null)
        ?.let {
            val bitmap = createBitmap(it.intrinsicWidth, it.intrinsicHeight)
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            if (color != null) {
                // The tint is set before drawing so that the bitmap is painted in the given
                // colour.
                DrawableCompat.setTint(it, color)
            }
            it.draw(canvas)
            bitmap
        } ?: run {
            Timber.e("BitmapHelper Resource not found")
            null
    }
}


fun Bitmap.rotateBitmap(rotation: Int = 0): Bitmap = Matrix().let {
    // Only 90, 180 and 270 rotate. Any other value, including the default 0, returns this same
    // bitmap instance. A rotation of 270 is applied as -90, which gives the same orientation.
    when (rotation) {
        90 -> it.postRotate(90f)
        180 -> it.postRotate(180f)
        270 -> it.postRotate(-90f)
        else -> return this
    }
    // The final true turns on filtering while the pixels are transformed.
    Bitmap.createBitmap(this, 0, 0, width, height, it, true)
}


private const val IMAGE_LIMIT = 1_048_576
