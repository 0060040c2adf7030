// Stand-in for kotlin.jvm.functions.Function1 under a readable made-up name: app code implements
// invoke, and it is the one minified Function1 (E1.c_2) too.
package functions;

public interface FloatCallback extends E1.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object k(Object p1) {
        return invoke(p1);
    }
}
