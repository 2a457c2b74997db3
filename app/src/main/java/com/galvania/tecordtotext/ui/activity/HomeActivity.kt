/*
 * Hosts the three tabs in a ViewPager with custom tab views, keeps the me tab up to date, and
 * routes results from screens started by the home and files tabs back to those fragments. The
 * fragments are created once as fields, so the pager, the result routing and the toFilesFragment
 * callback all act on the same instances. The companion's transferFormat is a static pipeline: it
 * converts a stored file, uploads it, creates a transcription task and starts polling, reporting
 * progress and failure over EventBus.
 */
package com.galvania.tecordtotext.ui.activity

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.baseclass.BaseActivity
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.bean.event.PutBos
import com.galvania.tecordtotext.bean.event.Transfer
import com.galvania.tecordtotext.bean.event.TransferFailure
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.https.HttpHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.galvania.tecordtotext.ui.fragment.FilesFragment
import com.galvania.tecordtotext.ui.fragment.MainFragment
import com.galvania.tecordtotext.ui.fragment.UserFragment
import kotlinx.android.synthetic.main.activity_main.*
import org.greenrobot.eventbus.EventBus
import java.io.File

/** The launcher: the app's tabs in a pager, and the results the tabs' screens send back. */
class HomeActivity : BaseActivity() {

    companion object {
        /**
         * Transcribes the stored file [fileId] with Baidu's pid [formatCode] (80001 Mandarin, 1737 English): the audio
         * as 16 kHz mono WAV goes to object storage (PutBos), the long-audio task is created and its task_id stored on
         * the row (Transfer), then polled until data_text is stored (Complete). Any failure posts TransferFailure.
         */
        @JvmStatic
        fun transferFormat(fileId: Long, formatCode: Int) {
            val dao = DaoUtilsStore.getInstance().fileDaoUtils
            val bean = dao.queryById(fileId)
            // The temporary WAV is named by the file id and sits in the cache's transfer folder.
            val wav = File(VoiceConstants.CACHE_PATH + VoiceConstants.TRANSFER_PATH + "transfer_$fileId.wav")
            // A missing row posts the failure event without running FFmpeg.
            if (bean == null) return EventBus.getDefault().post(TransferFailure())
            // Produces 16 kHz, mono, 16-bit little-endian PCM with any video dropped; -y
            // overwrites a leftover file at the same path.
            val args = arrayOf("-y", "-i", bean.file_path, "-vn", "-ar", "16000", "-ac", "1", "-acodec", "pcm_s16le", wav.path)
            // The upload, the task creation and the polling below all run inside this callback,
            // off the main thread.
            FFmpegKit.executeWithArgumentsAsync(args) { session ->
                val url = if (ReturnCode.isSuccess(session.returnCode))
                    // The object key adds the current time in milliseconds, so file 42 uploads as
                    // "42_<millis>.wav" and repeated uploads get distinct keys.
                    HttpHelper.putObjectToBOS("${fileId}_${System.currentTimeMillis()}.wav", wav) else null
                // The local WAV is deleted whether or not the upload worked.
                wav.delete()
                // Both a failed conversion and a null upload url end here.
                if (url == null) return@executeWithArgumentsAsync EventBus.getDefault().post(TransferFailure())
                EventBus.getDefault().post(PutBos())
                val taskId = HttpHelper.createAudioToTextTask(url, "wav", formatCode)
                    ?: return@executeWithArgumentsAsync EventBus.getDefault().post(TransferFailure())
                // The task id is written to the row before polling starts.
                bean.task_id = taskId
                dao.update(bean)
                EventBus.getDefault().post(Transfer())
                HttpHelper.queryAudioToTextTask(taskId)
            }
        }
    }

    /**
     * Created once, so the pager pages and the result handling below refer to the same fragment
     * objects.
     */
    private val mainFragment = MainFragment()
    private val filesFragment = FilesFragment()
    private val userFragment = UserFragment()

