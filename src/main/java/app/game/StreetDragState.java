package app.game;

/**
 * damping always starts at 0.86. locked cannot change after construction.
 */
public final class StreetDragState {
    public boolean active;
    public float velocity;
    public float target;
    public float position;
    public float damping;
    public final boolean locked;

    public StreetDragState(float position, boolean locked) {
        this.position = position;
        damping = 0.86F;
        this.locked = locked;
    }
}
