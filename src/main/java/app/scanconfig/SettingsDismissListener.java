package app.scanconfig;

import app.listener.SettingsBusyListener;

import callback.DeleteProjectCallback;

/**
 * Clears the settings busy flag when the clear cache dialog closes.
 */
public class SettingsDismissListener implements DeleteProjectCallback {
    public final SettingsAdapter adapter;

    public SettingsDismissListener(SettingsAdapter settingsAdapter) {
        adapter = settingsAdapter;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onDismiss() {
        // Cast to SettingsBusyListener; it fails if actionListener is some other type.
        if (adapter.actionListener != null) {
            ((SettingsBusyListener) adapter.actionListener).setBusy(false);
        }
    }

    @Override
    public void onCancel() {

    }
}
