// Stand-in for an R8 lambda group of Compose UI under a made-up name; mode 13 is a layer's record
// block: it runs the draw block on the recording canvas with no parent layer.
package adapters;

import kotlin.Unit;

import functions.ComposeAction;

public final class IndexedLambda implements E1.c_2 {
    public final int mode;
    public final Object target;

    public IndexedLambda(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object k(Object canvas) {
        ((ComposeAction) target).invoke(canvas, null);
        return Unit.INSTANCE;
    }
}
