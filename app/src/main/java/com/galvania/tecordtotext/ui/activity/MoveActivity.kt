/*
 * Lets the user pick a destination folder and returns its id to the caller. getDbData lists the
 * root level, with folders first and then files in the saved sort order. Tapping a folder shows
 * its contents and selects it, while back returns to the root list and clears the selection.
 * Confirm sends selectFolderId under RETURN_DATA, so confirming at the root returns 0, the
 * folder_id the root queries use.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.SPUtil
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.adapter.MoveAdapter
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.db.gen.FileBeanDao

import kotlinx.android.synthetic.main.activity_move.*

class MoveActivity : BaseActivity(), MoveAdapter.MoveCallback {

    companion object {
        val FOLDER_ID = "folder_id"

        // 返回选择的文件夹
        val RETURN_DATA = "return_data"

        /**
         * Result code set by confirm alongside the RETURN_DATA extra.
         */
        val RESULTCODE = 333
        val REQUESTCODE = 444
    }

    private val list = mutableListOf<FileBean>()
    // Holds the tapped folder's contents; list keeps the root rows, so back shows them again
    // without a new query.
    private var childList = mutableListOf<FileBean>()

    private var adapter: MoveAdapter? = null

    // 判断是否处于子文件夹
    private var isChildFolder = false

    private var folderId = 0L

    // 被选中的文件夹id
    private var selectFolderId = 0L

    override fun getLayoutId(): Int = R.layout.activity_move

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        folderId = intent.getLongExtra(FOLDER_ID, 0L)
        adapter = MoveAdapter(this, this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        getDbData()

        barBack.setOnClickListener {
            if (isChildFolder) {
                adapter?.setData(list)
                isChildFolder = false
                selectFolderId = 0L
            } else finish()
        }

        cancel.setOnClickListener { finish() }

        confirm.setOnClickListener {
            val intent = Intent()
            intent.putExtra(RETURN_DATA, selectFolderId)
            setResult(RESULTCODE, intent)
            finish()
        }
    }

    fun getDbData() {
        DaoUtilsStore.getInstance().fileDaoUtils.clean()
        val sortType = SPUtil.getInstance().getInt(VoiceConstants.SORT_TYPE)

        // Both queries take only root rows; folders keep query order and only files are sorted
        // below.
        val folderList = DaoUtilsStore.getInstance().fileDaoUtils
            .queryByQueryBuilder(FileBeanDao.Properties.Folder_id.eq(0), FileBeanDao.Properties.Is_folder.eq(true))
        val fileList = DaoUtilsStore.getInstance().fileDaoUtils
            .queryByQueryBuilder(FileBeanDao.Properties.Folder_id.eq(0), FileBeanDao.Properties.Is_folder.eq(false))

        list.clear()
        // Unknown SORT_TYPE values fall back to the same order as 0.
        when (sortType) {
            0 -> fileList.sortByDescending { it.file_id } // 降序排列(最新的在最上面)
            1 -> fileList.sortBy { it.file_id } // 升序排列
            2 -> fileList.sortByDescending { it.file_name } // 文件名称 降序排列
            3 -> fileList.sortBy { it.file_name } // 文件名称 升序排列
            else -> fileList.sortByDescending { it.file_id }
        }

        folderList.forEach { list.add(it) }
        fileList.forEach { list.add(it) }
        adapter?.setData(list)
    }

    override fun clickFolder(bean: FileBean) {
        title_text.text = bean.file_name
        childList = DaoUtilsStore.getInstance().fileDaoUtils
            .queryByQueryBuilder(FileBeanDao.Properties.Folder_id.eq(bean.file_id))
        adapter?.setData(childList)
        isChildFolder = true
        // Throws if the tapped folder has no file_id.
        selectFolderId = bean.file_id!!
    }

    override fun clickFile() {
        ToastUtil.showToast("请选择文件夹")
    }

    override fun onBackPressed() {
        // Mirrors the title bar back button: inside a folder, the system back key returns to the
        // root list instead of closing.
        if (isChildFolder) {
            adapter?.setData(list)
            isChildFolder = false
            selectFolderId = 0L
        } else super.onBackPressed()
    }

}
