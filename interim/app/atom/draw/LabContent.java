// Interim, until Wiggle World, Partner Swap, Element Zoo, Sink or Float and the grown-ups area land the
// screens src/main/java/app/atom/draw/LabContent.java calls: its case 0 (AtomScreen's restart) alone.
package app.atom.draw;


import app.lab.LabViewModel;

/**
 * One callback type for several screens. caseIndex picks the screen drawn with the same lab, and
 * every index above 5 falls to SettingsScreen.
 */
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
                // Every branch passes changed with its lowest bit set in the same way, so the
                // branches differ only in the screen they call.
                int changed1 = z.d_2.V(changed | 1);
                AtomScreen.showAtom(lab, composer1, changed1);
                return r1.n_2.a;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
