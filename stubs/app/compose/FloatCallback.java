// The readable name that the app's code gives to kotlin.jvm.functions.Function1, whose invoke it
// calls onChange; it is a Function1 under its minified name (E1.c_2) so that every caller meets it.
package app.compose;

public interface FloatCallback extends E1.c_2 {
    Object onChange(Object value);

    @Override
    default Object k(Object value) {
        return onChange(value);
    }
}
