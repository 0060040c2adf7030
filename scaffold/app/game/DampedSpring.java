// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.game;

public final class DampedSpring {
    public boolean settled;
    public float speed;
    public float target;
    public float position;
    public float damping;
    public final boolean active;

    public DampedSpring(float position, boolean locked) {
        this.target = position;
        this.damping = 0.86F;
        this.active = locked;
    }
}
