// The readable name that the app's code gives to kotlin.jvm.functions.Function1 (E1.c_2, the one
// stand-in), with its body named invoke.
package callback;

public interface FloatCallback extends E1.c_2 {
    Object invoke(Object p1);

    @Override
    default Object k(Object p1) {
        return invoke(p1);
    }
}
