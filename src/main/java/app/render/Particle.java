/*
 * Mutable particle state: position, velocity, phase, and the grid slot index it holds, or -1 when
 * it holds none.
 */
package app.render;

public final class Particle {
    public float x;
    public float y;
    public float vx;
    public float vy;
    public Phase substance;
    public int slot;

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final Phase getSubstance() {
        return substance;
    }
}
