/*
 * Shows each category of ready-made texts as one page of a ViewPager2, with a matching tab above
 * it. Every page is a vertical RecyclerView built in code and filled by a TextTemplateAdapter. The
 * `templates` list drives both the page count and the tab labels, so tab n and page n always read
 * the same pair. A tap on an item's action returns through clickItem, which ends the screen with
 * the chosen text.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.baseclass.RecyclerViewHolder
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.adapter.TextTemplateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** Ready-made texts for text to speech, one tab per kind; "使用" hands the text back (result 102, "text_key"). */
class TextTemplateActivity : BaseActivity(), TextTemplateAdapter.TextTemplateCallback {

    /**
     * Each pair is (tab label, texts on that tab), and the pairs' order is the order of the tabs
     * and pages. Adding a pair here adds both a tab and a page with no other change.
     */
    private val templates = listOf(
        "广告" to listOf("新店开业，全场八折，欢迎光临！", "夏季新品上市，买一送一，活动仅限本周。"),
        "祝福" to listOf("祝您生日快乐，万事如意，心想事成！", "新年快乐，祝您和家人身体健康，阖家幸福。"),
        "通知" to listOf("各位同事请注意，下午三点在会议室召开全体会议。", "本店营业时间为每天上午九点至晚上十点。")
    )

    override fun getLayoutId() = R.layout.activity_text_template

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        findViewById<ImageView>(R.id.barBack).setOnClickListener { finish() }
        val pager = findViewById<ViewPager2>(R.id.viewpager)
        // The pager's pages are bare RecyclerViews with MATCH_PARENT size, because ViewPager2
        // requires every page to fill it.
        pager.adapter = object : RecyclerView.Adapter<RecyclerViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RecyclerViewHolder(
                RecyclerView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    layoutManager = LinearLayoutManager(parent.context)
                })

            // A fresh TextTemplateAdapter is set on every bind, so a recycled page view shows the
            // list of the position it now holds instead of keeping its old one.
            override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
                (holder.itemView as RecyclerView).adapter = TextTemplateAdapter().apply {
                    setData(templates[position].second)
                    setCallback(this@TextTemplateActivity)
                }
            }

            override fun getItemCount() = templates.size
        }
        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        // attach() must come after pager.adapter is set, because TabLayoutMediator refuses a
        // ViewPager2 without an adapter. It then makes one tab per page and labels tab n with
        // templates[n].first.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.customView = LayoutInflater.from(this).inflate(R.layout.item_text_template_tab, tabLayout, false)
                .apply { findViewById<TextView>(R.id.text).text = templates[position].first }
        }.attach()
    }

    /**
     * setResult comes before finish, so the caller receives code 102 with the text under
     * "text_key".
     */
    override fun clickItem(text: String) {
        setResult(102, Intent().putExtra("text_key", text))
        finish()
    }
}
