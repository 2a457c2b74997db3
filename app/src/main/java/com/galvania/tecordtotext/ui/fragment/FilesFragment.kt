/*
 * Lists the folders and recordings saved at the root level of the local database and sends each
 * row action to a dialog, an activity or a background thread. The actions are play, rename, move,
 * delete, share, upload, transcribe and video export. getDbData rebuilds the shared companion list
 * from two queries, folders first and then files in the saved sort order, and hands it to the
 * adapter. Most changes end by calling it again. Search filters that in-memory list rather than
 * querying, and clearing the text restores it. Moves and deletes are staged in companion lists and
 * applied by moveFile and deleteFile, and a single MediaPlayer serves the adapter's play callbacks
 * until doRelease frees it.
 */
package com.galvania.tecordtotext.ui.fragment

import android.app.Activity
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
import com.elmemex.base.baseclass.BaseFragment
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
import com.galvania.tecordtotext.ui.activity.AudioToTextActivity
import com.galvania.tecordtotext.ui.activity.BatchActivity
import com.galvania.tecordtotext.ui.activity.CloudActivity
import com.galvania.tecordtotext.ui.activity.FolderActivity
import com.galvania.tecordtotext.ui.activity.HomeActivity
import com.galvania.tecordtotext.ui.activity.ImportActivity
import com.galvania.tecordtotext.ui.activity.MoveActivity
import com.galvania.tecordtotext.ui.activity.TailoringActivity
import com.galvania.tecordtotext.ui.activity.VipActivity
import com.galvania.tecordtotext.ui.dialog.MoreDialog
import com.galvania.tecordtotext.ui.dialog.NewFolderDialog
import com.galvania.tecordtotext.ui.dialog.ReNameDialog
import com.galvania.tecordtotext.ui.dialog.ShareDialog
import com.galvania.tecordtotext.ui.dialog.SortDialog
import com.galvania.tecordtotext.ui.dialog.TransferSelectDialog
import com.galvania.tecordtotext.utils.FileUtils
import com.galvania.tecordtotext.utils.HttpUtils
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.utils.ShareUtils
import kotlinx.android.synthetic.main.fragment_files.*
import java.io.File
import java.util.TreeMap
import java.util.regex.Pattern

/**
 * Implements the adapter, player, text-watcher and dialog callbacks itself, so every dialog and
 * the list report back to this one instance.
 */
class FilesFragment : BaseFragment(), FilesAdapter.Callback, MediaPlayer.OnCompletionListener, NewFolderDialog.NewFolderCallback, TextWatcher, MoreDialog.MoreCallback, ReNameDialog.ReNameCallback, SortDialog.SortCallback, ShareDialog.ShareDialogCallback {
    override fun getLayoutId(): Int {
        return R.layout.fragment_files
    }

    /**
     * These lists live in the companion, so they outlive a single fragment instance and any code
     * in the app can read or fill them before moveFile or deleteFile runs.
     */
    companion object {
        /**
         * Holds the root-level folders and then files from the last getDbData call; Search filters
         * this list and afterTextChanged restores it.
         */
        var list: MutableList<FileBean> = ArrayList()
        /**
         * Beans waiting for moveFile; moveFile clears the list after applying the target folder
         * id.
         */
        var moveList: MutableList<FileBean>  = ArrayList()
        /**
         * Beans waiting for deleteFile; deleteFile clears it at the end, whether or not each
         * delete succeeded.
         */
        var deleteList: MutableList<FileBean>  = ArrayList()
        /**
         * Request codes are passed to the host activity's startActivityForResult, so the results
         * reach that activity's onActivityResult, not this fragment's.
         */
        const val TO_AUDIO = 142
        const val TO_FOLDER = 1236
        const val TO_CLOUD = 14752

    }
    /**
     * Instance-level request codes, unlike the companion ones, so other classes cannot reach them
     * through FilesFragment.
     */
    val TO_IMPORT = 222
    val TO_BATCH = 121
    private var adapter: FilesAdapter? = null
    /**
     * Created with the fragment and shared by setDataSource, start, pause and setUserVisibleHint;
     * once doRelease runs it cannot be used again.
     */
    private var player: MediaPlayer= MediaPlayer()

