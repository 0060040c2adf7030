// The readable name that the app's code gives to kotlin.jvm.functions.Function3 (scoped content and
// picture drawers); it is the minified Function3 (E1.f_2) so that every caller meets it.
package app.compose;

public interface ComposeScopedAction extends E1.f_2 {
    @Override
    Object invoke(Object first, Object second, Object third);

    @Override
    default Object g(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
