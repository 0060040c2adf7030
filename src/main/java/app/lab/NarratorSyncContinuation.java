/*
 * A suspending collector step that copies each emitted Boolean into owner.speech.enabled. i
 * unboxes the value, makes a new instance carrying it through l, and runs that instance's body o
 * with Unit straight away. Nothing is kept from one value to the next.
 */
package app.lab;

import kotlin.Unit;

import x1.i_2;

// Applies the speech setting to the speech engine whenever it changes.
public final class NarratorSyncContinuation extends i_2 implements E1.e_2 {
    /**
     * Each emitted value gets a fresh instance, created by l() and run at once by i().
     */
    public boolean enabled;
    public final LabViewModel owner;

    public NarratorSyncContinuation(LabViewModel owner, v1.d_2 completion) {
        super(2, completion);
        this.owner = owner;
    }
    @Override
    public final Object i(Object obj, Object obj2) {
        // A null value fails here with NullPointerException, before any instance is made.
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        NarratorSyncContinuation continuation = (NarratorSyncContinuation) l(bool, (v1.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.o(unit);
        return unit;
    }
    @Override
    public final v1.d_2 l(Object obj, v1.d_2 completion) {
        NarratorSyncContinuation continuation = new NarratorSyncContinuation(this.owner, completion);
        continuation.enabled = ((Boolean) obj).booleanValue();
        return continuation;
    }
    /**
     * This sets only the speech engine's flag. Haptics follow the sound setting in
     * MuteSyncContinuation.
     */
    @Override
    public final Object o(Object result) {
        // throwOnFailure runs before the write, so if it throws, speech keeps its old flag.
        c.LabRoot.throwOnFailure(result);
        boolean on = this.enabled;
        this.owner.speech.enabled = on;
        return Unit.INSTANCE;
    }
}
