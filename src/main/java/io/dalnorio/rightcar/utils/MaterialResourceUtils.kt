/*
 * Resolves colors and drawables from resource ids through a View or a Context, and rasterises a
 * vector resource into a bitmap at its intrinsic size.
 */
package io.dalnorio.rightcar.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat

object MaterialResourceUtils {

    fun getColorFromResource(view: View, @ColorRes resourceId: Int): Int =
        view.context.getColor(resourceId)

    fun getColorFromResource(context: Context, @ColorRes resourceId: Int): Int =
        context.getColor(resourceId)

    /**
     * The theme defaults to the view's context theme, so theme attributes in the drawable resolve
     * as they would for that view.
     */
    fun getDrawableFromResources(
        view: View, @DrawableRes resourceId: Int, theme: Resources.Theme = view.context.theme
    ): Drawable? =
        ResourcesCompat.getDrawable(view.resources, resourceId, theme)

    fun getDrawableFromResources(
        context: Context, @DrawableRes resourceId: Int,
        theme: Resources.Theme = context.theme
    ): Drawable? =
        ResourcesCompat.getDrawable(context.resources, resourceId, theme)

    @SuppressLint("ResourceType")
    fun Resources.generateBitmapFromVectorResource(vectorResourceId: Int): Bitmap {
        // Loaded with a null theme, so theme attribute references in the vector are not resolved;
        // the non-null assertion throws if no drawable comes back.
        val vectorDrawable = ResourcesCompat.getDrawable(this, vectorResourceId, null)!!
        vectorDrawable.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        // The bitmap takes the drawable's intrinsic pixel size; Bitmap.createBitmap throws when
        // width or height is zero or less, such as for a drawable with no intrinsic size.
        val bitmap =
            Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)

        return bitmap
    }

}
