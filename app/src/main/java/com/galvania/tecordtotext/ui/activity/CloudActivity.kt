/*
 * Lists the cloud records fetched through HttpUtils.getData in two RecyclerViews fed by one
 * filtered list: a plain list with a download button, and an edit list where one record can be
 * marked. records holds the last fetch, shown holds the records whose file_name contains the
 * search text, and chosen holds the record marked for deletion; editMode swaps the lists, clears
 * the mark and filters again. Network callbacks change these fields only inside runOnUiThread,
 * while download writes the file and its FILE_BEAN row on a plain thread.
 */
package com.galvania.tecordtotext.ui.activity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.elmemex.base.util.ToastUtil
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.db.gen.FileBeanDao
import com.galvania.tecordtotext.utils.HttpUtils
import com.galvania.tecordtotext.utils.OtherUtils
import com.galvania.tecordtotext.utils.SizeUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.android.synthetic.main.activity_cloud.*
import okhttp3.Request
import java.io.File
import java.util.TreeMap

/**
 * The user's files on the account service (passport.fileList). Download brings one back into the library; edit
 * mode chooses one and deletes it from the cloud (passport.deleteFile).
 */
class CloudActivity : BaseActivity() {
    /**
     * The whole reply of the last successful load; each load replaces it rather than merging.
     */
    private var records = listOf<JsonObject>()
    /**
     * Both adapters read this list, so each change is followed by notifying both, as show does.
     */
    private var shown = listOf<JsonObject>()
    /**
     * Matched against bound records by reference (===); editMode resets it to null.
     */
    private var chosen: JsonObject? = null

