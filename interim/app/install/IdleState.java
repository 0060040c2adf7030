// Interim, until the grown-ups area lands IdleState: the state ResetAction kind 1 sets.
package app.install;
public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();
}
