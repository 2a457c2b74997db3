/*
 * Lets the user pick an audio file and hands it to a conversion, segmentation or tailoring screen,
 * chosen by the page extra. On the first window focus it loads stored non-folder entries into the
 * file-library tab. Once storage permission is granted, it also runs a FileManager scan on a
 * worker thread. Each file the scan finds comes back through addItemFile, is checked for length,
 * and is routed by path into the WeChat, QQ, system-recording or other tab. The five
 * ImportFragment pages are built over the activity's lists; a search swaps in filtered copies, and
 * clearing the box swaps the full lists back. Preview playback uses one shared MediaPlayer, which
 * the fragments drive through setDataSource, start and pause, and which is released in onDestroy.
 */
package com.galvania.tecordtotext.ui.activity

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.BaseFragment
import com.elmemex.base.baseclass.ForegroundObserver
import com.elmemex.base.util.KeyBoardUtlis
import com.elmemex.base.util.LogUtils
import com.elmemex.base.util.ToastUtil
import com.elmemex.base.util.permission.PermissionUtils
import com.galvania.tecordtotext.ListData
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.db.FileManager
import com.galvania.tecordtotext.db.FileScanConstant
import com.galvania.tecordtotext.db.gen.FileBeanDao
import com.galvania.tecordtotext.ui.fragment.ImportFragment
import com.galvania.tecordtotext.utils.UriTofilePath
import kotlinx.android.synthetic.main.activity_audio_select.*
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

