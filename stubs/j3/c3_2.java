// Stand-in for the ads SDK's ad-size parcel; d() is the app-open ad's format.
package j3;

public final class c3_2 {
    public final String format;

    public c3_2(String format) {
        this.format = format;
    }

    public static c3_2 d() {
        return new c3_2("app_open");
    }
}
