// Stand-in for kotlin.jvm.functions.Function2 under a made-up name: the one E1.e_2, for classes that
// implement invoke(p1, p2) themselves (restart lambdas).
package functions;

public interface ComposeAction extends E1.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
