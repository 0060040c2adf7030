/*
 * Mutable scroll and drag state that StreetLayout.clampScroll edits in place.
 */
package app.game;

public final class StreetDragState {
    public float position;
    public float velocity;
    public boolean dragging;
    public float settleOffset;
    public float flingOffset;
    public int selectedIndex;
}
