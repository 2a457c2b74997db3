/*
 * Finds audio files on the device, sorts them into four tabs by where they are stored, lets the
 * user search them by name and play them back, and imports one chosen file into the app. On first
 * window focus the activity asks for storage permission and then runs a FileManager scan on a
 * background thread. The scanner calls addItemFile for each file and complete when it is done, and
 * complete sets isOver, which gates search and playback. Each tab's ImportFragment calls back into
 * setDataSource, start, pause and filePathCallback. A file picked in a fragment or through the
 * system picker goes through copyFile, which copies it into the app's save folder and inserts a
 * FileBean record.
 */
package com.galvania.tecordtotext.ui.activity

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.BaseFragment
import com.elmemex.base.baseclass.ForegroundObserver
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
import com.galvania.tecordtotext.ui.fragment.ImportFragment
import com.galvania.tecordtotext.ui.fragment.ImportFragment.Callback
import com.galvania.tecordtotext.utils.FileUtils
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.utils.UriTofilePath

import kotlinx.android.synthetic.main.activity_import.*

import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Acts as the scanner's callback, every fragment's callback and the completion listener of the
 * single preview player.
 */
class ImportActivity : BaseActivity(),FileManager.ScanCallBack,Callback,OnCompletionListener{

    /**
     * 根据包名获得扫描的文件夹
     * */
    //微信
    private val WECHAT_PATH: List<String> by lazy {
        // Each list holds path fragments; a file goes to a tab when its path contains any entry of
        // that tab's list.
        ListData.wechatPath
    }
    //QQ
    private val QQ_PATH: List<String> by lazy {
        ListData.qqPath
    }
    //系统
    private val RECORD_PATH: List<String> by lazy {
        ListData.recordPath
    }

    /**
     * The full lists: each one is handed to its fragment when the fragment is built, and the tab
     * labels and Search read from these lists.
     */
    private var wechatList: MutableList<FileBean> = mutableListOf()
    private var qqList: MutableList<FileBean> = mutableListOf()
    private var systemList: MutableList<FileBean> = mutableListOf()
    private var otherList: MutableList<FileBean> = mutableListOf()

    /**
     * Search refills these lists, and setDataSource compares a fragment's list against them to
     * find which tab the request came from.
     */
    private var wechatSearchList: MutableList<FileBean> = mutableListOf()
    private var qqSearchList: MutableList<FileBean> = mutableListOf()
    private var systemSearchList: MutableList<FileBean> = mutableListOf()
    private var otherSearchList: MutableList<FileBean> = mutableListOf()

    /**
     * Set only once permission is granted; stays null otherwise, and the safe calls in onDestroy
     * allow for that.
     */
    private var scanFileUtils: FileManager?= null

    /**
     * Passed to FileScanConstant.getScanRootPath to choose the folders the scanner walks.
     */
    private val scanType="音频"
    private val type = FileManager.FileType.Music

    /**
     * Keeps the permission request and scan to the first time the window gains focus, not every
     * refocus.
     */
    private var isFirst: Boolean = true
    private val FILE_RESULT_CODE  = 400

    companion object {
        /**
         * The caller may pass the target folder id under FOLDER_ID; copyFile falls back to 0L when
         * it is absent. IMPORT_CODE (251) is the result code set after a successful import.
         */
        val FOLDER_ID = "folder_id"
        val IMPORT_CODE = 0xFB
    }
    /**
     * One player is shared by all tabs, so starting a new preview resets whatever was loaded
     * before.
     */
    private var player = MediaPlayer()

    private val wechatFragment:ImportFragment by lazy { ImportFragment(wechatList,this) }
    private val qqFragment:ImportFragment by lazy { ImportFragment(qqList,this) }
    private val systemFragment:ImportFragment by lazy { ImportFragment(systemList,this) }
    private val otherFragment:ImportFragment by lazy { ImportFragment(otherList,this) }

    /**
     * Building this list at construction creates all four lazy fragments at once. The order sets
     * the page indexes: 0 other, 1 WeChat, 2 QQ, 3 system. UpdataTab, the tab click handlers and
     * Search all use the same indexes.
     */
    private var fragments:List<BaseFragment> = listOf(otherFragment,wechatFragment,qqFragment,systemFragment)
    override fun getLayoutId(): Int {
        return R.layout.activity_import
    }

