/*
 * Draws one element tile: a rounded square in the element's colour, with its symbol and atomic
 * number written on it. g takes the canvas, a packed position and a size, and looks the element up
 * in ElementTable by atomNumber.
 */
package app.atom.draw;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.guess.LetterRenderer;

import java.util.List;

import p0.C_2;

import theme.PaletteKt;

public final class CellDrawer implements E1.f_2 {
    public final int atomNumber;
    public final C_2 font;

    public CellDrawer(int atomNumber, C_2 font) {
        this.atomNumber = atomNumber;
        this.font = font;
    }

    @Override
    public final Object g(Object canvas, Object index, Object centerTop) {
        U.d_2 canvas2 = (U.d_2) canvas;
        R.c_2 index2 = (R.c_2) index;
        float centerTop2 = (Float) centerTop;
        Intrinsics.checkNotNullParameter(canvas2, "<this>");
        List elements = ElementTable.elements;
        int atomNumber = this.atomNumber;
        Element element = ElementTable.getElement(atomNumber);
        // With an input of 20, the tile is 30 wide, the corner radius is 4.2 and the symbol text
        // is 9.6.
        float scaledSize = centerTop2 * 1.5F;
        // When the element is missing, the tile uses S.t_2.c and an empty symbol, but the number
        // is still drawn.
        long color = element != null ? S.o_2.c(element.argb) : S.t_2.c;
        float x = R.c_2.d(index2.a);
        float half = scaledSize / 2;
        long packed = index2.a;
        long topLeft = Q1.a_2.f(half, x - half, packed);
        long cellSize = H1.a_2.e(scaledSize, scaledSize);
        float corner = scaledSize * 0.14F;
        U.d_2.t0(canvas2, color, topLeft, cellSize, a.a_2.a(corner, corner), null, 240);
        // Atomic numbers 1 and 2 get PaletteKt.ink text and all others S.t_2.d; a missing element
        // counts as 0.
        long color2 = (element != null ? element.atomicNumber : 0) != 1 && (element != null ? element.atomicNumber : 0) != 2 ? S.t_2.d : PaletteKt.ink;
        String symbol;
        if (element == null || (symbol = element.symbol) == null) {
            symbol = "";
        }
        float x2 = R.c_2.d(packed);
        long symbolPosition = Q1.a_2.e(scaledSize, 0.06F, R.c_2.e(packed), x2);
        C_2 font = this.font;
        LetterRenderer.drawLetters(canvas2, font, symbol, symbolPosition, scaledSize * 0.32F, color2, null);
        String letters = String.valueOf(atomNumber);
        float numberX = R.c_2.d(packed) - 0.28F * scaledSize;
        // The number is drawn left of centre by 0.28·size, and its text height equals the corner
        // radius.
        LetterRenderer.drawLetters(canvas2, font, letters, Q1.a_2.p(scaledSize, 0.3F, R.c_2.e(packed), numberX), corner, color2, null);
        return Unit.INSTANCE;
    }
}
