// Stand-in for kotlin.jvm.functions.Function3 under a made-up name: the one E1.f_2, for classes that
// implement invoke(p1, p2, p3) themselves (composable content with a scope).
package functions;

public interface ComposeScopedAction extends E1.f_2 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object g(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
