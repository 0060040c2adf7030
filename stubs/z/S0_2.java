// Stand-in for the runtime's StaticProvidableCompositionLocal under its minified name: a composition
// local whose providers hold a plain value (the runtime's own class has the same body).
package z;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class S0_2<T> extends ProvidableCompositionLocal<T> {
    public S0_2(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public ProvidedValue<T> defaultProvidedValue$runtime(T value) {
        return new ProvidedValue<>((CompositionLocal<T>) this, value, value == null, null, null, null, false);
    }
}
