/*
 * Publishes each file that share reports ready to the result cache's compressResults, paired with
 * a key ending in the current time in milliseconds so successive events carry different keys;
 * share start does nothing.
 */
package app.scan2;

import android.support.v4.media.LogMessages;
import android.util.Pair;

import java.io.File;

import app.project.ProjectManager.ShareCallback;

public class CacheCompressListener implements ShareCallback {
    public final ResultCache cache;

    public CacheCompressListener(ResultCache cache) {
        this.cache = cache;
    }

    @Override
    public void onShareStart() {

    }

    @Override
    public void onShareReady(File file) {
        cache.compressResults.setValue(new Pair<>(LogMessages.builder("CompressResultFile_").append(System.currentTimeMillis())
                .toString(), file));
    }
}
