package view;

import java.util.TimerTask;

/**
 * Runs a moment after the second finger lands: a gesture that is not zooming by then pans.
 */
public class TouchTimeoutTask extends TimerTask {

    public final TouchHandler handler;

    public TouchTimeoutTask(TouchHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        if (!handler.zooming) {
            // A new pan presses button 2 again.
            handler.panning = false;
            TouchHandler.panMode = true;
        }
    }
}
