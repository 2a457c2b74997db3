/*
 * Home screen fragment that turns taps on four header buttons and a three-column grid of function
 * tiles into screen launches. Every launch first passes through checkLogin. Most launches use the
 * host activity's startActivityForResult, so the host's onActivityResult receives the result and
 * tells screens apart by the companion request codes. The two video tiles ask for storage access
 * and then open a single-choice video picker styled by getWhiteStyle. toAudio uses FFmpeg to copy
 * a video's audio track into an .aac file, saves a database row for it, and on success calls
 * toFilesFragment, which the owner of this fragment sets.
 */
package com.galvania.tecordtotext.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.ReturnCode
import com.elmemex.base.BaseConstant
import com.elmemex.base.baseclass.BaseFragment
import com.elmemex.base.util.SPUtil
import com.elmemex.base.util.TimeUtils
import com.elmemex.base.util.ToastUtil
import com.elmemex.base.util.permission.PermissionUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.galvania.tecordtotext.R
import com.galvania.tecordtotext.VoiceConstants
import com.galvania.tecordtotext.adapter.MainAdapter
import com.galvania.tecordtotext.db.DaoUtilsStore
import com.galvania.tecordtotext.db.FileBean
import com.galvania.tecordtotext.ui.activity.AudioSelectActivity
import com.galvania.tecordtotext.ui.activity.ImportActivity
import com.galvania.tecordtotext.ui.activity.LoginActivity
import com.galvania.tecordtotext.ui.activity.MergeSelectActivity
import com.galvania.tecordtotext.ui.activity.RecordActivity
import com.galvania.tecordtotext.ui.activity.TextToVoiceActivity
import com.galvania.tecordtotext.ui.activity.TextTranslationActivity
import com.galvania.tecordtotext.ui.activity.ToTextActivity
import com.galvania.tecordtotext.ui.activity.VoiceTranslationActivity
import com.galvania.tecordtotext.utils.GlideEngine
import com.galvania.tecordtotext.utils.OtherUtils
import java.io.File

class MainFragment : BaseFragment(), MainAdapter.ClickItemCallback {

    /**
     * Set once in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MainAdapter

    /**
     * Request codes for startActivityForResult. Each must be unique, because the host activity
     * uses the code to tell which screen returned.
     */
    companion object {

        //页面结果转换参数
        val TO_AUDIO = 1258
        val TO_TEXT = 8521
        val TEXT_AUDIO = 1548
        val TO_RECODE = 1007

        /**
         * TO_GS, TO_FG and TO_CJ go with the page_key extras 0, 1 and 2 that itemClick sends to
         * AudioSelectActivity.
         */
        val TO_GS = 1000
        val TO_HB = 1001
        val TO_FG = 1002
        val TO_CJ = 1003

        /**
         * Request code for the merge-selection screen that tile 4 opens.
         */
        val TO_HB_SELECT = 1004
    }


    override fun getLayoutId() = R.layout.fragment_main

