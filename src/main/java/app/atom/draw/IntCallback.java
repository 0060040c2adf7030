package app.atom.draw;

import kotlin.Unit;

// Calls the delegate with a fixed value, ignoring its own argument.
public final class IntCallback implements E1.c_2 {
    public final E1.c_2 delegate;
    public final int value;

    public IntCallback(AtomRenderer delegate, int value) {
        this.delegate = delegate;
        this.value = value;
    }

    /**
     * Always passes value. The element is unboxed only as a check, so a null element throws
     * NullPointerException.
     */
    @Override
    public final Object k(Object element) {
        ((Integer) element).intValue();
        Integer boxed = Integer.valueOf(this.value);
        delegate.k(boxed);
        return Unit.INSTANCE;
    }
}
