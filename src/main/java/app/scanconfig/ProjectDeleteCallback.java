/*
 * Sends a project-deletion result to the adapter's handler as message 16, with arg1 set to 1 for
 * success and 0 for failure.
 */
package app.scanconfig;

import android.os.Message;

import app.project.ProjectManager;
import logging.Logger;

public class ProjectDeleteCallback implements ProjectManager.ResultCallback {

    public final ModelListAdapter owner;

    public ProjectDeleteCallback(ModelListAdapter modelListAdapter) {
        owner = modelListAdapter;
    }

    @Override
    public void onResult(boolean success) {
        Logger.debug("onProjectDeleteComplete: " + success);
        // obtainMessage returns a pooled message already targeted at this handler, so sendMessage
        // delivers it on the handler's thread rather than the worker's.
        Message msg = owner.handler.obtainMessage();
        msg.what = 16;
        msg.arg1 = success ? 1 : 0;
        owner.handler.sendMessage(msg);
    }
}
