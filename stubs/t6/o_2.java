// Stand-in for Remote Config's small calls run as tasks: mode 1 applies the config settings to the remote
// config (c8.a_2); mode 2 writes a config container to the defaults cache's storage (d8.d_2).
package t6;

import java.util.concurrent.Callable;

public final class o_2 implements Callable<Object> {
    private final Object target;
    private final int mode;
    private final Object value;

    public o_2(Object target, int mode, Object value) {
        this.target = target;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public Object call() {
        if (mode == 1) {
            ((c8.a_2) target).settings = (androidx.emoji2.text.u_2) value;
            return null;
        }
        ((d8.d_2) target).stored = (d8.e_2) value;
        return value;
    }
}
