// Stand-in for kotlin.Unit under its short name: the one value a coroutine body returns when done.
package n8;

public final class f_2 {
    public static final f_2 a = new f_2();

    private f_2() {}

    @Override
    public String toString() { return "kotlin.Unit"; }
}
