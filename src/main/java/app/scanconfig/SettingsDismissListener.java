package app.scanconfig;

import app.callback.DeleteProjectCallback;

import java.io.File;

/**
 * Clears the app's cache on confirm and the settings busy flag when the clear cache dialog closes.
 */
public class SettingsDismissListener implements DeleteProjectCallback {
    public final SettingsAdapter adapter;

    public SettingsDismissListener(SettingsAdapter settingsAdapter) {
        adapter = settingsAdapter;
    }

    @Override
    public void onConfirm() {
        // Empties the app's internal and external cache directories; the directories stay.
        clearDir(adapter.context.getCacheDir());
        clearDir(adapter.context.getExternalCacheDir());
    }

    /**
     * Deletes everything inside dir; a null or missing dir is left alone.
     */
    public static void clearDir(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            clearDir(file);
            file.delete();
        }
    }

    @Override
    public void onDismiss() {
        if (adapter.actionListener != null) {
            adapter.actionListener.updateBlur(false);
        }
    }

    @Override
    public void onCancel() {

    }
}
