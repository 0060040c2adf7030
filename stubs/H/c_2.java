// Stand-in for the runtime's ComposableLambdaImpl under its minified name: a real composable lambda
// (runtime-desktop) whose block is app code taking z.p_2.
package H;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import z.p_2;

public final class c_2 implements E1.e_2, E1.f_2 {
    private final ComposableLambdaImpl real;
    public Object block;
    private int arity = 2;

    public c_2(int key, boolean tracked, Object block) {
        this.block = block;
        this.real = (ComposableLambdaImpl) ComposableLambdaKt.composableLambdaInstance(key, tracked, new Adapter(block));
    }

    public void update(Object block) {
        if (!block.equals(this.block)) {
            this.block = block;
            real.update(new Adapter(block));
        }
    }

    @Override
    public Object i(Object composer, Object changed) {
        arity = 2;
        return real.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object g(Object first, Object composer, Object changed) {
        arity = 3;
        return real.invoke(first, (Composer) composer, (Integer) changed);
    }

    // The app's block gets the z.p_2 of the composer that the runtime passes.
    private final class Adapter implements Function2<Composer, Integer, Object>, Function3<Object, Composer, Integer, Object>,
            kotlin.jvm.internal.FunctionBase<Object> {
        private final Object block;

        Adapter(Object block) {
            this.block = block;
        }

        // The arity of the last call (3 with a receiver, else 2): Kotlin's casts to a function type
        // check it.
        @Override
        public int getArity() {
            return arity;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Composer composer, Integer changed) {
            return block instanceof E1.e_2 ? ((E1.e_2) block).i(p_2.of(composer), changed)
                    : ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object first, Composer composer, Integer changed) {
            return block instanceof E1.f_2 ? ((E1.f_2) block).g(first, p_2.of(composer), changed)
                    : ((Function3<Object, Object, Object, Object>) block).invoke(first, composer, changed);
        }
    }
}
