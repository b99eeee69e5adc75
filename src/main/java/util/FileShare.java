package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens the system share sheet for a file, served through the app's FileProvider.
 */
public class FileShare {
    public static final String AUTHORITY = "com.selvalix.crealityscan.provider";

    public static void shareFile(Context context, File file) {
        // The file must lie in a path the provider declares for AUTHORITY; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Any MIME type, so every app that accepts a stream can be offered.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, file.getName());
        // A chooser started from a non-activity context needs its own task.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void share(Context context, File file) {
        shareFile(context, file);
    }
}