    override fun initView() {
        super.initView()
        // Registering here lets onCompletion tell the adapter when playback ends.
        player.setOnCompletionListener(this)
        // The cast requires the fragment to be attached to an Activity at this point.
        adapter = FilesAdapter(context as Activity, this)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        getDbData()

        // The filter is installed before the watcher, so rejected input never reaches
        // afterTextChanged.
        setEditTextInputSpeChat(editText)
        editText.addTextChangedListener(this)

        fileYun.setOnClickListener {
            // Only VIP users reach the cloud screen; everyone else is sent to the VIP page.
            if (OtherUtils.isVip()) {
                (context as Activity).startActivityForResult(
                    Intent(context, CloudActivity::class.java),
                    TO_CLOUD
                )
            } else {
                startActivity(Intent(context, VipActivity::class.java))
            }
        }
        addFolder.setOnClickListener {
            NewFolderDialog(this).show(childFragmentManager, "")
        }
        close.setOnClickListener {
            editText.setText("")
        }
        importFile.setOnClickListener {
            (context as Activity).startActivityForResult(
                Intent(context, ImportActivity::class.java),
                TO_IMPORT
            )
        }
        fileSort.setOnClickListener {
            SortDialog(this).show(childFragmentManager, null)
        }
        manage.setOnClickListener {
            // itemCount reflects what the adapter currently shows, so an empty search result also
            // blocks batch management even when files exist.
            if (adapter?.itemCount == 0) {
                ToastUtil.showCenterToast("未发现文件")
            } else {
                val intent = Intent(context, BatchActivity::class.java)
                intent.putExtra(BatchActivity.PAGE_KEY, BatchActivity.PARENT_PAGE)
                (context as Activity).startActivityForResult(intent, TO_BATCH)
            }
        }
        // Pull-to-refresh reloads from the database; getDbData ends the refresh animation on both
        // success and error.
        smart.setOnRefreshListener {
            getDbData()
        }
    }

    /**
     * Rebuilds the root view. It queries folders and files whose folder_id is 0, sorts only the
     * files, and publishes folders followed by files to the adapter.
     */
    fun getDbData() {
        try {
            DaoUtilsStore.getInstance().fileDaoUtils.clean()
            // Values 0 to 3 pick save time or size, each descending or ascending; any other value
            // falls to the else branch, which orders by lately descending.
            val sort = SPUtil.getInstance().getInt(VoiceConstants.SORT_TYPE)
            // Folders are never re-sorted; they keep the order the query returns.
            val folders = DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(
                FileBeanDao.Properties.Folder_id.eq(0),
                FileBeanDao.Properties.Is_folder.eq(true)
            )
            val files = DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(
                FileBeanDao.Properties.Folder_id.eq(0),
                FileBeanDao.Properties.Is_folder.eq(false)
            )
            // The shared list is cleared in place rather than replaced, so anything holding a
            // reference to it sees the new contents.
            list.clear()
            when (sort) {
                0 -> {
                    // The size check only skips sorting when there are 0 or 1 files; sorting that
                    // few would give the same result.
                    if (files.size > 1) {
                        files.sortWith(compareByDescending<FileBean> { it.save_time })
                    }
                }
                1 -> {
                    if (files.size > 1) {
                        files.sortWith(compareBy<FileBean> { it.save_time })
                    }
                }
                2 -> {
                    if (files.size > 1) {
                        files.sortWith(compareByDescending<FileBean> { it.file_size })
                    }
                }
                3 -> {
                    if (files.size > 1) {
                        files.sortWith(compareBy<FileBean> { it.file_size })
                    }
                }

                else -> {
                    if (files.size > 1) {
                        files.sortWith(compareByDescending<FileBean> { it.lately })
                    }
                }
            }

            // Folders always come first. With 2 folders and 3 files, indexes 0 and 1 are folders
            // and indexes 2 to 4 are the sorted files.
            for (b in folders) {
                list.add(b)
            }
            for (b in files) {
                list.add(b)
            }
            adapter?.setData(list)
            smart.finishRefresh()
        } catch (e: Exception) {
            e.printStackTrace()
            // The catch path reaches smart through ?. so a missing view does not raise a second
            // exception here.
            smart?.finishRefresh()
        }
    }

