// Stand-in for kotlin.jvm.functions.Function0 under its minified name: it extends the real interface so
// that Kotlin and Java callers meet.
package E1;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
