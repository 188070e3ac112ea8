// Stand-in for the ads SDK's request-configuration parcel.
package j3;

public final class t2_2 {
    public final c3.q_2 configuration;

    public t2_2(c3.q_2 configuration) {
        this.configuration = configuration;
    }
}
