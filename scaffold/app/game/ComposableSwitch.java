// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.game;

import android.content.Context;

import app.lab.LabViewModel;

public final class ComposableSwitch implements E1.e_2 {
    public final Object first;
    public final Object second;
    public final int changed;

    // kind 3: NarratorSection's restart lambda.
    public ComposableSwitch(LabViewModel lab, Context context, int changed) {
        second = lab;
        first = context;
        this.changed = changed;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        app.install.LessonScreensKt.NarratorSection((LabViewModel) second, (Context) first, (z.p_2) obj, z.d_2.V(changed | 1));
        return r1.n_2.a;
    }
}
