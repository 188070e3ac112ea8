// Stand-in for kotlin.jvm.functions.Function0 under its short name: b is invoke.
package v8;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object b();

    @Override
    default Object invoke() { return b(); }
}
