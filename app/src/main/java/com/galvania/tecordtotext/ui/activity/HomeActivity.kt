package com.galvania.tecordtotext.ui.activity

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elmemex.base.baseclass.BaseActivity
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.ui.fragment.UserFragment
import kotlinx.android.synthetic.main.activity_main.*

/** The launcher: the app's tabs in a pager, and the results the tabs' screens send back. */
class HomeActivity : BaseActivity() {

    private val userFragment = UserFragment()

    /** The tabs: title, icon, page. */
    private val tabs: List<Triple<String, Int, Fragment>> by lazy {
        listOf(Triple("我的", R.drawable.selector_tab_user, userFragment))
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The one-argument adapter keeps the setUserVisibleHint behaviour that the pages rely on.
        viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int) = tabs[position].third
        }
        viewpager.offscreenPageLimit = tabs.size
        tabLayout.setupWithViewPager(viewpager)
        tabs.forEachIndexed { i, (title, icon, _) ->
            val tab = LayoutInflater.from(this).inflate(R.layout.item_home_bottom_tab, tabLayout, false)
            tab.findViewById<ImageView>(R.id.tab_icon).setImageResource(icon)
            tab.findViewById<TextView>(R.id.tab_text).text = title
            tabLayout.getTabAt(i)?.customView = tab
        }
        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = refreshUser()
        })
    }

    override fun onResume() {
        super.onResume()
        refreshUser()
    }

    /** The me tab shows the account as it is now, whenever it comes into view. */
    private fun refreshUser() {
        if (tabs[viewpager.currentItem].third === userFragment && userFragment.view != null) userFragment.updateUi()
    }
}
