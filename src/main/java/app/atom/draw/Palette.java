/*
 * Maps any int to one of eight fixed colours.
 */
package app.atom.draw;

import S.o_2;

// The lab's list of bright tile colours, picked by index.
public final class Palette {
    private static final long[] COLORS = {
        o_2.c(4294922834L), o_2.c(4294945600L), o_2.c(4294962776L), o_2.c(4285132974L),
        o_2.c(4282557941L), o_2.c(4288423856L), o_2.c(4294929061L), o_2.c(4283215696L)
    };

    private Palette() {
    }

    public static long color(int index) {
        // floorMod wraps every index into 0..7, negatives included: 9 picks the second colour and
        // −1 the last.
        return COLORS[Math.floorMod(index, COLORS.length)];
    }
}
