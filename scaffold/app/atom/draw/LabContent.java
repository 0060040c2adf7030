// Placeholder (areas B and C) of src/main/java/app/atom/draw/LabContent.java, until it compiles there
// (its other cases need the other toys' screens); see scaffold/README.md.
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
        z.p_2 composer1 = (z.p_2) composer;
        switch (caseIndex) {
            case 2:
                app.effects.lab.LabEffectsKt.showLabScreen(lab, composer1, z.d_2.V(changed | 1));
                return r1.n_2.a;
            case 3:
                app.render.JarScreens.LabScreen(lab, composer1, z.d_2.V(changed | 1));
                return r1.n_2.a;
            case 4:
                app.compose.UiHelpers.LabSection(lab, composer1, z.d_2.V(changed | 1));
                return r1.n_2.a;
            case 5:
                app.ui.draw.DrawingHelpers.screenContent(lab, composer1, z.d_2.V(changed | 1));
                return r1.n_2.a;
            default:
                if (caseIndex >= 6) {
                    app.install.LessonScreensKt.SettingsScreen(lab, composer1, z.d_2.V(changed | 1));
                    return r1.n_2.a;
                }
                throw new IllegalStateException("LabContent case " + caseIndex + " is in the real file");
        }
    }
}
