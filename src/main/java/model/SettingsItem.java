package model;

/**
 * One row of the settings list: its icon and its title.
 */
public class SettingsItem {
    /**
     * Android resource id of the row's icon.
     */
    public int iconRes;
    public String title;

    public SettingsItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
