// Stand-in for the ads SDK's holder of a paid-event listener (passed to the ad's service).
package j3;

public final class s2_2 {
    public final c3.OnPaidEventListener listener;

    public s2_2(c3.OnPaidEventListener listener) {
        this.listener = listener;
    }
}
