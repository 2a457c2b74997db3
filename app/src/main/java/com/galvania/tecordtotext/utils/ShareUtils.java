/*
 * Builds ACTION_SEND intents: plain-text ones either pinned to one app's package or shown in a
 * chooser, and a file one carrying a file Uri with a MIME type looked up from the extension.
 * Sharing text to a named app catches the case where that app is not installed and shows a toast;
 * the chooser paths have no such catch.
 */
package com.galvania.tecordtotext.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.elmemex.base.util.ToastUtil;

import java.io.File;

/** Hands a text or a file to WeChat, QQ or any app that takes it. */
public class ShareUtils {
    public static void shareTextToWX(Activity activity, String text) {
        shareTextTo(activity, text, "com.tencent.mm", "未安装微信");
    }

    public static void shareTextToQQ(Activity activity, String text) {
        shareTextTo(activity, text, "com.tencent.mobileqq", "未安装QQ");
    }

    public static void shareTextToAll(Activity activity, String text) {
        activity.startActivity(Intent.createChooser(textIntent(text), "分享"));
    }

    /** Shares the file as a file Uri, typed by its extension. */
    public static void shareFileToAll(Activity activity, String path) {
        File file = new File(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString()));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(type != null ? type : "*/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        activity.startActivity(Intent.createChooser(intent, "分享"));
    }

    private static void shareTextTo(Activity activity, String text, String app, String missing) {
        try {
            // setPackage limits the intent to that one package, so when it is not installed
            // startActivity throws ActivityNotFoundException and the toast below is shown.
            activity.startActivity(textIntent(text).setPackage(app));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(missing);
        }
    }

    /**
     * Shared by all three text methods, so each sends the text the same way.
     */
    private static Intent textIntent(String text) {
        return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
    }
}
