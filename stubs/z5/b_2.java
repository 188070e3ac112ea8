// Stand-in for the User Messaging Platform's ConsentRequestParameters and its builder:
// a = tag for under age of consent.
package z5;

public final class b_2 {
    public boolean a;

    public b_2() {
    }

    public b_2(b_2 builder) {
        this.a = builder.a;
    }
}
