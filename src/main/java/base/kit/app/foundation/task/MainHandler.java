/*
 * Lazily creates one Handler bound to the main looper, so work posted to it runs on the UI thread.
 * getInstance is synchronized so that concurrent first calls still create only one.
 */
package base.kit.app.foundation.task;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the main thread, shared by the app.
 */
public class MainHandler extends Handler {

    private static MainHandler instance;

    private MainHandler() {
        super(Looper.getMainLooper());
    }

    public static synchronized MainHandler getInstance() {
        if (instance == null) {
            instance = new MainHandler();
        }
        return instance;
    }
}
