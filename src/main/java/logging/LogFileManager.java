package logging;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the log file, project folders and copied assets.
 */
public class LogFileManager {

    /**
     * Creates the file and its parent folders; false when it cannot be created.
     */
    public static boolean createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            // Any existing path counts as success; its type is not checked.
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // If the folders cannot be made, createNewFile below throws and false is returned.
            parent.mkdirs();
        }
        try {
            // False also when the file appeared between the exists check and this call.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        // An already existing path counts as success.
        return dir.exists() || dir.mkdirs();
    }

    public static boolean exists(String path) {
        // A null path gives false instead of throwing.
        return path != null && new File(path).exists();
    }

    /**
     * A regular file with content.
     */
    public static boolean isValidFile(String path) {
        File file = new File(path);
        // Empty files and directories do not count.
        return file.isFile() && file.length() > 0;
    }

    /**
     * Copies the asset to destPath, creating the parent folders.
     */
    public static void copyAsset(Context context, String assetName, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Both streams are closed on every path. A failure is logged rather than thrown, so
        // callers get no result.
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            Logger.error("copyAsset failed: " + assetName + " " + e.getMessage());
        }
    }
}
