/*
 * Models the Partner Swap beaker. selectKind empties it and scatters three sets of the reaction's
 * reactants. advance pulls each molecule back within the walls, and canRefill compares the species
 * left with the reactants the rule needs. floor depends on the current reaction, so it must be
 * read after reaction is set, as selectKind does.
 */
package app.effects.lab;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.random.Random;
import kotlin.random.RandomKt;

// The beaker of Partner Swap, in world units: width 1, height the beaker's height over its width.
// It holds the molecules of the chosen reaction and the flashes of the reactions; FizzLambda moves
// them. Gas that leaves through the water surface is counted in co2Count.
public final class Simulation {
    // Reactant sets put in the beaker by a refill.
    private static final int BATCHES = 3;

    public final ArrayList<Molecule> molecules = new ArrayList<>();
    public final ArrayList bursts = new ArrayList();
    /**
     * Seeded with 1, so the scatter follows the same sequence every time the process starts.
     */
    public final Random random = RandomKt.Random(1);
    public ReactionKind reaction = ReactionKind.WATER;
    public float width = 1.0f;
    public float height = 1.0f;
    public float temperature;
    public int co2Count;
    public int reactionCount;
    public boolean popped;
    public boolean bumped;
    public ReactionKind lastReaction;

    /**
     * Returns the square without taking a root, so the result is for comparing against squared
     * lengths.
     */
    public static float distanceSquared(float x1, float y1, float x2, float y2) {
        float dx = x2 - x1;
        float dy = y2 - y1;
        return (dx * dx) + (dy * dy);
    }

    // The top of the molecules' room: the water surface when the reaction gives off gas.
    public final float floor() {
        // Gas reactions reserve the top 18% of the height: height 1.5 gives 0.27, so molecule
        // centres stay at y of at least 0.27 + r; other reactions use 0.
        return this.reaction.releasesGas ? this.height * 0.18f : 0.0f;
    }

    // Refills the beaker with fresh reactants of kind, scattered at random.
    public final void selectKind(ReactionKind kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.reaction = kind;
        this.molecules.clear();
        this.bursts.clear();
        // The counters and the last reaction are reset along with the molecules, so a new kind
        // starts from zero.
        this.co2Count = 0;
        this.reactionCount = 0;
        this.lastReaction = null;
        for (int batch = 0; batch < BATCHES; batch++) {
            for (Object reactant : kind.rule.reactants) {
                AtomKind species = (AtomKind) reactant;
                float r = species.radius;
                // x falls in [r, width − r) and y in [floor + r, height − r); if the room is
                // shorter than 2r, y stays at floor + r.
                Molecule molecule = new Molecule(species, r + (this.random.nextFloat() * (this.width - (2 * r))),
                        floor() + r + (this.random.nextFloat() * Math.max(0.0f, this.height - floor() - (2 * r))));
                // 6.283 is about 2π, so the heading is spread over the full circle; every molecule
                // starts at speed 0.2 with a spin between −1 and 1.
                double direction = this.random.nextFloat() * 6.283f;
                molecule.vx = (float) Math.cos(direction) * 0.2f;
                molecule.vy = (float) Math.sin(direction) * 0.2f;
                molecule.angle = this.random.nextFloat() * 6.283f;
                molecule.spin = (this.random.nextFloat() - 0.5f) * 2.0f;
                this.molecules.add(molecule);
            }
        }
    }

    // After a resize: every molecule back inside the walls.
    public final void advance() {
        for (Object item : this.molecules) {
            Molecule molecule = (Molecule) item;
            float r = molecule.species.radius;
            // The max keeps the upper bound at least as large as the lower one when the beaker is
            // narrower or shorter than 2r.
            molecule.x = a.a_2.s(molecule.x, r, Math.max(r, this.width - r));
            molecule.y = a.a_2.s(molecule.y, floor() + r, Math.max(floor() + r, this.height - r));
        }
    }

    // True once the molecules left can't make the reaction again: the refill is what's next.
    public final boolean canRefill() {
        Map have = eachCount(new SpeciesSelector(this.molecules, 1));
        Map needed = eachCount(new SpeciesSelector(this.reaction.rule.reactants, 0));
        for (Object species : needed.keySet()) {
            Integer count = (Integer) have.get(species);
            // A missing species counts as 0: WATER with one H2 and three O2 left returns true,
            // because the rule needs two H2.
            if ((count != null ? count : 0) < (Integer) needed.get(species)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts how many items of each species the selector yields; canRefill builds the selector
     * from the molecules with 1 and from the reactant list with 0.
     */
    private static Map eachCount(SpeciesSelector grouping) {
        HashMap counts = new HashMap();
        Iterator it = grouping.iterate();
        while (it.hasNext()) {
            AtomKind species = grouping.speciesOf(it.next());
            Integer count = (Integer) counts.get(species);
            counts.put(species, (count != null ? count : 0) + 1);
        }
        return counts;
    }
}
