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

    // Atom Builder: the heat dial's hot and cold ends; the street's ground, its edge and the built star.
    public static final long hot = o_2.c(4294920010L);
    public static final long cold = o_2.c(4283480831L);
    public static final long ground = o_2.c(4285582394L);
    public static final long groundEdge = o_2.c(4283281706L);
    public static final long starFill = o_2.c(4294956800L);
}
