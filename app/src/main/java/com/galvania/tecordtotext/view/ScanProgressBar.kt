/*
 * Draws a grey track, a fill whose width is the progress percentage of the view, and the number
 * centred on top; setting progress clamps it and redraws. The height is 20dp unless the parent
 * asks for a set size.
 */
package com.galvania.tecordtotext.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.elmemex.base.util.DensityUtil

/**
 * Horizontal progress bar, 0 to 100, with the percentage written on it. Set [progress] on the UI
 * thread.
 */
class ScanProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var progress = 0
        set(value) {
            // Clamping keeps the fill inside the track, e.g. 130 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = DensityUtil.dipTopx(12f)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(DensityUtil.dipTopxAsInt(20f), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        paint.color = Color.parseColor("#E5E5E5")
        // A corner radius of half the height turns both ends into semicircles.
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), r, r, paint)
        paint.color = Color.parseColor("#1EC49E")
        // The fill width is a share of the view's width, e.g. width 300 px at progress 40 fills
        // 120 px.
        canvas.drawRoundRect(0f, 0f, width * progress / 100f, height.toFloat(), r, r, paint)
        paint.color = Color.parseColor("#333333")
        // Ascent is negative, so r − (descent + ascent) / 2 puts the middle of the glyphs on the
        // bar's middle line.
        canvas.drawText("$progress%", width / 2f, r - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
