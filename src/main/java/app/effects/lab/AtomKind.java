/*
 * Defines each beaker molecule by a bump radius, a list of atom spots and a bond list. Each spot
 * is built by createParticle with x and y offsets around 0,0. The bond list holds index pairs into
 * those spots. Spots and bonds are built once, when the enum loads, and held in List.of lists.
 */
package app.effects.lab;

import java.util.List;

import static app.effects.lab.LabEffectsKt.createParticle;

// The molecules of the beaker: each atom's place (AtomSpot, built with createParticle), the bonds
// as pairs of atom indices, and the radius a molecule bumps with, in world units.
public enum AtomKind {
    H2(0.06f, List.of(createParticle(1, -0.025f, 0.0f), createParticle(1, 0.025f, 0.0f)), bonds(0, 1)),
    O2(0.08f, List.of(createParticle(8, -0.034f, 0.0f), createParticle(8, 0.034f, 0.0f)), bonds(0, 1)),
    /**
     * bonds(0, 1, 0, 2) joins spot 0 to spots 1 and 2, so every index must be below the spot
     * count, 3 here.
     */
    H2O(0.08f, List.of(createParticle(8, 0.0f, -0.01f), createParticle(1, -0.045f, 0.03f), createParticle(1, 0.045f, 0.03f)),
            bonds(0, 1, 0, 2)),
    CH4(0.09f, List.of(createParticle(6, 0.0f, 0.0f), createParticle(1, -0.05f, 0.0f), createParticle(1, 0.05f, 0.0f),
            createParticle(1, 0.0f, -0.05f), createParticle(1, 0.0f, 0.05f)), bonds(0, 1, 0, 2, 0, 3, 0, 4)),
    CO2(0.11f, List.of(createParticle(6, 0.0f, 0.0f), createParticle(8, -0.068f, 0.0f), createParticle(8, 0.068f, 0.0f)),
            bonds(0, 1, 0, 2)),
    // baking soda, NaHCO3
    SODA(0.13f, List.of(createParticle(6, 0.0f, 0.0f), createParticle(8, 0.0f, -0.06f), createParticle(8, -0.052f, 0.03f),
            createParticle(8, 0.052f, 0.03f), createParticle(1, 0.088f, 0.06f), createParticle(11, -0.088f, 0.07f)),
            bonds(0, 1, 0, 2, 0, 3, 3, 4, 2, 5)),
    // vinegar, CH3COOH
    VINEGAR(0.13f, List.of(createParticle(6, -0.035f, 0.0f), createParticle(6, 0.035f, 0.0f), createParticle(1, -0.07f, -0.04f),
            createParticle(1, -0.07f, 0.04f), createParticle(1, -0.035f, -0.055f), createParticle(8, 0.06f, -0.045f),
            createParticle(8, 0.07f, 0.04f), createParticle(1, 0.105f, 0.04f)), bonds(0, 1, 0, 2, 0, 3, 0, 4, 1, 5, 1, 6, 6, 7)),
    // sodium acetate, CH3COONa
    ACETATE(0.13f, List.of(createParticle(6, -0.035f, 0.0f), createParticle(6, 0.035f, 0.0f), createParticle(1, -0.07f, -0.04f),
            createParticle(1, -0.07f, 0.04f), createParticle(1, -0.035f, -0.055f), createParticle(8, 0.06f, -0.045f),
            createParticle(8, 0.07f, 0.04f), createParticle(11, 0.11f, 0.06f)), bonds(0, 1, 0, 2, 0, 3, 0, 4, 1, 5, 1, 6, 6, 7));

    public final float radius;
    public final List spots;
    public final List bonds;

    AtomKind(float radius, List spots, List bonds) {
        this.radius = radius;
        this.spots = spots;
        this.bonds = bonds;
    }

    // Index pairs (a, b, c, d ...) as the bond list (a to b, c to d ...).
    private static List bonds(int... ends) {
        // Pairs are read two ends at a time, and the length is halved with integer division, so a
        // trailing odd end is dropped: 5 ends give 2 pairs.
        r1.g_2[] pairs = new r1.g_2[ends.length / 2];
        for (int i = 0; i < pairs.length; i++) {
            pairs[i] = new r1.g_2(ends[2 * i], ends[2 * i + 1]);
        }
        // List.of returns an unmodifiable list, so the bond lists can't be changed after loading.
        return List.of(pairs);
    }
}