    /**
     * Each header button is wrapped in checkLogin, so a user who is not logged in is sent to
     * LoginActivity instead. The adapter gets this fragment as its ClickItemCallback, so tile taps
     * arrive in itemClick. The context is cast to Activity, so this must run while the fragment is
     * attached to its host.
     */
    override fun initView() {
        super.initView()
        requireView().findViewById<LinearLayout>(R.id.record).setOnClickListener { checkLogin { showRecord() } }
        requireView().findViewById<LinearLayout>(R.id.record_to_text)
            .setOnClickListener { checkLogin { showToText() } }
        requireView().findViewById<LinearLayout>(R.id.textToAudio)
            .setOnClickListener { checkLogin { showTextToAudio() } }
        requireView().findViewById<LinearLayout>(R.id.audioToText)
            .setOnClickListener { checkLogin { showImport() } }

        adapter = MainAdapter(context as Activity, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Three columns, so tiles fill rows of three in adapter order.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(mActivity, 3)
    }

    /**
     * The launch goes through the activity, not the fragment, so the TO_RECODE result reaches the
     * host activity's onActivityResult.
     */
    private fun showRecord() {
        (context as Activity).startActivityForResult(Intent(context, RecordActivity::class.java), TO_RECODE)
    }

    private fun showToText() {
        (context as Activity).startActivityForResult(Intent(context, ToTextActivity::class.java), TO_TEXT)
    }

    private fun showTextToAudio() {
        (context as Activity).startActivityForResult(Intent(context, TextToVoiceActivity::class.java), TEXT_AUDIO)
    }

    /**
     * An instance property, not in the companion, so only code that holds this fragment can read
     * the code that showImport uses.
     */
    val TO_IMPORT = 111

    private fun showImport() {
        (context as Activity).startActivityForResult(Intent(context, ImportActivity::class.java), TO_IMPORT)
    }

    /**
     * functionId picks the action, and ids with no branch do nothing because the when has no else.
     * Tiles 0 and 1 behave the same. Example: functionId 6 opens AudioSelectActivity with page_key
     * 1 under request code TO_FG (1002). Tiles 2 and 3 use plain startActivity, so they send no
     * result back.
     */
    override fun itemClick(functionId: Int) {
        when (functionId) {
            0 -> {
                checkLogin {
                    // MANAGE_EXTERNAL_STORAGE is a special permission that Android grants through
                    // a system settings screen, not the usual runtime dialog. showVideo is handed
                    // over as the callback, so the picker opens only when PermissionUtils calls
                    // it.
                    PermissionUtils.askPermission(
                        mActivity,
                        "我们将向您申请存储权限，该权限将用于获取手机上的视频文件。",
                        arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    ) { showVideo() }
                }
            }
            1 -> {
                checkLogin {
                    PermissionUtils.askPermission(
                        mActivity,
                        "我们将向您申请存储权限，该权限将用于获取手机上的视频文件。",
                        arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    ) { showVideo() }
                }
            }
            2 -> checkLogin { startActivity(Intent(context, VoiceTranslationActivity::class.java)) }
            3 -> checkLogin { startActivity(Intent(context, TextTranslationActivity::class.java)) }
            // The merge picker reports back under TO_HB_SELECT. The host decides what to do with
            // the selection.
            4 -> checkLogin {
                (context as Activity).startActivityForResult(
                    Intent(context, MergeSelectActivity::class.java),
                    TO_HB_SELECT
                )
            }
            // Tiles 5, 6 and 7 share AudioSelectActivity. They differ only in page_key (2, 1, 0)
            // and in request code (TO_CJ, TO_FG, TO_GS), so the screen and the host can both tell
            // the mode.
            5 -> checkLogin {
                (context as Activity).startActivityForResult(
                    Intent(context, AudioSelectActivity::class.java).apply { putExtra("page_key", 2) },
                    TO_CJ
                )
            }
            6 -> checkLogin {
                (context as Activity).startActivityForResult(
                    Intent(context, AudioSelectActivity::class.java).apply { putExtra("page_key", 1) },
                    TO_FG
                )
            }
            7 -> checkLogin {
                (context as Activity).startActivityForResult(
                    Intent(context, AudioSelectActivity::class.java).apply { putExtra("page_key", 0) },
                    TO_GS
                )
            }
        }

    }

    private fun checkLogin(toDo: () -> Unit) {
        if (!(SPUtil.getInstance().getBoolean("islogin", false)) && BaseConstant.functionNeedLogin) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            toDo()
        }
    }

