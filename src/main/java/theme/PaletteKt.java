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
}
