// Stand-in for the ads SDK's OnInitializationCompleteListener.
package h3;

public interface OnInitializationCompleteListener {
    void a(b_2 status);
}
