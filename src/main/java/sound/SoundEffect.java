/*
 * Ordinal order sets the order in which SoundGenerator writes and loads the effects; each
 * lowercased name is its WAV file's name.
 */
package sound;

// The synthesised sound effects, in the order SoundPlayer.synthesize builds them.
public enum SoundEffect {
    POP,
    PLOP,
    BANG,
    FIZZ,
    WHOOMPH,
    THUD,
    CLINK,
    WHOOSH,
    CHIME,
    BUBBLE,
    BOING,
    SNAP,
    SPARKLE,
    HUM,
    SPLASH,
    TICK,
    NOTE,
    RUMBLE
}
