/*
 * Lists the non-folder file rows stored under one folder id, and handles sorting, searching,
 * playback and the per-file actions: rename, move, delete, upload, share and video export.
 * getDbData queries the database, orders the rows by a saved sort type, stores them in the shared
 * list and hands them to the adapter. Most actions end by calling it again, so the screen always
 * reflects the database. Moves and deletes are staged in moveList and deleteList, then consumed
 * and cleared by moveFile and deleteFile. Uploads and ffmpeg work run off the main thread and post
 * their UI changes back through runOnUiThread.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Intent
import android.media.MediaPlayer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.ForegroundObserver
import com.elmemex.base.util.GsonUtils
import com.elmemex.base.util.KeyBoardUtlis
import com.elmemex.base.util.LogUtils
import com.elmemex.base.util.MD5Utlis
import com.elmemex.base.util.SPUtil
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.adapter.FilesAdapter
import com.galvania.tecordtotext.bean.TextBean
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.db.gen.FileBeanDao
import com.galvania.tecordtotext.https.HttpHelper
import com.galvania.tecordtotext.ui.dialog.MoreDialog
import com.galvania.tecordtotext.ui.dialog.ReNameDialog
import com.galvania.tecordtotext.ui.dialog.ShareDialog
import com.galvania.tecordtotext.ui.dialog.SortDialog
import com.galvania.tecordtotext.ui.dialog.TransferSelectDialog
import com.galvania.tecordtotext.utils.FileUtils
import com.galvania.tecordtotext.utils.HttpUtils
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.utils.ShareUtils
import kotlinx.android.synthetic.main.activity_folder.*
import java.io.File
import java.util.ArrayList
import java.util.TreeMap
import java.util.regex.Matcher
import java.util.regex.Pattern

class FolderActivity : BaseActivity(),
    MediaPlayer.OnCompletionListener,
    FilesAdapter.Callback,
    TextWatcher,
    MoreDialog.MoreCallback,
    SortDialog.SortCallback, ReNameDialog.ReNameCallback, ShareDialog.ShareDialogCallback {
    companion object {
        /**
         * Intent extra keys that the opener of this screen must supply; FOLDER_NAME is required
         * because initView unwraps it with !!.
         */
        val FOLDER_ID = "folder_id"
        val FOLDER_NAME = "folder_name"
        /**
         * These live in the companion, so they outlive any one activity instance and are shared by
         * all of them. list holds the unfiltered result of the last getDbData; Search filters from
         * it and afterTextChanged restores it.
         */
        var list: MutableList<FileBean> = ArrayList()
        /**
         * Staging list consumed by moveFile; move() fills it with one bean and clears it first.
         */
        var moveList: MutableList<FileBean> = ArrayList()
        /**
         * Staging list consumed and cleared by deleteFile; delete and folderDelete add one bean
         * before calling it.
         */
        var deleteList: MutableList<FileBean> = ArrayList()
    }

    private var adapter: FilesAdapter? = null
    private var folder_id: Long = 0
    private var folder_name: String = ""
    /**
     * Request code for the import screen; onActivityResult reloads the list on it whatever the
     * result code.
     */
    private var TO_IMPORT = 333
    /**
     * Request code for the batch screen; its MOVE_CODE and DELETE_CODE results are handled in
     * onActivityResult.
     */
    private var TO_BATCH = 145
    /**
     * One player shared by every row's playback callbacks; reset on each new source and released
     * in onDestroy.
     */
    private var player = MediaPlayer()
    override fun getLayoutId(): Int {
        return R.layout.activity_folder
    }

    override fun initView() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(android.R.color.transparent).init()
        // A missing folder id defaults to 0, which then becomes the folder queried by getDbData.
        folder_id = intent.getLongExtra(FOLDER_ID, 0)
        folder_name = intent.getStringExtra(FOLDER_NAME)!!
        player.setOnCompletionListener(this)
        adapter = FilesAdapter(this, this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Loaded before the search filter and text watcher are attached, so the list is already
        // filled when typing starts.
        getDbData()
        setEditTextInputSpeChat(editText)
        editText.addTextChangedListener(this)
        folderName.text = folder_name
        barBack.setOnClickListener {
            finish()
        }
        close.setOnClickListener {
            editText.setText("")
        }
        importFile.setOnClickListener {
            val intent = Intent(this, ImportActivity::class.java)
            intent.putExtra(ImportActivity.FOLDER_ID, folder_id)
            startActivityForResult(intent, TO_IMPORT)
        }
        fileSort.setOnClickListener {
            SortDialog(this).show(supportFragmentManager, null)
        }
        manage.setOnClickListener {
            // An empty adapter only shows a toast. Any other count, including null, opens the
            // batch screen.
            when (adapter?.itemCount) {
                0 -> {
                    ToastUtil.showCenterToast("未发现文件")
                }
                else -> {
                    val intent = Intent(this, BatchActivity::class.java)
                    intent.putExtra(BatchActivity.PAGE_KEY, BatchActivity.CHILD_PAGE)
                    startActivityForResult(intent, TO_BATCH)
                }
            }
        }
    }

    /**
     * Reloads the folder: it queries rows whose Folder_id matches and whose Is_folder is false,
     * then replaces the shared list and pushes it to the adapter. Any active search result is
     * overwritten by the full list.
     */
    fun getDbData() {
        DaoUtilsStore.getInstance().fileDaoUtils.clean()
        // The sort type comes from preferences, so a choice made in SortDialog holds for every
        // folder and survives restarts.
        val sort = SPUtil.getInstance().getInt(VoiceConstants.SORT_TYPE)
        list =
            DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(
                FileBeanDao.Properties.Folder_id.eq(folder_id),
                FileBeanDao.Properties.Is_folder.eq(false)
            )
        // 0 sorts by file_id descending, 1 by file_id ascending, 2 by file_size descending and 3
        // by file_size ascending. Any other value falls back to 0. For example, ids 3,1,2 with
        // type 0 become 3,2,1, and with type 1 they become 1,2,3.
        when (sort) {
            0 -> if (list.size > 1) {
                list.sortByDescending { it.file_id }
            }
            1 -> if (list.size > 1) {
                list.sortBy { it.file_id }
            }
            2 -> if (list.size > 1) {
                list.sortByDescending { it.file_size }
            }
            3 -> if (list.size > 1) {
                list.sortBy { it.file_size }
            }
            else -> if (list.size > 1) {
                list.sortByDescending { it.file_id }
            }
        }
        adapter?.setData(list)
    }

    /**
     * The filter sees each insertion before it reaches the field. Enter is treated as a search
     * command, so a newline never ends up in the text.
     */
    private fun setEditTextInputSpeChat(editText: EditText) {
        // Rejects special characters, spaces and long input; Enter triggers the search
        val filter =
            InputFilter { source, start, end, dest, dstart, dend ->
                val regEx =
                    "[`~!@#\$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"
                val p: Pattern = Pattern.compile(regEx)
                val m: Matcher = p.matcher(source.toString())
                // Returning "" drops the inserted text and null keeps it. Input other than Enter
                // is refused once the field holds 10 characters, and a single insertion of 10 or
                // more characters is refused too.
                if (m.find()
                    || " " == source
                    || dest.length >= 10 && source != "\n"
                    || source.length >= 10
                ) {
                    ""
                } else {
                    // Here editText.text is still the text before this insertion, so Enter on an
                    // empty field shows a toast instead of searching.
                    if (source == "\n") {
                        if (editText.text.toString() != "") {
                            KeyBoardUtlis.autoDismissKeyBoard(editText)
                            Search()
                        } else {
                            ToastUtil.showToast("内容不能为空")
                        }
                        ""
                    } else {
                        null
                    }
                }
            }
        editText.filters = arrayOf(filter)
    }

    /**
     * Keeps rows whose file_name contains the typed text as a case-sensitive substring. For
     * example, "rec" matches "rec01.mp3" but not "Rec01.mp3". The local list shadows the companion
     * one, so the source is qualified as FolderActivity.list.
     */
    private fun Search() {
        val search = editText.text.toString()
        val list = ArrayList<FileBean>()
        FolderActivity.list.forEach {
            if (it.file_name.indexOf(search) != -1) {
                list.add(it)
            }
        }
        // Only the adapter gets the filtered rows; the shared list keeps every row so a later
        // search starts from the full set.
        adapter?.setData(list)
    }

    override fun onCompletion(mp: MediaPlayer) {
        LogUtils.e("---------------播放结束")
        // When playback ends, the adapter is told through reData.
        adapter?.reData()
    }

    override fun setDataSource(path: String) {
        LogUtils.e("---------------设置音频资源 $path")
        try {
            // reset returns the player to its idle state, where MediaPlayer accepts a new data
            // source. prepare is synchronous, so the player is ready when this returns. A failure
            // is only logged.
            player.reset()
            player.setDataSource(path)
            player.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun clickFolder(bean: FileBean) {
        LogUtils.e("---------------点击文件夹")
    }

    override fun pause() {
        LogUtils.e("---------------暂停音频")
        player.pause()
    }

    override fun start() {
        LogUtils.e("---------------播放音频")
        player.start()
    }

    override fun noData(empty: Boolean) {
        // The adapter reports whether it is empty, and this toggles the placeholder view.
        noData.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * Clearing the field restores the full list. Non-empty text only shows the clear button,
     * because filtering runs when Enter is pressed.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s!!.isEmpty()) {
            close.invisible()
            adapter?.setData(list)
        } else {
            close.visible()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Import reloads on any result code; the other branches need a specific result code.
        if (requestCode == TO_IMPORT) {
            getDbData()
        } else if (requestCode == MoveActivity.REQUESTCODE && resultCode == MoveActivity.RESULTCODE) {
            // MoveActivity returns the chosen target folder id; without the extra it defaults to
            // 0.
            val folderId = data!!.getLongExtra(MoveActivity.RETURN_DATA, 0)
            moveFile(folderId)
        } else if (requestCode == TO_BATCH && resultCode == BatchActivity.MOVE_CODE) {
            // A batch move opens the folder picker from the current folder, and its result comes
            // back through the MoveActivity branch above.
            val intent = Intent(this, MoveActivity::class.java)
            intent.putExtra(MoveActivity.FOLDER_ID, folder_id)
            startActivityForResult(intent, MoveActivity.REQUESTCODE)
        } else if (requestCode == TO_BATCH && resultCode == BatchActivity.DELETE_CODE) {
            // Batch delete acts on whatever deleteList holds when this result arrives.
            deleteFile()
        }
    }

    override fun toText(bean: FileBean) {
        // Non-VIP users are sent to VipActivity instead of the transfer dialog.
        if (OtherUtils.isVip()) {
            val transferSelectDialog = TransferSelectDialog(ToTextCallback(bean))
            // commitAllowingStateLoss lets the dialog be added even after the activity state has
            // been saved.
            supportFragmentManager.beginTransaction()
                .add(transferSelectDialog, null)
                .commitAllowingStateLoss()
        } else {
            startActivity(Intent(this, VipActivity::class.java))
        }
    }

    override fun edit(bean: FileBean) {
        val moreDialog = MoreDialog(bean, this)
        moreDialog.show(supportFragmentManager, null)
    }

    override fun export(bean: FileBean) {
        supportFragmentManager.beginTransaction()
            .add(ShareDialog(bean, this), null)
            .commitAllowingStateLoss()
    }

    /**
     * Uses the same ReNameDialog as rename; both routes end in the fileName callback.
     */
    override fun folderRename(bean: FileBean) {
        val reNameDialog = ReNameDialog(bean, this)
        reNameDialog.show(supportFragmentManager, null)
    }

    override fun folderDelete(bean: FileBean) {
        deleteList.add(bean)
        deleteFile()
    }

    override fun toYun(bean: FileBean) {
        if (OtherUtils.isVip()) {
            // The object name is an md5 of the name plus the current time, with the original
            // extension kept. For example, "a.mp3" becomes the md5 hex string followed by ".mp3",
            // so repeated uploads of the same name get distinct names.
            val md5 = MD5Utlis.md5(bean.file_name + System.currentTimeMillis())
            val substring = bean.file_name.substring(bean.file_name.lastIndexOf("."))
            val fileNmae = md5 + substring
            val file = File(bean.file_path)
            // When the local file is missing, nothing happens and no dialog appears.
            if (file.exists()) {
                loadingDialog.setTitleText("上传中...")
                loadingDialog.show()
                Thread {
                    // A row that already has a url is not uploaded again; only its database update
                    // and the server request run.
                    if (bean.url != null && !bean.url.isEmpty()) {
                    } else {
                        bean.url = HttpHelper.putObjectToBOS(fileNmae, file)
                    }
                    DaoUtilsStore.getInstance().fileDaoUtils.update(bean)
                    // The request parameters sit in a TreeMap, so they are ordered by key before
                    // HttpUtils.getData receives them.
                    val map = TreeMap<String, String>()
                    map["user_id"] = OtherUtils.getUserId().toString()
                    map["file_name"] = bean.file_name
                    map["file_address"] = bean.url
                    map["file_size"] = bean.file_size.toString()
                    HttpUtils.getData(map, "passport.uploadFile", UploadFileCallback(this))
                }.start()
            }
        } else {
            startActivity(Intent(this, VipActivity::class.java))
        }
    }

    override fun tailor(bean: FileBean) {
        val intent = Intent(this, TailoringActivity::class.java)
        // TailoringActivity reads the path under the literal key "file_path_key".
        intent.putExtra("file_path_key", bean.file_path)
        startActivity(intent)
    }

    override fun move(bean: FileBean) {
        // A move left unfinished (back out of MoveActivity) must not ride along with this one.
        moveList.clear()
        moveList.add(bean)
        val intent = Intent(this, MoveActivity::class.java)
        // The picker gets the file's own current folder id, not this screen's.
        intent.putExtra(MoveActivity.FOLDER_ID, bean.folder_id)
        startActivityForResult(intent, MoveActivity.REQUESTCODE)
    }

    override fun rename(bean: FileBean) {
        val reNameDialog = ReNameDialog(bean, this)
        reNameDialog.show(supportFragmentManager, null)
    }

    override fun delete(bean: FileBean) {
        deleteList.add(bean)
        deleteFile()
    }

    /**
     * Moves the file on disk to SAVE_PATH + SAVE_CHILD_PATH + bean.file_name, using the name as it
     * stands when this is called. The target directory does not depend on where the file was
     * before.
     */
    override fun fileName(bean: FileBean) {
        try {
            val file = File(bean.file_path)
            val newFile = File(VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + bean.file_name)
            // The row changes only if the file was renamed on disk.
            if (file.renameTo(newFile)) {
                bean.file_path = newFile.path
                DaoUtilsStore.getInstance().fileDaoUtils.update(bean)
                ToastUtil.showToast("修改成功")
                getDbData()
            } else {
                ToastUtil.showToast("修改失败")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showToast("修改失败")
        }
    }

    override fun sortcallback(type: Int) {
        getDbData()
    }

    /**
     * Files go to the chosen target folder, not the current one.
     */
    fun moveFile(targetFolderId: Long) {
        // Clearing select keeps moved rows from showing as selected later. Each row is saved one
        // by one.
        moveList.forEach {
            it.folder_id = targetFolderId
            it.select = false
            DaoUtilsStore.getInstance().fileDaoUtils.update(it)
        }
        ToastUtil.showToast("移动成功")
        moveList.clear()
        // The reload queries only this folder, so the moved rows disappear from the list.
        getDbData()
    }

    /**
     * Deletes every staged bean and then empties deleteList. An empty list returns at once with no
     * toast.
     */
    fun deleteFile() {
        if (deleteList.size == 0) {
            return
        }
        deleteList.forEach {
            if (it.is_folder) {
                // A folder's children are found by matching their Folder_id to the folder's
                // file_id. Their files, any video copies and their rows are removed before the
                // folder row itself.
                val files = DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(
                    FileBeanDao.Properties.Folder_id.eq(it.file_id)
                )
                files.forEach {
                    FileUtils.deleteSingleFile(it.file_path)
                    if (it.videoPath != null) {
                        FileUtils.deleteSingleFile(it.videoPath)
                    }
                    DaoUtilsStore.getInstance().fileDaoUtils.delete(it)
                }
                DaoUtilsStore.getInstance().fileDaoUtils.delete(it)
                ToastUtil.showCenterToast("删除成功")
                getDbData()
            } else {
                // The && short-circuits, so the row is deleted only after the file on disk was
                // deleted. If the disk delete fails, the row stays and a failure toast shows.
                if (FileUtils.deleteSingleFile(it.file_path) && DaoUtilsStore.getInstance().fileDaoUtils.delete(
                        it
                    )
                ) {
                    // The generated video is deleted only after both the file and the row are
                    // gone; its result is not checked.
                    if (it.videoPath != null) {
                        FileUtils.deleteSingleFile(it.videoPath)
                    }
                    ToastUtil.showCenterToast("删除成功")
                    getDbData()
                } else {
                    ToastUtil.showCenterToast("删除失败")
                }
            }
        }
        // The list is cleared even when some deletes failed, so failed items are not retried.
        deleteList.clear()
    }

    /**
     * The player is stopped before release so playback ends before its resources are freed. stop
     * throws when nothing was played (the player was never prepared), so it is wrapped.
     */
    override fun onDestroy() {
        try {
            player.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        player.release()
        super.onDestroy()
    }

    /**
     * Non-VIP users can use only option 6 (video export); every other position opens VipActivity.
     * Options 0 to 3 and any unknown position upload the file when it has no url, then share the
     * url. Options 4 to 6 share local content.
     */
    override fun itemClick(fileBean: FileBean, position: Int) {
        if (!OtherUtils.isVip() && position != 6) {
            startActivity(Intent(this, VipActivity::class.java))
            return
        }
        when (position) {
            0 -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    // A cached url skips the upload, and the loading dialog is then never shown.
                    // The dismiss below is still called.
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        fileBean.url = HttpHelper.putObjectToBOS(
                            fileBean.file_name,
                            File(fileBean.file_path)
                        )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        // Option 0 shares the url through shareTextToWX, option 1 through
                        // shareTextToQQ, and the others through shareTextToAll.
                        ShareUtils.shareTextToWX(this, fileBean.url)
                        // The flag is set after each share is launched; its meaning lives in
                        // ForegroundObserver.
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            1 -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        fileBean.url = HttpHelper.putObjectToBOS(
                            fileBean.file_name,
                            File(fileBean.file_path)
                        )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToQQ(this, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            2 -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        fileBean.url = HttpHelper.putObjectToBOS(
                            fileBean.file_name,
                            File(fileBean.file_path)
                        )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToAll(this, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            3 -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        fileBean.url = HttpHelper.putObjectToBOS(
                            fileBean.file_name,
                            File(fileBean.file_path)
                        )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToAll(this, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            4 -> {
                // Shares the local file itself, with no upload.
                ShareUtils.shareFileToAll(this, fileBean.file_path)
                ForegroundObserver.hideAd = true
            }
            5 -> {
                // Stored transcription JSON is parsed into a TextBean and its text is shared.
                // Without it, the user is sent to AudioToTextActivity with the file_id to create
                // one.
                if (fileBean.data_text != null) {
                    val textBean = GsonUtils.parseObject(fileBean.data_text, TextBean::class.java)
                    ShareUtils.shareTextToAll(this, textBean.text)
                } else {
                    val intent = Intent(this, AudioToTextActivity::class.java)
                    intent.putExtra("file_id", fileBean.file_id)
                    startActivity(intent)
                }
            }
            6 -> {
                // A saved videoPath is reused; a video is generated only the first time.
                if (fileBean.videoPath == null) {
                    runOnUiThread {
                        loadingDialog.setTitleText("生成视频中...")
                        loadingDialog.show()
                    }
                    // Converts milliseconds to whole seconds by integer division; for example,
                    // 125400 ms gives 125. getDuration returns 0 when the file can't be read.
                    val duration = getDuration(fileBean.file_path) / 1000
                    // The video takes the audio's base name with an .mp4 extension in the
                    // SAVE_CHILD_PATH2 directory. For example, "memo.m4a" becomes "memo.mp4".
                    val filename =
                        VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH2 + "${
                            fileBean.file_name.substring(
                                0,
                                fileBean.file_name.lastIndexOf(".")
                            )
                        }" + ".mp4"
                    // Passed as separate arguments so quotes in file paths cannot alter the command
                    val args = arrayOf(
                        "-y", "-r", "10", "-i", fileBean.file_path,
                        "-s", "1920x1080", "-pix_fmt", "yuvj420p", "-t", duration.toString(),
                        "-vcodec", "libx264", filename
                    )
                    // -y overwrites an existing output and -t caps the output at the computed
                    // number of seconds. The completion callback runs off the main thread, so
                    // every branch posts its UI work back.
                    FFmpegKit.executeWithArgumentsAsync(
                        args
                    ) { session ->
                        if (ReturnCode.isSuccess(session.returnCode)) {
                            runOnUiThread {
                                // videoPath is saved only on success, so a cancelled or failed run
                                // is attempted again next time.
                                fileBean.videoPath = filename
                                DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                                loadingDialog.dismiss()
                                ShareUtils.shareFileToAll(this, filename)
                                ForegroundObserver.hideAd = true
                            }
                        } else if (ReturnCode.isCancel(session.returnCode)) {
                            runOnUiThread {
                                loadingDialog.dismiss()
                                ToastUtil.showCenterToast("取消生成视频")
                            }
                        } else {
                            runOnUiThread {
                                loadingDialog.dismiss()
                                ToastUtil.showCenterToast("生成视频失败")
                            }
                        }
                    }
                } else {
                    ShareUtils.shareFileToAll(this, fileBean.videoPath)
                    ForegroundObserver.hideAd = true
                }
            }
            else -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        runOnUiThread {
                            loadingDialog.show()
                        }
                        fileBean.url = HttpHelper.putObjectToBOS(
                            fileBean.file_name,
                            File(fileBean.file_path)
                        )
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToAll(this, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
        }
    }

    /**
     * Uses its own throwaway MediaPlayer so the shared playback player keeps its state. It returns
     * the duration in milliseconds, or 0 on any error, and the finally block releases the player
     * in every case.
     */
    private fun getDuration(path: String): Int {
        val player = MediaPlayer()
        return try {
            player.setDataSource(path)
            player.prepare()
            player.duration
        } catch (e: Exception) {
            e.printStackTrace()
            0
        } finally {
            player.release()
        }
    }

}
