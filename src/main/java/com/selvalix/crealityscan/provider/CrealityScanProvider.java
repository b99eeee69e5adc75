package com.selvalix.crealityscan.provider;

import androidx.core.content.FileProvider;

import com.selvalix.crealityscan.R;

/**
 * FileProvider configured from R.xml.file_paths (named in the manifest's provider meta-data);
 * shared content URIs can only cover the paths declared there.
 */
public class CrealityScanProvider extends FileProvider {
    public CrealityScanProvider() {
        super();
    }
}
