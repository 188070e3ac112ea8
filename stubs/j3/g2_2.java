// Stand-in for the ads SDK's task that initialises the settings manager on an executor.
package j3;

import android.content.Context;

public final class g2_2 implements Runnable {
    public final i2_2 manager;
    public final Context context;
    public final int mode;

    public g2_2(i2_2 manager, Context context, int mode) {
        this.manager = manager;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public void run() {
        manager.g(context);
    }
}
