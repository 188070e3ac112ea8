// Stand-in for FirebaseRemoteConfigSettings and its Builder (same short name): b the minimum fetch interval in
// seconds (default 12 hours).
package androidx.emoji2.text;

public final class u_2 {
    public long b = 43200L;

    public u_2() {
    }

    public u_2(u_2 builder) {
        this.b = builder.b;
    }
}
