// Stand-in for the ads SDK's holder of a full-screen content callback (passed to the ad's service).
package j3;

public final class r_2 {
    public d6.b_2 contentCallback;

    public r_2(d6.b_2 contentCallback) {
        this.contentCallback = contentCallback;
    }
}
