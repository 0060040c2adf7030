package app.guess;

/**
 * Six fixed mood values; their ordinals follow this declaration order.
 */
public enum Mood {
    HAPPY,
    CALM,
    EXCITED,
    SLEEPY,
    WOBBLY,
    COLD
}
