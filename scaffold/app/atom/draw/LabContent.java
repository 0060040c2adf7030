// Placeholder (area E) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.atom.draw;

import app.lab.LabViewModel;

public final class LabContent implements E1.e_2 {
    public final int caseIndex;
    public final LabViewModel lab;
    public final int changed;

    public LabContent(LabViewModel lab, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.lab = lab;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object i) {
        if (caseIndex < 6) {
            throw new UnsupportedOperationException("placeholder");
        }
        app.install.LessonScreensKt.SettingsScreen(lab, (z.p_2) composer, z.d_2.V(changed | 1));
        return r1.n_2.a;
    }
}
