// Stand-in for kotlin.jvm.functions.Function0 under a made-up name: it extends the real interface so
// that Kotlin and Java callers meet.
package functions;

public interface ComposeProducer extends kotlin.jvm.functions.Function0<Object> {
}
