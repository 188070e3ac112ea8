// Stand-in for ConfigCacheClient.put's second step: once stored, the container is also held in memory.
package d8;

public final class c_2 implements t6.p_2 {
    private final d_2 cache;
    private final e_2 container;

    public c_2(d_2 cache, e_2 container) {
        this.cache = cache;
        this.container = container;
    }

    @Override
    public t6.q_2 a(Object result) {
        cache.c = container;
        return s5.a1_2.w(container);
    }
}
