package com.selvalix.obsensor;

import android.content.Context;

/**
 * Stand-in for the depth camera SDK's USB device watcher. The camera is not here: the SDK
 * stand-in reports the device itself, so this watcher watches nothing.
 */
public class DeviceWatcher {
    public DeviceWatcher(Context context) {
    }
}
