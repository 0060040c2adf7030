package animation;

/**
 * This is a plain mutable holder, and nothing here sets or checks its fields.
 */
public final class Bounds {
    public float weight;
    public float left;
    public float right;
    public float top;
    public float bottom;
}