    /** The tabs: title, icon, page. */
    private val tabs: List<Triple<String, Int, Fragment>> by lazy {
        // The order of the triples sets the tab order and the page order.
        listOf(Triple("首页", R.drawable.selector_tab_home, mainFragment), Triple("文件", R.drawable.selector_tab_files, filesFragment), Triple("我的", R.drawable.selector_tab_user, userFragment))
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initView() {
        mImmersionBar.statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // The one-argument adapter keeps the setUserVisibleHint behaviour that the pages rely on.
        viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int) = tabs[position].third
        }
        // A limit equal to the page count keeps every page alive when the user moves between tabs.
        viewpager.offscreenPageLimit = tabs.size
        // The files tab's index is looked up by type, so reordering the tabs keeps this jump
        // correct.
        mainFragment.toFilesFragment = { viewpager.currentItem = tabs.indexOfFirst { it.third is FilesFragment } }
        tabLayout.setupWithViewPager(viewpager)
        tabs.forEachIndexed { i, (title, icon, _) ->
            val tab = LayoutInflater.from(this).inflate(R.layout.item_home_bottom_tab, tabLayout, false)
            tab.findViewById<ImageView>(R.id.tab_icon).setImageResource(icon)
            tab.findViewById<TextView>(R.id.tab_text).text = title
            // setupWithViewPager must run first; it creates one tab per page, and getTabAt(i) then
            // finds the tab for each custom view.
            tabLayout.getTabAt(i)?.customView = tab
        }
        viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Selecting a page refreshes the me tab when that tab becomes current.
            override fun onPageSelected(position: Int) = refreshUser()
        })
    }

    override fun onResume() {
        super.onResume()
        // Resuming, for example after returning from login, refreshes the me tab as well.
        refreshUser()
    }

    /** The home and files tabs' screens answer here (their requests go through this activity). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // These requests reload the files list whatever the result code is.
            FilesFragment.TO_AUDIO, FilesFragment.TO_FOLDER, FilesFragment.TO_CLOUD, filesFragment.TO_IMPORT -> filesFragment.getDbData()
            // A batch result picks the follow-up action; any other result code does nothing.
            filesFragment.TO_BATCH -> when (resultCode) {
                BatchActivity.MOVE_CODE -> filesFragment.toMove()
                BatchActivity.DELETE_CODE -> filesFragment.deleteFile()
            }
            // Only the first picked item is used; a cancelled or empty pick is ignored.
            PictureConfig.CHOOSE_REQUEST -> if (resultCode == RESULT_OK) PictureSelector.obtainMultipleResult(data).firstOrNull()?.let { mainFragment.toAudio(it.realPath) }
            // A successful merge selection forwards its extras to MergeActivity, whose own result
            // comes back as TO_HB. This branch requires data to be non-null.
            MainFragment.TO_HB_SELECT -> if (resultCode == MergeSelectActivity.MERGE_SUCCESS)
                startActivityForResult(Intent(this, MergeActivity::class.java).putExtras(data!!), MainFragment.TO_HB)
            // A COMPLETE_CODE from any of these editing screens switches the pager to the files
            // tab.
            MainFragment.TO_HB, MainFragment.TO_GS, MainFragment.TO_FG, MainFragment.TO_CJ, MainFragment.TO_RECODE ->
                if (resultCode == AudioSelectActivity.COMPLETE_CODE) mainFragment.toFilesFragment?.invoke()
            MainFragment.TO_TEXT -> if (resultCode == ToTextActivity.SAVE_CODE) mainFragment.toFilesFragment?.invoke()
            MainFragment.TEXT_AUDIO -> if (resultCode == TextToVoiceActivity.SAVE_CODE) mainFragment.toFilesFragment?.invoke()
            // The destination folder id defaults to 0 when the extra is absent.
            MoveActivity.REQUESTCODE -> if (resultCode == MoveActivity.RESULTCODE) filesFragment.moveFile(data!!.getLongExtra(MoveActivity.RETURN_DATA, 0))
        }
    }

    override fun onDestroy() {
        // The files fragment is released before the activity's own teardown.
        filesFragment.doRelease()
        super.onDestroy()
    }

    /** The me tab shows the account as it is now, whenever it comes into view. */
    private fun refreshUser() {
        // The view check skips a me tab that is current but whose view has not been created yet.
        if (tabs[viewpager.currentItem].third === userFragment && userFragment.view != null) userFragment.updateUi()
    }
}