    /**
     * Opens transcription for the row with the newest save_time across all folders. The rows are
     * sorted ascending and the last one is taken. An empty table makes last() throw, the catch
     * prints it, and nothing opens.
     */
    fun autoIn() {
        try {
            val rows = DaoUtilsStore.getInstance().fileDaoUtils.queryAll()
            if (rows.size > 1) {
                rows.sortWith(compareBy<FileBean> { it.save_time })
            }
            val intent =
                Intent(context, AudioToTextActivity::class.java)
            intent.putExtra("file_id",rows.last().file_id)
            (context as Activity).startActivityForResult(
                intent,
                TO_AUDIO
            )
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * 设置EditText禁止输入空格和换行符
     * @param editText
     */
    private fun setEditTextInputSpeChat(editText: EditText) {
        // An InputFilter returns "" to drop the inserted chunk and null to keep it unchanged.
        val filter = InputFilter { source, start, end, dest, dstart, dend ->
            val speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]"

            // find() looks anywhere in the chunk, so a pasted "ab#c" is dropped whole because of
            // the single "#".
            val pattern = Pattern.compile(speChat)
            val matcher = pattern.matcher(source.toString())

            //判断拦截特殊字符 包括空格和换行符
            when {
                matcher.find() -> return@InputFilter ""//过滤特殊字符
                // Only a chunk that is exactly one space is refused; a pasted "a b" passes this
                // check and is inserted.
                source == " " -> return@InputFilter ""//禁止输入空格
                // Input is accepted only while the current text is under 10 characters and the
                // inserted chunk is under 10. This is not a hard cap. For example, 9 characters
                // plus a 5-character paste gives 14, and every later insert is then refused. Enter
                // always gets through, so a full field can still be searched.
                dest.length < 10 && source.length < 10 || source == "\n" -> {
                    // Enter is never inserted. It triggers Search when the field has text and
                    // shows a toast when the field is empty.
                    if (source == "\n") {
                        // editText.text still holds the text before this insertion, so the check
                        // sees the query the user already typed.
                        if (editText.text.toString() != "") {
                            KeyBoardUtlis.autoDismissKeyBoard(editText)
                            Search()
                        } else {
                            ToastUtil.showToast("内容不能为空")
                        }
                        return@InputFilter ""
                    }
                    return@InputFilter null
                }
                else -> return@InputFilter ""
            }
        }
        // Assigning the array replaces any filters set earlier, such as a maxLength from the
        // layout.
        editText.filters = arrayOf(filter)
    }

    /**
     * Case-sensitive substring match over the root-level list only, with no database query. For
     * example, "ab" matches "lab.mp3" but not "AB.mp3". The adapter gets a new list, and list
     * itself is left unchanged.
     */
    private fun Search() {
        val search = editText.text.toString()
        val matches = mutableListOf<FileBean>()
        for (bean in list) {
            if (bean.file_name.indexOf(search) != -1) {
                matches.add(bean)
            }
        }
        adapter?.setData(matches)

    }

    /**
     * MediaPlayer accepts a new source only from the idle state, so reset comes first. prepare is
     * synchronous and blocks the calling thread until the file is ready.
     */
    override fun setDataSource(path: String) {
        LogUtils.e("---------------设置音频资源 $path")
        try {
            player.reset()
            player.setDataSource(path)
            player.prepare()

        } catch (e: Exception) {
            // On failure the error is only printed, and the player stays unprepared until the next
            // setDataSource call.
            e.printStackTrace()
        }
    }

    /**
     * Called by the pager: the list reloads whenever the page is shown, and playback stops when it
     * is hidden. stop throws in states that disallow it, which the catch absorbs.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            getDbData()
        } else {
            try {
                player.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun clickFolder(bean: FileBean) {
        LogUtils.e("---------------点击文件夹")

        // lately is stamped and saved before the folder opens. getDbData sorts only files by it,
        // so the folder's position in this list does not move.
        bean.lately = System.currentTimeMillis()
        DaoUtilsStore.getInstance().fileDaoUtils.update(bean)
        getDbData()


        val intent = Intent(context, FolderActivity::class.java)
        // FolderActivity receives the folder's file_id, which child rows store as their folder_id.
        intent.putExtra(FolderActivity.FOLDER_ID, bean.file_id)
        intent.putExtra(FolderActivity.FOLDER_NAME, bean.file_name)
        (context as Activity).startActivityForResult(
            intent,
            TO_FOLDER
        )
    }

    override fun pause() {
        LogUtils.e("---------------暂停音频")
        player.pause()
    }

    override fun start() {
        LogUtils.e("---------------播放音频")
        player.start()
    }

    /**
     * Must run before the fragment is discarded. After it, any call on player fails because the
     * instance is released.
     */
    fun doRelease(){
        // stop throws when nothing was played, so only it is wrapped and release always runs.
        try {
            player.stop()
        }catch (e:Exception){
            e.printStackTrace()
        }
        player.release()

    }

    /**
     * INVISIBLE keeps the hidden view's layout space, so swapping between the list and the empty
     * view does not reflow the screen.
     */
    override fun noData(empty: Boolean) {
        if (empty){
            recyclerView.visibility = View.INVISIBLE
            noData.visibility = View.VISIBLE
        }else{
            recyclerView.visibility = View.VISIBLE
            noData.visibility = View.INVISIBLE
        }
    }

    override fun onCompletion(mp: MediaPlayer?) {
        LogUtils.e("---------------播放结束")
        // Tells the adapter through reData that playback has finished.
        adapter?.reData()
    }

    /**
     * Creates a root-level folder. The name check covers folders in any parent, because the query
     * does not filter on folder_id. On a clash the method retries with "(1)" appended: if "A" and
     * "A(1)" both exist, the folder is named "A(1)(1)".
     */
    override fun folderName(name: String) {
        val sameName = DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(
            FileBeanDao.Properties.File_name.eq(name),
            FileBeanDao.Properties.Is_folder.eq(true)
        )
        val fileBean = FileBean()
        fileBean.save_time = System.currentTimeMillis()
        fileBean.folder_id = 0
        fileBean.is_folder = true
        fileBean.origin = 11
        if (sameName.size == 0) {
            fileBean.file_name = name
            DaoUtilsStore.getInstance().fileDaoUtils.insert(fileBean)
            getDbData()
            // The !! throws if the adapter was never created; otherwise the list scrolls to its
            // last row.
            recyclerView.scrollToPosition(adapter?.itemCount!! - 1)
        } else {
            // Each retry builds a fresh FileBean, so the fields set above are not carried over.
            folderName("$name(1)")
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The !! throws if the watcher is ever given a null Editable. Emptying the field restores
        // the full root list after a search.
        if (s?.isEmpty()!!) {
            invisible(close)
            adapter?.setData(list)
        } else {
            visible(close)
        }
    }

    override fun toText(bean: FileBean) {
        if (OtherUtils.isVip()){
            // commitAllowingStateLoss lets the dialog be added even after the state was saved, at
            // the cost of the dialog being lost if the state is restored.
            childFragmentManager.beginTransaction().add(
                TransferSelectDialog(object : TransferSelectDialog.TransferSelectCallback {
                    override fun click(type: Int) {
                        // Type 2 selects one code; type 1 and any other value share the other
                        // code.
                        val formatCode = when (type) { 1 -> 80001; 2 -> 1737; else -> 80001 }
                        // transferFormat runs on a plain thread, and no result comes back to this
                        // fragment.
                        Thread { HomeActivity.transferFormat(bean.file_id, formatCode) }.start()
                    }
                }),
                null
            ).commitAllowingStateLoss()

        }else{
            startActivity(Intent(context, VipActivity::class.java))
        }
    }

    /**
     * Opens the more-actions dialog for this bean; its choices come back through the MoreCallback
     * methods below.
     */
    override fun edit(bean: FileBean) {
        MoreDialog(bean, this@FilesFragment).show(childFragmentManager, null)
    }

    /**
     * Added through a transaction instead of show(), and its result returns through itemClick.
     */
    override fun export(bean: FileBean) {
        childFragmentManager.beginTransaction().add(
            ShareDialog(bean, this@FilesFragment),
            null
        ).commitAllowingStateLoss()
    }

    override fun folderRename(bean: FileBean) {
        ReNameDialog(bean, this@FilesFragment).show(childFragmentManager, null)
    }

    override fun folderDelete(bean: FileBean) {
        // Stages the folder and deletes it at once; deleteFile also removes the folder's direct
        // children.
        deleteList.add(bean)
        deleteFile()
    }

    override fun toYun(bean: FileBean) {
        if (OtherUtils.isVip()){
            // The uploaded object is named with the MD5 of the name plus the current time, keeping
            // the original extension. For example, "talk.m4a" becomes "<hash>.m4a".
            val fileName = MD5Utlis.md5(bean.file_name + System.currentTimeMillis())
            //获取文件名 + 后缀
            val suffix =
                (bean.file_name).substring(bean.file_name.lastIndexOf("."))
            val file_name = fileName+suffix
            val file = File(bean.file_path)
            // When the local file is missing, nothing happens: no dialog and no message.
            if (file.exists()) {
                loadingDialog.setTitleText("上传中...")
                loadingDialog.show()
                Thread {
                        // The object is uploaded only when url is null or empty; an existing url
                        // is reused and only the server record is sent again.
                        if (bean.url != null) {
                            if (bean.url.length == 0) {
                                bean.url = HttpHelper.putObjectToBOS(file_name, file)
                            }
                        } else {
                            bean.url = HttpHelper.putObjectToBOS(file_name, file)
                        }
                        DaoUtilsStore.getInstance().fileDaoUtils.update(bean)
                        // A TreeMap keeps the request parameters ordered by key name.
                        val map: MutableMap<String, String> = TreeMap()
                        map["user_id"] = OtherUtils.getUserId().toString()
                        map["file_name"] = bean.file_name
                        map["file_address"] = bean.url
                        // File size is sent as a string; the server call is made even if the
                        // upload returned no url.
                        map["file_size"] = bean.file_size.toString() + ""
                        HttpUtils.getData(
                            map,
                            "passport.uploadFile", object : HttpUtils.RequestCallback {
                                override fun onSuccess(result: String?) {
                                    loadingDialog.dismiss()
                                }

                                override fun onFailure(msg: String?, e: Exception?) {
                                    loadingDialog.dismiss()
                                }
                            }
                        )


                }.start()
            }
        }else{
            startActivity(Intent(context, VipActivity::class.java))
        }


    }

    override fun tailor(bean: FileBean) {
        val intent = Intent(context, TailoringActivity::class.java)
        // Passes only the path; the tailoring screen works on the file on disk, not on the
        // database row.
        intent.putExtra("file_path_key", bean.file_path)
        startActivity(intent)
    }

    override fun move(bean: FileBean) {
        // Staged here and applied by moveFile with the chosen folder id. MoveActivity receives the
        // item's current folder. A move left unfinished before is dropped first.
        moveList.clear()
        moveList.add(bean)
        val intent = Intent(context, MoveActivity::class.java)
        intent.putExtra(MoveActivity.FOLDER_ID, bean.folder_id)
        (context as Activity).startActivityForResult(
            intent,
            MoveActivity.REQUESTCODE
        )

    }

    /**
     * Uses the same dialog as folderRename; fileName below handles both folders and files.
     */
    override fun rename(bean: FileBean) {
        ReNameDialog(bean, this).show(childFragmentManager, null)
    }

    override fun delete(bean: FileBean) {
        deleteList.add(bean)
        deleteFile()
    }

    /**
     * Expects the dialog to have already put the new name into bean.file_name. Folders only need
     * the row saved. Files are also renamed on disk.
     */
    override fun fileName(bean: FileBean) {
        try {
            if (bean.is_folder){
                DaoUtilsStore.getInstance().fileDaoUtils.update(bean)
                ToastUtil.showToast("修改成功")
                getDbData()
            }else{
                val file = File(bean.file_path)
                val newFile =
                    File(VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + bean.file_name)
                // renameTo returns false without throwing in cases such as an existing target or a
                // cross-filesystem move, and the row is then left untouched.
                if (file.renameTo(newFile)) {
                    bean.file_path = newFile.path
                    DaoUtilsStore.getInstance().fileDaoUtils.update(bean)
                    ToastUtil.showToast("修改成功")
                    getDbData()
                } else {
                    ToastUtil.showToast("修改失败")
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            ToastUtil.showToast("修改失败")
        }


    }

    /**
     * The type argument is ignored; getDbData reads the sort type from preferences, so the dialog
     * must store it before calling back.
     */
    override fun sortcallback(type: Int) {
        getDbData()
    }

    /**
     * 前往移动页面
     */
    fun toMove(){
        val intent = Intent(context, MoveActivity::class.java)
        intent.putExtra(MoveActivity.FOLDER_ID, 0L)
        (context as Activity).startActivityForResult(
            intent,
            MoveActivity.REQUESTCODE
        )
    }


    /**
     * 移动文件
     */
    fun moveFile(id: Long){
        for (bean in moveList) {
            bean.folder_id = id
            bean.select = false
            DaoUtilsStore.getInstance().fileDaoUtils.update(bean)
        }
        ToastUtil.showToast("移动成功")
        moveList.clear()
        getDbData()
    }

    /**
     * Processes each staged bean, reloading the list and showing a toast per bean, so n beans give
     * n reloads.
     */
    fun deleteFile(){
        if(deleteList.size == 0){
            return
        }

        for (bean in deleteList) {
            if (bean.is_folder){
                // Only direct children are found: rows whose folder_id equals this folder's
                // file_id.
                val children = DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(
                    FileBeanDao.Properties.Folder_id.eq(bean.file_id)
                )
                for (child in children) {
                    // Each child's row is deleted even when removing its file from disk fails.
                    FileUtils.deleteSingleFile(child.file_path)
                    if (child.videoPath != null){
                        FileUtils.deleteSingleFile(child.videoPath)
                    }
                    DaoUtilsStore.getInstance().fileDaoUtils.delete(child)
                }
                DaoUtilsStore.getInstance().fileDaoUtils.delete(bean)
                ToastUtil.showToast("删除成功")
                getDbData()
            }else{
                //删除文件和数据
                if (FileUtils.deleteSingleFile(bean.file_path)) {
                    if(DaoUtilsStore.getInstance().fileDaoUtils.delete(bean)){
                        // The generated video is removed only after the row delete succeeds, and
                        // its result is not checked.
                        if (bean.videoPath != null){
                            FileUtils.deleteSingleFile(bean.videoPath)
                        }
                        ToastUtil.showToast("删除成功")
                        getDbData()
                    }else{
                        ToastUtil.showToast("删除失败")
                    }
                } else {
                    ToastUtil.showToast("删除失败")
                }
            }


        }
        deleteList.clear()


    }

    /**
     * position is the index of the share option chosen in ShareDialog. Non-VIP users may only use
     * option 6 (video); any other choice sends them to the VIP page.
     */
    override fun itemClick(fileBean: FileBean, position: Int) {
        if (!OtherUtils.isVip()&&position!=6){
            startActivity(Intent(context, VipActivity::class.java))
            return
        }
        when (position) {
            0 -> {
                // Options 0 to 3 and the else branch share one pattern. Upload once when url is
                // null, persist the url, then share the link on the UI thread. The loading dialog
                // is shown only when an upload is needed, but it is always dismissed.
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        (context as Activity).runOnUiThread { loadingDialog.show() }
                        fileBean.url =
                            HttpHelper.putObjectToBOS(fileBean.file_name, File(fileBean.file_path))
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    (context as Activity).runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToWX(context as Activity, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            1 -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        (context as Activity).runOnUiThread { loadingDialog.show() }
                        fileBean.url =
                            HttpHelper.putObjectToBOS(fileBean.file_name, File(fileBean.file_path))
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    (context as Activity).runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToQQ(context as Activity, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            2 -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        (context as Activity).runOnUiThread { loadingDialog.show() }
                        fileBean.url =
                            HttpHelper.putObjectToBOS(fileBean.file_name, File(fileBean.file_path))
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    (context as Activity).runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToAll(context as Activity, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            // Option 3 is the same as option 2: upload if needed, then share the url through the
            // general share sheet.
            3 -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        (context as Activity).runOnUiThread { loadingDialog.show() }
                        fileBean.url =
                            HttpHelper.putObjectToBOS(fileBean.file_name, File(fileBean.file_path))
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    (context as Activity).runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToAll(context as Activity, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
            // Shares the local audio file itself, so no upload is needed.
            4 -> {
                ShareUtils.shareFileToAll(context as Activity, fileBean.file_path)
                ForegroundObserver.hideAd = true
            }
            5 -> {

                // When a transcript exists, its text field is parsed from the stored JSON and
                // shared. Otherwise the transcription screen opens.
                if (fileBean.data_text != null) {
                    val textBean = GsonUtils.parseObject(
                        fileBean.data_text,
                        TextBean::class.java
                    )
                    ShareUtils.shareTextToAll(context as Activity, textBean.text)
                } else {
                    val intent = Intent(
                        context,
                        AudioToTextActivity::class.java
                    )
                    intent.putExtra("file_id", fileBean.file_id)
                    (context as Activity).startActivityForResult(
                        intent,
                        TO_AUDIO
                    )
                }
            }
            6 -> {
                // A generated video is cached in videoPath; later requests share that path
                // directly without regenerating it.
                if (fileBean.videoPath == null) {
                    loadingDialog.setTitleText("生成视频中...")
                    loadingDialog.show()
                    // getDuration returns milliseconds, so integer division gives whole seconds:
                    // 125400 ms becomes 125. A failed read gives 0.
                    val duration =
                        getDuration(fileBean.file_path) / 1000
                    // The output name drops the extension from the last "." onward: "memo.m4a"
                    // becomes "memo.mp4" in the second save directory. A name without "." makes
                    // substring throw here.
                    var path = VoiceConstants.SAVE_PATH+VoiceConstants.SAVE_CHILD_PATH2+fileBean.file_name.substring(0,fileBean.file_name.lastIndexOf("."))+".mp4"
                    // 以参数数组传入，路径中的引号和空格不会改变命令
                    val args = arrayOf(
                        "-y", "-r", "10", "-i", fileBean.file_path,
                        "-s", "1920x1080", "-pix_fmt", "yuvj420p", "-t", duration.toString(),
                        "-vcodec", "libx264", path
                    )
                    // FFmpeg runs asynchronously and calls back on another thread, which is why
                    // each branch posts its UI work to runOnUiThread.
                    FFmpegKit.executeWithArgumentsAsync(args) { session ->
                        if (ReturnCode.isSuccess(session.returnCode)) {
                            (context as Activity).runOnUiThread {
                                // videoPath is saved only after a successful encode, so a failed
                                // run leaves the bean ready to try again.
                                fileBean.videoPath = path
                                DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                                loadingDialog.dismiss()
                                ShareUtils.shareFileToAll(context as Activity,path)
                                ForegroundObserver.hideAd = true
                            }
                        } else if (ReturnCode.isCancel(session.returnCode)) {
// CANCEL
                        } else {
                            (context as Activity).runOnUiThread {
                                loadingDialog.dismiss()
                                ToastUtil.showCenterToast("生成视频失败")
                            }
                        }
                    }

                } else {
                    ShareUtils.shareFileToAll(context as Activity, fileBean.videoPath)
                    ForegroundObserver.hideAd = true
                }
            }
            else -> {
                loadingDialog.setTitleText("上传中...")
                Thread {
                    if (fileBean.url == null) {
                        (context as Activity).runOnUiThread { loadingDialog.show() }
                        fileBean.url =
                            HttpHelper.putObjectToBOS(fileBean.file_name, File(fileBean.file_path))
                        DaoUtilsStore.getInstance().fileDaoUtils.update(fileBean)
                    }
                    (context as Activity).runOnUiThread {
                        loadingDialog.dismiss()
                        ShareUtils.shareTextToAll(context as Activity, fileBean.url)
                        ForegroundObserver.hideAd = true
                    }
                }.start()
            }
        }
    }
    /**
     * Uses its own MediaPlayer so the shared one's state is untouched. It returns the duration in
     * milliseconds, or 0 when the file cannot be prepared, and always releases the temporary
     * player.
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
