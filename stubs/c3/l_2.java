// Stand-in for the ads SDK's LoadAdError (an AdError of a failed load).
package c3;

public final class l_2 extends a_2 {
}
