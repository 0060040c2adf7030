/*
 * Layout data for placing bits around a centre: slot positions, scale, padding, spacing, the bits
 * and a style. scaledSize gives each bit a radius.
 */
package app.atom.draw;

import java.util.ArrayList;
import java.util.List;

public final class ElementGroup {
    public final long center;
    public final float scale;
    public final List slots;
    public final float padding;
    public final float spacing;
    public final List bits;
    public final R.d_2 style;

    /**
     * background is stored as center and bottom as padding.
     */
    public ElementGroup(long background, float scale, ArrayList slots, float bottom, float spacing, ArrayList bits, R.d_2 style) {
        this.center = background;
        this.scale = scale;
        this.slots = slots;
        this.padding = bottom;
        this.spacing = spacing;
        this.bits = bits;
        this.style = style;
    }

    /**
     * Bit radius for the given count, shrinking as more bits are shown.
     */
    public final float scaledSize(int count) {
        // The count is clamped to at least 1, and the radius is capped at 0.085 × scale. Count 1
        // gives 0.36/2.15 ≈ 0.167, which is capped to 0.085. Count 16 gives 0.36/5.6 ≈ 0.064.
        return Math.min(0.085F, 0.36F / ((float) Math.sqrt((float) (count < 1 ? 1 : count)) * 1.15F + 1.0F)) * scale;
    }
}
