// Stand-in for FirebaseRemoteConfig: no network, no fetch; it keeps its settings and, in its defaults cache b,
// the defaults it is given. a is its executor (tasks run at once on the calling thread here).
package c8;

import java.util.concurrent.Executor;

public final class a_2 {
    public final Executor a = n6.i_2.INSTANCE;
    public final d8.d_2 b = new d8.d_2(n6.i_2.INSTANCE);
    public androidx.emoji2.text.u_2 settings;
}
