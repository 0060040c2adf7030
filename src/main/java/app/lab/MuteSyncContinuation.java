/*
 * Serves as the coroutine body run for each value of settings.effectsEnabled, applying that single
 * flag to both the sound player and haptics.
 */
package app.lab;

import kotlin.Unit;

import x1.i_2;

// Applies the sound setting to the sound player and HapticSupport whenever it changes.
public final class MuteSyncContinuation extends i_2 implements E1.e_2 {
    /**
     * Copied from the Boolean passed to l; o reads it.
     */
    public boolean enabled;
    public final LabViewModel owner;

    public MuteSyncContinuation(LabViewModel owner, v1.d_2 completion) {
        super(2, completion);
        this.owner = owner;
    }
    @Override
    public final Object i(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        // Each call builds a fresh continuation through l, then runs o at once with Unit, so every
        // emission applies its own value.
        MuteSyncContinuation continuation = (MuteSyncContinuation) l(bool, (v1.d_2) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.o(unit);
        return unit;
    }
    @Override
    public final v1.d_2 l(Object obj, v1.d_2 completion) {
        MuteSyncContinuation continuation = new MuteSyncContinuation(this.owner, completion);
        continuation.enabled = ((Boolean) obj).booleanValue();
        return continuation;
    }
    @Override
    public final Object o(Object result) {
        // A failed result throws here, before either flag is written.
        c.LabRoot.throwOnFailure(result);
        boolean on = this.enabled;
        LabViewModel labViewModel = this.owner;
        labViewModel.soundPlayer.enabled = on;
        labViewModel.haptics.enabled = on;
        return Unit.INSTANCE;
    }
}
