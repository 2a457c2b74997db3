/*
 * Lets the user pick two or more audio files from the device, brings all of them to MP3 in a cache
 * folder, and returns their paths as JSON to the screen that started it. On first focus, a
 * FileManager scan runs on a background thread and feeds addItemFile. That method drops clips
 * under one second and sorts the rest into WeChat, QQ, system-recording or other tabs by path
 * substring, while a database query fills the file-library tab. Five MergeFragment pages report
 * picks into beanList and preview requests to one shared MediaPlayer; search and preview wait for
 * isOver, which complete() sets when the scan ends. Confirm copies MP3 picks, converts the others
 * one at a time with FFmpegKit, and transferNum counts finished files until it equals
 * beanList.size and toMerge sets the result.
 */
package com.galvania.tecordtotext.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.media.MediaPlayer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.BaseFragment
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.KeyBoardUtlis
import com.elmemex.base.util.LogUtils
import com.elmemex.base.util.ToastUtil
import com.elmemex.base.util.permission.PermissionUtils
import com.galvania.tecordtotext.ListData
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.db.FileManager
import com.galvania.tecordtotext.db.FileScanConstant
import com.galvania.tecordtotext.db.gen.FileBeanDao
import com.galvania.tecordtotext.ui.fragment.MergeFragment
import com.galvania.tecordtotext.utils.FileUtils
import java.io.File
import java.util.regex.Pattern

/**
 * Acts as the scan callback, the fragments' callback and the preview player's completion listener,
 * so scan results, picks, preview requests and playback end all arrive in this class's fields.
 */
class MergeSelectActivity:BaseActivity(), FileManager.ScanCallBack, MergeFragment.Callback,MediaPlayer.OnCompletionListener {
    /**
     * Stays null until the storage permission callback builds the scanner, so confirm and
     * onDestroy stop it through ?. and do nothing if no scan began.
     */
    private var scanFileUtils: FileManager? = null
    /**
     * Number of picks already sitting in the cache as MP3, whether copied or converted;
     * setTransferNum compares it against beanList.size to decide when to return.
     */
    private var transferNum = 0
    /**
     * False while the scan runs; complete() sets it true, and both the Enter search and
     * setDataSource check it before working on the lists.
     */
    private var isOver = false

    @SuppressLint("CutPasteId")
    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The pager opens on page 0, so the file-library tab is marked selected to match before
        // any click or swipe.
        updateTab(0)
        player.setOnCompletionListener(this)
        isOver = false
        findViewById<ImageView>(R.id.barBack).setOnClickListener {
            finish()
        }
        // Each tab sets the pager page and marks itself. Positions follow the fragments list:
        // folder 0, other 1, wechat 2, qq 3, system 4, which is why "other" maps to 1 though it
        // sits last here.
        findViewById<LinearLayout>(R.id.folder).setOnClickListener {
            findViewById<ViewPager>(R.id.viewpager).currentItem = 0
            updateTab(0)
        }
        findViewById<LinearLayout>(R.id.wechat).setOnClickListener {
            findViewById<ViewPager>(R.id.viewpager).currentItem = 2
            updateTab(2)
        }
        findViewById<LinearLayout>(R.id.qq).setOnClickListener {
            findViewById<ViewPager>(R.id.viewpager).currentItem = 3
            updateTab(3)
        }
        findViewById<LinearLayout>(R.id.system).setOnClickListener {
            findViewById<ViewPager>(R.id.viewpager).currentItem = 4
            updateTab(4)
        }
        findViewById<LinearLayout>(R.id.other).setOnClickListener {
            findViewById<ViewPager>(R.id.viewpager).currentItem = 1
            updateTab(1)
        }
        // Drops any search result by handing every page its full list again and recounting the
        // labels. A label shows the real count up to 99 and "(99+)" from 100 on.
        findViewById<ImageView>(R.id.close).setOnClickListener {
            folderFragment.setData(folderList)
            wechatFragment.setData(wechatList)
            qqFragment.setData(qqList)
            systemFragment.setData(systemList)
            otherFragment.setData(otherList)
            findViewById<TextView>(R.id.folder_text).text = if (folderList.size <= 99){
                "文件库(" + folderList.size + ")"
            }else{
                "文件库(99+)"
            }
            findViewById<TextView>(R.id.wechat_text).text = if (wechatList.size <= 99){
                "微信(" + wechatList.size + ")"
            }else{
                "微信(99+)"
            }
            findViewById<TextView>(R.id.qq_text).text = if (qqList.size <= 99){
                "QQ(" + qqList.size + ")"
            }else{
                "QQ(99+)"
            }
            findViewById<TextView>(R.id.system_text).text = if (systemList.size <= 99){
                "系统录音(" + systemList.size + ")"
            }else{
                "系统录音(99+)"
            }
            findViewById<TextView>(R.id.other_text).text = if (otherList.size <= 99){
                "其他(" + otherList.size + ")"
            }else{
                "其他(99+)"
            }

            // Emptying the field also fires afterTextChanged with an empty text, which hides this
            // close button again.
            findViewById<EditText>(R.id.editText).setText("")
        }
        findViewById<ImageView>(R.id.hide).setOnClickListener {
            findViewById<RelativeLayout>(R.id.tipView).visibility = View.GONE
        }

