// Stand-in for the last step of Remote Config's setDefaultsAsync: completes with no value.
package d7;

public final class c_2 implements t6.p_2 {
    @Override
    public t6.q_2 a(Object result) { return s5.a1_2.w(null); }
}
