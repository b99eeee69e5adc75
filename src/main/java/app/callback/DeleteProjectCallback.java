package app.callback;

/**
 * Button and dismiss events of the delete / clear-cache confirmation dialog.
 */
public interface DeleteProjectCallback {
    /**
     * Runs when the user confirms the delete or clear-cache action.
     */
    void onConfirm();

    void onCancel();

    void onDismiss();
}
