package com.galvania.tecordtotext.utils;

import com.galvania.tecordtotext.VoiceConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    /** Deletes one file; true when it is gone afterwards (also when it was gone already). */
    public static boolean deleteSingleFile(String path) {
        File file = new File(path);
        return !file.exists() || (file.isFile() && file.delete());
    }

    /** Deletes a folder with everything in it. */
    public static boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    /** Empties the merge work folder (CACHE_PATH + TRANSFER_PATH). */
    public static void cleanCacheDir() {
        File[] files = new File(VoiceConstants.INSTANCE.getCACHE_PATH() + VoiceConstants.TRANSFER_PATH).listFiles();
        if (files != null) {
            for (File file : files) {
                delete(file);
            }
        }
    }

    /** Copies src to dst, making dst's folder; false when it fails. */
    public static boolean copyFile(File src, File dst) {
        dst.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
