// Stand-in for kotlin.jvm.functions.Function3 under a readable made-up name: app code implements
// invoke, and it is the one minified Function3 (f_2) too.
package E1;

public interface Function3 extends f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
