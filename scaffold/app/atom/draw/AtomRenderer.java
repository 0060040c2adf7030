// Placeholder (area C; area D added the default kind, the street) of a file owned by another area, until it compiles there; see scaffold/README.md.
package app.atom.draw;

import app.effects.lab.GameState;
import app.effects.lab.ReactionKind;
import app.effects.lab.Simulation;
import app.guess.LetterRenderer;
import app.guess.Mood;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class AtomRenderer implements E1.c_2 {
    public final int kind;
    public final Object model;
    public final Object atomState;
    public final Object holder;
    public final Object extra;

    public AtomRenderer(Object model, Object atomState, Object holder, Object extra, int kind) {
        this.kind = kind;
        this.model = model;
        this.atomState = atomState;
        this.holder = holder;
        this.extra = extra;
    }

    @Override
    public final Object k(Object obj) {
        if (this.kind != 2) {
            return drawStreet(obj);
        }
        // kind 2: the beaker's onSizeChanged (its height over its width is the simulation's height);
        // the first layout starts the reaction.
        long size = ((A0.i_2) obj).a;
        int width = (int) (size >> 32);
        if (width > 0) {
            Simulation simulation = (Simulation) this.model;
            simulation.height = a.a_2.s((float) (int) (size & 0xffffffffL) / width, 0.3f, 3.0f);
            simulation.advance();
            z.X_2 started = (z.X_2) this.holder;
            if (!(Boolean) started.getValue()) {
                started.setValue(Boolean.TRUE);
                simulation.selectKind((ReactionKind) ((z.X_2) this.extra).getValue());
                GameState gameState = (GameState) this.atomState;
                gameState.progress = 0.0f;
                gameState.pending = null;
            }
        }
        return r1.n_2.a;
    }

    // Default kind (area D's placeholder of it): the street of element houses, as the real file draws it.
    private Object drawStreet(Object obj) {
        switch (0) {
            default: {
                U.d_2 drawScope2 = (U.d_2) obj;
                z.R0_2 timeState = (z.R0_2) this.model;
                timeState.getValue();
                long size3 = drawScope2.b();
                app.game.StreetLayout streetLayoutCalculateGridLayout = app.ui.draw.DrawingHelpers.calculateGridLayout(drawScope2.density * 12, drawScope2.density * 150, size3);
                app.game.StreetDragState streetDragState = (app.game.StreetDragState) this.atomState;
                // The scroll is clamped before its offset is read, so everything below uses an
                // in-range offset.
                streetLayoutCalculateGridLayout.clampScroll(streetDragState);
                java.util.Set set2 = (java.util.Set) ((z.R0_2) this.extra).getValue();
                // The time value is scaled by 1e-9. For example, 2.5e9 becomes 2.5.
                float fFloatValue7 = ((Number) timeState.getValue()).floatValue() / 1.0E9f;
                float f11 = streetDragState.position;
                long jFromLong2 = S.o_2.c(4294959206L);
                float f12 = streetLayoutCalculateGridLayout.spacing;
                float sunRadius = f12 * 0.6f;
                // The sun sits at 85% of the width. Its centre y equals its radius, so it touches
                // the top edge.
                app.ui.drawscope.DrawScope.drawCircle(drawScope2, jFromLong2, sunRadius, R.c_2.pack(R.f_2.d(drawScope2.b()) * 0.85f, sunRadius), null, 120);
                for (int i15 = 0; i15 < 5; i15++) {
                    // Clouds scroll at 30% of the street offset for parallax, and x wraps modulo
                    // the content width. Heights cycle through 0.4, 0.6 and 0.8 gaps.
                    long jPack6 = R.c_2.pack((streetLayoutCalculateGridLayout.contentWidth() * (i15 * 0.31f) - f11 * 0.3f) % streetLayoutCalculateGridLayout.contentWidth() + f12,
                            (i15 % 3 * 0.2f + 0.4f) * f12);
                    float cloudRadius = f12 * 0.35f;
                    long jWithAlpha3 = S.t_2.b(0.85f, S.t_2.d);
                    app.ui.drawscope.DrawScope.drawCircle(drawScope2, jWithAlpha3, cloudRadius, jPack6, null, 120);
                    float leftX = R.c_2.d(jPack6) - cloudRadius;
                    float cloudY = R.c_2.e(jPack6);
                    float drop = cloudRadius * 0.2f;
                    long leftPuff = R.c_2.pack(leftX, cloudY + drop);
                    float puffRadius = 0.8f * cloudRadius;
                    app.ui.drawscope.DrawScope.drawCircle(drawScope2, jWithAlpha3, puffRadius, leftPuff, null, 120);
                    app.ui.drawscope.DrawScope.drawCircle(drawScope2, jWithAlpha3, puffRadius, R.c_2.pack(R.c_2.d(jPack6) + cloudRadius, R.c_2.e(jPack6) + drop), null, 120);
                }
                float rowsTop = 4 * f12 + streetLayoutCalculateGridLayout.paddingY;
                float cellSize = streetLayoutCalculateGridLayout.cellSize;
                // The ground starts three cell rows below the top of the rows.
                float f13 = 3 * cellSize + rowsTop;
                app.ui.drawscope.DrawScope.drawRect(drawScope2, S.o_2.c(4285582394L), R.c_2.pack(0.0f, f13), H1.a_2.e(R.f_2.d(drawScope2.b()), R.f_2.b(drawScope2.b()) - f13));
                app.ui.drawscope.DrawScope.drawRect(drawScope2, S.o_2.c(4283281706L), R.c_2.pack(0.0f, f13), H1.a_2.e(R.f_2.d(drawScope2.b()), f12 * 0.08f));
                // A house behind the top element of each of the 18 groups
                for (int i16 = 1; i16 < 19; i16++) {
                    List list5 = ElementTable.elements;
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj8 : list5) {
                        if (((Element) obj8).group == i16) {
                            arrayList4.add(obj8);
                        }
                    }
                    Iterator it4 = arrayList4.iterator();
                    // Every group from 1 to 18 must have at least one element in ElementTable, or
                    // this throws. The house stands behind the group's smallest period.
                    if (!it4.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    int i17 = ((Element) it4.next()).period;
                    while (it4.hasNext()) {
                        int i18 = ((Element) it4.next()).period;
                        if (i17 > i18) {
                            i17 = i18;
                        }
                    }
                    Object obj3;
                    Iterator it5 = arrayList4.iterator();
                    while (true) {
                        if (it5.hasNext()) {
                            Object next3 = it5.next();
                            if (((Element) next3).period == i17) {
                                obj3 = next3;
                                break;
                            }
                        } else {
                            obj3 = null;
                            break;
                        }
                    }
                    // This cannot be null once the minimum period came from the same list.
                    if (obj3 == null) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    R.d_2 placedPointCardPosition = streetLayoutCalculateGridLayout.cellBounds((Element) obj3, f11);
                    float edge = placedPointCardPosition.right;
                    // Houses are culled with one gap of margin on each side, so a roof that
                    // overhangs the card does not pop in at the edge.
                    if (!(edge < -f12)) {
                        float rightLimit = R.f_2.d(drawScope2.b()) + f12;
                        float left = placedPointCardPosition.left;
                        if (!(left > rightLimit)) {
                            // The wall top is one cell above the card. The roof runs one cell past
                            // the card on each side, with its peak 0.28 gaps above the wall.
                            float f14 = placedPointCardPosition.top - cellSize;
                            app.ui.drawscope.DrawScope.drawRect(drawScope2, S.o_2.c(4294437072L), R.c_2.pack(left - cellSize / 2, f14),
                                    H1.a_2.e(f12 + cellSize, f13 - f14));
                            app.ui.graphics.PathBuilder pathBuilderCreatePath = new app.ui.graphics.PathBuilder();
                            pathBuilderCreatePath.moveTo(left - cellSize, f14);
                            pathBuilderCreatePath.lineTo(R.c_2.d(placedPointCardPosition.a()), f14 - 0.28f * f12);
                            pathBuilderCreatePath.lineTo(edge + cellSize, f14);
                            pathBuilderCreatePath.close();
                            app.ui.drawscope.DrawScope.drawPath(drawScope2, pathBuilderCreatePath, S.o_2.c(4293418314L), null, 60);
                        }
                    }
                }
                for (Element element : (List<Element>) ElementTable.elements) {
                    R.d_2 placedPointCardPosition2 = streetLayoutCalculateGridLayout.cellBounds(element, f11);
                    // Cards are culled exactly at the screen edges, which is a tighter test than
                    // the one used for houses.
                    if (!(placedPointCardPosition2.right < 0.0f)) {
                        float width = R.f_2.d(drawScope2.b());
                        if (placedPointCardPosition2.left > width) {
                            continue;
                        }
                        int focusedGroup = streetDragState.selectedIndex;
                        float flingOffset;
                        float bounce;
                        // The focused group hops while flingOffset is below 0.8. Only the positive
                        // half of sin(12t) is used, which gives two hops, up to 8% of a gap each.
                        if (element.group == focusedGroup && (flingOffset = streetDragState.flingOffset) < 0.8f) {
                            bounce = -Math.max((float) Math.sin(flingOffset * 12.0f), 0.0f) * f12 * 0.08f;
                        } else {
                            bounce = 0.0f;
                        }
                        R.d_2 placedPointShift = new R.d_2(placedPointCardPosition2.left, placedPointCardPosition2.top + bounce, placedPointCardPosition2.right, placedPointCardPosition2.bottom + bounce);
                        int i19 = element.atomicNumber;
                        // The set holds atomic numbers. A card whose number is in it gets the star
                        // badge.
                        boolean zContains = set2.contains(i19);
                        float fRadius3 = (placedPointShift.right - placedPointShift.left);
                        ElementCategory family = element.family;
                        long jPack;
                        // Only ALKALI cards shake sideways, by 1.2% of their radius, phase-shifted
                        // by atomic number.
                        if (family == ElementCategory.ALKALI) {
                            jPack = R.c_2.pack((float) Math.sin(20.0f * fFloatValue7 + i19) * fRadius3 * 0.012f, 0.0f);
                        } else {
                            jPack = 0L;
                        }
                        long jPlus3 = R.c_2.h(R.c_2.pack(placedPointShift.left, placedPointShift.top), jPack);
                        long jFromInt4 = S.o_2.c(855638016L);
                        long jPlus4 = R.c_2.h(jPlus3, R.c_2.pack(0.0f, fRadius3 * 0.03f));
                        long jExtent = R.c_2.pack(placedPointShift.right - placedPointShift.left, placedPointShift.bottom - placedPointShift.top);
                        float corner = 0.12f * fRadius3;
                        app.ui.drawscope.DrawScope.drawRoundRect(drawScope2, jFromInt4, jPlus4, jExtent, R.c_2.pack(corner, corner), null, 240);
                        long argb = element.argb;
                        app.ui.drawscope.DrawScope.drawRoundRect(drawScope2, S.o_2.c(argb), jPlus3, R.c_2.pack(placedPointShift.right - placedPointShift.left, placedPointShift.bottom - placedPointShift.top), R.c_2.pack(corner, corner), null, 240);
                        long j7;
                        // Ink is used for atomic numbers 1 and 2 and for bright cards above
                        // luminance 0.6. Other cards use base.
                        if (i19 > 2 && !(app.game.StreetCards.luminance(S.o_2.c(argb)) > 0.6f)) {
                            j7 = S.t_2.d;
                        } else {
                            j7 = theme.PaletteKt.ink;
                        }
                        p0.C_2 textStyle = (p0.C_2) this.holder;
                        String number = String.valueOf(i19);
                        float numberX = fRadius3 * 0.2f + R.c_2.d(jPlus3);
                        LetterRenderer.drawLetters(drawScope2, textStyle, number, place(fRadius3, 0.16f, R.c_2.e(jPlus3), numberX), fRadius3 * 0.13f, j7, null);
                        float centerX = R.c_2.d(jPlus3);
                        LetterRenderer.drawLetters(drawScope2, textStyle, element.symbol, place(fRadius3, 0.62f, R.c_2.e(jPlus3), fRadius3 / 2 + centerX), fRadius3 * 0.3f, j7, null);
                        int iOrdinal2 = family.ordinal();
                        // The mood depends on ElementCategory declaration order: ordinal 1 is
                        // EXCITED, 8 is SLEEPY, and the rest are HAPPY.
                        Mood mood2 = iOrdinal2 != 1 ? iOrdinal2 != 8 ? Mood.HAPPY : Mood.SLEEPY : Mood.EXCITED;
                        float faceX = 0.68f * fRadius3 + R.c_2.d(jPlus3);
                        long jPlacePointAt2 = place(fRadius3, 0.22f, R.c_2.e(jPlus3), faceX);
                        float atomicNumber = i19;
                        // Blinks are staggered by atomic number so cards do not blink together.
                        app.ui.draw.DrawingHelpers.drawFaceWithDefaults(drawScope2, jPlacePointAt2, fRadius3 * 0.15f, mood2, j7, (0.17f * atomicNumber + 0.5f * fFloatValue7) % 3.0f < 0.08f, 0);
                        if (family == ElementCategory.NOBLE_GAS) {
                            // The "z" phase cycles from 0 to 1 at 0.4 per time unit. It rises by
                            // 0.25 radius and fades as the phase grows.
                            float fRemainder2 = (atomicNumber * 0.1f + fFloatValue7 * 0.4f) % 1.0f;
                            LetterRenderer.drawLetters(drawScope2, textStyle, "z",
                                    R.c_2.pack((0.1f * fRemainder2 + 0.85f) * fRadius3 + R.c_2.d(jPlus3),
                                    R.c_2.e(jPlus3) - fRadius3 * 0.05f - fRemainder2 * fRadius3 * 0.25f),
                                    ramp(fRemainder2, 0.05f, 0.08f, fRadius3), S.t_2.b(1.0f - fRemainder2, theme.PaletteKt.ink), null);
                        }
                        if (zContains) {
                            // Five-pointed star badge in the card's corner
                            float badgeOffset = 0.86f * fRadius3;
                            long jPack7 = R.c_2.pack(R.c_2.d(jPlus3) + badgeOffset, R.c_2.e(jPlus3) + badgeOffset);
                            app.ui.graphics.PathBuilder pathBuilderCreatePath2 = new app.ui.graphics.PathBuilder();
                            for (int i20 = 0; i20 < 10; i20++) {
                                // There are ten vertices, alternating between an outer radius and
                                // a 0.45x inner radius, π/5 apart. Starting at -π/2 puts the first
                                // point straight up.
                                float f15 = i20 * 3.1415927f / 5 + -1.5707964f;
                                float pointRadius;
                                if (i20 % 2 == 0) {
                                    pointRadius = corner;
                                } else {
                                    pointRadius = 0.45f * corner;
                                }
                                float badgeX = R.c_2.d(jPack7);
                                double angle = f15;
                                float pointX = (float) Math.cos(angle) * pointRadius + badgeX;
                                float badgeY = R.c_2.e(jPack7);
                                float pointY = (float) Math.sin(angle) * pointRadius + badgeY;
                                if (i20 == 0) {
                                    pathBuilderCreatePath2.moveTo(pointX, pointY);
                                } else {
                                    pathBuilderCreatePath2.lineTo(pointX, pointY);
                                }
                            }
                            pathBuilderCreatePath2.close();
                            app.ui.drawscope.DrawScope.drawPath(drawScope2, pathBuilderCreatePath2, S.o_2.c(4294956800L), null, 60);
                            app.ui.drawscope.DrawScope.drawPath(drawScope2, pathBuilderCreatePath2, S.o_2.c(4290283019L), new app.ui.drawscope.StrokeStyle(fRadius3 * 0.012f, 0, null, 30), 52);
                        }
                    }
                }
                return r1.n_2.a;
            }
        }
    }

    private static long place(float r, float k, float y, float x) {
        return R.c_2.pack(x, y + k * r);
    }

    private static float ramp(float t, float a, float b, float s) {
        return (t * a + b) * s;
    }
}
