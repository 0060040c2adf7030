/*
 * Runs one of seven lab screens again, chosen by caseIndex. Each case passes lab and the saved
 * flags with bit 1 set through z.d_2.V. AtomScreen.showAtom registers case 0 as its own restart
 * callback.
 */
package app.atom.draw;

import kotlin.Unit;

import app.compose.UiHelpers;

import app.effects.lab.LabEffectsKt;

import app.install.LessonScreensKt;

import app.lab.LabViewModel;

import app.render.JarScreens;

import app.ui.draw.DrawingHelpers;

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
        int caseIndex = this.caseIndex;
        z.p_2 composer1 = (z.p_2) composer;
        ((Integer) i).intValue();
        switch (caseIndex) {
            case 0: {
                int changed1 = z.d_2.V(changed | 1);
                AtomScreen.showAtom(lab, composer1, changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed1 = z.d_2.V(changed | 1);
                DrawingHelpers.labContentBody(lab, composer1, changed1);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed1 = z.d_2.V(changed | 1);
                LabEffectsKt.showLabScreen(lab, composer1, changed1);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed1 = z.d_2.V(changed | 1);
                JarScreens.LabScreen(lab, composer1, changed1);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed1 = z.d_2.V(changed | 1);
                UiHelpers.LabSection(lab, composer1, changed1);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed1 = z.d_2.V(changed | 1);
                DrawingHelpers.screenContent(lab, composer1, changed1);
                return Unit.INSTANCE;
            }
            // Any index other than 0 to 5, negatives included, opens SettingsScreen.
            default: {
                int changed1 = z.d_2.V(changed | 1);
                LessonScreensKt.SettingsScreen(lab, composer1, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
