/*
 * Groups a species' atoms around a movable origin and works out where each atom is drawn. The
 * constructor builds one Particle per AtomSpot in species.spots, keeping their order, and
 * drawMolecule reads atoms and atomPosition by the same index. A position blends from the start
 * offset to the target offset by an eased progress, then rotates by angle times that same eased
 * value about (x, y).
 */
package app.effects.lab;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Molecule {
    public float angle;
    public float age;
    public boolean pinned;
    public float x;
    public float y;
    public float progress;
    public float spin;
    public final AtomKind species;
    public float vx;
    public float vy;
    public final ArrayList atoms;

    public Molecule(AtomKind species, float originX, float originY) {
        Intrinsics.checkNotNullParameter(species, "species");
        this.species = species;
        this.x = originX;
        this.y = originY;
        this.progress = 1.0f;
        Iterable spots = species.spots;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(spots, 10));
        for (AtomSpot atomSpot : (Iterable<AtomSpot>) spots) {
            Particle particle = new Particle(atomSpot.z);
            particle.targetX = atomSpot.x;
            particle.targetY = atomSpot.y;
            // Start and target both take the spot's coordinates, so until one of them changes, the
            // blend returns the spot itself for any progress.
            particle.startX = atomSpot.x;
            particle.startY = atomSpot.y;
            list.add(particle);
        }
        this.atoms = list;
        this.age = 99.0f;
    }

    // Eased position of an atom, rotated by the molecule's angle around its origin.
    public final r1.g_2 atomPosition(int index) {
        Particle particle = (Particle) this.atoms.get(index);
        float t = a.a_2.s(this.progress, 0.0f, 1.0f);
        float eased = Q1.a_2.a(2, t, 3, t * t);
        float x = ((particle.targetX - particle.startX) * eased) + particle.startX;
        float y = ((particle.targetY - particle.startY) * eased) + particle.startY;
        double turn = this.angle * eased;
        float cos = (float) Math.cos(turn);
        float sin = (float) Math.sin(turn);
        // This rotates the blended offset about the origin: offset (1, 0) with angle π/2 and eased
        // 1 gives cos 0 and sin 1, which lands at (x, y + 1).
        Float rotatedX = (x * cos) + this.x - (y * sin);
        Float rotatedY = (y * cos) + ((x * sin) + this.y);
        return new r1.g_2(rotatedX, rotatedY);
    }
}
