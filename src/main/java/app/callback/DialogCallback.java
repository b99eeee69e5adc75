package app.callback;

/**
 * Button and dismiss events of a notification dialog.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();

    /**
     * Implementations may leave this empty, as the meshing failure handler does.
     */
    void onDismiss();
}
