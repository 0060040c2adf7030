// Placeholder (area C) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.game;

public final class StreetDragState {
    public float position;
    public float velocity;
    public boolean dragging;
    public float settleOffset;
    public float flingOffset;
    public int selectedIndex;
}
