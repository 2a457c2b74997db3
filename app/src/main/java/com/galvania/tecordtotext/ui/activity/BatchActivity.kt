/*
 * Lists the rows of the page named by PAGE_KEY as a checklist, flipping the select flag on the
 * FileBean objects themselves, with a select-all button that switches between all and none. Move
 * or delete replaces that page's staging list with the chosen rows and finishes with the matching
 * code; nothing is moved or deleted here.
 */
package com.galvania.tecordtotext.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.ui.fragment.FilesFragment
import com.galvania.tecordtotext.utils.SizeUtils
import kotlinx.android.synthetic.main.activity_batch.*

/**
 * Batch manage: choose rows of the files tab (PARENT_PAGE) or of the opened folder (CHILD_PAGE), stage them in that
 * page's moveList or deleteList and answer MOVE_CODE or DELETE_CODE; the page then moves or deletes them.
 */
class BatchActivity : BaseActivity() {
    companion object {
        const val PAGE_KEY = "page_key"
        const val PARENT_PAGE = 0
        const val CHILD_PAGE = 1
        /**
         * Result codes that tell the calling page whether to read moveList or deleteList.
         */
        const val MOVE_CODE = 1201
        const val DELETE_CODE = 1202
    }

    // Holds the page's list, so the select flags written here are on the same beans that page
    // shows.
    private var list: List<FileBean> = listOf()

    override fun getLayoutId() = R.layout.activity_batch

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        val parent = intent.getIntExtra(PAGE_KEY, PARENT_PAGE) == PARENT_PAGE
        list = if (parent) FilesFragment.list else FolderActivity.list
        // Clears flags left from an earlier visit, so each batch starts with nothing chosen.
        list.forEach { it.select = false }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerViewHolder>() {
            override fun getItemCount() = list.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                RecyclerViewHolder(LayoutInflater.from(this@BatchActivity).inflate(R.layout.item_file, parent, false))

            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
                val bean = list[position]
                holder.setText(R.id.fileName, bean.file_name)
                // Folders show only their time; files show their size, then their time.
                holder.setText(R.id.tip, if (bean.is_folder) TimeUtils.timeToMMddHHmm(bean.save_time)
                    else SizeUtils.getDataSize(bean.file_size) + "  " + TimeUtils.timeToMMddHHmm(bean.save_time))
                holder.setImage(R.id.icon, if (bean.select) R.drawable.ic_select_y else R.drawable.ic_select_n)
                holder.itemView.setOnClickListener {
                    bean.select = !bean.select
                    refresh()
                }
            }
        }
        refresh()
        allSelect.setOnClickListener {
            // If every row is chosen the button clears them all, otherwise it chooses all; on an
            // empty list nothing changes.
            val all = list.all { it.select }
            list.forEach { it.select = !all }
            refresh()
        }
        cancel.setOnClickListener { finish() }
        // Folders stay at the top level, so only files are moved.
        move.setOnClickListener { stage(list.filter { it.select && !it.is_folder }, if (parent) FilesFragment.moveList else FolderActivity.moveList, MOVE_CODE) }
        delete.setOnClickListener { stage(list.filter { it.select }, if (parent) FilesFragment.deleteList else FolderActivity.deleteList, DELETE_CODE) }
    }

    private fun refresh() {
        recyclerView.adapter?.notifyDataSetChanged()
        // An empty list shows the unchosen icon even though all() would be true.
        allSelect.setImageResource(if (list.isNotEmpty() && list.all { it.select }) R.drawable.ic_select_y else R.drawable.ic_select_n)
    }

    private fun stage(chosen: List<FileBean>, staging: MutableList<FileBean>, code: Int) {
        // Nothing chosen, including a move where only folders were chosen, keeps the screen open
        // with a toast.
        if (chosen.isEmpty()) {
            ToastUtil.showToast("请选择文件")
            return
        }
        // Cleared first, so rows from an earlier batch never mix with this one.
        staging.clear()
        staging.addAll(chosen)
        setResult(code)
        finish()
    }
}
