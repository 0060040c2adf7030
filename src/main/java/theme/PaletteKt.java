package theme;

import S.o_2;

// The lab's colours.
public final class PaletteKt {
    public static final long background = o_2.c(4279242800L);
    public static final long accent = o_2.c(4294953290L);
    public static final long Shadow = o_2.c(1711276032L);
    public static final long lightText = o_2.c(4294967295L);
    public static final long ink = o_2.c(4280032314L);

    private PaletteKt() {
    }

    // Partner Swap and Sink or Float
    public static final long hot = o_2.c(4294920010L);
    public static final long cold = o_2.c(4283480831L);
    // water in the beaker and the tank, and the labels drawn on it
    public static final long LIQUID = o_2.c(4283019519L);
    public static final long LABEL = o_2.c(4294967295L);
    // the water drop and the snowflake of the quiz pictures
    public static final long ACCENT = o_2.c(4284136447L);
    public static final long SNOW = o_2.c(4292276735L);
    public static final long primary = o_2.c(4284930047L);
    public static final long outline = o_2.c(4281545523L);
    public static final long highlight = o_2.c(4294958413L);
    public static final long success = o_2.c(4283417689L);
    public static final long surface = o_2.c(4280756554L);
}
