// Stand-in for the ads SDK's ad-manager client builder (the renamed build put it under this
// name). Nothing to configure: there is no remote ad service here.
package android.support.v4.media;

public final class b_2 {
}