    /**
     * Opens the gallery for videos only, with one choice, no camera entry and no preview. The
     * choice comes back under PictureConfig.CHOOSE_REQUEST to the host activity's
     * onActivityResult, not to this fragment.
     */
    internal fun showVideo() {
        PictureSelector.create(context as Activity)
            .openGallery(PictureMimeType.ofVideo())
            .imageEngine(GlideEngine.createGlideEngine())
            .isCamera(false)
            .isPreviewVideo(false)
            .setPictureUIStyle(getWhiteStyle())
            .selectionMode(PictureConfig.SINGLE)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Builds a new style object on each call: white status bar, list and title bar, dark title
     * text, and icons and strings taken from the app's and the picker library's resources.
     */
    private fun getWhiteStyle(): PictureSelectorUIStyle {
        val style = PictureSelectorUIStyle()
        // 状态栏背景色
        style.picture_statusBarBackgroundColor = Color.parseColor("#ffffff")
        // 相册列表背景色
        style.picture_container_backgroundColor = Color.parseColor("#ffffff")
        // 是否改变状态栏字体颜色(黑白切换)
        style.picture_statusBarChangeTextColor = true
        style.picture_switchSelectTotalStyle = false

        // 导航栏颜色
        style.picture_navBarColor = Color.parseColor("#393a3e")
        // 图片列表勾选样式
        style.picture_check_style = R.drawable.selector_video_checkbox
        // 标题返回键图标
        style.picture_top_leftBack = R.drawable.ic_arrow_left_black
        // 标题右侧文字颜色
        style.picture_top_titleRightTextColor =
            intArrayOf(Color.parseColor("#1EC49E"), Color.parseColor("#1EC49E"))
        // 标题右侧文字大小
        style.picture_top_titleRightTextSize = 14
        // 标题文字大小
        style.picture_top_titleTextSize = 18
        // 标题下拉按钮图标
        style.picture_top_titleArrowUpDrawable = R.drawable.ic_black_arrow_top
        // 标题下拉按钮图标
        style.picture_top_titleArrowDownDrawable = R.drawable.ic_black_arrow_bottom
        // 标题文字颜色
        style.picture_top_titleTextColor = Color.parseColor("#141414")
        // 标题栏背景色
        style.picture_top_titleBarBackgroundColor = Color.parseColor("#ffffff")

        // 相册列表文字大小
        style.picture_album_textSize = 16
        // 相册列表标题背景样式
        style.picture_album_backgroundStyle = com.luck.picture.lib.R.drawable.picture_item_select_bg
        // 相册列表标题文字颜色
        style.picture_album_textColor = Color.parseColor("#4d4d4d")
        // 相册列表选中图标
        style.picture_album_checkDotStyle = R.drawable.ic_select_video_y

        // 底部预览按钮文字大小
        style.picture_bottom_previewTextSize = 14
        // 底部预览按钮文字色态变化
        style.picture_bottom_previewTextColor =
            intArrayOf(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"))

        // 完成按钮数字红点大小
        style.picture_bottom_completeRedDotTextSize = 12
        // 完成按钮文字大小
        style.picture_bottom_completeTextSize = 14
        // 完成按钮数字文字颜色
        style.picture_bottom_completeRedDotTextColor = Color.parseColor("#FFFFFF")
        // 完成按钮数字红点背景色
        style.picture_bottom_completeRedDotBackground = R.drawable.picture_num_oval
        // 完成按钮文字色态
        style.picture_bottom_completeTextColor =
            intArrayOf(Color.parseColor("#9b9b9b"), Color.parseColor("#F56491"))
        // 底部背景
        style.picture_bottom_barBackgroundColor = Color.parseColor("#ffffff")

        // 相机图标背景
        style.picture_adapter_item_camera_backgroundColor = Color.parseColor("#999999")
        // 相机文字颜色
        style.picture_adapter_item_camera_textColor = Color.parseColor("#FFFFFF")
        // 相机文字大小
        style.picture_adapter_item_camera_textSize = 14
        // 相机图标
        style.picture_adapter_item_camera_textTopDrawable = com.luck.picture.lib.R.drawable.picture_icon_camera
        // 视频标识文字大小
        style.picture_adapter_item_textSize = 12
        // 视频标识文字颜色
        style.picture_adapter_item_textColor = Color.parseColor("#FFFFFF")
        // 视频标识图标
        style.picture_adapter_item_video_textLeftDrawable = com.luck.picture.lib.R.drawable.picture_icon_video
        // 音频标识图标
        style.picture_adapter_item_audio_textLeftDrawable = com.luck.picture.lib.R.drawable.picture_icon_audio

        // 原图文字大小
        style.picture_bottom_originalPictureTextSize = 14
        // 原图图标
        style.picture_bottom_originalPictureCheckStyle = com.luck.picture.lib.R.drawable.picture_original_wechat_checkbox
        // 原图文字颜色
        style.picture_bottom_originalPictureTextColor = Color.parseColor("#FFFFFF")

        // 预览文案
        style.picture_bottom_previewNormalText = com.luck.picture.lib.R.string.picture_preview
        // 原图文案
        style.picture_bottom_originalPictureText = com.luck.picture.lib.R.string.picture_original_image
        // 完成文案
        style.picture_bottom_completeDefaultText = com.luck.picture.lib.R.string.picture_please_select
        // 完成文案
        style.picture_bottom_completeNormalText = R.string.text_picture_completed
        // 相机文案
        style.picture_adapter_item_camera_text = com.luck.picture.lib.R.string.picture_take_picture
        // 取消文字
        style.picture_top_titleRightDefaultText = com.luck.picture.lib.R.string.picture_cancel
        // 取消文字
        style.picture_top_titleRightNormalText = com.luck.picture.lib.R.string.picture_cancel
        // 预览文字
        style.picture_bottom_previewDefaultText = com.luck.picture.lib.R.string.picture_preview

        // The caller passes this straight to setPictureUIStyle. Nothing keeps a reference to it.
        return style
    }

    /**
     * Called only after audio extraction and the database insert both succeed. While it is null,
     * success shows just the toast.
     */
    var toFilesFragment: (() -> Unit)? = null

    /**
     * Shows loadingDialog at once. Each outcome branch below except cancel closes it again. In the
     * FFmpeg arguments, -y overwrites an existing output, -acodec copy copies the audio stream
     * without re-encoding, and -vn leaves out video. The call returns at once and the work
     * finishes in the callback.
     */
    fun toAudio(oldPath: String) {
        loadingDialog.show()
        // The name is the save folder plus the child folder plus a fixed prefix plus the
        // TimeUtils.getStringDate() text, ending in .aac. Two calls that get the same date string
        // would write to the same path, and -y lets the second overwrite the first.
        val newPath = VoiceConstants.SAVE_PATH + VoiceConstants.SAVE_CHILD_PATH + "提取视频" + TimeUtils.getStringDate() + ".aac"
        val args = arrayOf("-y", "-i", oldPath, "-acodec", "copy", "-vn", newPath)
        // FFmpegKit runs this callback on a background thread, so the database insert and file
        // reads below happen off the main thread. Every touch of the dialog, toast or
        // toFilesFragment is posted to the activity, and skipped once the fragment has left it.
        FFmpegKit.executeWithArgumentsAsync(args) { session ->
            // CALLED WHEN SESSION IS EXECUTED
            if (ReturnCode.isSuccess(session.returnCode)) {
                // Read after FFmpeg has finished writing, so length and lastModified describe the
                // finished output.
                val file = File(newPath)
                // insert returns a Boolean, and let branches on it: true reports success, false
                // reports failure and removes the file.
                DaoUtilsStore.getInstance().fileDaoUtils.insert(FileBean().apply {
                    this.file_name = file.name
                    this.file_path = file.path
                    this.file_size = file.length()
                    this.is_folder = false
                    this.save_time = file.lastModified()
                    // The duration is measured from the new audio file, not from the source video.
                    this.duration = OtherUtils.getVoiceLength(file.path)
                    folder_id = 0L
                    origin = 5
                }).let {
                    if (it) {
                        activity?.runOnUiThread {
                            ToastUtil.showCenterToast("提取成功")
                            loadingDialog.dismiss()
                            toFilesFragment?.invoke()
                        }
                    } else {
                        activity?.runOnUiThread {
                            ToastUtil.showCenterToast("提取失败")
                            loadingDialog.dismiss()
                        }
                        // Deleting the output here means a failed insert leaves no audio file
                        // without a database row. This runs on the FFmpeg thread without waiting
                        // for the posted UI block.
                        File(newPath).delete()
                    }
                }
            } else if (ReturnCode.isCancel(session.returnCode)) {
                // CANCEL
            } else {
                // Every return code other than success or cancel comes here. Only the user is
                // told, and the database is left unchanged.
                activity?.runOnUiThread {
                    ToastUtil.showCenterToast("提取失败")
                    loadingDialog.dismiss()
                }

            }
        }
    }
}
