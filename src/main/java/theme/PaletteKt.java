/*
 * Holds the lab's colours as static long constants. Each one is the result of o_2.c on a fixed
 * literal and is computed once, when the class is first initialised. Screens and tests read the
 * fields directly, and the private constructor means the class only ever serves as a holder of
 * constants.
 */
package theme;

import S.o_2;

// The lab's colours.
public final class PaletteKt {
    /**
     * The home screen shows background around the cards; FrameworkPiecesTest compares it with a
     * drawn pixel just left of an unpicked card.
     */
    public static final long background = o_2.c(4279242800L);
    public static final long accent = o_2.c(4294953290L);
    public static final long Shadow = o_2.c(1711276032L);
    public static final long lightText = o_2.c(4294967295L);
    public static final long ink = o_2.c(4280032314L);

    // The jar screen: panel behind it, paper (water in bulk), ice (tintMain), glass fill and edge.
    public static final long panel = o_2.c(4280032324L);
    public static final long paper = o_2.c(4284397823L);
    public static final long tintMain = o_2.c(4290766591L);
    public static final long tintGlow = o_2.c(870182655L);
    public static final long tintEdge = o_2.c(3437032703L);
    // The stage badges: glow, one colour per stage (as the toys), and the icons' pale and dim.
    public static final long tintBright = o_2.c(4294959234L);
    public static final long tintBase = o_2.c(4283215871L);
    public static final long tintSoft = o_2.c(4294922834L);
    public static final long tintCool = o_2.c(4288384255L);
    public static final long tintWarm = o_2.c(4286367339L);
    public static final long tintDeep = o_2.c(4294945600L);
    public static final long tintPale = o_2.c(4294309375L);
    public static final long tintDim = o_2.c(4287137962L);
    // Water blue (the picker's drop).
    public static final long primary = o_2.c(4285449983L);
    // The heat dial's hot and cold ends.
    public static final long hot = o_2.c(4294924854L);
    /**
     * cold is built from the same literal as primary, so the dial's cold end has the same value as
     * the water blue.
     */
    public static final long cold = o_2.c(4285449983L);

    /**
     * No instance is ever needed, because every member is a static constant.
     */
    private PaletteKt() {
    }

    // Partner Swap and Sink or Float
    // water in the beaker and the tank, and the labels drawn on it
    public static final long LIQUID = o_2.c(4283019519L);
    /**
     * LABEL uses the same literal as lightText, so labels drawn on the water match the light text.
     */
    public static final long LABEL = o_2.c(4294967295L);
    // the water drop and the snowflake of the quiz pictures
    public static final long ACCENT = o_2.c(4284136447L);
    public static final long SNOW = o_2.c(4292276735L);
    public static final long outline = o_2.c(4281545523L);
    public static final long highlight = o_2.c(4294958413L);
    public static final long success = o_2.c(4283417689L);
    public static final long surface = o_2.c(4280756554L);
    // Atom Builder: the street's ground, its edge and the built star.
    public static final long ground = o_2.c(4285582394L);
    /**
     * ElementZooTest expects groundEdge in the pixel two density units below the bottom of the
     * fourth floor.
     */
    public static final long groundEdge = o_2.c(4283281706L);
    public static final long starFill = o_2.c(4294956800L);
}
