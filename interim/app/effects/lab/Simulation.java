// Interim, until Partner Swap lands Simulation: the members AtomRenderer kind 2 calls.
package app.effects.lab;
public final class Simulation {
    public float timeScale;

    public void advance() {
    }

    public void startReaction(ReactionKind kind) {
    }
}
