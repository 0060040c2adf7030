package app.game;

/**
 * damping always starts at 0.86. active cannot change after construction.
 */
public final class DampedSpring {
    public boolean settled;
    public float speed;
    public float target;
    public float position;
    public float damping;
    public final boolean active;

    public DampedSpring(float position, boolean locked) {
        this.target = position;
        damping = 0.86F;
        this.active = locked;
    }
}
