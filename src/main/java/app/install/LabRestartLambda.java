/*
 * When this restart lambda runs, it calls LabDialog again with the lab and onDismiss it captured.
 * The stored changed flags get bit 1 set and are passed through z.d_2.V; the int handed to i is
 * read and ignored.
 */
package app.install;

import kotlin.Unit;

import app.lab.LabViewModel;

// Restart lambda of LabDialog.
public final class LabRestartLambda implements E1.e_2 {
    public final LabViewModel lab;
    public final E1.a_2 onDismiss;
    public final int changed;
    public final int kind;

    public LabRestartLambda(LabViewModel lab, E1.a_2 onDismiss, int changed, int kind) {
        this.lab = lab;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object i(Object composer, Object i) {
        ((Integer) i).intValue();
        LessonScreensKt.LabDialog(lab, onDismiss, (z.p_2) composer, z.d_2.V(changed | 1));
        return Unit.INSTANCE;
    }
}
