/*
 * A single Runnable whose behaviour is chosen by mode. Mode 0 reruns screen calibration for the
 * ruler activity and redraws the ruler. Mode 1 shows an app-open ad if one is loaded and fresh,
 * and otherwise requests a load. Mode 2 runs tasks from a BoundedDispatcher queue one after
 * another until the queue is empty, checking after every 16 tasks whether to hand the rest back to
 * the base dispatcher. The first constructor stores the activity as owner and the context wrapper
 * as target. The second fixes mode 2 with the dispatcher as owner.
 */
package app.ruler;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.AppOpenAdImpl;
import ruler.ads.AdShowCompleteListener;
import com.valnolix.ruler.ActivityRuler;
import com.valnolix.ruler.applicationLayer.MFApplication;
import com.valnolix.ruler.applicationLayer.AppState;

import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import ruler.ads.AppOpenAdManager;
import ruler.ads.AppOpenShowCallback;

import coroutines.TaskDispatcher;

import databinding.ActivityRulerBinding;

import dispatch.BoundedDispatcher;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class RunnableTask implements Runnable {
    public final int mode;
    /**
     * Not final, because mode 2 replaces it with each next task taken from the queue.
     */
    public Object target;

    /**
     * Mode 0 needs an ActivityRuler as both target and owner. Mode 1 needs an MFApplication target
     * and an Activity owner.
     */
    public RunnableTask(int mode, Activity activity, ContextWrapper contextWrapper) {
        this.mode = mode;
        this.target = contextWrapper;
        this.owner = activity;
    }

    public final Object owner;

    @Override
    public final void run() {
        int kind = this.mode;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                // Calibration is redone before the markers are laid out, so their placement uses
                // the new inchReference.
                AppState.calibration().setup((ActivityRuler) this.target);

                ActivityRuler thisRuler = (ActivityRuler) owner;
                int count = AppState.calibration().offset;
                thisRuler.layoutMarkers(count);

                ActivityRulerBinding binding = thisRuler.binding;
                // Invalidating schedules a redraw with the new calibration.
                binding.rulerView.invalidate();
                return;
            case 1:
                MFApplication mfApp = (MFApplication) this.target;

                AppOpenAdManager manager = mfApp.appOpenAdManager;

                Activity activity = (Activity) owner;

                AdShowCompleteListener onShowAdCompleteListener = new AdShowCompleteListener();

                // Prevents a second ad from starting while one is on screen.
                boolean showing = manager.isShowing;

                String id = "AppOpenAdManager";
                if (showing)
                    Log.d(id, "The app open ad is already showing.");
                else {
                    boolean loaded = manager.loadedAd != null;

                    if (!loaded) {
                        Log.d(id, "The app open ad is not ready yet.");
                        // Only a load is requested here, so this run shows nothing.
                        manager.loadAd(activity);
                    } else {
                        long time = new Date().getTime();

                        // a loaded ad is dropped after four hours
                        boolean fresh = time - manager.loadTime < 14400000L;
                        // A stale ad is cleared and a new one requested; while that load is
                        // pending ad is null below, so nothing is shown and isShowing stays false.
                        if (!fresh) {
                            manager.loadedAd = null;
                            manager.loadAd(activity);
                        }

                        AppOpenAdImpl ad = manager.loadedAd;
                        if (ad != null) {
                            AppOpenShowCallback appOpenShowCallback = new AppOpenShowCallback(manager, onShowAdCompleteListener, activity);

                            // The callback is installed before show, so show and dismiss events
                            // reach the manager.
                            ad.callbackHolder.contentCallback = appOpenShowCallback;
                        }

                        // Set to true only when an ad is about to be shown.
                        manager.isShowing = ad != null;
                        if (ad != null) {
                            try {
                                // A RemoteException is logged rather than propagated, so run
                                // returns normally.
                                ad.remote.show(new ObjectWrapper(activity), ad.callbackHolder);
                            } catch (RemoteException remoteException) {
                                l3.g0_2.l("#007 Could not call remote method.", remoteException);
                            }
                        }
                    }
                }
                return;
            default:
                int handled = 0;
                BoundedDispatcher runnableQueue;
                TaskDispatcher baseDispatcher;
                while (true) {
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable th) {
                        // A failing task is reported to the coroutine exception handler, and the
                        // loop goes on to the next task.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th);
                    }
                    runnableQueue = (BoundedDispatcher) owner;
                    // A null result means the queue is empty, and this worker ends.
                    Runnable next = runnableQueue.nextTask();
                    if (next == null) {
                        return;
                    }
                    this.target = next;
                    // after 16 tasks, yield to the base dispatcher if it asks for it
                    if (++handled < 16) {
                        continue;
                    }
                    baseDispatcher = runnableQueue.baseDispatcher;
                    if (baseDispatcher.needsDispatch()) {
                        break;
                    }
                }
                // Example: with 20 tasks queued, 16 run and the 17th becomes target. If the base
                // dispatcher needs dispatching, this task is handed to it and the thread returns.
                // Otherwise the check repeats after every later task.
                baseDispatcher.dispatch(runnableQueue, this);
                return;
        }
    }

    /**
     * Queue-draining form: the first task is target, and later tasks come from the dispatcher.
     */
    public RunnableTask(BoundedDispatcher dispatcher, Runnable target) {
        this.mode = 2;
        this.owner = dispatcher;
        this.target = target;
    }
}
