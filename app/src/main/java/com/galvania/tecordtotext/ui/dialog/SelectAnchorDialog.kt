/*
 * A platform Dialog, full width and pinned to the bottom, listing voices as (id, name) pairs
 * through SelectAnchorAdapter. A row tap only records its id in `select`. Confirm looks that id
 * up, passes the matching pair to the callback and closes. Cancel closes without reporting.
 * setSelect lets the caller mark the voice already in use.
 */
package com.galvania.tecordtotext.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.adapter.SelectAnchorAdapter

/** Bottom sheet of the speech voices (Baidu PARAM_SPEAKER id, name); confirm hands the picked one to the callback. */
class SelectAnchorDialog(context: Context) : android.app.Dialog(context, R.style.MyDialog),
    SelectAnchorAdapter.SelectAnchorAdapterCallback {

    /**
     * Each pair's first value is the id compared with `select`; the second is the name shown in
     * the list.
     */
    private val anchors = mutableListOf("0" to "度小美", "1" to "度小宇", "3" to "度逍遥", "4" to "度丫丫", "5" to "度小娇")
    private val adapter = SelectAnchorAdapter()
    /**
     * Starts at the first entry's id until setSelect or a tap changes it.
     */
    private var select = "0"
    private var callback: SelectAnchorDialogCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_anchor)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        adapter.setData(anchors)
        // Passes the current selection again at creation, so an id set by setSelect before show is
        // marked in the list.
        adapter.setSelect(select)
        adapter.setCallback(this)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SelectAnchorDialog.adapter
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // If `select` matches no id, for example an unknown one given to setSelect, nothing is
            // reported but the dialog still closes.
            anchors.firstOrNull { it.first == select }?.let { callback?.anchorCallback(it) }
            dismiss()
        }
    }

    fun setCallback(callback: SelectAnchorDialogCallback) {
        this.callback = callback
    }

    /** Marks the voice in use; the list shows it when it opens. */
    fun setSelect(id: String) {
        select = id
        adapter.setSelect(id)
    }

    override fun anchorCallback(item: Pair<String, String>) {
        // Nothing leaves the dialog here; only confirm reports the choice.
        select = item.first
    }

    interface SelectAnchorDialogCallback {
        fun anchorCallback(pair: Pair<String, String>)
    }
}
