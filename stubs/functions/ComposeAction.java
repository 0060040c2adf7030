// Stand-in for kotlin.jvm.functions.Function2 under a readable made-up name: app code implements
// invoke, and it is the one minified Function2 (E1.e_2) too.
package functions;

public interface ComposeAction extends E1.e_2 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object i(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
