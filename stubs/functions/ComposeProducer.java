// Stand-in for kotlin.jvm.functions.Function0 under a made-up name: the one E1.a_2, for classes that
// implement invoke() themselves.
package functions;

public interface ComposeProducer extends E1.a_2 {
    @Override
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
