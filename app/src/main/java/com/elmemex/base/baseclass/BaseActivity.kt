/*
 * Fixes the order in which each screen starts: layout, status-bar helper, loading dialog, and only
 * then the subclass's initView, so initView can use both lateinit fields. It also passes every
 * permission answer on to PermissionUtils, and it offers helpers that show or hide any number of
 * views while skipping nulls.
 */
package com.elmemex.base.baseclass

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elmemex.base.util.permission.PermissionUtils
import com.elmemex.base.widget.loaddialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar

/** Base of every screen: sets the layout, prepares the status bar and the loading dialog, then calls initView(). */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * The instance is only created here and nothing is applied to the bar.
     */
    lateinit var mImmersionBar: ImmersionBar
    lateinit var loadingDialog: LoadingDialog

    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        mImmersionBar = ImmersionBar.with(this)
        loadingDialog = LoadingDialog(this)
        // This runs after setContentView, so findViewById and the views of the layout already work
        // inside initView.
        initView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every request code is forwarded as it is, and PermissionUtils returns early on codes
        // that are not its own.
        PermissionUtils.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Null entries are skipped, so a view that is missing from the current layout can still be
     * passed.
     */
    fun visible(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }

    fun invisible(vararg views: View?) = views.forEach { it?.visibility = View.INVISIBLE }

    fun gone(vararg views: View?) = views.forEach { it?.visibility = View.GONE }

    /** Shows the receiver and the views given. */
    fun View.visible(vararg views: View?) {
        visibility = View.VISIBLE
        // The call is qualified so that it reaches the activity's vararg helper rather than this
        // extension.
        this@BaseActivity.visible(*views)
    }

    /**
     * These are member extensions, so they can only be called from code inside a BaseActivity
     * subclass.
     */
    fun View.invisible() {
        visibility = View.INVISIBLE
    }

    fun View.gone() {
        visibility = View.GONE
    }
}
