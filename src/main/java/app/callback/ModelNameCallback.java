package app.callback;

/**
 * Actions of the project manage menu: rename, delete, close.
 */
public interface ModelNameCallback {
    /**
     * Receives the new name chosen for the project.
     */
    void onRename(String name);

    void onDelete();

    void onDismiss();
}