    override fun initView() {
        mImmersionBar.statusBarColor(android.R.color.transparent).statusBarDarkFont(true).init()
        // Highlights tab 0 so the tab bar matches the ViewPager's starting page.
        UpdataTab(0)
        player.setOnCompletionListener(this)
        isOver = false
        findViewById<ImageView>(R.id.barBack).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.allFiles).setOnClickListener {
            // Opens the system picker for a single audio file; the choice comes back in
            // onActivityResult under FILE_RESULT_CODE.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "audio/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,false)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, FILE_RESULT_CODE)
            ForegroundObserver.hideAd = true
        }
        findViewById<LinearLayout>(R.id.wechat).setOnClickListener {
            viewpager.currentItem = 1
            UpdataTab(1)
        }
        findViewById<LinearLayout>(R.id.qq).setOnClickListener {
            viewpager.currentItem = 2
            UpdataTab(2)
        }
        findViewById<LinearLayout>(R.id.system).setOnClickListener {
            viewpager.currentItem = 3
            UpdataTab(3)
        }
        findViewById<LinearLayout>(R.id.other).setOnClickListener {
            viewpager.currentItem = 0
            UpdataTab(0)
        }
        // Restores the full lists and their counts, then clears the text. Clearing the text also
        // fires afterTextChanged, which repeats the same restore.
        findViewById<ImageView>(R.id.close).setOnClickListener {
            wechatFragment.setData(wechatList)
            qqFragment.setData(qqList)
            systemFragment.setData(systemList)
            otherFragment.setData(otherList)
            // Counts above 99 are capped: 99 files shows "微信(99)", 120 shows "微信(99+)".
            findViewById<TextView>(R.id.wechat_text).text =if (wechatList.size <= 99) "微信(${wechatList.size})" else "微信(99+)"
            findViewById<TextView>(R.id.qq_text).text =if (qqList.size <= 99) "QQ(${qqList.size})" else "QQ(99+)"
            findViewById<TextView>(R.id.system_text).text =if (systemList.size <= 99) "系统录音(${systemList.size})" else "系统录音(99+)"
            findViewById<TextView>(R.id.other_text).text =if (otherList.size <= 99) "其他(${otherList.size})" else "其他(99+)"
            editText.setText("")
        }

        findViewById<ImageView>(R.id.hide).setOnClickListener {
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
        // With the limit equal to the page count (4), no page is ever destroyed, so the fragments
        // built here stay the ones the pager shows.
        viewpager.offscreenPageLimit=fragments.size

        viewpager.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps the tab highlight in step when the user swipes between pages.
            override fun onPageSelected(position: Int) {
                UpdataTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        //设置搜索
        setEditTextInputSpeChat(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Typing only shows or hides the close button; a search runs only when Enter reaches
            // the input filter. Emptying the field puts the full lists and counts back.
            override fun afterTextChanged(s: Editable?) {

                var inputLength = s?.toString()?.length!!
                if (inputLength > 0) {
                    close.visibility = View.VISIBLE
                } else {
                    close.visibility = View.INVISIBLE

                    wechatFragment.setData(wechatList)
                    qqFragment.setData(qqList)
                    systemFragment.setData(systemList)
                    otherFragment.setData(otherList)
                    findViewById<TextView>(R.id.wechat_text).text =if (wechatList.size <= 99) "微信(${wechatList.size})" else "微信(99+)"
                    findViewById<TextView>(R.id.qq_text).text =if (qqList.size <= 99) "QQ(${qqList.size})" else "QQ(99+)"
                    findViewById<TextView>(R.id.system_text).text =if (systemList.size <= 99) "系统录音(${systemList.size})" else "系统录音(99+)"
                    findViewById<TextView>(R.id.other_text).text =if (otherList.size <= 99) "其他(${otherList.size})" else "其他(99+)"
                }
            }

        })
    }

