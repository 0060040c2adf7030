// The readable name that the app's code gives to kotlin.jvm.functions.Function0, whose invoke it
// calls produce; it is a Function0 under its minified name (E1.a_2) so that every caller meets it.
package app.compose;

public interface ComposeProducer extends E1.a_2 {
    Object produce();

    @Override
    default Object a() {
        return produce();
    }
}
