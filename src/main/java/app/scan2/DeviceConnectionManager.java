/*
 * Tracks whether the scan device is connected and mirrors that into connectedState. Construction
 * fetches the SDK wrapper, reports its current state through the listener, then registers the
 * listener for later changes. It also creates the AppContextUtils singleton if none exists yet.
 * devices is an observable for a list of device items.
 */
package app.scan2;

import android.content.Context;

import java.util.List;

import model.DeviceItem;
import observable.ObservableValue;
import app.scan.ConnectionListener;
import app.scan.ScanManager;
import logging.Logger;

public class DeviceConnectionManager {
    public static DeviceConnectionManager instance;

    public ObservableValue<Boolean> connectedState = new ObservableValue<>();

    public ObservableValue<List<DeviceItem>> devices = new ObservableValue<>();

    public ScanManager sdk;

    public Context context;

    public DeviceConnectionManager(Context context) {
        this.context = context;
        this.sdk = ScanManager.getInstance(context);
        // Report the current state at once, then keep listening for changes
        if (connectionListener != null) {
            if (sdk.connected) {
                connectionListener.onConnected();
            } else {
                connectionListener.onDisconnected();
            }
            sdk.listeners.add(connectionListener);
        }
        // Only the first manager built creates AppContextUtils; later ones keep the existing one.
        if (AppContextUtils.instance == null) {
            synchronized (AppContextUtils.class) {
                AppContextUtils.instance = new AppContextUtils(this.context);
            }
        }
    }

    public ConnectionListener connectionListener = new ConnectionListener() {
        @Override
        public void onConnected() {
            Logger.debug("Device Connected!");
            connectedState.setValue(true);
        }

        @Override
        public void onDisconnected() {
            Logger.debug("Device Disconnected!");
            connectedState.setValue(false);
        }
    };
}