class AudioSelectActivity : BaseActivity(), FileManager.ScanCallBack, ImportFragment.Callback,
    MediaPlayer.OnCompletionListener {
    /**
     * Set only by complete(), when the scan reports it is done. Until then, search on Enter and
     * preview playback are refused with a toast.
     */
    private var isOver = false
    /**
     * Holds one of the PAGE_ constants from the launching intent. It decides both the title and
     * which screen openTool starts.
     */
    private var page = 0
    private var scanFileUtils: FileManager? = null
    /**
     * Path fragments matched with contains against each scanned file path. They are checked before
     * qqPath and recordPath, so a path that matches several sets goes to the WeChat tab.
     */
    private val wechatPath by lazy {
        ListData.wechatPath
    }
    private val qqPath by lazy {
        ListData.qqPath
    }
    private val recordPath by lazy {
        ListData.recordPath
    }
    /**
     * Non-folder entries loaded from the database. It is a var because getDbAudio replaces the
     * whole list instead of filling it.
     */
    private var folderList: MutableList<FileBean?> = ArrayList()
    /**
     * The per-source lists are handed to the fragments at construction; the tab counts read their
     * sizes.
     */
    private val wechatList: MutableList<FileBean?> = ArrayList()
    private val qqList: MutableList<FileBean?> = ArrayList()
    private val systemList: MutableList<FileBean?> = ArrayList()
    private val otherList: MutableList<FileBean?> = ArrayList()
    /**
     * Filtered copies that Search rebuilds from the full lists. setDataSource compares the list a
     * fragment reports against these to find which full list to update.
     */
    private val folderSearchList: MutableList<FileBean?> = ArrayList()
    private val wechatSearchList: MutableList<FileBean?> = ArrayList()
    private val qqSearchList: MutableList<FileBean?> = ArrayList()
    private val systemSearchList: MutableList<FileBean?> = ArrayList()
    private val otherSearchList: MutableList<FileBean?> = ArrayList()
    /**
     * Passed to FileScanConstant.getScanRootPath to choose where the scan starts.
     */
    private val scanType: String = "音频"
    private val type: FileManager.FileType = FileManager.FileType.Music
    /**
     * Makes the scan and the database load in onWindowFocusChanged run only on the first focus
     * gain.
     */
    private var isFirst = true
    /**
     * Request code for the system file picker result.
     */
    private val FILE_RESULT_CODE = 400
    /**
     * A single preview player shared by all tabs. When playback finishes, onCompletion is called.
     */
    private val player = MediaPlayer()
    override fun getLayoutId(): Int {
        return R.layout.activity_audio_select
    }

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        UpdataTab(0)
        player.setOnCompletionListener(this)
        isOver = false
        // A missing extra defaults to 0, which is PAGE_CONVERSION.
        page = intent.getIntExtra(PAGE_KEY, 0)
        // Unknown page values fall back to the conversion title, but openTool starts nothing for
        // them.
        title_text.text = when (page) {
            PAGE_CONVERSION -> {
                "音频格式转换"
            }
            PAGE_SEGMENTATION -> {
                "音频分割"
            }
            PAGE_TAILORING -> {
                "音频裁剪"
            }
            else -> {
                "音频格式转换"
            }
        }
        barBack.setOnClickListener {
            finish()
        }
        // Opens the system picker for one openable audio item; the result arrives in
        // onActivityResult with FILE_RESULT_CODE.
        allFiles.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "audio/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, FILE_RESULT_CODE)
            ForegroundObserver.hideAd = true
        }
        folder.setOnClickListener {
            // Pager positions follow the order of fragments (0 folder, 1 other, 2 wechat, 3 qq, 4
            // system), so each tab sets that index and highlights the same index.
            viewpager.currentItem = 0
            UpdataTab(0)
        }
        wechat.setOnClickListener {
            viewpager.currentItem = 2
            UpdataTab(2)
        }
        qq.setOnClickListener {
            viewpager.currentItem = 3
            UpdataTab(3)
        }
        system.setOnClickListener {
            viewpager.currentItem = 4
            UpdataTab(4)
        }
        other.setOnClickListener {
            viewpager.currentItem = 1
            UpdataTab(1)
        }
        // Restores the full lists and their counts; any count above 99 shows as 99+, so 120 items
        // read as 99+. Clearing the text also fires afterTextChanged, which repeats the same
        // restore.
        close.setOnClickListener {
            folderFragment.setData(folderList)
            wechatFragment.setData(wechatList)
            qqFragment.setData(qqList)
            systemFragment.setData(systemList)
            otherFragment.setData(otherList)
            folder_text.text = if (folderList.size <= 99) "文件库(${folderList.size})" else "文件库(99+)"
            wechat_text.text = if (wechatList.size <= 99) "微信(${wechatList.size})" else "微信(99+)"
            qq_text.text = if (qqList.size <= 99) "QQ(${qqList.size})" else "QQ(99+)"
            system_text.text =
                if (systemList.size <= 99) "系统录音(${systemList.size})" else "系统录音(99+)"
            other_text.text = if (otherList.size <= 99) "其他(${otherList.size})" else "其他(99+)"
            editText.setText("")
        }
        hide.setOnClickListener {
            tipView.visibility = View.GONE
        }
        viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // The limit equals the page count, so all five pages stay alive. That way setData and
        // addData from the scan always reach a created page.
        viewpager.offscreenPageLimit = fragments.size
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the tab highlight in step with swipes as well as taps.
            override fun onPageSelected(position: Int) {
                UpdataTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // The filter must be installed because it is also what turns Enter into a search.
        setEditTextInputSpeChat(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The close button shows only while there is text. Emptying the box, by hand or
                // through the close button, puts the full lists and counts back.
                if (s?.toString()?.length!! > 0) {
                    close.visibility = View.VISIBLE
                } else {
                    close.visibility = View.INVISIBLE
                    folderFragment.setData(folderList)
                    wechatFragment.setData(wechatList)
                    qqFragment.setData(qqList)
                    systemFragment.setData(systemList)
                    otherFragment.setData(otherList)
                    folder_text.text =
                        if (folderList.size <= 99) "文件库(${folderList.size})" else "文件库(99+)"
                    wechat_text.text =
                        if (wechatList.size <= 99) "微信(${wechatList.size})" else "微信(99+)"
                    qq_text.text = if (qqList.size <= 99) "QQ(${qqList.size})" else "QQ(99+)"
                    system_text.text =
                        if (systemList.size <= 99) "系统录音(${systemList.size})" else "系统录音(99+)"
                    other_text.text =
                        if (otherList.size <= 99) "其他(${otherList.size})" else "其他(99+)"
                }
            }
        })
    }


    /**
     * Scanner callback for each audio file found. The length check runs on whatever thread the
     * scanner calls from; only the fragment and label updates are posted with runOnUiThread.
     */
    override fun addItemFile(fileBean: FileBean) {
        // Files shorter than one second, or that fail to open, never reach any tab.
        if (isTooShortOrUnreadable(fileBean.file_path)) return
        when {
            wechatPath.any { fileBean.file_path.contains(it) } -> {
                runOnUiThread {
                    wechatFragment.addData(fileBean)
                    // The count is read from wechatList when the posted block runs: 99 shows the
                    // number, 100 or more shows 99+.
                    if (wechatList.size <= 99) {
                        wechat_text.text = "微信(${wechatList.size})"
                    } else {
                        wechat_text.text = "微信(99+)"
                    }
                }
            }
            qqPath.any { fileBean.file_path.contains(it) } -> {
                runOnUiThread {
                    qqFragment.addData(fileBean)
                    if (qqList.size <= 99) {
                        qq_text.text = "QQ(${qqList.size})"
                    } else {
                        qq_text.text = "QQ(99+)"
                    }
                }
            }
            recordPath.any { fileBean.file_path.contains(it) } -> {
                runOnUiThread {
                    systemFragment.addData(fileBean)
                    if (systemList.size <= 99) {
                        system_text.text = "系统录音(${systemList.size})"
                    } else {
                        system_text.text = "系统录音(99+)"
                    }
                }
            }
            else -> {
                runOnUiThread {
                    otherFragment.addData(fileBean)
                    if (otherList.size <= 99) {
                        other_text.text = "其他(${otherList.size})"
                    } else {
                        other_text.text = "其他(99+)"
                    }
                }
            }
        }
    }

    /**
     * Posted to the UI thread because the scanner may call it from its worker. Setting isOver here
     * is what unlocks search on Enter and preview playback.
     */
    override fun complete() {
        runOnUiThread {
            gone(tip)
            loadingDialog.dismiss()
            isOver = true
            KeyBoardUtlis.autoDismissKeyBoard(editText)
        }
    }

    /**
     * Replaces folderList with the query result and pushes it to the folder tab. Search and the
     * close button read the same field, so they use the new list.
     */
    private fun getDbAudio() {
        DaoUtilsStore.getInstance().fileDaoUtils.clean()
        folderList = DaoUtilsStore.getInstance().fileDaoUtils
            .queryByQueryBuilder(
                FileBeanDao.Properties.Is_folder
                    .eq(false)
            )
        folderFragment.setData(folderList)
        folder_text.text = if (folderList.size <= 99) "文件库(${folderList.size})" else "文件库(99+)"
    }

    /**
     * Highlights the tab for pager position i and clears the other four. Values outside 0 to 4
     * change nothing.
     */
    private fun UpdataTab(i: Int) {
        when (i) {
            0 -> {
                setSelect(true, folder_icon, folder_text)
                setSelect(false, qq_icon, qq_text, system_text, system_icon, other_icon, other_text,wechat_icon,wechat_text)
            }
            2 -> {
                setSelect(true, wechat_icon, wechat_text)
                setSelect(false, qq_icon, qq_text, system_text, system_icon, other_icon, other_text,folder_icon,folder_text)
            }
            3 -> {
                setSelect(true, qq_icon, qq_text)
                setSelect(false, wechat_icon, wechat_text, system_text, system_icon, other_icon, other_text,folder_icon,folder_text)
            }
            4 -> {
                setSelect(true, system_text, system_icon)
                setSelect(false, wechat_icon, wechat_text, qq_icon, qq_text, other_icon, other_text,folder_icon,folder_text)
            }
            1 -> {
                setSelect(true, other_icon, other_text)
                setSelect(false, wechat_icon, wechat_text, qq_icon, qq_text, system_text, system_icon,folder_icon,folder_text)
            }
        }
    }

    /**
     * Sets isSelected on every given view, so one call can switch an icon and its label together.
     */
    private fun setSelect(flag: Boolean, vararg view: View) {
        view.forEach {
            it.isSelected = flag
        }
    }

    /**
     * Runs only on the first focus gain. The loading dialog shows at once and the database load
     * runs synchronously. The scan is built only inside the permission callback and then runs on a
     * new thread, so the UI thread is not held by it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isFirst && hasFocus) {
            //自动扫描手机录音文件
            loadingDialog.setTitleText("扫描中...")
            loadingDialog.setCancelable(true)
            loadingDialog.show()
            PermissionUtils.askPermission(
                this,
                "我们将向您申请存储权限,该权限将用于扫描手机上的音频文件。", arrayOf(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
            ) {
                scanFileUtils = FileManager().getScanFileCountUtil(
                    type,
                    FileScanConstant.getScanRootPath(scanType),
                    this
                )
                // scanFile runs off the UI thread; its results return through addItemFile and
                // complete.
                Thread(Runnable {
                    scanFileUtils?.scanFile()
                }).start()
            }
            //从数据库中载入数据
            getDbAudio()
            isFirst = false
        }
    }

    /**
     * Handles three result paths. A picker result opens the tool for the chosen file. CODE, from
     * segmentation or tailoring, passes its result code up and closes. A successful conversion
     * reports COMPLETE_CODE and closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_RESULT_CODE && resultCode == RESULT_OK) {
            // A picked file skips the length check used for scanned files and goes straight to the
            // tool with only its path and name set.
            val realPathFromUri = UriTofilePath.getFilePathByUri(this, data?.data)
            if (realPathFromUri == null) {
                ToastUtil.showCenterToast("获取音频文件失败")
                return
            }
            val file = File(realPathFromUri)
            val bean = FileBean()
            bean.file_path = file.path
            bean.file_name = file.name
            openTool(bean)
        } else if (requestCode == CODE) {
            // Forwards any result code, including a cancel, before closing.
            setResult(resultCode)
            finish()
        } else if (requestCode == TO_CONVERSION && resultCode == CONVERSION_SUCCESS) {
            setResult(COMPLETE_CODE)
            finish()
        }
    }

    /**
     * 去特殊字符
     */
    private fun setEditTextInputSpeChat(editText: EditText) {
        // Returning "" drops the typed chunk and null accepts it unchanged. Dropped input includes
        // anything containing a listed symbol, a single space, any chunk of 10 or more characters,
        // and any non-newline input once the box holds 10 characters. For example, typing "rec"
        // after "abc" is kept and "#" is dropped.
        val inputFilter =
            InputFilter { source, start, end, dest, dstart, dend ->
                var speChat: String = "[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
                val pattern: Pattern =
                    Pattern.compile(speChat)

                val matcher: Matcher = pattern.matcher(source.toString())
                // && binds tighter than ||, so the 10-character limit applies only to non-newline
                // input, and Enter still gets through on a full box.
                if (matcher.find() || source == " " || dest.length >= 10 && source != "\n" || source.length >= 10) {
                    ""
                } else if (source != "\n") {
                    null
                } else {
                    // Enter is never inserted. With text present, it closes the keyboard and
                    // searches if the scan is over; otherwise a toast explains why nothing
                    // happened.
                    if (editText.text.toString() != "") {
                        KeyBoardUtlis.autoDismissKeyBoard(editText)
                        if (isOver) {
                            Search()
                        } else
                            ToastUtil.showCenterToast("请等待扫描结束")
                    } else {
                        ToastUtil.showCenterToast("内容不能为空")
                    }
                    ""
                }
            }
        editText.filters = arrayOf(inputFilter)
    }

    /**
     * Matches file names by case-sensitive substring against the current text in each of the five
     * full lists, and shows the hits in place of the full lists. The pager then jumps to the first
     * non-empty tab in the order folder, wechat, qq, system, other. For example, no folder hits
     * and two QQ hits select position 3; no hits at all selects the folder tab.
     */
    private fun Search() {
        folderSearchList.clear()
        wechatSearchList.clear()
        qqSearchList.clear()
        systemSearchList.clear()
        otherSearchList.clear()
        for (bean in folderList) {
            if (bean?.file_name?.contains(editText.text.toString())!!) {
                folderSearchList.add(bean)
            }
        }
        for (bean in wechatList) {
            if (bean?.file_name?.contains(editText.text.toString())!!) {
                wechatSearchList.add(bean)
            }
        }
        for (bean in qqList) {
            if (bean?.file_name?.contains(editText.text.toString())!!) {
                qqSearchList.add(bean)
            }
        }
        for (bean in systemList) {
            if (bean?.file_name?.contains(editText.text.toString())!!) {
                systemSearchList.add(bean)
            }
        }
        for (bean in otherList) {
            if (bean?.file_name?.contains(editText.text.toString())!!) {
                otherSearchList.add(bean)
            }
        }
        folderFragment.setData(folderSearchList)
        wechatFragment.setData(wechatSearchList)
        qqFragment.setData(qqSearchList)
        systemFragment.setData(systemSearchList)
        otherFragment.setData(otherSearchList)
        folder_text.text =
            if (folderSearchList.size <= 99) "文件库(${folderSearchList.size})" else "文件库(99+)"
        wechat_text.text =
            if (wechatSearchList.size <= 99) "微信(${wechatSearchList.size})" else "微信(99+)"
        qq_text.text = if (qqSearchList.size <= 99) "QQ(${qqSearchList.size})" else "QQ(99+)"
        system_text.text =
            if (systemSearchList.size <= 99) "系统录音(${systemSearchList.size})" else "系统录音(99+)"
        other_text.text =
            if (otherSearchList.size <= 99) "其他(${otherSearchList.size})" else "其他(99+)"
        if (folderSearchList.size > 0) {
            viewpager.currentItem = 0
        } else if (wechatSearchList.size > 0) {
            viewpager.currentItem = 2
        } else if (qqSearchList.size > 0) {
            viewpager.currentItem = 3
        } else if (systemSearchList.size > 0) {
            viewpager.currentItem = 4
        } else if (otherSearchList.size > 0) {
            viewpager.currentItem = 1
        } else {
            viewpager.currentItem = 0
        }
    }
    /**
     * ImportFragment callback when an item is chosen; it opens the tool screen for that item.
     */
    override fun filePathCallback(bean: FileBean) {
        openTool(bean)
    }

    /**
     * Called by a fragment with the list it shows and the path chosen for preview. After the scan,
     * the matching full list's other entries get state 0, and every fragment showing a different
     * list gets all entries set to 0. The player is then reset and prepared on the path but not
     * started; start() does that. Before the scan ends, each adapter gets reData and a toast asks
     * the user to wait.
     */
    override fun setDataSource(list: List<FileBean?>, path: String) {
        if (isOver) {
            LogUtils.e("---------------设置音频资源 $path")
            // == on lists compares contents, not identity.
            if (list == folderSearchList) {
                for (bean in folderList) {
                    if (bean?.file_path != path){
                        bean?.setState(0)
                    }
                }
            } else if (list == wechatSearchList) {
                for (bean in wechatList) {
                    if (bean?.file_path != path){
                        bean?.setState(0)
                    }
                }
            } else if (list == qqSearchList) {
                for (bean in qqList) {
                    if (bean?.file_path != path){
                        bean?.setState(0)
                    }
                }
            } else if (list == systemSearchList) {
                for (bean in systemList) {
                    if (bean?.file_path != path){
                        bean?.setState(0)
                    }
                }
            } else if(list == otherSearchList){
                for (bean in otherList) {
                    if (bean?.file_path != path){
                        bean?.setState(0)
                    }
                }
            }
            for (fragment in fragments) {
                val importFragment = fragment as ImportFragment
                if (importFragment.adapter?.mList != list) {
                    for (bean in importFragment.list) {
                        bean!!.setState(0)
                    }
                }
            }
            //尝试播放
            try {
                // reset is required before a new setDataSource once the player has held a source.
                // Failures are only printed and leave the player unprepared.
                player.reset()
                player.setDataSource(path)
                player.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            for (fragment in fragments) {
                val importFragment = fragment as ImportFragment
                importFragment.adapter?.reData()
            }
            ToastUtil.showCenterToast("请等待扫描结束")
        }
    }

    /**
     * pause and start forward to the shared player that setDataSource prepared.
     */
    override fun pause() {
        LogUtils.e("---------------暂停音频")
        player.pause()
    }

    override fun start() {
        LogUtils.e("---------------播放音频")
        player.start()
    }

    /**
     * Conversion receives name and path; segmentation and tailoring receive only the path. The
     * request code chosen here decides which onActivityResult branch handles the return. Any other
     * page starts nothing.
     */
    private fun openTool(bean: FileBean?) {
        when (page) {
            PAGE_CONVERSION -> {
                val intent = Intent(this@AudioSelectActivity, ConversionActivity::class.java)
                intent.putExtra("file_name_key", bean!!.file_name)
                intent.putExtra("file_path_key", bean.file_path)
                startActivityForResult(intent, TO_CONVERSION)
            }
            PAGE_SEGMENTATION -> {
                val intent = Intent(this@AudioSelectActivity, SegmentationActivity::class.java)
                intent.putExtra("file_path_key", bean!!.file_path)
                startActivityForResult(intent, CODE)
            }
            PAGE_TAILORING -> {
                val intent = Intent(this@AudioSelectActivity, TailoringActivity::class.java)
                intent.putExtra("file_path_key", bean!!.file_path)
                startActivityForResult(intent, CODE)
            }
        }
    }

    /**
     * Returns true when the file should be skipped: duration under 1000 ms, or any failure to open
     * or prepare it. Each probe has its own player, released at once, so closing the screen
     * mid-scan releases nothing the scan thread holds.
     */
    private fun isTooShortOrUnreadable(path: String): Boolean {
        var result = false
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(path) // MediaPlayer对象设置播放源
            mediaPlayer.prepare()
            val duration = mediaPlayer.duration
            // For example, 850 ms gives true and the file is skipped, while exactly 1000 ms is
            // kept.
            result = duration < 1000
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            result = true
        } finally {
            mediaPlayer.release()
        }
        return result
    }


    /**
     * Stops the scan so no more callbacks arrive. stop is wrapped because MediaPlayer throws
     * IllegalStateException in states such as idle, for example when nothing was ever prepared.
     * release always runs.
     */
    override fun onDestroy() {
        if (scanFileUtils != null) {
            scanFileUtils!!.stopScan()
        }
        try {
            player.stop()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        player.release()
        super.onDestroy()
    }

    /**
     * CODE and TO_CONVERSION are request codes for the tool screens. CONVERSION_SUCCESS is the
     * result the conversion screen must return for COMPLETE_CODE to be sent back. The PAGE_ values
     * travel in the PAGE_KEY extra.
     */
    companion object {
        const val CODE = 1006
        const val COMPLETE_CODE = 1005
        const val TO_CONVERSION = 2001
        const val CONVERSION_SUCCESS = 2002
        const val PAGE_CONVERSION = 0
        const val PAGE_SEGMENTATION = 1
        const val PAGE_TAILORING = 2
        const val PAGE_KEY = "page_key"
    }
    /**
     * Declared after the lists they wrap, so those lists are initialized first. The folder
     * fragment starts with the initial folderList, which getDbAudio later replaces through
     * setData.
     */
    private val folderFragment: ImportFragment = ImportFragment(folderList, this)
    private val wechatFragment: ImportFragment = ImportFragment(wechatList, this)
    private val qqFragment: ImportFragment = ImportFragment(qqList, this)
    private val systemFragment: ImportFragment = ImportFragment(systemList, this)
    private val otherFragment: ImportFragment = ImportFragment(otherList, this)
    /**
     * This order fixes the pager positions: 0 folder, 1 other, 2 wechat, 3 qq, 4 system.
     */
    private val fragments: List<BaseFragment> =
        listOf(folderFragment, otherFragment, wechatFragment, qqFragment, systemFragment)

    /**
     * When preview playback ends, every fragment's adapter gets reData; any exception is printed
     * and ignored.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        try {
            for (fragment in fragments) {
                val importFragment = fragment as ImportFragment
                importFragment.adapter?.reData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
