// Stand-in for the ads SDK's AdError: b = message. The stand-in ads never fail, so none is made.
package c3;

public class a_2 {
    public String b;
}
