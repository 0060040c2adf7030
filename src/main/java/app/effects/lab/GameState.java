/*
 * Mutable holder with public fields and no initialisers, so discovered and pending start null, the
 * floats start at 0 and quizAsked starts false.
 */
package app.effects.lab;

import java.util.Set;

// What the Partner Swap screen remembers between frames: the reactions already announced, the time
// since the last refill, the heat the quiz drives the dial to, the dial's last tick, the bump sound
// cooldown, the flash after a reaction, and whether the quiz was asked.
public final class GameState {
    public Set discovered;
    public float progress;
    public Float pending;
    public float lastTick;
    public float bounceCooldown;
    public float flash;
    public boolean quizAsked;
}
