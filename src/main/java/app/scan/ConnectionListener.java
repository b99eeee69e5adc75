package app.scan;

/**
 * Told when the depth camera connects or disconnects; called on the SDK message thread.
 */
public interface ConnectionListener {
    /**
     * Runs on the SDK message thread; view updates must be posted to the main thread.
     */
    void onConnected();

    void onDisconnected();
}
