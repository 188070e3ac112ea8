// Stand-in for kotlin.jvm.internal.Lambda under its short name: hands on to Kotlin's Lambda.
package w8;

public abstract class f_2 extends kotlin.jvm.internal.Lambda<Object> {
    public f_2(int arity) {
        super(arity);
    }
}
