/*
 * Wraps a bound call as a no-argument function returning Unit: a() casts the held receiver and
 * calls clearBuilt when mode is 6, otherwise Narrator.test.
 */
package refs;

import kotlin.Unit;

import settings.LabSettings;

import speech.Narrator;

// Bound references to no-argument methods, by mode: 6 LabSettings.clearBuilt, 7 Narrator.test.
public final class MethodRefLambda extends F1.g_2 implements E1.a_2 {
    public final int mode;

    public MethodRefLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object a() {
        // Every mode other than 6 takes the Narrator branch.
        if (mode == 6) {
            ((LabSettings) this.i).clearBuilt();
        } else {
            ((Narrator) this.i).test();
        }
        return Unit.INSTANCE;
    }
}