    /**
     * Called by the scanner for each file it finds. The probe runs on the caller's thread, and
     * only the fragment and label updates are posted to the UI thread. A path that matches several
     * tab lists goes to the first one checked, in the order WeChat, QQ, system.
     */
    override fun addItemFile(fileBean: FileBean) {
        // isTooShortOrUnreadable returns true for clips under one second and for files that
        // cannot be prepared, so both kinds are dropped before they reach any tab.
        if (isTooShortOrUnreadable(fileBean.file_path)){
            return
        }
        if (WECHAT_PATH.any { fileBean.file_path.contains(it) }){
            runOnUiThread {
                wechatFragment.addData(fileBean)
                // The count is read from the list given to this fragment at construction, right
                // after addData.
                if (wechatList.size <= 99){
                    wechat_text.text = "微信(${wechatList.size})"
                }else{
                    wechat_text.text = "微信(99+)"
                }
            }
            return
        }
        if (QQ_PATH.any { fileBean.file_path.contains(it) }){
            runOnUiThread {
                qqFragment.addData(fileBean)
                if (qqList.size <= 99){
                    qq_text.text = "QQ(${qqList.size})"
                }else{
                    qq_text.text = "QQ(99+)"
                }
            }
            return
        }

        // There is no return here because the else branch sends everything left over to the other
        // tab.
        if (RECORD_PATH.any { fileBean.file_path.contains(it) }){
            runOnUiThread {
                systemFragment.addData(fileBean)
                if (systemList.size <= 99){
                    system_text.text = "系统录音(${systemList.size})"
                }else{
                    system_text.text = "系统录音(99+)"
                }
            }
        }else{
            runOnUiThread {
                otherFragment.addData(fileBean)
                if (otherList.size <= 99){
                    other_text.text = "其他(${otherList.size})"
                }else{
                    other_text.text = "其他(99+)"
                }
            }
        }
    }

    /**
     * Runs once the scan has finished. Setting isOver here unlocks search and playback.
     */
    override fun complete() {
        runOnUiThread {
            tip.gone()
            loadingDialog.dismiss()
            isOver = true
            KeyBoardUtlis.autoDismissKeyBoard(editText)
        }
    }

    /**
     * Marks the chosen tab's icon and text as selected and clears the other six views. Values
     * outside 0–3 change nothing.
     */
    private fun UpdataTab(i: Int) {
        when (i) {
            //其他
            0 -> {
                setSelect(true,other_icon,other_text)
                setSelect(false,wechat_icon,wechat_text,qq_icon,qq_text,system_text,system_icon)
            }
            //微信
            1 -> {
                setSelect(true,wechat_icon,wechat_text)
                setSelect(false,qq_icon,qq_text,system_text,system_icon,other_icon,other_text)
            }
            //QQ
            2 -> {
                setSelect(true,qq_icon,qq_text)
                setSelect(false,wechat_icon,wechat_text,system_text,system_icon,other_icon,other_text)
            }
            //系统录音
            3 -> {
                setSelect(true,system_text,system_icon)
                setSelect(false,wechat_icon,wechat_text,qq_icon,qq_text,other_icon,other_text)

            }
        }
    }

