// The readable name that the app's code gives to kotlin.jvm.functions.Function2 (composable content
// and restart blocks); it is the minified Function2 (E1.e_2) so that the runtime stand-ins call it
// with the app's composer.
package app.compose;

public interface ComposeAction extends E1.e_2 {
    @Override
    Object invoke(Object first, Object second);

    @Override
    default Object i(Object first, Object second) {
        return invoke(first, second);
    }
}
