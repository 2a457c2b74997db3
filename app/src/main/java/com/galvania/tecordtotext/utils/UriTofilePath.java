/*
 * Resolves a picker Uri to a file path in this order: a file Uri gives its own path, an
 * external-storage document on the primary volume is rebuilt from the storage root, a media
 * document becomes a MediaStore row whose DATA column is read, and any other content Uri is
 * queried for DATA directly. Other document authorities and other schemes give null.
 */
package com.galvania.tecordtotext.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/** The file path behind a Uri from a picker, or null when it cannot be found. */
public class UriTofilePath {
    public static String getFilePathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // Document ids look like "type:rest", e.g. "primary:Music/a.mp3" splits into "primary"
            // and "Music/a.mp3", which becomes the external storage root plus "/Music/a.mp3".
            String[] id = DocumentsContract.getDocumentId(uri).split(":");
            if ("com.android.externalstorage.documents".equals(uri.getAuthority()) && id.length > 1
                    && "primary".equalsIgnoreCase(id[0])) {
                return Environment.getExternalStorageDirectory() + "/" + id[1];
            }
            if ("com.android.providers.media.documents".equals(uri.getAuthority()) && id.length > 1) {
                // Any type other than video or image is looked up in the audio table, e.g.
                // "audio:42" becomes the audio external content Uri with id 42 appended.
                Uri media = "video".equals(id[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        : "image".equals(id[0]) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                // A non-numeric id makes parseLong throw NumberFormatException to the caller,
                // since only the query inside dataColumn is inside a try.
                return dataColumn(context, ContentUris.withAppendedId(media, Long.parseLong(id[1])));
            }
            return null;
        }
        return "content".equalsIgnoreCase(uri.getScheme()) ? dataColumn(context, uri) : null;
    }

    private static String dataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // Try-with-resources closes the cursor; a null cursor or an empty result falls through to
        // null, and any exception from the query is printed and also gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
