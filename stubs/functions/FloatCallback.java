// Stand-in for kotlin.jvm.functions.Function1 under a made-up name: the one E1.c_2, for classes that
// implement invoke(p1) themselves.
package functions;

public interface FloatCallback extends E1.c_2 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object k(Object p1) {
        return invoke(p1);
    }
}
