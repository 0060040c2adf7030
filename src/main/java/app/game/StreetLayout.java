/*
 * Maps a grid of square cells, 18 columns wide, to pixel positions and keeps a StreetDragState's
 * horizontal scroll in range. clampScroll and cellBounds both build on the cell size, spacing and
 * padding given to the constructor.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;

import app.atom.draw.Element;

public final class StreetLayout {
    public final float cellSize;
    public final float paddingX;
    public final float paddingY;
    public final float viewportWidth;
    public final float spacing;

    public StreetLayout(float cellSize, float paddingX, float paddingY, float viewportWidth, float spacing) {
        this.cellSize = cellSize;
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.viewportWidth = viewportWidth;
        this.spacing = spacing;
    }

    public final void clampScroll(StreetDragState street) {
        Intrinsics.checkNotNullParameter(street, "street");
        float horizontalPadding = paddingX * 2;
        // Example: with cellSize 40 and spacing 4, contentWidth is 788. With paddingX 10 the total
        // is 808, so a viewport of 400 allows 408. Each clamp also zeroes velocity.
        float maxScroll = a.a_2.p(contentWidth() + horizontalPadding - viewportWidth, 0.0F);
        if (street.position < 0.0F) {
            street.position = 0.0F;
            street.velocity = 0.0F;
        }
        if (street.position > maxScroll) {
            street.position = maxScroll;
            street.velocity = 0.0F;
        }
    }

    // Width of 18 columns with 17 gaps between them
    public final float contentWidth() {
        float cells = 18 * cellSize;
        return 17 * spacing + cells;
    }

    public final R.d_2 cellBounds(Element e, float scroll) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Column comes from group - 1 and row from period - 1. Group 1, period 1 starts at
        // (paddingX - scroll, paddingY), and no range check is made.
        float column = e.group - 1;
        float cellSize = this.cellSize;
        float spacing = this.spacing;
        return H1.a_2.d(a.a_2.e((cellSize + spacing) * column + paddingX - scroll, (spacing + cellSize) * (e.period - 1) + paddingY), H1.a_2.e(cellSize, cellSize));
    }
}