    private fun setSelect(flag:Boolean,vararg view: View) {
        view.forEach {
            it.isSelected = flag
        }
    }
    /**
     * The loading dialog opens before the permission prompt, and the scan starts only inside the
     * grant callback. isFirst is cleared whether or not permission is granted. setCancelable(true)
     * lets the user close the dialog.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (isFirst&&hasFocus){
            loadingDialog.setTitleText("扫描中...")
            loadingDialog.setCancelable(true)
            loadingDialog.show()
                    PermissionUtils.askPermission(this,"我们将向您申请存储权限，该权限将用于扫描手机上的音频文件。", arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                        //多线程查询文件
                        scanFileUtils = FileManager().getScanFileCountUtil(type, FileScanConstant.getScanRootPath(scanType), this@ImportActivity)
                        // The scan blocks, so it runs on its own thread. Its results come back
                        // through addItemFile and complete.
                        Thread{
                            scanFileUtils?.scanFile()
                        }.start()
                    }
            isFirst = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == FILE_RESULT_CODE && resultCode == RESULT_OK){
            //用户选择文件的URI
            val fileFrom = data?.data
            // fileFrom is null when data is null and is passed on as it is. A path that cannot be
            // resolved ends with a toast instead of an import.
            val filePathByUri = UriTofilePath.getFilePathByUri(this, fileFrom)
            if (filePathByUri==null){
                ToastUtil.showCenterToast("获取音频文件失败")
                return
            }
            copyFile(filePathByUri)
        }
    }

    //edittext过滤空格及不允许的char
    private fun setEditTextInputSpeChat(editText: EditText) {
        // The filter returns "" to drop the inserted text and null to accept it. Input containing
        // any listed symbol, a lone space, or a chunk of 10 or more characters is dropped. Once
        // the field holds 10 characters, nothing but Enter is accepted.
        val filter =
            InputFilter { source, start, end, dest, dstart, dend ->
                val regex =
                    "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
                // The pattern is compiled again on every call to the filter.
                val p: Pattern = Pattern.compile(regex)
                val m: Matcher = p.matcher(source.toString())
                // Here && binds tighter than ||, so the length test is one term. With "abcdefghij"
                // in the field, typing "k" is dropped, while Enter falls through to the next
                // branch. A deletion has an empty source, and returning "" then keeps the
                // deletion.
                if (m.find() || source == " " || dest.length >= 10 && source != "\n" || source.length >= 10) {
                    ""
                } else if (source == "\n") {
                    //点击确认
                    if (editText.text.toString() != "") {
                        // Returning "" below means the Enter character itself never enters the
                        // field.
                        KeyBoardUtlis.autoDismissKeyBoard(editText)
                        if (isOver) {
                            Search()
                        } else {
                            ToastUtil.showCenterToast("请等待扫描结束")
                        }
                    } else {
                        ToastUtil.showCenterToast("内容不能为空")
                    }
                    ""
                } else null //允许输入
            }
        editText.filters = arrayOf<InputFilter>(filter)
    }

    /**
     * Rebuilds the four search lists with a case-sensitive substring match on file_name, shows
     * them in the fragments and updates the counts. It then jumps to the first tab with hits in
     * the order WeChat, QQ, system, other. If nothing matches, it shows page 0. Only the Enter
     * branch calls it, and only when the text is non-empty.
     */
    private fun Search() {

        wechatSearchList.clear()
        qqSearchList.clear()
        systemSearchList.clear()
        otherSearchList.clear()

        wechatList.forEach {
            if (it.file_name.contains(editText.text.toString())){
                wechatSearchList.add(it)
            }
        }
        qqList.forEach {
            if (it.file_name.contains(editText.text.toString())){
                qqSearchList.add(it)
            }
        }
        systemList.forEach {
            if (it.file_name.contains(editText.text.toString())){
                systemSearchList.add(it)
            }
        }
        otherList.forEach {
            if (it.file_name.contains(editText.text.toString())){
                otherSearchList.add(it)
            }
        }
        wechatFragment.setData(wechatSearchList)
        qqFragment.setData(qqSearchList)
        systemFragment.setData(systemSearchList)
        otherFragment.setData(otherSearchList)

        findViewById<TextView>(R.id.wechat_text).text =if (wechatSearchList.size <= 99) "微信(${wechatSearchList.size})" else "微信(99+)"
            findViewById<TextView>(R.id.qq_text).text =if (qqSearchList.size <= 99) "QQ(${qqSearchList.size})" else "QQ(99+)"
            findViewById<TextView>(R.id.system_text).text =if (systemSearchList.size <= 99) "系统录音(${systemSearchList.size})" else "系统录音(99+)"
            findViewById<TextView>(R.id.other_text).text =if (otherSearchList.size <= 99) "其他(${otherSearchList.size})" else "其他(99+)"
        // Setting currentItem fires onPageSelected when the page changes, and that updates the tab
        // highlight.
        if (wechatSearchList.size>0){
            viewpager.currentItem = 1
        }else if(qqSearchList.size>0){
            viewpager.currentItem = 2
        }else if(systemSearchList.size>0){
            viewpager.currentItem = 3
        }else if(otherSearchList.size>0){
            viewpager.currentItem = 0
        }else{
            viewpager.currentItem = 0
        }
    }

    /**
     * A file chosen inside a fragment is imported directly, like a file from the system picker.
     */
    override fun filePathCallback(bean: FileBean) {
        //检查是否有重名的

        copyFile(bean.file_path)
    }