        // Merging needs at least two picks; with one or none, only a toast is shown.
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            if (beanList.size < 2){
                ToastUtil.showToast("请选择至少两个音频文件")
            }else{
                // Set before stopping the scan so that a later complete() leaves up the "请稍后..."
                // dialog that toMp3 shows, instead of dismissing it mid-conversion.
                isStartToMp3 = true
                scanFileUtils?.stopScan()
                toMp3()
            }
        }

        // Pages come straight from the prebuilt fragments list, so page position and list index
        // are the same number.
        findViewById<ViewPager>(R.id.viewpager).adapter =
            object :
                FragmentStatePagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }

                override fun getCount(): Int {
                    return fragments.size
                }
            }
        // With the limit equal to the page count of five, the pager keeps every page attached
        // instead of destroying the off-screen ones.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = fragments.size
        findViewById<ViewPager>(R.id.viewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swiping goes through here, so the tab marks follow swipes as well as taps.
            override fun onPageSelected(position: Int) {
                updateTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Installs the character filter that also turns Enter into a search; the watcher below
        // only reacts to what the filter lets into the field.
        setEditTextInputSpeChat(findViewById(R.id.editText))

        findViewById<EditText>(R.id.editText).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Non-empty text shows the close button. Empty text, from deleting or from close,
            // restores every page to its full list and its full count.
            override fun afterTextChanged(s: Editable?) {
                if (s!!.length > 0){
                    findViewById<ImageView>(R.id.close).visibility = View.VISIBLE
                }else{
                    findViewById<ImageView>(R.id.close).visibility = View.INVISIBLE
                    folderFragment.setData(folderList)
                    wechatFragment.setData(wechatList)
                    qqFragment.setData(qqList)
                    systemFragment.setData(systemList)
                    otherFragment.setData(otherList)
                    findViewById<TextView>(R.id.folder_text).text = if (folderList.size <= 99){
                        "文件库(" + folderList.size + ")"
                    }else{
                        "文件库(99+)"
                    }
                    findViewById<TextView>(R.id.wechat_text).text = if (wechatList.size <= 99){
                        "微信(" + wechatList.size + ")"
                    }else{
                        "微信(99+)"
                    }
                    findViewById<TextView>(R.id.qq_text).text = if (qqList.size <= 99){
                        "QQ(" + qqList.size + ")"
                    }else{
                        "QQ(99+)"
                    }
                    findViewById<TextView>(R.id.system_text).text = if (systemList.size <= 99){
                        "系统录音(" + systemList.size + ")"
                    }else{
                        "系统录音(99+)"
                    }
                    findViewById<TextView>(R.id.other_text).text = if (otherList.size <= 99){
                        "其他(" + otherList.size + ")"
                    }else{
                        "其他(99+)"
                    }
                }
            }
        })
    }


    /**
     * Layout that holds the pager, the tab views, the search field and the confirm button.
     */
    override fun getLayoutId(): Int = R.layout.activity_merge_select
    /**
     * Picked files in the order they were picked. A bean's index here names its cache subfolder,
     * and this order is the order of the returned paths.
     */
    private var beanList: MutableList<FileBean> = ArrayList()
    /**
     * Lets the scan and database load in onWindowFocusChanged run only on the first time the
     * window gains focus.
     */
    private var isFirst = true
    /**
     * Single player shared by every page for previews; setDataSource resets and prepares it, and
     * start and pause drive it.
     */
    private var player = MediaPlayer()
    /**
     * True once confirm has started conversion; it keeps complete() from dismissing the loading
     * dialog.
     */
    private var isStartToMp3 = false

    /**
     * Called with 0 at the start of toMp3 and with count + 1 after each copy or successful
     * conversion. For three picks, the third call (transferNum 3 == size 3) posts toMerge on the
     * UI thread. Confirm requires two picks, so the reset to 0 never matches the size.
     */
    private fun setTransferNum(num:Int){
        transferNum = num
        if (transferNum == beanList.size){
            runOnUiThread {
                toMerge()
            }
        }
    }
    /**
     * Clips under one second or unreadable ones are dropped before sorting. The probe runs on the
     * caller's thread, and only the list and label updates are posted to the UI thread.
     */
    override fun addItemFile(fileBean: FileBean) {
        if (isTooShortOrUnreadable(fileBean.file_path)){
            return
        }
        // The checks run in order WeChat, QQ, system recording. A path containing substrings from
        // more than one list lands in the first match, and a path matching none goes to "other".
        if (WECHAT_PATH.stream().anyMatch { whiteName ->
                fileBean.file_path.contains(
                    whiteName
                )
            }) {
            runOnUiThread {
                wechatFragment.addData(fileBean)
                // The label reads wechatList, the list wechatFragment was built with, and caps at
                // 99 like the other labels.
                if (wechatList.size <= 99){
                    findViewById<TextView>(R.id.wechat_text).text = "微信(" + wechatList.size + ")"
                }else{
                    findViewById<TextView>(R.id.wechat_text).text = "微信(99+)"
                }
            }
        } else if (QQ_PATH.stream().anyMatch { whiteName ->
                fileBean.file_path.contains(
                    whiteName
                )
            }) {
            runOnUiThread {
                qqFragment.addData(fileBean)
                if (qqList.size <= 99){
                    findViewById<TextView>(R.id.qq_text).text = "QQ(" + qqList.size + ")"
                }else{
                    findViewById<TextView>(R.id.qq_text).text = "QQ(99+)"
                }
            }
        } else if (RECORD_PATH.stream().anyMatch { whiteName ->
                fileBean.file_path.contains(
                    whiteName
                )
            }) {
            runOnUiThread {
                systemFragment.addData(fileBean)
                if (systemList.size <= 99){
                    findViewById<TextView>(R.id.system_text).text = "系统录音(" + systemList.size + ")"
                }else{
                    findViewById<TextView>(R.id.system_text).text = "系统录音(99+)"
                }
            }
        } else {
            runOnUiThread {
                otherFragment.addData(fileBean)
                if (otherList.size <= 99){
                    findViewById<TextView>(R.id.other_text).text = "其他(" + otherList.size + ")"
                }else{
                    findViewById<TextView>(R.id.other_text).text = "其他(99+)"
                }
            }
        }
    }


    /**
     * Runs when the scan ends: it hides the scanning tip, dismisses the dialog unless conversion
     * owns it, enables search and preview, and closes the keyboard.
     */
    override fun complete() {
        runOnUiThread {
            gone(findViewById(R.id.tip))
            if (!isStartToMp3) {
                loadingDialog.dismiss()
            }
            isOver = true
            KeyBoardUtlis.autoDismissKeyBoard(findViewById(R.id.editText))
        }
    }

    /**
     * Loads every stored entry whose Is_folder is false into the file-library tab. This replaces
     * folderList, so later searches and preview resets use the new list rather than the one
     * folderFragment was built with.
     */
    private fun getDbAudio(){
        DaoUtilsStore.getInstance().fileDaoUtils.clean()
        folderList = DaoUtilsStore.getInstance().fileDaoUtils
            .queryByQueryBuilder(
                FileBeanDao.Properties.Is_folder.eq(false),
            )
        folderFragment.setData(folderList)
        findViewById<TextView>(R.id.folder_text).text = if (folderList.size <= 99){
            "文件库(" + folderList.size + ")"
        }else{
            "文件库(99+)"
        }
    }

    /**
     * Path substrings used by addItemFile to sort scan results; they are read only on first use.
     */
    private val WECHAT_PATH: List<String> by lazy{ListData.wechatPath}
    private val QQ_PATH: List<String> by lazy{ListData.qqPath}
    private val RECORD_PATH: List<String> by lazy{ListData.recordPath}
    /**
     * A var because getDbAudio replaces it with the query result; the other four lists stay the
     * same instances for the activity's life.
     */
    private var folderList: List<FileBean> = ArrayList()
    /**
     * Read-only typed here. Their sizes feed the tab labels and their contents feed search,
     * restore and the preview state resets.
     */
    private val wechatList: List<FileBean> = ArrayList()
    private val qqList: List<FileBean> = ArrayList()
    private val systemList: List<FileBean> = ArrayList()
    private val otherList: List<FileBean> = ArrayList()



    /**
     * Reused on every search: each is cleared, refilled and handed to its page, and setDataSource
     * compares incoming lists against them.
     */
    private val folderSearchList: MutableList<FileBean> = ArrayList()
    private val wechatSearchList: MutableList<FileBean> = ArrayList()
    private val qqSearchList: MutableList<FileBean> = ArrayList()
    private val systemSearchList: MutableList<FileBean> = ArrayList()
    private val otherSearchList: MutableList<FileBean> = ArrayList()


    /**
     * Each page is built with its tab's list and this activity as callback; the init block below
     * creates all five during construction.
     */
    private val folderFragment by lazy { MergeFragment(folderList,this) }
    private val wechatFragment by lazy { MergeFragment(wechatList,this) }
    private val qqFragment by lazy { MergeFragment(qqList,this) }
    private val systemFragment by lazy { MergeFragment(systemList,this) }
    private val otherFragment by lazy { MergeFragment(otherList,this) }

    // Order matches the pager positions: folder, other, wechat, qq, system
    private lateinit var fragments:List<BaseFragment>
    /**
     * Runs after the declarations above it, so the lazy fragments already have their lists and are
     * created here, before initView uses them.
     */
    init {
        fragments = listOf(
            folderFragment,
            otherFragment,
            wechatFragment,
            qqFragment,
            systemFragment,
        )

    }

    /**
     * Marks the icon and text of tab i as selected and clears the other eight views; values
     * outside 0 to 4 change nothing.
     */
    private fun updateTab(i: Int) {
        when (i) {
            0 -> {
                setSelect(
                    true,
                    findViewById(R.id.folder_icon),
                    findViewById(R.id.folder_text)
                )
                setSelect(
                    false,
                    findViewById(R.id.qq_icon),
                    findViewById(R.id.qq_text),
                    findViewById(R.id.system_text),
                    findViewById(R.id.system_icon),
                    findViewById(R.id.other_icon),
                    findViewById(R.id.other_text),
                    findViewById(R.id.wechat_icon),
                    findViewById(R.id.wechat_text),
                )
            }

            1 -> {
                setSelect(
                    true,
                    findViewById(R.id.other_icon),
                    findViewById(R.id.other_text)
                )
                setSelect(
                    false,
                    findViewById(R.id.wechat_icon),
                    findViewById(R.id.wechat_text),
                    findViewById(R.id.qq_icon),
                    findViewById(R.id.qq_text),
                    findViewById(R.id.system_text),
                    findViewById(R.id.system_icon),
                    findViewById(R.id.folder_icon),
                    findViewById(R.id.folder_text),
                )
            }

            2 -> {
                setSelect(
                    true,
                    findViewById(R.id.wechat_icon),
                    findViewById(R.id.wechat_text)
                )
                setSelect(
                    false,
                    findViewById(R.id.qq_icon),
                    findViewById(R.id.qq_text),
                    findViewById(R.id.system_text),
                    findViewById(R.id.system_icon),
                    findViewById(R.id.other_icon),
                    findViewById(R.id.other_text),
                    findViewById(R.id.folder_icon),
                    findViewById(R.id.folder_text),
                )
            }

            3 -> {
                setSelect(
                    true,
                    findViewById(R.id.qq_icon),
                    findViewById(R.id.qq_text)
                )
                setSelect(
                    false,
                    findViewById(R.id.wechat_icon),
                    findViewById(R.id.wechat_text),
                    findViewById(R.id.system_text),
                    findViewById(R.id.system_icon),
                    findViewById(R.id.other_icon),
                    findViewById(R.id.other_text),
                    findViewById(R.id.folder_icon),
                    findViewById(R.id.folder_text),
                )
            }

            // Text and icon are passed in reverse order here, which does not matter because
            // setSelect sets the same flag on every view it gets.
            4 -> {
                setSelect(
                    true,
                    findViewById(R.id.system_text),
                    findViewById(R.id.system_icon)
                )
                setSelect(
                    false,
                    findViewById(R.id.wechat_icon),
                    findViewById(R.id.wechat_text),
                    findViewById(R.id.qq_icon),
                    findViewById(R.id.qq_text),
                    findViewById(R.id.other_icon),
                    findViewById(R.id.other_text),
                    findViewById(R.id.folder_icon),
                    findViewById(R.id.folder_text),
                )
            }
        }

    }

    /**
     * Sets isSelected on every view given, which the tab drawables can use to switch their look.
     */
    private fun setSelect(flag: Boolean, vararg view: View) {
        for (itemView in view) {
            itemView.isSelected = flag
        }
    }

    /**
     * Window focus comes after layout, so the loading dialog can be shown. The isFirst check keeps
     * later focus returns from scanning again.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isFirst && hasFocus) {
            loadingDialog.setTitleText("扫描中...")
            loadingDialog.setCancelable(true)
            loadingDialog.show()
            // The scanner is created and started only inside the grant callback, so a denied
            // permission leaves scanFileUtils null and the "other" tabs empty.
            PermissionUtils.askPermission(
                this@MergeSelectActivity,
                "我们将向您申请存储权限,该权限将用于扫描手机上的音频文件。",
                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            ) {
                scanFileUtils = FileManager().getScanFileCountUtil(
                    type,
                    FileScanConstant.getScanRootPath(scanType),
                    this@MergeSelectActivity
                )
                // scanFile runs off the main thread. Its per-file callbacks post their UI work
                // themselves, and complete() clears the dialog.
                Thread {
                    scanFileUtils?.let {
                        it.scanFile()
                    }
                }.start()
            }
            // Runs at once on the main thread, outside the permission callback, so the
            // file-library tab fills even while the permission request is pending.
            getDbAudio()
            isFirst = false
        }
    }

    /**
     * Passed to FileScanConstant.getScanRootPath to choose the scan root.
     */
    private val scanType = "音频"

    /**
     * File kind handed to the scanner together with the root path.
     */
    private val type: FileManager.FileType = FileManager.FileType.Music




    /**
     * Filters every keystroke or paste in the search field. It also treats Enter as the search
     * action, so a newline never reaches the text.
     */
    @SuppressLint("SetTextI18n")
    private fun setEditTextInputSpeChat(editText: EditText) {
        val speChat = InputFilter { source, start, end, dest, dstart, dend ->
            val regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
            val p = Pattern.compile(regEx)
            val m = p.matcher(source.toString())
            // Returning "" drops the incoming text and returning null keeps it unchanged, which is
            // the InputFilter contract.
            return@InputFilter when {
                // Any listed punctuation, ASCII or full-width, rejects the whole input. Pasting
                // "ab#" adds nothing, while pasting "a b" passes because only a lone space is
                // caught below.
                m.find() -> ""
                source == " " -> ""
                // Existing text of 10 or more characters blocks any further input but Enter.
                // Pasting 10 or more characters at once is also rejected.
                dest.length >= 10 && source != "\n" || source.length >= 10 -> ""
                // Enter with an empty field shows a toast. Otherwise it closes the keyboard and
                // searches, but only after the scan has ended.
                source == "\n" -> {
                    if (editText.text.toString() == "") {
                        ToastUtil.showCenterToast("内容不能为空")
                    } else {
                        KeyBoardUtlis.autoDismissKeyBoard(editText)
                        if (isOver) {
                            Search()
                        }else{
                            ToastUtil.showCenterToast("请等待扫描结束")
                        }
                    }
                    ""
                }

                else -> null
            }
        }

        editText.filters = arrayOf(speChat)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun Search(){
        folderSearchList.clear()
        wechatSearchList.clear()
        qqSearchList.clear()
        systemSearchList.clear()
        otherSearchList.clear()
        // Each loop reads the query from the field again; Enter never adds text, so the query
        // stays the same across all five loops.
        for (bean in folderList){
            if (bean.file_name.contains(
                    findViewById<EditText>(R.id.editText).text.toString()
                )){
                folderSearchList.add(bean)
            }
        }

        for (bean in wechatList){
            if (bean.file_name.contains(findViewById<EditText>(R.id.editText).text.toString())){
                wechatSearchList.add(bean)
            }
        }


        for (bean in qqList){
            if (bean.file_name.contains(findViewById<EditText>(R.id.editText).text.toString())){
                qqSearchList.add(bean)
            }
        }

        for (bean in systemList){
            if (bean.file_name.contains(findViewById<EditText>(R.id.editText).text.toString())){
                systemSearchList.add(bean)
            }
        }

        for (bean in otherList){
            if (bean.file_name.contains(findViewById<EditText>(R.id.editText).text.toString())){
                otherSearchList.add(bean)
            }
        }
        // Pages now hold the search lists. This is what lets setDataSource tell, by comparing
        // lists, which tab a preview came from.
        folderFragment.setData(folderSearchList)
        wechatFragment.setData(wechatSearchList)
        qqFragment.setData(qqSearchList)
        systemFragment.setData(systemSearchList)
        otherFragment.setData(otherSearchList)
        findViewById<TextView>(R.id.folder_text).text = if (folderSearchList.size <= 99){
            "文件库(" + folderSearchList.size + ")"
        }else{
            "文件库(99+)"
        }
        findViewById<TextView>(R.id.wechat_text).text = if (wechatSearchList.size <= 99){
            "微信(" + wechatSearchList.size + ")"
        }else{
            "微信(99+)"
        }
        findViewById<TextView>(R.id.qq_text).text = if (qqSearchList.size <= 99){
            "QQ(" + qqSearchList.size + ")"
        }else{
            "QQ(99+)"
        }
        findViewById<TextView>(R.id.system_text).text = if (systemSearchList.size <= 99){
            "系统录音(" + systemSearchList.size + ")"
        }else{
            "系统录音(99+)"
        }
        findViewById<TextView>(R.id.other_text).text = if (otherSearchList.size <= 99){
            "其他(" + otherSearchList.size + ")"
        }else{
            "其他(99+)"
        }
        // Jumps to the first tab with a hit, in order folder, wechat, qq, system, other. For
        // example, if only "other" has hits, the pager goes to 1; with no hits anywhere, it goes
        // back to the file library.
        if (folderSearchList.size > 0){
            findViewById<ViewPager>(R.id.viewpager).currentItem = 0
        }else if (wechatSearchList.size > 0){
            findViewById<ViewPager>(R.id.viewpager).currentItem = 2
        }else if (qqSearchList.size > 0){
            findViewById<ViewPager>(R.id.viewpager).currentItem = 3
        }else if (systemSearchList.size > 0){
            findViewById<ViewPager>(R.id.viewpager).currentItem = 4
        }else if (otherSearchList.size > 0){
            findViewById<ViewPager>(R.id.viewpager).currentItem = 1
        }else{
            findViewById<ViewPager>(R.id.viewpager).currentItem = 0
        }

    }


    /**
     * A page reports each pick toggle. A selected bean is appended, so its pick order sets its
     * cache folder index, and a deselected one is removed, shifting the index of later picks.
     */
    override fun fileItemCallback(bean: FileBean) {
        if (bean.select){
            beanList.add(bean)
        }else{
            beanList.remove(bean)
        }
    }


    /**
     * Called when a page asks to preview path. Before the scan ends, every adapter is reset with
     * reData and nothing plays.
     */
    override fun setDataSource(list: List<FileBean>, path: String) {
        if (isOver){
            LogUtils.e("---------------设置音频资源 $path")
            // Lists are compared with ==, which compares elements. The matching tab's full list
            // has state 0 written to every bean except the one with this path.
            if (list == folderSearchList){
                for (bean in folderList){
                    if (bean.file_path != path){
                        bean.state = 0
                    }
                }
            }else if (list == wechatSearchList){
                for (bean in wechatList){
                    if (bean.file_path != path){
                        bean.state = 0
                    }
                }
            }else if (list == qqSearchList){
                for (bean in qqList){
                    if (bean.file_path != path){
                        bean.state = 0
                    }
                }
            }else if (list == systemSearchList){
                for (bean in systemList){
                    if (bean.file_path != path){
                        bean.state = 0
                    }
                }
            }else if (list == otherSearchList){
                for (bean in otherList){
                    if (bean.file_path != path){
                        bean.state = 0
                    }
                }
            }
            // On every page whose adapter holds a different list, all beans go to state 0, so only
            // the requesting page can keep a non-zero state.
            for (fragment in fragments){
                val mergeFragment = fragment as MergeFragment
                if (mergeFragment.adapter?.mList != list){
                    for (bean in mergeFragment.list){
                        bean.state = 0
                    }
                }

            }
            // reset then setDataSource then prepare is the order MediaPlayer needs to switch
            // sources. Playback waits for start(), and a file that fails to prepare only logs.
            try {
                player.reset()
                player.setDataSource(path)
                player.prepare()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else{
            // Unsafe to preview before the scan ends, so every page's adapter is reset with reData
            // and the user is told to wait.
            for (fragment in fragments){
                val mergeFragment = fragment as MergeFragment
                mergeFragment.adapter?.reData()
            }
            ToastUtil.showCenterToast("请等待扫描结束")
        }
    }

    /**
     * Pause and start act on whatever the last setDataSource prepared.
     */
    override fun pause() {
        LogUtils.e("---------------暂停音频")
        player.pause()
    }

    /**
     * Resumes or begins the prepared preview; onCompletion resets the pages when it ends.
     */
    override fun start() {
        LogUtils.e("---------------播放音频")
        player.start()
    }

    @SuppressLint("SetTextI18n")
    private fun toMerge(){

        val list: MutableList<String> = java.util.ArrayList()
        for (bean in beanList){
            list.add(bean.file_path)
        }

        val pathJson = GsonUtils.GsonString(list)
        LogUtils.e(pathJson)
        loadingDialog.dismiss()
        val intent = Intent()
        intent.putExtra("path_json_key",pathJson)
        setResult(MERGE_SUCCESS,intent)
        finish()
    }

    /**
     * Picks that still need FFmpeg conversion, in beanList order; transfer walks it one entry at a
     * time.
     */
    private var transferList: MutableList<FileBean> = ArrayList()
    @SuppressLint("SetTextI18n")
    private fun toMp3(){
        loadingDialog.setTitleText("请稍后...")
        loadingDialog.show()
        // Clears the count from any earlier confirm before counting this one.
        setTransferNum(0)
        transferList.clear()
        val size = beanList.size
        if (size >= 1) {
            var i = 0
            while (true) {
                // Extension is the text from the last dot. Only ".mp3" and ".MP3" count as already
                // MP3, so ".Mp3" or ".m4a" is queued for conversion.
                val extension = beanList[i].file_name.substring(beanList[i].file_name.lastIndexOf("."))
                if (extension != ".mp3" && extension != ".MP3") {
                    transferList.add(beanList[i])
                }else{
                    // A failed copy stops the loop, empties the cache directory off the main
                    // thread, and ends with a "失败" toast.
                    if (!copy(beanList[i])) {
                        Thread {
                            FileUtils.cleanCacheDir()
                            runOnUiThread {
                                loadingDialog.dismiss()
                                ToastUtil.showToast("失败")
                            }
                        }.start()
                        break
                    }else{
                        setTransferNum(transferNum + 1)
                    }
                }
                if (++i >= size) {
                    break
                }
            }
        }
        // Only the first conversion starts here; each success in transfer starts the next, so
        // FFmpeg never runs two at once.
        if (transferList.size > 0){
            transfer(transferList[0])
        }
    }

    /**
     * Returns whether the copy exists. The bean's file_path is switched to the cache copy, so the
     * result and later previews use the copy.
     */
    private fun copy(bean: FileBean): Boolean {
        val mp3AudioName = bean.file_name.substring(
            0,
            bean.file_name.lastIndexOf(".")
        )
        // The output name is the file name without its last extension plus ".mp3", in a folder
        // named by the file's place in beanList, so files of the same name stay apart. For example,
        // the first pick "voice.m4a" becomes TRANSFER_PATH + "0/voice.mp3", and copyTo overwrites
        // any existing file of that name.
        val newPath = VoiceConstants.CACHE_PATH + VoiceConstants.TRANSFER_PATH + beanList.indexOf(bean) + "/" + mp3AudioName + ".mp3"
        val sourcePath = bean.file_path
        val file = File(sourcePath)
        // Passing true overwrites an existing target, and Kotlin's copyTo creates the missing
        // parent folders.
        val newFile = file.copyTo(File(newPath), true)
        bean.file_path = newFile.absolutePath
        return newFile.exists()
    }

    /**
     * Converts one queued pick to MP3 at the same cache path copy would use. The target name comes
     * from file_name and beanList index, while the source is the bean's current file_path.
     */
    private fun transfer(bean: FileBean){
        // A bean not in the queue is ignored.
        if (transferList.indexOf(bean) != -1){
            val mp3AudioName = bean.file_name.substring(
                0,
                bean.file_name.lastIndexOf(".")
            )
            val newPath = VoiceConstants.CACHE_PATH + VoiceConstants.TRANSFER_PATH + beanList.indexOf(bean) + "/" + mp3AudioName + ".mp3"
            val sourcePath = bean.file_path
            // Paths are passed as separate arguments so quotes or spaces in file names stay literal
            val arguments = arrayOf(
                "-y", "-i", sourcePath,
                "-acodec", "libmp3lame", "-ac", "2", "-ar", "48000",
                newPath
            )
            // The folder is created up front so FFmpeg has a place to write the output.
            val outputDir = File(newPath).parentFile!!
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }
            // Runs FFmpeg asynchronously with -y to overwrite, LAME MP3 encoding, 2 channels and
            // 48000 Hz. The completion callback then updates the bean and count, and it posts UI
            // work through runOnUiThread.
            FFmpegKit.executeWithArgumentsAsync(arguments) { session ->
                when {
                    ReturnCode.isSuccess(session.returnCode) -> {
                        bean.file_path = newPath
                        setTransferNum(transferNum + 1)
                        // Chains to the next queued bean unless this one is last; the final
                        // success reaches the count that setTransferNum needs.
                        if (transferList.indexOf(bean) != transferList.size - 1){
                            runOnUiThread {
                                transfer(transferList[transferList.indexOf(bean) + 1])
                            }
                        }
                    }
                    // A cancel or a failure dismisses the dialog and stops the chain. The count
                    // then never reaches beanList.size, so no result is set and the screen stays
                    // open.
                    ReturnCode.isCancel(session.returnCode) -> {
                        runOnUiThread {
                            ToastUtil.showCenterToast("合并取消")
                            loadingDialog.dismiss()
                        }
                    }
                    else -> {
                        runOnUiThread {
                            ToastUtil.showCenterToast("合并失败")
                            loadingDialog.dismiss()
                        }

                    }
                }
            }
        }
    }

    // True when the audio is shorter than one second or cannot be read
    private fun isTooShortOrUnreadable(path: String):Boolean{
        // Each probe has its own player, released at once, so native players don't pile up during
        // a long scan and closing the screen mid-scan releases nothing the scan thread holds. It
        // is kept apart from player so probing doesn't disturb preview.
        val mediaPlayer = MediaPlayer()
        // duration is in milliseconds, so a clip of 999 ms counts as too short and one of 1000 ms
        // is kept.
        return try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            mediaPlayer.duration < 1000
        }catch (e:Exception){
            e.printStackTrace()
            true
        } finally {
            mediaPlayer.release()
        }
    }

    /**
     * The scan is stopped first so it does not keep feeding a closing screen. stop() is guarded
     * because MediaPlayer throws IllegalStateException when stopped from some states, such as
     * never prepared, and release always follows.
     */
    override fun onDestroy() {
        scanFileUtils?.stopScan()
        try {
            player.stop()
        }catch (e:Exception){
            e.printStackTrace()
        }
        player.release()
        super.onDestroy()
    }

    /**
     * When a preview plays to its end, every page's adapter is reset with reData. Each page is
     * cast to MergeFragment, which the fragments list always holds.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        try {
            for (fragment in fragments){
                val mergeFragment = fragment as MergeFragment
                mergeFragment.adapter?.reData()
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    companion object{
        const val TO_MERGE_SELECT = 301
        /**
         * Result code set by toMerge next to the "path_json_key" extra.
         */
        const val MERGE_SUCCESS = 302
    }
}
