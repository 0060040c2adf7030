// The readable name that the app's code gives to kotlin.jvm.functions.Function1, whose invoke it
// calls onChange; it is a functions.FloatCallback (and so E1.c_2, the minified Function1) so that
// every caller meets it.
package app.compose;

public interface FloatCallback extends functions.FloatCallback {
    Object onChange(Object value);

    @Override
    default Object invoke(Object value) {
        return onChange(value);
    }
}
