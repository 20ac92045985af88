/*
 * Builds a map-marker bitmap from a drawable resource and can draw a white rounded text pill above
 * the icon. createMarkerBitmap resolves the drawable first. If the label is null or blank, it
 * hands off to getMutableBitmap, which just draws the drawable at its intrinsic size. Otherwise it
 * measures the text and sizes a canvas to fit the wider of icon and pill, then paints the pill,
 * the text and the icon from top to bottom. A resource that resolves to no drawable yields a 1×1
 * bitmap on both paths.
 */
package io.dalnorio.rightcar.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap
import io.dalnorio.rightcar.extensions.toDp

object BitmapHelper {

    fun createMarkerBitmap(context: Context,@DrawableRes iconRes: Int, label: String?): Bitmap {
        val markerDrawable = ContextCompat.getDrawable(context, iconRes)
            ?: return createBitmap(1, 1)

        val w = markerDrawable.intrinsicWidth
        val h = markerDrawable.intrinsicHeight

        if (label.isNullOrBlank()) {
            // обычный бейдж без текста
            return getMutableBitmap(context, iconRes)
        }

        val paddingH = 20f
        val paddingV = 4.toDp(context)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = 28f
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            // The soft shadow is offset 2 px downward, so the pill appears raised above the map.
            setShadowLayer(4f, 0f, 2f, Color.argb(80, 0, 0, 0))
        }

        val textWidth = textPaint.measureText(label)
        val metrics = textPaint.fontMetrics
        val textHeight = metrics.descent - metrics.ascent

        // For example, a label 100 px wide gives a pill 140 px wide, with 20 px of padding on each
        // side.
        val pillWidth = textWidth + paddingH * 2
        val pillHeight = textHeight + paddingV * 2

        // The canvas width is the larger of the icon and pill widths, truncated to Int. An icon 96
        // px wide next to a 140 px pill gives 140.
        val contentWidth = w.toFloat().coerceAtLeast(pillWidth).toInt()
        val topMargin = 4f
        val iconOffset = 8f      // 👈 РАЗРЫВ между иконкой и плашкой
        val bottomMargin = 10f

        // The height stacks the pill, the 8 px gap, the icon and the 10 px bottom margin.
        val totalHeight = pillHeight + iconOffset + h + bottomMargin



        val bitmap = createBitmap(contentWidth, totalHeight.toInt())
        val canvas = Canvas(bitmap)

        // плашка с текстом над иконкой
        val pillRect = RectF(
            (contentWidth - pillWidth) / 2,
            topMargin,
            (contentWidth + pillWidth) / 2,
            topMargin + pillHeight
        )
        canvas.drawRoundRect(pillRect, 20f, 20f, bgPaint)

        // текст
        canvas.drawText(
            label,
            contentWidth / 2f,
            topMargin + paddingV - metrics.ascent,
            textPaint
        )

        // Integer centring: with contentWidth 140 and w 96, the icon starts at x = 22.
        val iconLeft = (contentWidth - w) / 2
        val iconTop = (
                topMargin + pillHeight + iconOffset
                ).toInt()

        markerDrawable.setBounds(
            iconLeft,
            iconTop,
            iconLeft + w,
            iconTop + h
        )

        markerDrawable.draw(canvas)



        return bitmap
    }


    private fun getMutableBitmap(context: Context, @DrawableRes iconRes: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, iconRes) ?: return createBitmap(1, 1)

        val bitmap = createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }
}
