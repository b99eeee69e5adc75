/*
 * Static helpers write strings and bytes to files, copy an asset out of the app package, create
 * directories, delete files or directory trees, and test free space. Each writer calls createDirs
 * on the target path, creates the file if it is absent, then writes through a FileOutputStream.
 * I/O errors are caught and printed, not thrown, so the void methods give callers no sign of
 * failure.
 */
package com.selvalix.objectscan;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OBScanFileUtil
{
    private static final String TAG = "OBScanFileUtil";

    /**
     * 追加文件：使用FileOutputStream，在构造FileOutputStream时，把第二个参数设为true，后写数据时会被追加到文件的尾部
     */
    public static void appendStringToFile(String filePath, String data)
    {
        // Checked before any file access; when external storage is not mounted, nothing is created
        // and only a warning is logged.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                createDirs(filePath);

                File file = new File(filePath);
                if (!file.exists()) {
                    file.createNewFile();
                }

                // Append mode keeps existing content.
                try (FileOutputStream out = new FileOutputStream(file, true)) {
                    out.write(data.getBytes());
                    out.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Log.w(TAG, "appendStringToFile: sdcard is not available!");
        }
    }

    /**
     * Copy data to specific file.
     *
     * @param filePath destination file path.
     * @param data input data
     */
    public static void bytesToFile(String filePath, byte[] data)
    {
        OutputStream out = null;
        try {
            createDirs(filePath);

            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            }

            // Opened without the append flag, so any existing content of the file is replaced by
            // data.
            out = new FileOutputStream(file);
            out.write(data, 0, data.length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns false when free space on the volume holding filePath is below a fifth of its total;
     * for example, with 100 GB total and 15 GB free, 15 < 20 gives false, while 25 GB free gives
     * true.
     */
    public static boolean checkSpace(String filePath)
    {
        File f = new File(filePath);
        double total = f.getTotalSpace();
        long free = f.getFreeSpace();

        // 当剩余空间小于20%时，返回false
        return !(free < total * 0.2f);
    }


    public static void copyFileFromAssets(Context context, String assetsFileName, String targetFilePath)
    {
        File file = new File(targetFilePath);
        // The copy is skipped when the target already exists, so an existing file is never
        // refreshed from assets.
        if (!file.exists()) {
            InputStream is = null;
            OutputStream os = null;
            try {
                createDirs(targetFilePath);
                is = context.getAssets().open(assetsFileName);
                os = new FileOutputStream(file);

                int byteCount = 0;
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1 at end of stream; only
                // byteCount bytes of each chunk are written because the last read may fill it
                // partly.
                while ((byteCount = is.read(buffer)) != -1) {
                    os.write(buffer, 0, byteCount);
                }
                os.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (null != is) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (null != os) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A path ending in the separator is treated as a directory and created itself; any other path
     * is treated as a file, and only its parent directories are created. Returns true when the
     * path already exists.
     */
    public static boolean createDirs(String filePath)
    {
        File file = new File(filePath);

        if (!file.exists()) {
            if(filePath.endsWith(File.separator)) {
                return file.mkdirs();
            }
            else {
                return file.getParentFile().mkdirs();
            }
        } else {
            return true;
        }
    }

    public static void deleteDir(File dir)
    {
        if (dir == null || !dir.exists()) {
            return;
        }

        // listFiles returns null when dir is not a directory or cannot be read, in which case only
        // dir itself is deleted.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (dir.isDirectory()) {
                    deleteDir(file);
                } else {
                    file.delete();
                }
            }
        }
        // Deleted last, after its children, because File.delete removes a directory only when it
        // is empty.
        dir.delete();
    }

    public static void deleteFile(String filePath)
    {
        // Null or empty paths are rejected with an error log before a File is built.
        if(TextUtils.isEmpty(filePath))
        {
            Log.e(TAG, "deleteFile failed, invalid file path!");
            return;
        }

        File file = new File(filePath);
        if(file.exists())
        {
            file.delete();
        }
    }

    /**
     * Reads the whole file as characters in 1024-char chunks; on an I/O error it returns whatever
     * was read so far, possibly an empty string.
     */
    private static String fileToString(String filePath)
    {
        BufferedReader reader = null;
        StringBuffer buffer = new StringBuffer();
        try {
            reader = new BufferedReader(new FileReader(filePath));
            int count;
            char[] charBuffer = new char[1024];
            while ((count = reader.read(charBuffer)) != -1) {
                buffer.append(String.valueOf(charBuffer, 0, count));
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    public static boolean isFileExists(String filePath)
    {
        if (filePath == null) {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    /**
     * Copy string to specific file.
     *
     * @param filePath destination file path.
     * @param string string data
     */
    public static void stringToFile(String filePath, String string)
    {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                createDirs(filePath);

                File file = new File(filePath);
                if (!file.exists()) {
                    file.createNewFile();
                }

                // Opened by path without the append flag, so the file is truncated and fully
                // replaced by the string, unlike appendStringToFile.
                try (FileOutputStream fout = new FileOutputStream(filePath)) {
                    byte[] bytes = string.getBytes();
                    fout.write(bytes);
                    fout.flush();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.w(TAG, "stringToFile: sdcard is not available!");
        }
    }
}
