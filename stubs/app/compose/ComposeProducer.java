// Stand-in for kotlin.jvm.functions.Function0 under a made-up name (produce is invoke): it extends the
// real interface so that Kotlin and Java callers meet.
package app.compose;

public interface ComposeProducer extends kotlin.jvm.functions.Function0<Object> {
    Object produce();

    @Override
    default Object invoke() {
        return produce();
    }
}
