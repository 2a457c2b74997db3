/*
 * Draws a circular record button: a white disc, three concentric pink rings whose opacity pulses,
 * and a bitmap centred on top. start builds three looping three-second animators, and each one
 * writes one alpha field and invalidates on every update. onDraw reads those fields to colour the
 * ring paints. The animators start during construction, are cancelled on detach and are restarted
 * on attach, so the pulse only runs while the view is in a window.
 */
package com.galvania.tecordtotext.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.elmemex.base.util.DensityUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.utils.OtherUtils

class RecordBtn @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {


    /**
     * Fill paint for the white disc under the rings; the three numbered paints stroke the rings,
     * and only their alpha changes from frame to frame.
     */
    private var roundPaint = Paint()
    private var roundPaint1 = Paint()
    private var roundPaint2 = Paint()
    private var roundPaint3 = Paint()
    /**
     * Current ring alphas, from 0 to 255, written by the animators and read in onDraw; each
     * starting value equals its animator's first keyframe.
     */
    private var roundAlpha1 = 0
    private var roundAlpha2 = 128
    private var roundAlpha3 = 255
    /**
     * Length in milliseconds of one full cycle of each animator.
     */
    private var time = 3000L
    private var imageRect = Rect()
    private var roundWidth = DensityUtil.dipTopx(1.5f)
    private var roundColor = Color.parseColor("#F56491")
    var bit: Bitmap? = null
    private val animators = ArrayList<ValueAnimator>()

    init {
        roundPaint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            isAntiAlias = true
        }
        roundPaint1.apply {
            style = Paint.Style.STROKE
            strokeWidth = roundWidth
            isAntiAlias = true
        }
        roundPaint2.apply {
            style = Paint.Style.STROKE
            strokeWidth = roundWidth
            isAntiAlias = true
        }
        roundPaint3.apply {
            style = Paint.Style.STROKE
            strokeWidth = roundWidth
            isAntiAlias = true
        }
        // Drawn at its natural pixel size, not scaled to the view.
        bit = OtherUtils.getBitmap(context, R.drawable.ic_befor)


        start()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        imageRect.left = (width * 0.25).toInt()
        imageRect.right = (width * 0.75).toInt()
        imageRect.top = (height * 0.25).toInt()
        imageRect.bottom = (height * 0.75).toInt()

        roundPaint1.setARGB(roundAlpha1, 245, 100, 145)
        roundPaint2.setARGB(roundAlpha2, 245, 100, 145)
        roundPaint3.setARGB(roundAlpha3, 245, 100, 145)
        // Radii are fractions of width/2, so a view 200 px wide gets rings of 95, 87 and 80 px and
        // a disc of 80 px; the innermost ring traces the disc edge. Height is used only to find
        // the centre.
        canvas?.drawCircle(width / 2.0f, height / 2.0f, width * 0.80f / 2, roundPaint)
        canvas?.drawCircle(width / 2.0f, height / 2.0f, width * 0.95f / 2, roundPaint1)
        canvas?.drawCircle(width / 2.0f, height / 2.0f, width * 0.87f / 2, roundPaint2)
        canvas?.drawCircle(width / 2.0f, height / 2.0f, width * 0.8f / 2, roundPaint3)
        if (canvas != null) {
            try {
                // If bit is null, the !! throws, the catch prints the trace, and only the disc and
                // rings appear.
                canvas.drawBitmap(bit!!,(width-bit!!.width)/2f,(height-bit!!.height)/2f,null)


            }catch (e:Exception){

                e.printStackTrace()
            }
        }
    }


    fun start(){
        // Keyframes split each cycle evenly. This one peaks at 255 after 1500 ms; the next one
        // reaches 255 at 1000 ms and 0 at 2000 ms, then returns to 128; the last one mirrors the
        // first, so the rings pulse out of phase.
        val valueAnimator = ValueAnimator.ofInt(0, 255, 0)
        val valueAnimator1 = ValueAnimator.ofInt(128, 255, 0, 128)
        val valueAnimator2 = ValueAnimator.ofInt(255, 0, 255)
        valueAnimator.duration = time
        valueAnimator1.duration = time
        valueAnimator2.duration = time
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator1.interpolator = LinearInterpolator()
        valueAnimator2.interpolator = LinearInterpolator()
        // They are cancelled when the view leaves its window, and started again when it is back.
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator1.repeatCount = ValueAnimator.INFINITE
        valueAnimator2.repeatCount = ValueAnimator.INFINITE
        valueAnimator.addUpdateListener {
            roundAlpha1 = it.animatedValue as Int
            invalidate()

        }
        valueAnimator1.addUpdateListener {
            roundAlpha2 = it.animatedValue as Int
            invalidate()
        }
        valueAnimator2.addUpdateListener {
            roundAlpha3 = it.animatedValue as Int
            invalidate()
        }

        valueAnimator.start()
        valueAnimator1.start()
        valueAnimator2.start()
        animators.addAll(listOf(valueAnimator, valueAnimator1, valueAnimator2))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animators are already running after init, so the first attach skips them; after a
        // detach, cancel leaves isStarted false and they start again.
        animators.forEach { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        animators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }



}
