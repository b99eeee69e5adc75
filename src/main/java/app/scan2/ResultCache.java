/*
 * Holds the context and an observable of key and file pairs for compressed results, which
 * CacheCompressListener fills; instance is a static slot for a shared copy.
 */
package app.scan2;

import android.content.Context;
import android.util.Pair;

import java.io.File;

import observable.ObservableValue;
import app.scan.ScanManager;

public class ResultCache {
    public static ResultCache instance = null;

    public ObservableValue<Pair<String, File>> compressResults = new ObservableValue();

    public Context context;

    public ResultCache(Context context) {
        this.context = context;
        // Makes sure the scan SDK wrapper exists
        ScanManager.getInstance(context);
    }
}