    private var isOver =false
    /**
     * Called by a fragment before playback. The == checks compare list contents, so before any
     * search, when all search lists are empty, a non-empty tab list matches none of them. The
     * player is then only reset and prepared; playback begins when the fragment calls start.
     */
    override fun setDataSource(list: List<FileBean>, path: String) {
        if (isOver){
            LogUtils.e("---------------设置音频资源 ${path}")
            if (list == wechatSearchList){
                wechatList.forEach {
                    if (it.file_path!=path){
                        it.state = 0
                    }
                }
            }else if(list == qqSearchList){
                qqList.forEach {
                    if (it.file_path!=path){
                        it.state = 0
                    }
                }
            }else if ((list == systemSearchList)){
                systemList.forEach {
                    if (it.file_path!=path){
                        it.state = 0
                    }
                }
            }else if ((list == otherSearchList)){
                otherList.forEach {
                    if (it.file_path!=path){
                        it.state = 0
                    }
                }
            }

            // Files in every fragment whose adapter list differs from the requesting list have
            // their state set to 0. The cast holds because all four entries are ImportFragment.
            fragments.forEach {
                val fragment = it as ImportFragment
                if (fragment.adapter?.mList != list) {
                    fragment.list.forEach {
                        it.state = 0
                    }
                }
            }

            try {
                player.reset()
                player.setDataSource(path)
                player.prepare()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }else{
            // Before the scan ends, each adapter is refreshed with reData and the user is told to
            // wait.
            fragments.forEach {
                val fragment = it as ImportFragment
                fragment.adapter?.reData()
            }
            ToastUtil.showCenterToast("请等待扫描结束")
        }
    }

    override fun pause() {
        LogUtils.e("---------------暂停音频")
        player.pause()
    }

    /**
     * This works only after setDataSource has prepared the player with a source.
     */
    override fun start() {
        LogUtils.e("---------------播放音频")
        player.start()
    }

    /**
     * The probe and the duplicate-name query run on the calling thread; only the copy and the
     * insert run on a new thread. The outer try covers only the work done before that thread
     * starts.
     */
    private fun copyFile(path:String) {
        try {
            loadingDialog.setTitleText("加载中...")
            loadingDialog.show()
            if (isTooShortOrUnreadable(path)){
                ToastUtil.showToast("音频小于1秒,导入失败")
                loadingDialog.dismiss()
                return
            }
            var file = File(path)
            // Spaces are stripped from the name both here and in the destination, so "my song.mp3"
            // is checked and saved as "mysong.mp3". The query filters on the name alone.
            var list = DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(
                FileBeanDao.Properties.File_name.eq(
                    file.name.replace(" ", "")
                )
            )
            //检测文件名是否存在
            if (list.size > 0) {
                ToastUtil.showToast("存在同名文件，导入失败")
                loadingDialog.dismiss()
                return
            }


            val newPath =
                VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + file.name.replace(
                    " ",
                    ""
                )




            // The copy and insert happen off the UI thread; every dialog and toast change is
            // posted back with runOnUiThread.
            Thread{
                val newFile = File(newPath)
                FileUtils.copyFile(file, newFile)

                var fileBean = FileBean()
                fileBean.file_size = newFile.length()
                fileBean.save_time = newFile.lastModified()
                fileBean.file_path = newFile.path
                fileBean.file_name = newFile.name
                fileBean.folder_id = intent.getLongExtra(FOLDER_ID,0L)
                fileBean.duration = OtherUtils.getVoiceLength(newFile.path)
                fileBean.is_folder = false
                // The value 4 marks the record as imported; the folder comes from the FOLDER_ID
                // extra.
                fileBean.origin = 4//导入
                val insert = DaoUtilsStore.getInstance().fileDaoUtils.insert(fileBean)
                if (insert) {
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ToastUtil.showToast("导入成功")
                        // The caller receives IMPORT_CODE as the result code, and the screen
                        // closes only after the insert succeeds.
                        setResult(IMPORT_CODE)
                        finish()
                    }
                } else {
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ToastUtil.showToast("导入失败")
                    }


                }
            }.start()

        } catch (e: Exception) {
            runOnUiThread {
                loadingDialog.dismiss()
                ToastUtil.showToast("导入失败")
            }
            e.printStackTrace()
        }
    }
    /**
     * This returns true meaning "reject": under 1000 ms, or any failure to open or prepare the
     * file. For example, 800 ms gives true and 1500 ms gives false. The scan thread and the picker
     * both probe, so each probe has its own player, released at once.
     */
    private fun isTooShortOrUnreadable(path: String): Boolean {
        var result = true
        val mediaPlayer = MediaPlayer()
        try {
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            result = mediaPlayer.duration < 1000

        }catch (e:Exception){
            e.printStackTrace()
        } finally {
            mediaPlayer.release()
        }
        return result
    }

    /**
     * Stopping the scan keeps the worker from calling back into a destroyed activity. stop() is
     * wrapped because it throws when the player was never prepared; release runs either way.
     */
    override fun onDestroy() {
        scanFileUtils?.stopScan()
        try {
            player.stop()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        player.release()
        super.onDestroy()
    }

    /**
     * When a preview finishes, every adapter is refreshed with reData. The catch covers failures
     * while refreshing, such as the cast.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        try {
            fragments.forEach {
                val fragment = it as ImportFragment
                fragment.adapter?.reData()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
