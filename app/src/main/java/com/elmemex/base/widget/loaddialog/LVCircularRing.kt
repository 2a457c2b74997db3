/*
 * Draws a light grey ring with a quarter arc in the accent colour. A linear animator turns the
 * arc's start angle from 0 to 360 degrees once a second, without end, and redraws each frame. The
 * animation runs only while the view is attached to a window.
 */
package com.elmemex.base.widget.loaddialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.elmemex.base.R

/** The loading ring: a faint circle with an arc that turns while the view is on screen. */
class LVCircularRing(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The stroke is 4dp, so on a density-2 screen it is 8 pixels wide.
        strokeWidth = 4 * resources.displayMetrics.density
    }
    private var angle = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            // ofFloat makes the animated value a Float, so the cast holds.
            angle = it.animatedValue as Float
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starting on attach restarts the arc from 0 each time the view returns to the screen.
        animator.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling on detach stops the update listener from calling invalidate on a view that is
        // off screen.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // The full stroke width is taken off the radius. For a 100 by 100 view at density 2 that
        // is 50 minus 8, so r is 42 and the ring's outer edge sits 46 pixels from the centre.
        val r = Math.min(width, height) / 2f - paint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        paint.color = Color.LTGRAY
        canvas.drawCircle(cx, cy, r, paint)
        paint.color = ContextCompat.getColor(context, R.color.colorAccent)
        // Angles are in degrees, measured clockwise from three o'clock. With useCenter false, only
        // the 90-degree arc is stroked, with no lines to the centre.
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, angle, 90f, false, paint)
    }
}
