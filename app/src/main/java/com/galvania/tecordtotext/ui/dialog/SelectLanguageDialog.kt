/*
 * Shows a bottom dialog where the user picks a pid from two tabs: scene 1 with four rows, and
 * scene 2 with one row. When confirm is tapped, the pick goes to a ClickCallback. onCreate turns
 * the incoming pid into a LanguageBean holding a tab and a row. initView then paints the tab
 * headers, row labels, text styles and icons from that bean. Each click handler changes the bean,
 * may store a pid in newPid, and calls initView again, so the bean is the only state the drawing
 * reads.
 */
package com.galvania.tecordtotext.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.galvania.tecordtotext.R

/**
 * The pid parameter only decides which tab and row start highlighted; the value sent back on
 * confirm comes from newPid. themeResId defaults to R.style.MyDialog.
 */
class SelectLanguageDialog(val activity: Activity, val pid:Int, val callback: ClickCallback, themeResId:Int=R.style.MyDialog
): Dialog(activity, themeResId) {
    //languageItem: 1-普通话 2-英语 3-粤语 4-四川话 5-普通话（远场模式）
    //选中语言对应的 pid --
    private var newPid=0
    //当前录音选中状态 --
    private var language=LanguageBean()
    /**
     * setContentView must run before initView and initClick, because both look up their views with
     * findViewById on this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_language)
        // with also runs its block when window is null; the ?. calls then skip the attribute
        // writes, but the pid mapping below still fills the bean.
        with(window?.attributes) {
            this?.width = WindowManager.LayoutParams.MATCH_PARENT
            this?.height = WindowManager.LayoutParams.WRAP_CONTENT
            this?.gravity = Gravity.BOTTOM

            // Maps pid to scene and row. The row click handlers set the same pids, so both tables
            // must change together: 15372 -> 1, 17372 -> 2, 16372 -> 3, 1837 -> 4, and 19362 ->
            // far-field scene row 5. Any other pid, 0 included, falls back to scene 1, row 1.
            when (pid) {
                15372 -> {
                    language.changjing = 1
                    language.languageItem = 1
                }

                17372 -> {
                    language.changjing = 1
                    language.languageItem = 2
                }

                16372 -> {
                    language.changjing = 1
                    language.languageItem = 3
                }

                1837 -> {
                    language.changjing = 1
                    language.languageItem = 4
                }

                19362 -> {
                    language.changjing = 2
                    language.languageItem = 5
                }

                else -> {
                    language.changjing = 1
                    language.languageItem = 1
                }
            }
        }
        // The order is needed: initView draws from the bean filled above, and initClick attaches
        // the listeners that later change it.
        initView()
        initClick()
    }

    /**
     * Redraws from language alone, so it is safe to call after any change to the bean. Example:
     * changjing 1 and languageItem 3 make language3 size 15 with ic_language_select_y on iv_3, and
     * reset rows 1, 2 and 4 to size 13 with ic_language_select_n.
     */
    private fun initView(){

        if (language.changjing==1){
            isSelectChangjing1()

            findViewById<TextView>(R.id.language1).text="普通话"
            findViewById<TextView>(R.id.language2).text="英语"
            findViewById<TextView>(R.id.language3).text="粤语"
            findViewById<TextView>(R.id.language4).text="四川话"

            val languageList = listOf(
                findViewById<ImageView>(R.id.iv_2),
                findViewById<ImageView>(R.id.iv_3),
                findViewById<ImageView>(R.id.iv_4)
            )
            // Makes icons 2 to 4 visible again, since the far-field scene hides them on the same
            // view objects.
            languageList.forEach {
                it.visibility = View.VISIBLE
            }


            // Each branch styles all four labels and sets all four icons, so no highlight from an
            // earlier call survives the redraw.
            when (language.languageItem) {
                1 -> {
                    isSelect(findViewById<TextView>(R.id.language1))
                    noSelecr(
                        findViewById<TextView>(R.id.language2),
                        findViewById<TextView>(R.id.language3),
                        findViewById<TextView>(R.id.language4)
                    )
                    findViewById<ImageView>(R.id.iv_1).setImageResource(R.drawable.ic_language_select_y)
                    val languageList = listOf(
                        findViewById<ImageView>(R.id.iv_2),
                        findViewById<ImageView>(R.id.iv_3),
                        findViewById<ImageView>(R.id.iv_4)
                    )
                    languageList.forEach {
                        it.setImageResource(R.drawable.ic_language_select_n)
                    }
                }

                2 -> {
                    isSelect(findViewById<TextView>(R.id.language2))
                    noSelecr(
                        findViewById<TextView>(R.id.language1),
                        findViewById<TextView>(R.id.language3),
                        findViewById<TextView>(R.id.language4)
                    )
                    findViewById<ImageView>(R.id.iv_2).setImageResource(R.drawable.ic_language_select_y)
                    val languageList = listOf(
                        findViewById<ImageView>(R.id.iv_1),
                        findViewById<ImageView>(R.id.iv_3),
                        findViewById<ImageView>(R.id.iv_4)
                    )
                    languageList.forEach {
                        it.setImageResource(R.drawable.ic_language_select_n)
                    }
                }

                3 -> {
                    isSelect(findViewById<TextView>(R.id.language3))
                    noSelecr(
                        findViewById<TextView>(R.id.language2),
                        findViewById<TextView>(R.id.language1),
                        findViewById<TextView>(R.id.language4)
                    )
                    findViewById<ImageView>(R.id.iv_3).setImageResource(R.drawable.ic_language_select_y)
                    val languageList = listOf(
                        findViewById<ImageView>(R.id.iv_2),
                        findViewById<ImageView>(R.id.iv_1),
                        findViewById<ImageView>(R.id.iv_4)
                    )
                    languageList.forEach {
                        it.setImageResource(R.drawable.ic_language_select_n)
                    }
                }

                4 -> {
                    isSelect(findViewById<TextView>(R.id.language4))
                    noSelecr(
                        findViewById<TextView>(R.id.language2),
                        findViewById<TextView>(R.id.language3),
                        findViewById<TextView>(R.id.language1)
                    )
                    findViewById<ImageView>(R.id.iv_4).setImageResource(R.drawable.ic_language_select_y)
                    val languageList = listOf(
                        findViewById<ImageView>(R.id.iv_2),
                        findViewById<ImageView>(R.id.iv_3),
                        findViewById<ImageView>(R.id.iv_1)
                    )
                    languageList.forEach {
                        it.setImageResource(R.drawable.ic_language_select_n)
                    }
                }

                // Row 5 belongs to scene 2: no row of this scene is the pick.
                else -> {
                    noSelecr(
                        findViewById<TextView>(R.id.language1),
                        findViewById<TextView>(R.id.language2),
                        findViewById<TextView>(R.id.language3),
                        findViewById<TextView>(R.id.language4)
                    )
                    val languageList = listOf(
                        findViewById<ImageView>(R.id.iv_1),
                        findViewById<ImageView>(R.id.iv_2),
                        findViewById<ImageView>(R.id.iv_3),
                        findViewById<ImageView>(R.id.iv_4)
                    )
                    languageList.forEach {
                        it.setImageResource(R.drawable.ic_language_select_n)
                    }
                }
            }

        }else{
            // Scene 2 reuses row 1 for its only option; rows 2 to 4 get empty labels and their
            // icons are hidden.
            isSelectChangjing2()
            findViewById<TextView>(R.id.language2).text = ""
            findViewById<TextView>(R.id.language3).text = ""
            findViewById<TextView>(R.id.language4).text = ""
            val languageList1 = listOf(
                findViewById<ImageView>(R.id.iv_2),
                findViewById<ImageView>(R.id.iv_3),
                findViewById<ImageView>(R.id.iv_4)
            )
            // INVISIBLE, unlike GONE, keeps the icons' space in the layout.
            languageList1.forEach {
                it.visibility = View.INVISIBLE
            }


            // Row 5 is the only item this tab can show as picked; languageItem values 1 to 4 take
            // the else branch.
            if (language.languageItem == 5) {
                isSelect(findViewById<TextView>(R.id.language1))
                findViewById<ImageView>(R.id.iv_1).setImageResource(R.drawable.ic_language_select_y)
                val languageList = listOf(
                    findViewById<ImageView>(R.id.iv_2),
                    findViewById<ImageView>(R.id.iv_3),
                    findViewById<ImageView>(R.id.iv_4)
                )
                languageList.forEach {
                    it.setImageResource(R.drawable.ic_language_select_n)
                }
            } else {
                noSelecr(
                    findViewById<TextView>(R.id.language1)
                )
                val languageList = listOf(
                    findViewById<ImageView>(R.id.iv_1),
                    findViewById<ImageView>(R.id.iv_2),
                    findViewById<ImageView>(R.id.iv_3),
                    findViewById<ImageView>(R.id.iv_4)
                )
                languageList.forEach {
                    it.setImageResource(R.drawable.ic_language_select_n)
                }
            }
        }
    }

    /**
     * The listeners are attached once. Each one updates language, and newPid where needed, and
     * then calls initView, so the drawn state follows the bean.
     */
    private fun initClick() {
        // Sends newPid and closes the dialog. newPid holds the pid of the last row click, and 0 if
        // no row has been clicked since the dialog was built.
        findViewById<TextView>(R.id.confirm).setOnClickListener { //点击确认
            callback.click(newPid)
            dismiss()
        }
        // Switching tabs keeps languageItem and newPid. Going to scene 2 with rows 1 to 4 picked
        // shows no row selected, and so does coming back to scene 1 with row 5 picked.
        findViewById<TextView>(R.id.changjing1).setOnClickListener {
            language.changjing = 1
            initView()
        }
        findViewById<TextView>(R.id.changjing2).setOnClickListener {
            language.changjing = 2
            initView()
        }
        // Row 1 is shared by both tabs, so the pid it stores depends on the current tab: 15372 in
        // scene 1 and 19362 in scene 2.
        findViewById<RelativeLayout>(R.id.ll_language1).setOnClickListener {
            if (language.changjing == 1) {
                language.languageItem = 1
                newPid = 15372
            } else {
                language.languageItem = 5
                newPid = 19362
            }
            initView()
        }

        // Unlike row 1, rows 2 to 4 do not check the tab. Setting newPid after initView makes no
        // difference, since initView never reads newPid.
        findViewById<RelativeLayout>(R.id.ll_language2).setOnClickListener {
            language.languageItem = 2
            initView()
            newPid = 17372
        }
        findViewById<RelativeLayout>(R.id.ll_language3).setOnClickListener {
            language.languageItem = 3
            initView()
            newPid = 16372
        }
        findViewById<RelativeLayout>(R.id.ll_language4).setOnClickListener {
            language.languageItem = 4
            initView()
            newPid = 1837
        }
    }
    /**
     * Gives the changjing1 header the active look and underline and the changjing2 header the
     * plain look. isSelectChangjing2 is its mirror, so a style change must be made in both.
     */
    private fun isSelectChangjing1(){
        findViewById<TextView>(R.id.changjing1).setBackgroundColor(Color.parseColor("#FFF7FFFD"))
        findViewById<TextView>(R.id.changjing2).setBackgroundColor(Color.parseColor("#00000000"))
        findViewById<TextView>(R.id.changjing1).setTextColor(Color.parseColor("#1EC49E"))
        findViewById<TextView>(R.id.changjing2).setTextColor(Color.parseColor("#4A4A4A"))
        findViewById<View>(R.id.bottom_line_1).visibility=View.VISIBLE
        findViewById<View>(R.id.bottom_line_2).visibility=View.GONE
    }
    private fun isSelectChangjing2(){
        findViewById<TextView>(R.id.changjing2).setBackgroundColor(Color.parseColor("#FFF7FFFD"))
        findViewById<TextView>(R.id.changjing1).setBackgroundColor(Color.parseColor("#00000000"))
        findViewById<TextView>(R.id.changjing2).setTextColor(Color.parseColor("#1EC49E"))
        findViewById<TextView>(R.id.changjing1).setTextColor(Color.parseColor("#4A4A4A"))
        findViewById<View>(R.id.bottom_line_2).visibility=View.VISIBLE
        findViewById<View>(R.id.bottom_line_1).visibility=View.GONE
    }
    /**
     * Selected rows get 15sp text in the same colour as the active tab header; textSize set this
     * way is in sp.
     */
    private fun isSelect(vararg view:TextView) {
        view.forEach {
            it.textSize = 15F
            it.setTextColor(Color.parseColor("#1EC49E"))
        }
    }

    /**
     * Restores 13sp text in the same colour as the inactive tab header, undoing isSelect.
     */
    private fun noSelecr(vararg view:TextView) {
        view.forEach {
            it.textSize = 13F
            it.setTextColor(Color.parseColor("#4A4A4A"))
        }
    }

    private fun visible(vararg views: View){
        views.forEach {
            it.visibility= View.VISIBLE
        }
    }
    private fun invisible(vararg views: View){
        views.forEach {
            it.visibility= View.INVISIBLE
        }
    }

    /**
     * Receives the pid once per confirm click, just before the dialog is dismissed.
     */
    interface ClickCallback{
        fun click(pid:Int)
    }

    /**
     * Mutable holder for the current view state: changjing picks which branch of initView runs,
     * and languageItem picks the highlighted row within it.
     */
    private class LanguageBean {
        var changjing = 1//1普通场景 2远场场景
        var languageItem = 1
    }
}
