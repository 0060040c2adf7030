package app.effects.lab;

// The reactions the beaker can be refilled for; the order is the one drawBurst and the speech
// switch read by ordinal.
public enum ReactionKind {
    WATER,
    FIRE,
    FIZZ
}