    override fun getLayoutId() = R.layout.activity_cloud

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Each bind sets a new listener on the row's download button for that row's record.
        recyclerView.adapter = Adapter(R.layout.item_cloud) { holder, record ->
            holder.getView<android.view.View>(R.id.download).setOnClickListener { download(record) }
        }
        recyclerView2.layoutManager = LinearLayoutManager(this)
        recyclerView2.adapter = Adapter(R.layout.item_cloud_edit) { holder, record ->
            holder.setImage(R.id.img, if (record === chosen) R.drawable.ic_select_y else R.drawable.ic_select_n)
            // One record is marked at a time; the full redraw clears the mark on the row chosen
            // before.
            holder.itemView.setOnClickListener {
                chosen = record
                recyclerView2.adapter?.notifyDataSetChanged()
            }
        }
        barBack.setOnClickListener { finish() }
        edit.setOnClickListener { editMode(true) }
        cancel.setOnClickListener { editMode(false) }
        confirm.setOnClickListener { delete() }
        iv_search.setOnClickListener { show() }
        close.setOnClickListener {
            editText.setText("")
            show()
        }
        // editMode(false) also runs show, so the no-data view is shown before the first reply
        // arrives.
        editMode(false)
        load()
    }

    private fun editMode(on: Boolean) {
        chosen = null
        if (on) {
            gone(recyclerView, edit)
            visible(recyclerView2, deleteView, cancel)
        } else {
            visible(recyclerView, edit)
            gone(recyclerView2, deleteView, cancel)
        }
        show()
    }

    private fun show() {
        // A case-sensitive substring match on file_name.
        shown = records.filter { it.get("file_name").asString.contains(editText.text.toString()) }
        recyclerView.adapter?.notifyDataSetChanged()
        recyclerView2.adapter?.notifyDataSetChanged()
        if (shown.isEmpty()) visible(noData) else gone(noData)
    }

    private fun load() {
        val map = TreeMap<String, String>()
        // TreeMap keeps the parameters ordered by key.
        map["user_id"] = OtherUtils.getUserId().toString()
        HttpUtils.getData(map, "passport.fileList", object : HttpUtils.RequestCallback {
            override fun onSuccess(result: String?) {
                // A malformed reply or a missing data array becomes an empty list, shown as no
                // data rather than as an error.
                val list = try {
                    JsonParser.parseString(result).asJsonObject.getAsJsonArray("data").map { it.asJsonObject }
                } catch (e: Exception) {
                    listOf()
                }
                runOnUiThread {
                    records = list
                    show()
                }
            }

            override fun onFailure(error: String?, e: Exception?) {
                runOnUiThread { ToastUtil.showToast("获取云端文件失败") }
            }
        })
    }

    private fun delete() {
        val record = chosen
        if (record == null) {
            ToastUtil.showToast("请选择文件")
            return
        }
        val map = TreeMap<String, String>()
        map["user_id"] = OtherUtils.getUserId().toString()
        map["id"] = record.get("id").asString
        HttpUtils.getData(map, "passport.deleteFile", object : HttpUtils.RequestCallback {
            override fun onSuccess(result: String?) {
                // Success means the raw text contains "msg":"OK" with exactly that spacing; any
                // other body counts as failure.
                val ok = result?.contains("\"msg\":\"OK\"") == true
                runOnUiThread {
                    ToastUtil.showToast(if (ok) "删除成功" else "删除失败")
                    // After either outcome edit mode closes and the list is fetched again.
                    editMode(false)
                    load()
                }
            }

            override fun onFailure(error: String?, e: Exception?) {
                // After a request failure edit mode stays open and the mark is kept.
                runOnUiThread { ToastUtil.showToast("删除失败") }
            }
        })
    }

    /** Saves the cloud file into the library's folder and adds its row at the top level. */
    private fun download(record: JsonObject) {
        val name = record.get("file_name").asString
        // A row with the same file_name anywhere in the table, in any folder, blocks the download.
        if (DaoUtilsStore.getInstance().fileDaoUtils.queryByQueryBuilder(FileBeanDao.Properties.File_name.eq(name)).isNotEmpty()) {
            ToastUtil.showToast("文件已存在")
            return
        }
        loadingDialog.setTitleText("下载中...")
        loadingDialog.show()
        Thread {
            // The local file takes the cloud file_name exactly as given.
            val file = File(VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + name)
            val ok = try {
                HttpUtils.client.newCall(Request.Builder().url(record.get("file_address").asString).build()).execute().use {
                    // Success needs a 2xx reply that wrote at least one byte, since copyTo returns
                    // the number of bytes copied.
                    it.isSuccessful && it.body()!!.byteStream().use { input -> file.outputStream().use { out -> input.copyTo(out) } } > 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (ok) {
                val bean = FileBean()
                bean.file_name = name
                bean.file_path = file.path
                bean.file_size = file.length()
                // The row's time is the download time, not the record's create_time.
                bean.save_time = System.currentTimeMillis()
                bean.duration = OtherUtils.getVoiceLength(file.path)
                bean.is_folder = false
                bean.folder_id = 0
                // The row keeps the cloud address in url.
                bean.url = record.get("file_address").asString
                DaoUtilsStore.getInstance().fileDaoUtils.insert(bean)
            } else {
                // Removes any partial file left by a failed or empty download.
                file.delete()
            }
            // The dialog is closed on the UI thread after the worker ends, whatever the outcome.
            runOnUiThread {
                loadingDialog.dismiss()
                ToastUtil.showToast(if (ok) "下载成功" else "下载失败")
            }
        }.start()
    }

    /**
     * One adapter class serves both lists: it binds the name and the size line, then passes the
     * holder to bind for the part that differs between lists.
     */
    private inner class Adapter(val layout: Int, val bind: (RecyclerViewHolder, JsonObject) -> Unit) :
        RecyclerView.Adapter<RecyclerViewHolder>() {
        override fun getItemCount() = shown.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RecyclerViewHolder(LayoutInflater.from(this@CloudActivity).inflate(layout, parent, false))

        override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
            val record = shown[position]
            holder.setText(R.id.fileName, record.get("file_name").asString)
            // file_size is read as a long and formatted, and create_time is shown as the server
            // sends it.
            holder.setText(R.id.tip, SizeUtils.getDataSize(record.get("file_size").asLong) + "  " + record.get("create_time").asString)
            bind(holder, record)
        }
    }
}
