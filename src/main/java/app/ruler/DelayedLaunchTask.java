/*
 * When the timer fires, moves work onto the UI thread by posting a RunnableTask through
 * runOnUiThread. Action 0 pairs the ruler screen with itself; any other action pairs an activity
 * with the application object.
 */
package app.ruler;

import android.app.Activity;
import android.content.ContextWrapper;

import com.valnolix.ruler.ActivityRuler;
import com.valnolix.ruler.applicationLayer.MFApplication;

import java.util.TimerTask;

public final class DelayedLaunchTask extends TimerTask {
    public final int actionType;
    public final Activity activity;
    public final ContextWrapper wrapper;

    public DelayedLaunchTask(int actionType, Activity activity, ContextWrapper contextWrapper) {
        this.actionType = actionType;
        this.activity = activity;
        this.wrapper = contextWrapper;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        int actionType = this.actionType;
        ContextWrapper contextWrapper = this.wrapper;
        Activity activity = this.activity;
        switch (actionType) {
            case 0:
                // Action 0 needs both activity and wrapper to be ActivityRuler instances, and any
                // other action needs wrapper to be an MFApplication. Otherwise the casts throw
                // ClassCastException on the timer thread.
                ActivityRuler activityRuler = (ActivityRuler) activity;
                activityRuler.runOnUiThread(new RunnableTask(0, activityRuler, (ActivityRuler) contextWrapper));
                break;
            default:
                activity.runOnUiThread(new RunnableTask(1, activity, (MFApplication) contextWrapper));
                break;
        }
    }
}
