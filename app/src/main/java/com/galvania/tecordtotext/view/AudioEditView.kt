package com.galvania.tecordtotext.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.elmemex.base.util.DensityUtil
import kotlin.math.abs

/**
 * Trim range selector: a time strip over the whole audio with a start thumb, an end thumb (handles
 * in the lower band) and the play cursor (handle in the upper band). Times are milliseconds,
 * positions are pixels in this view.
 */
open class AudioEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    interface OnScrollListener {
        /** A thumb was dragged. */
        fun onScrollThumb(info: ScrollInfo)

        /** The cursor was dragged. */
        fun onScrollCursor(info: ScrollInfo)
    }

    data class ScrollInfo(
        val startTime: Int, val endTime: Int, val indexTime: Int,
        val startPx: Float, val endPx: Float, val indexPx: Float
    )

    private var listener: OnScrollListener? = null
    private var duration = 0
    private var startTime = 0
    private var endTime = 0
    private var indexTime = 0

    //拖动中的对象：0 起点，1 终点，2 游标，-1 无
    private var touched = -1
    private val pad = DensityUtil.dipTopx(10f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setOnScrollListener(l: OnScrollListener) {
        listener = l
    }

    /** Sets the audio length and selects all of it. */
    fun setDuration(ms: Int) {
        duration = ms
        startTime = 0
        endTime = ms
        indexTime = indexTime.coerceIn(0, ms)
        invalidate()
    }

    /** Moves the play cursor to [positionMs]; the listener is not called. */
    fun updateCursor(positionMs: Int) {
        indexTime = positionMs.coerceIn(0, duration)
        invalidate()
    }

    private fun toPx(time: Int) =
        pad + (width - 2 * pad) * (if (duration > 0) time / duration.toFloat() else 0f)

    private fun toTime(px: Float) =
        ((px - pad) / (width - 2 * pad) * duration).toInt().coerceIn(0, duration)

    private fun info() = ScrollInfo(
        startTime, endTime, indexTime, toPx(startTime), toPx(endTime), toPx(indexTime)
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(DensityUtil.dipTopxAsInt(80f), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val band = height / 4f
        val startPx = toPx(startTime)
        val endPx = toPx(endTime)
        val indexPx = toPx(indexTime)
        //整段音频
        paint.color = Color.parseColor("#E5E5E5")
        canvas.drawRect(pad, band, width - pad, height - band, paint)
        //选中范围
        paint.color = Color.parseColor("#801EC49E")
        canvas.drawRect(startPx, band, endPx, height - band, paint)
        //起止滑块
        paint.color = Color.parseColor("#1EC49E")
        paint.strokeWidth = DensityUtil.dipTopx(2f)
        for (px in floatArrayOf(startPx, endPx)) {
            canvas.drawLine(px, band, px, height - band, paint)
            canvas.drawCircle(px, height - band / 2, band / 2, paint)
        }
        //游标
        paint.color = Color.parseColor("#F56491")
        canvas.drawLine(indexPx, band, indexPx, height - band, paint)
        canvas.drawCircle(indexPx, band / 2, band / 3, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (duration <= 0) return false
        val x = event.x
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val startPx = toPx(startTime)
                val endPx = toPx(endTime)
                touched = when {
                    event.y < height / 4f -> 2
                    // Coinciding thumbs: the side of the touch decides, so a closed range reopens.
                    startPx == endPx -> if (x > endPx) 1 else 0
                    abs(x - startPx) <= abs(x - endPx) -> 0
                    else -> 1
                }
                move(x)
            }
            MotionEvent.ACTION_MOVE -> move(x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touched = -1
        }
        return true
    }

    private fun move(x: Float) {
        val time = toTime(x)
        when (touched) {
            0 -> startTime = time.coerceAtMost(endTime)
            1 -> endTime = time.coerceAtLeast(startTime)
            2 -> indexTime = time
            else -> return
        }
        invalidate()
        if (touched == 2) listener?.onScrollCursor(info()) else listener?.onScrollThumb(info())
    }
}
