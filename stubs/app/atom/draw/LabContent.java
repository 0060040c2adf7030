// Area B (Wiggle World) scaffold: case 3 (the jar lab's restart) of
// src/main/java/app/atom/draw/LabContent.java, while that file stays excluded (its other cases need
// the other toys' screens). Delete this file once the real one compiles.
package app.atom.draw;

import app.lab.LabViewModel;
import app.render.JarScreens;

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
        if (caseIndex >= 6) {
            app.install.LessonScreensKt.SettingsScreen(lab, (z.p_2) composer, z.d_2.V(changed | 1));
            return r1.n_2.a;
        }
        if (caseIndex != 3) {
            throw new IllegalStateException("LabContent case " + caseIndex + " is in the real file");
        }
        JarScreens.LabScreen(lab, (z.p_2) composer, z.d_2.V(changed | 1));
        return r1.n_2.a;
    }
}
