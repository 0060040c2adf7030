// Interim, until Partner Swap lands GameState: the members AtomRenderer kind 2 writes.
package app.effects.lab;
public final class GameState {
    public float progress;
    public Object pendingTarget;
}
