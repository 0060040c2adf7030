// Stand-in for kotlin.jvm.functions.Function1 under its minified name: it extends the real interface so
// that Kotlin and Java callers meet.
package E1;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
