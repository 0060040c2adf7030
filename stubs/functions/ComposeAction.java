// Stand-in for kotlin.jvm.functions.Function2 under a made-up name: it extends the real interface so
// that Kotlin and Java callers meet.
package functions;

public interface ComposeAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
