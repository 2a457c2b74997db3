/*
 * Lists video files in a four-column grid and holds the steps that copy a video's audio track into
 * a new file. Scan results arrive through the FileManager.ScanCallBack methods. addItemFile probes
 * each file's duration with the single MediaPlayer, drops files it cannot read, and appends the
 * rest to the companion list mList. complete then closes the loading dialog and shows or hides the
 * empty view. Taps reported by VideoAdapter index into that same list, and toAudio runs FFmpeg
 * asynchronously, stores the output as a FileBean and finishes with EXTRACT_CODE when the database
 * insert succeeds.
 */
package com.galvania.tecordtotext.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer

import androidx.recyclerview.widget.GridLayoutManager

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.baseclass.BaseActivity
import com.elmemex.base.util.LogUtils
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.adapter.VideoAdapter
import com.galvania.tecordtotext.bean.VideoBean
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.db.FileManager
import com.galvania.tecordtotext.utils.GlideEngine
import com.galvania.tecordtotext.utils.OtherUtils
import kotlinx.android.synthetic.main.activity_video_to_audio.*

import java.io.File

class VideoToAudioActivity : BaseActivity(),FileManager.ScanCallBack, VideoAdapter.VideoClickCallback {
    override fun getLayoutId(): Int {
        return R.layout.activity_video_to_audio
    }
    /**
     * Created in initView; every use goes through ?., so a call that arrives before initView skips
     * the refresh instead of throwing.
     */
    private var adapter: VideoAdapter?=null
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mImmersionBar.statusBarDarkFont(true).statusBarColor(android.R.color.transparent).init()
        // mList sits in the companion object and outlives this instance, so entries from an
        // earlier visit must be dropped before a new scan fills it.
        mList.clear()
        adapter = VideoAdapter(this, this)
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = adapter
        barBack.setOnClickListener { finish() }
        // Opens the gallery limited to videos, with one item selectable and the white style below;
        // the pick comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        btn.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(GlideEngine.createGlideEngine())   // extend glide loading engine
                .isPreviewVideo(false)
                .setPictureUIStyle(whiteStyle())
                .selectionMode(PictureConfig.SINGLE) // 单选
                .forResult(PictureConfig.CHOOSE_REQUEST)



        }
    }

    /**
     * Builds the picker look field by field; the declared return type is nullable, but a filled
     * style object is always returned.
     */
    private fun whiteStyle(): PictureSelectorUIStyle? {
        val style = PictureSelectorUIStyle()
        style.picture_statusBarBackgroundColor = Color.parseColor("#ffffff")
        style.picture_container_backgroundColor = Color.parseColor("#ffffff")
        style.picture_statusBarChangeTextColor = true
        style.picture_switchSelectTotalStyle = false
        style.picture_navBarColor = Color.parseColor("#393a3e")
        style.picture_check_style = R.drawable.selector_video_checkbox


        //标题栏背景色
        style.picture_top_titleBarBackgroundColor = Color.parseColor("#ffffff")
        //标题栏右箭头
        style.picture_top_titleArrowUpDrawable = com.luck.picture.lib.R.drawable.picture_icon_arrow_up
        style.picture_top_titleArrowDownDrawable = com.luck.picture.lib.R.drawable.picture_icon_arrow_down
        //标题栏右确定文字
        style.picture_top_titleRightTextColor = intArrayOf(
            Color.parseColor("#1EC49E"),
            Color.parseColor("#1EC49E")
        )
        style.picture_top_titleRightTextSize = 14
        style.picture_top_leftBack = R.drawable.ic_arrow_left_black
        //标题栏文字大小
        style.picture_top_titleTextSize = 18
        //标题栏文字颜色
        style.picture_top_titleTextColor = Color.parseColor("#141414")
        //标题栏右取消按钮默认文字
        style.picture_top_titleRightDefaultText = com.luck.picture.lib.R.string.picture_cancel


        //相册文件夹列表选中图标
        style.picture_album_checkDotStyle = R.drawable.ic_select_video_y
        //相册文件夹列表背景色
        style.picture_album_backgroundStyle = com.luck.picture.lib.R.drawable.picture_item_select_bg
        //相册文件夹列表文字大小
        style.picture_album_textSize = 16
        //相册文件夹列表文字颜色
        style.picture_album_textColor = Color.parseColor("#4d4d4d")


        //底部背景色
        style.picture_bottom_barBackgroundColor = Color.parseColor("#ffffff")
        //预览文字
        style.picture_bottom_previewNormalText = com.luck.picture.lib.R.string.picture_preview
        style.picture_bottom_previewTextSize = 14
        style.picture_bottom_previewTextColor = intArrayOf(
            Color.parseColor("#ffffff"),
            Color.parseColor("#ffffff")
        )


        //底部原图文字颜色
        style.picture_bottom_originalPictureTextColor = Color.parseColor("#ffffff")
        //底部原图文字大小
        style.picture_bottom_originalPictureTextSize = 14
        //底部原图按钮勾选样式
        style.picture_bottom_originalPictureCheckStyle = com.luck.picture.lib.R.drawable.picture_original_wechat_checkbox
        //底部原图文字
        style.picture_bottom_originalPictureText = com.luck.picture.lib.R.string.picture_original_image
        //完成文字
        style.picture_bottom_completeDefaultText = com.luck.picture.lib.R.string.picture_please_select
        style.picture_bottom_completeNormalText = R.string.text_picture_completed
        style.picture_bottom_completeRedDotTextColor = Color.parseColor("#FFFFFF")
        //完成文字大小
        style.picture_bottom_completeTextSize = 14
        style.picture_bottom_completeRedDotTextSize = 12
        style.picture_bottom_completeRedDotBackground = R.drawable.picture_num_oval
        //完成文字颜色
        style.picture_bottom_completeTextColor = intArrayOf(
            Color.parseColor("#9b9b9b"),
            Color.parseColor("#F56491")
        )

        //图片列表项 - 拍照背景色
        style.picture_adapter_item_camera_backgroundColor = Color.parseColor("#999999")
        //图片列表项 - 拍照文字颜色
        style.picture_adapter_item_camera_textColor = Color.parseColor("#FFFFFF")
        //图片列表项 - 拍照文字大小
        style.picture_adapter_item_camera_textSize = 14
        //图片列表项 - 拍照图标
        style.picture_adapter_item_camera_textTopDrawable =
            com.luck.picture.lib.R.drawable.picture_icon_camera
        //图片列表项 - 拍照文字
        style.picture_adapter_item_camera_text = com.luck.picture.lib.R.string.picture_take_picture
        //图片列表项 - 视频图标文本
        style.picture_adapter_item_textSize = 12
        style.picture_adapter_item_textColor = Color.parseColor("#FFFFFF")
        style.picture_adapter_item_video_textLeftDrawable =
            com.luck.picture.lib.R.drawable.picture_icon_video
        style.picture_adapter_item_audio_textLeftDrawable =
            com.luck.picture.lib.R.drawable.picture_icon_audio

        //标题栏取消文字
        style.picture_top_titleRightNormalText = com.luck.picture.lib.R.string.picture_cancel

        //普通预览文字
        style.picture_bottom_previewDefaultText = com.luck.picture.lib.R.string.picture_preview
        return style
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
                    LogUtils.e("------------------------" + selectList?.get(0)?.realPath)

                }

                else -> {}
            }
        }
    }
    /**
     * One player instance serves all duration lookups done by getDuration; it is released with
     * the screen.
     */
    private var mediaPlayer = MediaPlayer()

    /**
     * The player is released before the activity is torn down; after this, getDuration must not
     * run, as a released player cannot be reset.
     */
    override fun onDestroy() {
        mediaPlayer.release()
        super.onDestroy()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun addItemFile(fileBean: FileBean) {
        val bean = VideoBean()
        val duration = getDuration(fileBean.file_path)
        if (duration<=0){return}
        bean.duration = TimeUtils.secondToHHmmss(duration)
        bean.name = fileBean.file_name
        bean.path = fileBean.file_path
        bean.select = false
        mList.add(bean)
        // runOnUiThread runs the refresh at once on the main thread, or posts it there when called
        // from another thread.
        runOnUiThread{
            adapter?.notifyDataSetChanged()
        }
    }

    override fun complete() {
        runOnUiThread {
            loadingDialog.dismiss()
            // The empty view is hidden when the adapter is null or has any items and shown only
            // when itemCount is exactly 0; for example, 3 rows hide it and 0 rows show it.
            if (adapter?.itemCount==null||adapter?.itemCount!=0){
                gone(noData)
            }else{
                visible(noData)
            }
        }
    }

    /**
     * reset returns the shared player to its idle state so setDataSource is allowed again after a
     * previous prepare. prepare is synchronous and blocks the calling thread until the file is
     * parsed. The result is MediaPlayer's duration in milliseconds, and any exception, such as a
     * missing or unsupported file, yields -1 instead.
     */
    private fun getDuration(path: String): Int {
        try {
            mediaPlayer.reset()
            mediaPlayer.setDataSource(path)
            mediaPlayer.prepare()
            return mediaPlayer.duration
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return -1
    }

    private fun toAudio(oldPath:String){
        // The output name joins the save folders, a fixed prefix, the formatted current time and
        // ".aac"; two runs that format to the same time string get the same path, and -y lets the
        // second overwrite the first.
        val newPath = VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH+"提取视频"+TimeUtils.getStringDate()+".aac"
        // -y overwrites an existing output, -vn drops the video stream and -acodec copy keeps the
        // audio stream as is, without re-encoding. The arguments go one by one, so spaces and
        // quotes in the paths stay within their argument.
        FFmpegKit.executeWithArgumentsAsync(arrayOf("-y", "-i", oldPath, "-acodec", "copy", "-vn", newPath)) { session ->
            if (ReturnCode.isSuccess(session.returnCode)) {
                // The row describes the file FFmpeg just wrote, so its size, modified time and
                // length are read from disk only after a successful session.
                val file = File(newPath)
                val fileBean = FileBean()
                fileBean.file_name = file.name
                fileBean.file_path = file.path
                fileBean.file_size = file.length()
                fileBean.is_folder = false
                fileBean.save_time = file.lastModified()
                fileBean.folder_id = 0
                fileBean.duration = OtherUtils.getVoiceLength(file.path)
                fileBean.origin= 5
                // insert reports success as a boolean. On true the screen closes with EXTRACT_CODE
                // as its result; on false the user is told and the new audio file is deleted, so
                // no file is left without a matching row.
                if (DaoUtilsStore.getInstance().fileDaoUtils.insert(fileBean)){
                    runOnUiThread {
                        ToastUtil.showToast("提取成功")
                        loadingDialog.dismiss()
                        setResult(EXTRACT_CODE)
                        finish()
                    }
                }else{
                    runOnUiThread {
                        ToastUtil.showToast("提取失败")
                        loadingDialog.dismiss()
                    }
                    // The delete runs on the callback's own thread, right after the UI work has
                    // been handed to runOnUiThread.
                    File(newPath).delete()
                }

            } else if (ReturnCode.isCancel(session.returnCode)) {
                // CANCEL

            } else {
                // Any return code other than success or cancel lands here; a cancelled session
                // takes the empty branch above and leaves the loading dialog open.
                runOnUiThread {
                    ToastUtil.showToast("提取视频失败")
                    loadingDialog.dismiss()
                }
            }
        }

    }

    /**
     * Keeps exactly one row selected: every flag is cleared before the tapped one is set. For
     * example, with row 2 selected, tapping row 5 leaves only row 5 true. The position must be a
     * valid index into mList.
     */
    override fun clickItem(position: Int) {
        mList.forEach {
            it.select = false
        }
        mList[position].select = true
        adapter?.notifyDataSetChanged()
    }

    override fun longClickItem(position: Int) {
        // The player screen receives the video's file path under the extra key "path".
        val intent = Intent(this, PlayVideoActivity::class.java)
        intent.putExtra("path",mList[position].path)
        startActivity(intent)
    }

    companion object{
        /**
         * One list for the whole process, shared by every instance of this screen and kept after
         * finish until the next initView clears it.
         */
        val mList = mutableListOf<VideoBean>()
        /**
         * Sent through setResult as a result code, not a request code, so the opening screen
         * compares its resultCode against this value.
         */
        val EXTRACT_CODE = 1452
    }

}
