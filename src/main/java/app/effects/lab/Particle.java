/*
 * Holds an atomic number plus the start and target offsets that Molecule.atomPosition blends
 * between.
 */
package app.effects.lab;

public final class Particle {
    public final int atomicNumber;
    public float startX;
    public float startY;
    public float targetX;
    public float targetY;

    public Particle(int atomicNumber) {
        this.atomicNumber = atomicNumber;
    }
}
