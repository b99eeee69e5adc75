package view;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a moment after the second finger lands: a gesture that is not zooming by then pans.
 */
public class TouchTimeoutTask extends TimerTask {

    public final TouchHandler handler;
    public final Timer timer;

    public TouchTimeoutTask(TouchHandler handler, Timer timer) {
        this.handler = handler;
        this.timer = timer;
    }

    @Override
    public void run() {
        // A gesture that is already zooming keeps zooming. Only one that has not started zooming
        // when the timer fires turns to pan.
        if (!handler.zooming) {
            // A new pan presses button 2 again.
            handler.panning = false;
            TouchHandler.panMode = true;
        }
        // The timer runs this task alone; cancelling it ends its thread.
        timer.cancel();
    }
}
