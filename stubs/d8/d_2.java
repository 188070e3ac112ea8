// Stand-in for Remote Config's ConfigCacheClient (the defaults cache): stored is the container written to its
// storage, c the one held in memory; a is its executor.
package d8;

import java.util.concurrent.Executor;

public final class d_2 {
    public final Executor a;
    public volatile e_2 stored;
    public volatile e_2 c;

    public d_2(Executor executor) {
        this.a = executor;
    }
}
