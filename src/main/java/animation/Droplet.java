/*
 * Mutable public fields and no behaviour; callers change the values in place.
 */
package animation;

/**
 * A splash droplet: position, velocity and the life it has left.
 */
public final class Droplet {
    public float x;
    public float y;
    public float vx;
    public float vy;
    public float life;
}
