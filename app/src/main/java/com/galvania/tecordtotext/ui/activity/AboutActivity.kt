/*
 * Fills the about screen: white status bar with dark icons, a back arrow that finishes, and one
 * label built from the app name and the installed versionName.
 */
package com.galvania.tecordtotext.ui.activity

import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.PackageUtils
import com.galvania.tecordtotext.R
import kotlinx.android.synthetic.main.activity_about.*

/** The app's name and version. */
class AboutActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_about

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        barBack.setOnClickListener { finish() }
        // e.g. name Foo with versionName 1.0 shows Foo V1.0.
        version.text = "${PackageUtils.getAppName(this)} V${packageManager.getPackageInfo(packageName, 0).versionName}"
    }
}
