package com.galvania.tecordtotext.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvania.tecordtotext.R

/**
 * Shows a board of 40 dot images and, every 200 ms, lights a random 20 of them, some red and the
 * rest green, each one small or big at random. init inflates the child layout. onFinishInflate
 * collects the dots and builds a runnable that redraws them and posts itself again on a
 * main-thread handler. start and stop only post or remove that runnable, so they need
 * onFinishInflate to have run, because runnable is null until then.
 */
class RoundAnimationView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    //所有点
    private var imgList: MutableList<ImageView> = mutableListOf()
    //亮灯点个数
    private val lightCount = 20
    //红灯点个数最大值
    private val maxRedCount = 16
    //红灯点个数最小值
    private val minRedCount = 6
    //绘制
    private val mHandler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null



    init {
        LayoutInflater.from(context).inflate(R.layout.view_round_animation, this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        imgList.add(findViewById(R.id.img1))
        imgList.add(findViewById(R.id.img2))
        imgList.add(findViewById(R.id.img3))
        imgList.add(findViewById(R.id.img4))
        imgList.add(findViewById(R.id.img5))
        imgList.add(findViewById(R.id.img6))
        imgList.add(findViewById(R.id.img7))
        imgList.add(findViewById(R.id.img8))
        imgList.add(findViewById(R.id.img9))
        imgList.add(findViewById(R.id.img10))
        imgList.add(findViewById(R.id.img11))
        imgList.add(findViewById(R.id.img12))
        imgList.add(findViewById(R.id.img13))
        imgList.add(findViewById(R.id.img14))
        imgList.add(findViewById(R.id.img15))
        imgList.add(findViewById(R.id.img16))
        imgList.add(findViewById(R.id.img17))
        imgList.add(findViewById(R.id.img18))
        imgList.add(findViewById(R.id.img19))
        imgList.add(findViewById(R.id.img20))
        imgList.add(findViewById(R.id.img21))
        imgList.add(findViewById(R.id.img22))
        imgList.add(findViewById(R.id.img23))
        imgList.add(findViewById(R.id.img24))
        imgList.add(findViewById(R.id.img25))
        imgList.add(findViewById(R.id.img26))
        imgList.add(findViewById(R.id.img27))
        imgList.add(findViewById(R.id.img28))
        imgList.add(findViewById(R.id.img29))
        imgList.add(findViewById(R.id.img30))
        imgList.add(findViewById(R.id.img31))
        imgList.add(findViewById(R.id.img32))
        imgList.add(findViewById(R.id.img33))
        imgList.add(findViewById(R.id.img34))
        imgList.add(findViewById(R.id.img35))
        imgList.add(findViewById(R.id.img36))
        imgList.add(findViewById(R.id.img37))
        imgList.add(findViewById(R.id.img38))
        imgList.add(findViewById(R.id.img39))
        imgList.add(findViewById(R.id.img40))
        // Each tick first greys every dot and copies all of them into lightList, then picks
        // lightCount distinct dots from it. For example, redCount 9 makes iterations 1 to 9 red
        // and 10 to 20 green, giving 9 red, 11 green and 20 grey dots.
        runnable = object : Runnable {
            override fun run() {
                //生成指定范围内的随机数
                val redCount = (minRedCount..maxRedCount).random()
                //灯集合
                val lightList = mutableListOf<ImageView>()
                //放入所有点
                for (img in imgList) {
                    //灭灯
                    img.setImageResource(R.drawable.shape_dot_hui)
                    //添加到集合中
                    lightList.add(img)
                }
                //点亮的灯
                if (lightCount > 0) {
                    //逐个点亮灯
                    for (i in 1..lightCount) {
                        // Returning here also skips the repost at the end, which stops the loop
                        // until start is called again.
                        if (lightList.size == 0) return
                        //获取随机范围内的随机数
                        val random = (0 until lightList.size).random()
                        //随机取一个点
                        val imageView = lightList[random]
                        //如果颜色为红
                        if (i <= redCount) {
                            //随机选择大小
                            val size: Int = (0..1).random()
                            if (size == 0) imageView.setImageResource(R.drawable.shape_dot_red_small)
                            else imageView.setImageResource(R.drawable.shape_dot_red_big)
                        } else {
                            val size: Int = (0..1).random()
                            //点亮绿灯
                            if (size == 0) imageView.setImageResource(R.drawable.shape_dot_green_small)
                            else imageView.setImageResource(R.drawable.shape_dot_green_big)
                        }
                        // Removing the chosen dot keeps every pick within one tick distinct.
                        lightList.remove(imageView)
                    }
                }
                // Reposting itself keeps the refresh going every 200 ms until stop removes it.
                mHandler.postDelayed(this, 200)
            }
        }
    }

    /**
     * 开启动画
     */
    public fun start() {
        // Clearing first means repeated start calls never leave two loops queued; the first tick
        // comes after 300 ms.
        mHandler.removeCallbacks(runnable!!)
        mHandler.postDelayed(runnable!!, 300)
    }

    /**
     * 停止动画
     */
    public fun stop() {
        // Removes only the pending tick; the dots keep the colours from the last tick.
        mHandler.removeCallbacks(runnable!!)
    }



}
